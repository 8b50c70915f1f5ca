/*
 * Callbacks through which a request's outcome, errors and progress reach the caller.
 */
package com.selnefen.stayhopper.api.connector;

public interface ServiceResponse {
    void onSuccess(int responseCode, Object responseObject);

    void onError(int responseCode, String errorCode, String message);

    void onProgressUpdate(Object progress);
}
