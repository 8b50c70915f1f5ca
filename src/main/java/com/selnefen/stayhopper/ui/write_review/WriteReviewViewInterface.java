/*
 * Callbacks the review presenter uses for success and for non-2xx HTTP responses.
 */
package com.selnefen.stayhopper.ui.write_review;

import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

public interface WriteReviewViewInterface extends CommonViewInterface {

    void onContactSuccess(String name);

    void failedToSignIn();
}
