package com.selnefen.stayhopper.ui.welcome;

import com.selnefen.stayhopper.common_interfaces.CommonPresenterInterface;

public interface WelcomePresenterInterface extends CommonPresenterInterface {

    /**
     * The implementation sends these to the login call as auth id, name and email.
     */
    void signIn(String facebookAccessToken, String fullName, String email);
}
