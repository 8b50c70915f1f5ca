/*
 * Serializable record for one offer whose public fields are named exactly like the payload keys,
 * including __v and _id.
 */
package com.selnefen.stayhopper.api.home_data;

import java.io.Serializable;

public class OfferModel implements Serializable {
    public String image;
    public String title;
    public String link;
    public String subtitle;
    public String createdAt;
    public String updatedAt;
    public boolean enabled;
    public int __v;
    public String _id;
}
