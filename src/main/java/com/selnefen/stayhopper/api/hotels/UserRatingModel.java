/*
 * One user rating: the rating user, a float value, a comment and a date string.
 */
package com.selnefen.stayhopper.api.hotels;

import com.selnefen.stayhopper.api.single_property.User;

import java.io.Serializable;

public class UserRatingModel implements Serializable {
    public String _id;
    public User user;
    public float value;
    public String comment, date;

}
