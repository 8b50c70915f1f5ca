/*
 * Presenter contract with a single call that fetches the filters.
 */
package com.selnefen.stayhopper.dialog_fragments.filter;

public interface FilterPresenterInterface {
    void getFilters();
}
