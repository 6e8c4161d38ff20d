/*
 * Reads the JSON isValid flag: 1 means valid, -1 means mail not verified, and any other value
 * means neither.
 */
package com.jalratix.moments.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Verified implements Serializable {

    @SerializedName("isValid")
    private int isValid;

    public boolean isValid() {
        return isValid == 1;
    }

    public boolean isMailNotVerified() {
        return isValid == -1;
    }
}
