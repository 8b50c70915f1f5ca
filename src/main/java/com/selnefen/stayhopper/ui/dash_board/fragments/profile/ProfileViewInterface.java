/*
 * View callbacks for the logout outcome, added to the shared view interface methods.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.profile;

import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

public interface ProfileViewInterface extends CommonViewInterface {
    void failedToUpdateToken();
    void onTokenUpdateSuccess(String type);
}
