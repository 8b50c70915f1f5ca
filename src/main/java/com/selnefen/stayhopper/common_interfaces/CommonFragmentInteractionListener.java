/*
 * Two calls that show and hide a progress indicator for a fragment.
 */
package com.selnefen.stayhopper.common_interfaces;

public interface CommonFragmentInteractionListener {
    void showProgressIndicator();

    void hideProgressIndicator();
}
