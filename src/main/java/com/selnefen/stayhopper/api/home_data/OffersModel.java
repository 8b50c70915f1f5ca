/*
 * Serializable page of offers: paging counters plus the OfferModel entries on that page.
 */
package com.selnefen.stayhopper.api.home_data;

import java.io.Serializable;
import java.util.ArrayList;

public class OffersModel implements Serializable {
    public int totalPages;
    public int page;
    public int count;
    public ArrayList<OfferModel> list;
}
