/*
 * Serializable holder whose only field is a public list of City entries.
 */
package com.selnefen.stayhopper.api.home_data;

import java.io.Serializable;
import java.util.List;

public class CitiesModel implements Serializable {
    public List<City> list;

}
