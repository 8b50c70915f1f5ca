/*
 * Plain Serializable record; Gson fills the two public fields by name.
 */
package com.selnefen.stayhopper.api.single_property;

import java.io.Serializable;

/** A property's country. */
public class Country implements Serializable {
    public String _id;
    public String name;
}
