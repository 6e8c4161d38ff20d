/*
 * Carries a tester's id and name, filled from JSON by Gson.
 */
package com.jalratix.moments.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person measured by a user.
 */
public class Tester implements Serializable {

    /**
     * Gson reads the id from the "_id" key.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
