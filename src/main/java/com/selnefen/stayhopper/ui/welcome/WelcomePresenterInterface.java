package com.selnefen.stayhopper.ui.welcome;

import com.selnefen.stayhopper.common_interfaces.CommonPresenterInterface;

public interface WelcomePresenterInterface extends CommonPresenterInterface {

    /**
     * The implementation sends the name and email to the Facebook login call.
     */
    void signIn(String facebookAccessToken, String fullName, String email);
}
