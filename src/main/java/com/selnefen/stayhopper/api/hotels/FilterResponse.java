/*
 * Wraps a FilterModel under a data field, as a response envelope.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class FilterResponse implements Serializable {
    public FilterModel data;

}
