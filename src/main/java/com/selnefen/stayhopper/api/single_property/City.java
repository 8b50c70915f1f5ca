package com.selnefen.stayhopper.api.single_property;

/** A property's city; the same record as home_data.City. */
public class City extends com.selnefen.stayhopper.api.home_data.City {
}
