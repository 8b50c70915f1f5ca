/*
 * Gson model of one FAQ entry: a title and its description text, read from the JSON keys named in
 * @SerializedName and exposed through getters only.
 */
package com.selnefen.stayhopper.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Faq {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
