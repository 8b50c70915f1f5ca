/*
 * Presenter contract for the contact screen, adding a single send call to the common presenter
 * methods.
 */
package com.selnefen.stayhopper.ui.contact;

import com.selnefen.stayhopper.common_interfaces.CommonPresenterInterface;

public interface ContactPresenterInterface extends CommonPresenterInterface {
    void contactUs(String name, String email, String subject, String message);
}
