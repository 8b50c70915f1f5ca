/*
 * Presenter contract for sending a rating and comment, plus the common presenter calls.
 */
package com.selnefen.stayhopper.ui.write_review;

import com.selnefen.stayhopper.common_interfaces.CommonPresenterInterface;

public interface WriteReviewPresenterInterface extends CommonPresenterInterface {

    void writeReview(String authToken, String id, String book_id, String userId, String propertyId, String rating, String comment);
}
