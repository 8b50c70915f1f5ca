/*
 * View callbacks: show or dismiss progress, and report failure, server error or no connection with
 * a message.
 */
package com.selnefen.stayhopper.common_interfaces;

public interface CommonViewInterface {
    void showProgressIndicator();

    void dismissProgressIndicator();

    void onFailed(String message);

    void onServerError(String message);

    void onNoInternet(String message);
}
