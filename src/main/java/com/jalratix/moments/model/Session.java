/*
 * Represents one recorded session: its duration, two summary scores, creation date string, note,
 * emoji and ten per-sample integer series. getData packs the series into a JSON array with one row
 * per sample. getConclusion and getConclusionIcon map the two scores to an animal using the same
 * thresholds as the analysis model. The animal is computed on first use and cached, so changing
 * the scores afterwards does not change the conclusion.
 */
package com.jalratix.moments.model;

import com.jalratix.moments.model.animal.Animal;
import com.jalratix.moments.model.animal.Eagle;
import com.jalratix.moments.model.animal.Elephant;
import com.jalratix.moments.model.animal.Koala;
import com.jalratix.moments.model.animal.Leopard;
import com.jalratix.moments.model.animal.Lion;
import com.jalratix.moments.model.animal.Monkey;
import com.jalratix.moments.model.animal.Pig;
import com.jalratix.moments.model.animal.Sheep;
import com.jalratix.moments.model.animal.Sloth;
import com.jalratix.moments.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Session implements Serializable {

    /**
     * Filled from the JSON key _id when Gson deserializes the object.
     */
    @SerializedName("_id")
    private String id;
    private int duration;
    private int wakefulness;
    private int stability;
    private String creationDate;
    /**
     * Each list starts empty, and its setter replaces the reference with whatever list is passed
     * in, null included.
     */
    private List<Integer> attList = new ArrayList<>();
    private List<Integer> medList = new ArrayList<>();
    private List<Integer> deltaList = new ArrayList<>();
    private List<Integer> thetaList = new ArrayList<>();
    private List<Integer> lowAlphaList = new ArrayList<>();
    private List<Integer> lowBetaList = new ArrayList<>();
    private List<Integer> lowGammaList = new ArrayList<>();
    private List<Integer> highAlphaList = new ArrayList<>();
    private List<Integer> highBetaList = new ArrayList<>();
    private List<Integer> middleGammaList = new ArrayList<>();
    private String note;
    private int emoji;
    private Animal animal;

    public void setStability(int stability) {
        this.stability = stability;
    }

    public void setWakefulness(int wakefulness) {
        this.wakefulness = wakefulness;
    }

    public void setAttList(List<Integer> attList) {
        this.attList = attList;
    }

    public void setMedList(List<Integer> medList) {
        this.medList = medList;
    }

    public void setDeltaList(List<Integer> deltaList) {
        this.deltaList = deltaList;
    }

    public void setThetaList(List<Integer> thetaList) {
        this.thetaList = thetaList;
    }

    public void setLowAlphaList(List<Integer> lowAlphaList) {
        this.lowAlphaList = lowAlphaList;
    }

    public void setLowBetaList(List<Integer> lowBetaList) {
        this.lowBetaList = lowBetaList;
    }

    public void setLowGammaList(List<Integer> lowGammaList) {
        this.lowGammaList = lowGammaList;
    }

    public void setHighAlphaList(List<Integer> highAlphaList) {
        this.highAlphaList = highAlphaList;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHighBetaList(List<Integer> highBetaList) {
        this.highBetaList = highBetaList;
    }

    public void setMiddleGammaList(List<Integer> middleGammaList) {
        this.middleGammaList = middleGammaList;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getEmoji() {
        return emoji;
    }

    public String getNote() {
        return note;
    }

    public int getStability() {
        return stability;
    }

    public int getDuration() {
        return duration;
    }

    public int getWakefulness() {
        return wakefulness;
    }

    /**
     * Builds duration rows of ten values each. Every list must hold at least duration elements, or
     * get throws IndexOutOfBoundsException, and a null element fails on intValue. A duration of 0
     * gives an empty array; duration 2 gives [[attList0, medList0, ...], [attList1, medList1,
     * ...]].
     */
    public JSONArray getData() {
        JSONArray mainData = new JSONArray();
        for (int i = 0; i < duration; i++) {
            // Row positions are attList, medList, delta, theta, low alpha, high alpha, low beta,
            // high beta, low gamma, middle gamma, which differs from the field order; anything
            // reading the array depends on these positions.
            JSONArray data = new JSONArray();
            data.put(attList.get(i).intValue());
            data.put(medList.get(i).intValue());
            data.put(deltaList.get(i).intValue());
            data.put(thetaList.get(i).intValue());
            data.put(lowAlphaList.get(i).intValue());
            data.put(highAlphaList.get(i).intValue());
            data.put(lowBetaList.get(i).intValue());
            data.put(highBetaList.get(i).intValue());
            data.put(lowGammaList.get(i).intValue());
            data.put(middleGammaList.get(i).intValue());
            mainData.put(data);
        }
        return mainData;
    }

    public String getId() {
        return id;
    }

    /**
     * Parses the stored string with the fixed pattern DateUtils.YMD_HMS_DASH_FORMAT. The Z is
     * matched as a literal character.
     */
    public long getCreationDate() {
        return DateUtils.getTimeStampFromDateFormat(creationDate, DateUtils.YMD_HMS_DASH_FORMAT);
    }

    /**
     * Both conclusion getters share the cached animal field, so a later setStability or
     * setWakefulness does not change their result.
     */
    public int getConclusion() {
        if (animal == null) {
            animal = getAnimal();
        }
        return animal.getAnimalName();
    }

    public int getConclusionIcon() {
        if (animal == null) {
            animal = getAnimal();
        }
        return animal.getAnimalIcon64();
    }

    /**
     * Scores are plain ints, so unlike the analysis model there is no null case and no Sloth
     * default. Checks run in order and the first match wins: stability 85 with wakefulness 30
     * gives Sloth, stability 60 with wakefulness 30 gives Koala, and stability 30 with wakefulness
     * 60 gives Sheep.
     */
    private Animal getAnimal() {
        if (stability >= 80 && wakefulness >= 80) {
            return new Lion();
        }

        if (stability >= 80 && wakefulness >= 50) {
            return new Elephant();
        }

        if (stability >= 80 && wakefulness < 50) {
            return new Sloth();
        }

        if (stability >= 50 && wakefulness >= 80) {
            return new Leopard();
        }

        if (stability < 50 && wakefulness >= 80) {
            return new Monkey();
        }

        if (stability < 50 && wakefulness >= 50) {
            return new Sheep();
        }

        if (stability >= 50 && wakefulness < 50) {
            return new Koala();
        }

        // Covers every pair where both scores are below 50, for example stability 20 with
        // wakefulness 40.
        if (stability < 50 && wakefulness < 50) {
            return new Pig();
        }

        // Both scores in the middle range (50..79)
        return new Eagle();
    }
}
