package com.selnefen.stayhopper.ui.teller;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * Simple Javascript Interface
 */
public class WebAppInterface {

    Context mContext;

    /**
     * Instantiate the interface and set the context
     */
    WebAppInterface(Context c) {
        mContext = c;
    }

    /**
     * Only methods carrying this annotation can be called from page JavaScript.
     */
    @JavascriptInterface
    public void showToast(String toast) {

    }
}
