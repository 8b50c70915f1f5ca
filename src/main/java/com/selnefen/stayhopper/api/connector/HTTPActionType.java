/*
 * HTTP request methods. The connector sends each constant's name() as the method, so names must be
 * valid verbs.
 */
package com.selnefen.stayhopper.api.connector;

public enum HTTPActionType {
    GET(1),

    POST(2),

    PUT(3),

    DELETE(4);

    private final int value;

    private HTTPActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
