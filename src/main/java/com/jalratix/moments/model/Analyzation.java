/*
 * Holds one analysis result and turns its stability and wakefulness scores into an animal
 * conclusion, whose name, icon and description resource ids the getters return. Scores come from
 * the nested Result when it carries both parts, otherwise from the top-level stability and
 * wakefulness fields. Whichever conclusion getter runs first builds the animal and stores it in a
 * field, so all three getters report the same animal. Stability and Wakefulness also expose their
 * level lists by position, returning 0 for missing entries.
 */
package com.jalratix.moments.model;

import com.jalratix.moments.R;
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

import java.io.Serializable;
import java.util.ArrayList;

public class Analyzation implements Serializable {

    private int stage;
    private Result result;
    private int emoji;
    private Stability stability;
    private Wakefulness wakefulness;
    private String note;
    private Animal animal;

    public int getStage() {
        return stage;
    }

    public Result getResult() {
        return result;
    }

    public int getEmoji() {
        return emoji;
    }

    /**
     * Picks the drawable from stage, not from emoji: 0 to 3 each map to their own icon, and any
     * other value, negatives included, gives the tranquil one.
     */
    public int getEmojiIcon() {
        switch (stage) {
            case 0:
                return R.drawable.ic_emoji_normal_normal;
            case 1:
                return R.drawable.ic_emoji_anxious_normal;
            case 2:
                return R.drawable.ic_emoji_sloth_normal;
            case 3:
                return  R.drawable.ic_emoji_calm_normal;
            default:
                return R.drawable.ic_emoji_tranquil_normal;
        }
    }

    public String getNote() {
        return note;
    }

    public Stability getStability() {
        return stability;
    }

    public Wakefulness getWakefulness() {
        return wakefulness;
    }

    /**
     * The first conclusion getter to run fills the animal field; later calls reuse it without
     * recomputing.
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

    public int getConclusionDesc() {
        if (animal == null) {
            animal = getAnimal();
        }
        return animal.getAnimalDes();
    }

    private Animal getAnimal() {
        Stability tempStability = null;
        Wakefulness tempWakefulness = null;

        // Result's pair wins only when both its parts are non-null; a Result holding just one of
        // them falls back to the top-level pair.
        if (this.result != null && this.result.getStability() != null && this.result.getWakefulness() != null) {
            tempStability = this.result.getStability();
            tempWakefulness = this.result.getWakefulness();
        } else if (this.stability != null && this.wakefulness != null) {
            tempStability = this.stability;
            tempWakefulness = this.wakefulness;
        }

        // Checks run in order and the first match wins. For example, stability 85 with wakefulness
        // 60 fails the Lion test and matches Elephant, stability 60 with wakefulness 85 reaches
        // Leopard, and stability 40 with wakefulness 90 reaches Monkey.
        if (tempStability != null && tempWakefulness != null) {

            if (tempStability.getScore() >= 80 && tempWakefulness.getScore() >= 80) {
                return new Lion();
            }

            if (tempStability.getScore() >= 80 && tempWakefulness.getScore() >= 50) {
                return new Elephant();
            }

            if (tempStability.getScore() >= 80 && tempWakefulness.getScore() < 50) {
                return new Sloth();
            }

            if (tempStability.getScore() >= 50 && tempWakefulness.getScore() >= 80) {
                return new Leopard();
            }

            if (tempStability.getScore() < 50 && tempWakefulness.getScore() >= 80) {
                return new Monkey();
            }

            if (tempStability.getScore() < 50 && tempWakefulness.getScore() >= 50) {
                return new Sheep();
            }

            // Reached only for stability 50 to 79 with wakefulness below 50, because stability of
            // 80 or more with low wakefulness has already returned Sloth.
            if (tempStability.getScore() >= 50 && tempWakefulness.getScore() < 50) {
                return new Koala();
            }

            if (tempStability.getScore() < 50 && tempWakefulness.getScore() < 50) {
                return new Pig();
            }

            // Both scores in the middle range (50..79)
            return new Eagle();
        }

        // No complete score pair was found in either place, so Sloth is the default conclusion.
        return new Sloth();
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    /**
     * Optional nested holder whose scores take priority in getAnimal only when both are present.
     */
    public class Result implements Serializable {
        private Stability stability;
        private Wakefulness wakefulness;

        public Stability getStability() {
            return stability;
        }

        public Wakefulness getWakefulness() {
            return wakefulness;
        }
    }

    /**
     * Score drives the animal choice, while levels holds three values read by position.
     */
    public class Stability implements Serializable {
        private int score;
        private ArrayList<Integer> data;
        private ArrayList<Integer> levels;

        public int getScore() {
            return score;
        }

        /**
         * Returns levels[0], or 0 when levels is null or empty. With levels [30, 50, 20] the
         * active, normal and stable scores are 30, 50 and 20; with [30] the last two are 0.
         */
        public int getActiveScore() {
            return (levels != null && levels.size() > 0) ? levels.get(0) : 0;
        }

        public int getNormalScore() {
            return (levels != null && levels.size() > 1) ? levels.get(1) : 0;
        }

        public int getStableScore() {
            return (levels != null && levels.size() > 2) ? levels.get(2) : 0;
        }

        public ArrayList<Integer> getData() {
            return data;
        }
    }

    public class Wakefulness implements Serializable {
        private int score;
        private ArrayList<Integer> data;
        private ArrayList<Integer> levels;

        public int getScore() {
            return score;
        }

        /**
         * Same positional rule as Stability: indexes 0, 1 and 2, each 0 when the list is null or
         * too short.
         */
        public int getAsleepScore() {
            return (levels != null && levels.size() > 0) ? levels.get(0) : 0;
        }

        public int getAwakeScore() {
            return (levels != null && levels.size() > 1) ? levels.get(1) : 0;
        }

        public int getDramScore() {
            return (levels != null && levels.size() > 2) ? levels.get(2) : 0;
        }

        public ArrayList<Integer> getData() {
            return data;
        }
    }
}
