package com.selnefen.stayhopper.api.single_property;

import java.io.Serializable;

/** The reviewer shown with a review. */
public class User implements Serializable {
    /**
     * Serializable because Review writes it with writeSerializable.
     */
    public String _id;
    public String name;
    public String image;
}
