/*
 * Callbacks the contact presenter uses for send results, on top of the inherited common view
 * callbacks.
 */
package com.selnefen.stayhopper.ui.contact;

import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

public interface ContactViewInterface extends CommonViewInterface {
    void onContactSuccess(String message);
    void failedToSignIn();
}
