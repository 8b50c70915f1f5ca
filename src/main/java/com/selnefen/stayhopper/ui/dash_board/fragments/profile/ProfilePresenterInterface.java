/*
 * Presenter contract adding a logout request that takes a user id and an auth token.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.profile;

import com.selnefen.stayhopper.common_interfaces.CommonPresenterInterface;

public interface ProfilePresenterInterface extends CommonPresenterInterface{
    void updateToken(String userId, String token);

}
