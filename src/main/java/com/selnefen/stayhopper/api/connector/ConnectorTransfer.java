package com.selnefen.stayhopper.api.connector;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes one request for HTTPConnector. Only the URL, action, content type, headers and body
 * are set by callers; the rest keep their defaults (no simulation, not async, debugging on).
 */
public class ConnectorTransfer {
    /**
     * Callers that never set these get GET with a JSON content type.
     */
    private HTTPActionType actionType = HTTPActionType.GET;
    private String requestUrl;
    private ContentType contentType = ContentType.APPLICATION_JSON;
    private Map<String, String> requestHeaders;
    private Map<String, String> requestBodyMap;
    private String requestString;
    private Map<String, String> pathParams;
    private Map<String, String> queryParams;
    private String functionName;
    private boolean simulateResponseError;
    private String simulatedResponseFile;
    private boolean asyncEnabled;
    private boolean disableDebugging;

    public HTTPActionType getActionType() {
        return actionType;
    }

    public void setActionType(HTTPActionType actionType) {
        this.actionType = actionType;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    /**
     * HTTPConnector adds its own headers to this map, so it is the caller's mutable map.
     */
    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    /**
     * Stored as given, not copied, so HTTPConnector's added headers land in the caller's map.
     */
    public void setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public Map<String, String> getRequestBodyMap() {
        return requestBodyMap;
    }

    /**
     * Values of any type are kept as their string form, which is what goes on the wire.
     */
    public void setRequestBodyMap(Map<String, ?> requestBodyMap) {
        // A null map stays null and does not become an empty one.
        if (requestBodyMap == null) {
            this.requestBodyMap = null;
            return;
        }
        // A new map, so later changes to the caller's map do not reach this request.
        this.requestBodyMap = new HashMap<>();
        for (Map.Entry<String, ?> entry : requestBodyMap.entrySet()) {
            // Null values stay null instead of becoming the text "null". Example: 3 becomes "3"
            // and true becomes "true".
            this.requestBodyMap.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
    }

    public String getRequestString() {
        return requestString;
    }

    public Map<String, String> getPathParams() {
        return pathParams;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public String getFunctionName() {
        return functionName;
    }

    public boolean isSimulateResponseError() {
        return simulateResponseError;
    }

    public String getSimulatedResponseFile() {
        return simulatedResponseFile;
    }

    public boolean isAsyncEnabled() {
        return asyncEnabled;
    }

    public boolean isDisableDebugging() {
        return disableDebugging;
    }
}
