/*
 * Serializable id and name pair, the element type of every FilterModel list.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class FilterItem implements Serializable {
    public String _id;
    public String name;

}
