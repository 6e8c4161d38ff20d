package com.jalratix.moments.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A signed-up user. The app keeps its id as the token.
 */
public class User implements Serializable {

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
