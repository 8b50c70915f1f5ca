/*
 * Presenter-side call with one member: show a progress indicator.
 */
package com.selnefen.stayhopper.common_interfaces;

public interface CommonPresenterInterface {
    void showProgressIndicator();
}
