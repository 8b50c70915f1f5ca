/*
 * Response holding a status, a message and a PromocodeModel under data.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class PromocodeResponse implements Serializable {
    public String status;
    public String message;
    public PromocodeModel data;
}
