package com.selnefen.stayhopper.ui.edit_profile;

import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

/**
 * View callbacks for the edit-profile screen on top of the common ones.
 */
public interface EditProfileViewInterface extends CommonViewInterface {
    /**
     * message is the server's message, or "Failed" when none came back.
     */
    void onUpdateProfileSuccess(String message);

    void onUpdatePasswordSuccess(String message);
}
