/*
 * Maps each supported request body format to the MIME type string sent in the Content-Type header.
 */
package com.selnefen.stayhopper.api.connector;

public enum ContentType {
    APPLICATION_JSON(1),

    APPLICATION_URL_ENCODED(2),

    MULTIPART_FORM_DATA(3);

    private final int value;

    private ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Picks the MIME type by the numeric code rather than the constant itself. The initial JSON
     * string is kept for any code the switch does not match.
     */
    public String headerName() {
        String contentType = "application/json";
        switch (value) {
            case 1: {
                contentType = "application/json";
                break;
            }
            case 2: {
                contentType = "application/x-www-form-urlencoded";
                break;
            }
            case 3: {
                contentType = "multipart/form-data";
                break;
            }
        }

        return contentType;
    }

    public static String getHeaderKey() {
        return "Content-Type";
    }
}
