/*
 * Holds one reading of eight EEG frequency-band values through plain getters and setters with no
 * checks. The fields are boxed Integer, so each stays null until its setter runs, and callers that
 * unbox a getter result must handle null.
 */
package com.jalratix.moments.model;

import java.io.Serializable;

public class EEG implements Serializable {

    /**
     * Any value, including null or a negative number, is stored exactly as given; no range is
     * enforced.
     */
    private Integer delta;
    private Integer theta;
    private Integer lowAlpha;
    private Integer lowBeta;
    private Integer lowGamma;
    private Integer highAlpha;
    private Integer highBeta;
    private Integer middleGamma;

    public void setDelta(Integer delta) {
        this.delta = delta;
    }

    public void setTheta(Integer theta) {
        this.theta = theta;
    }

    public void setLowAlpha(Integer lowAlpha) {
        this.lowAlpha = lowAlpha;
    }

    public void setLowBeta(Integer lowBeta) {
        this.lowBeta = lowBeta;
    }

    public void setLowGamma(Integer lowGamma) {
        this.lowGamma = lowGamma;
    }

    public void setHighAlpha(Integer highAlpha) {
        this.highAlpha = highAlpha;
    }

    public void setHighBeta(Integer highBeta) {
        this.highBeta = highBeta;
    }

    public void setMiddleGamma(Integer middleGamma) {
        this.middleGamma = middleGamma;
    }

    public Integer getDelta() {
        return delta;
    }

    public Integer getTheta() {
        return theta;
    }

    public Integer getLowAlpha() {
        return lowAlpha;
    }

    public Integer getLowBeta() {
        return lowBeta;
    }

    public Integer getLowGamma() {
        return lowGamma;
    }

    public Integer getHighAlpha() {
        return highAlpha;
    }

    public Integer getHighBeta() {
        return highBeta;
    }

    public Integer getMiddleGamma() {
        return middleGamma;
    }
}
