/*
 * View callbacks for the welcome sign-in flow, beyond the common ones.
 */
package com.selnefen.stayhopper.ui.welcome;

import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

public interface WelcomeViewInterface extends CommonViewInterface {

    void onSighInSuccess(String name);

    void failedToSignIn();
}
