/*
 * Runs an HTTP request described by a ConnectorTransfer off the main thread and reports the
 * outcome to a ServiceResponse. execute() cancels any pending or running task, then starts a fresh
 * ExecuteServiceCall on the shared thread pool. Its doInBackground builds the URL from path and
 * query parameters, sets headers, writes a JSON or URL-encoded body and reads the response as
 * text. When a simulated response file is named, it loads that app asset instead of using the
 * network. The result and any exception are stored in fields, and onPostExecute on the main thread
 * then chooses between onSuccess and onError.
 */
package com.selnefen.stayhopper.api.connector;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.selnefen.stayhopper.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HTTPConnector {
    private final String TAG = this.getClass().getSimpleName();

    private Context mContext;
    private ServiceResponse serviceResponse;
    private ConnectorTransfer connectorTransfer;
    private ExecuteServiceCall executeServiceCall;

    /**
     * responseCode is written on the background thread and read in onPostExecute. It is a field of
     * the connector, so it keeps its last value across executions. onPostExecute treats 200 as the
     * value to remap when an exception occurred.
     */
    private int responseCode = 200, connectionTimeout = 100, socketTimeout = 100;

    /**
     * Read once from the transfer. When true, every Log.d of the URL, parameters, headers, body
     * and response is skipped.
     */
    private boolean disableDebug;

    public HTTPConnector(Context context, ConnectorTransfer connectorTransfer, ServiceResponse serviceResponse) {
        this.mContext = context;
        this.connectorTransfer = connectorTransfer;
        this.serviceResponse = serviceResponse;

        disableDebug = connectorTransfer.isDisableDebugging();
    }

    public void execute() {
        try {
            // A previous task that is still pending or running is cancelled first. AsyncTask does
            // not call onPostExecute for a cancelled task, so only the newest request reaches the
            // callbacks.
            if (executeServiceCall != null && (executeServiceCall.getStatus() == AsyncTask.Status.PENDING || executeServiceCall.getStatus() == AsyncTask.Status.RUNNING)) {
                cancel(true);
                executeServiceCall = null;
            }

            executeServiceCall = new ExecuteServiceCall();
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            executeServiceCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With mayInterruptIfRunning true, the background thread is interrupted. Either way, a
     * cancelled task skips onPostExecute, so neither success nor error is reported.
     */
    public void cancel(boolean mayInterruptIfRunning) {
        try {
            if (executeServiceCall != null) {
                executeServiceCall.cancel(mayInterruptIfRunning);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds per-request state. functionName labels log lines and selects special success rules,
     * and processException carries a failure from the background thread to onPostExecute.
     */
    private class ExecuteServiceCall extends AsyncTask<String, String, String> {
        String functionName = "";

        Exception processException = null;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... strings) {
            String result = null;

            try {
                InputStream stream = null;
                URL url;
                functionName = connectorTransfer.getFunctionName();

                HttpURLConnection connection = null;

                // Returns before any network or asset access. The null result sends onPostExecute
                // to its error path with this message, unless a function-name exception applies.
                if (connectorTransfer.isSimulateResponseError()) {
                    processException = new Exception("Simulated Error Response");
                    return null;
                }

                String simulatedResponseFile = connectorTransfer.getSimulatedResponseFile();

                // A null file name means a real network request. Otherwise the else branch reads
                // the named asset instead.
                if (simulatedResponseFile == null) {
                    String requestUrl = connectorTransfer.getRequestUrl();
                    if (requestUrl == null) {
                        processException = new Exception("Request URL should not be null!");
                        return null;
                    } else {
                        if (functionName == null) {
                            String[] requestUrlSplits = requestUrl.split("/");
                            if (requestUrlSplits.length > 0) {
                                functionName = " " + requestUrlSplits[requestUrlSplits.length > 0 ? requestUrlSplits.length - 1 : 0];
                            }
                        }
                    }

                    requestUrl = requestUrl.trim();

                    Map<String, String> pathParams = connectorTransfer.getPathParams();
                    if (pathParams != null) {
                        for (Map.Entry<String, String> entry : pathParams.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();

                            requestUrl = requestUrl + key + "/" + value;

                            if (!disableDebug) {
                                Log.d(TAG + " Path Param " + functionName, key + "/" + value);
                            }
                        }
                    }

                    Map<String, String> queryParams = connectorTransfer.getQueryParams();
                    if (queryParams != null) {
                        boolean initial = true;
                        if (requestUrl.contains("?")) {
                            if (requestUrl.endsWith("?")) {
                                requestUrl = requestUrl.substring(0, requestUrl.length() - 1);
                            }
                            initial = false;
                        }

                        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                            String key = URLEncoder.encode(entry.getKey(), "UTF-8");
                            String value = URLEncoder.encode(entry.getValue(), "UTF-8");

                            if (initial) {
                                // Query keys and values are URL-encoded, as the form body is.
                                requestUrl = requestUrl + "?" + key + "=" + value;
                                initial = false;
                            } else {
                                requestUrl = requestUrl + "&" + key + "=" + value;
                            }

                            if (!disableDebug) {
                                Log.d(TAG + " Query Param " + functionName, key + "=" + value);
                            }
                        }
                    }

                    if (!disableDebug) {
                        Log.d(TAG + " Request URL " + functionName, requestUrl);
                    }

                    // A malformed URL string throws here, and the outer catch stores it as
                    // processException.
                    url = new URL(requestUrl);
                    boolean asyncEnabled = connectorTransfer.isAsyncEnabled();

                    // In async mode no connection is opened. Headers and body are still built and
                    // logged, but nothing is sent and no stream is read, so result stays null.
                    if (!asyncEnabled) {
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod(connectorTransfer.getActionType().name());
                        connection.setDoInput(true);
                        connection.setDoOutput(true);
                    }

                    Map<String, String> headers = connectorTransfer.getRequestHeaders();
                    if (headers == null) {
                        headers = new HashMap<>();
                    }
                    // These four puts run after the caller's headers are taken, so they replace
                    // any caller entries with the same keys.
                    headers.put(ContentType.getHeaderKey(), connectorTransfer.getContentType().headerName());
                    headers.put("Cache-Control", "no-cache");
                    headers.put("Pragma","no-cache");
                    headers.put("Accept","application/json; odata=verbose");

                    if (!asyncEnabled) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();

                            connection.setRequestProperty(key, value);

                            if (!disableDebug) {
                                Log.d(TAG + " Header Param " + functionName, key + ": " + value);
                            }
                        }
                    }

                    String requestBody = null;

                    // A body is built only for non-GET methods.
                    if (connectorTransfer.getActionType() != HTTPActionType.GET) {
                        Map<String, String> requestBodyMap = connectorTransfer.getRequestBodyMap();

                        if (requestBodyMap == null) {
                            requestBodyMap = new HashMap<>();
                        }

                        // This lookup is never null, because the Content-Type entry was just set
                        // from headerName(), which returns one of three strings.
                        String contentType = headers.get(ContentType.getHeaderKey());
                        if (contentType.equalsIgnoreCase(ContentType.APPLICATION_JSON.headerName())) {
                            org.json.JSONObject requestBodyJSON = new org.json.JSONObject();

                            for (Map.Entry<String, String> entry : requestBodyMap.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue();

                                requestBodyJSON.put(key, value);
                            }

                            // A non-empty request string replaces the map-built JSON entirely. Map
                            // values go in as JSON strings, so {n="5"} becomes {"n":"5"}.
                            if(connectorTransfer.getRequestString() != null && !connectorTransfer.getRequestString().isEmpty()) {
                                requestBody = connectorTransfer.getRequestString();
                            } else {
                                requestBody = requestBodyJSON.toString();
                            }

                            if(!asyncEnabled) {
                                writeRequestBody(connection, requestBody);
                            }
                        } else if (contentType.equalsIgnoreCase(ContentType.APPLICATION_URL_ENCODED.headerName())) {
                            requestBody = convertMapToUrlEncodedString(requestBodyMap);

                            if(!asyncEnabled) {
                                writeRequestBody(connection, requestBody);
                            }

                        } else if (contentType.equalsIgnoreCase(ContentType.MULTIPART_FORM_DATA.headerName())) {
                            // multipart bodies are not written
                        }
                    } else {
                        if (connection != null){
                            // Undoes the earlier setDoOutput(true), so a GET request carries no
                            // body.
                            connection.setDoOutput(false);
                        }
                    }

                    if (requestBody != null) {
                        if (!disableDebug) {
                            Log.d(TAG + " Request Body " + functionName, requestBody);
                        }
                    }

                    if (!asyncEnabled) {
                        connection.connect();

                        responseCode = connection.getResponseCode();

                        // Only 400 and 404 are read from the error stream. For other error
                        // statuses, HttpURLConnection's getInputStream throws, and the outer catch
                        // records the exception while responseCode keeps the real status.
                        if (responseCode == 400 || responseCode == 404) {
                            stream = connection.getErrorStream();
                        } else {
                            stream = connection.getInputStream();
                        }
                    }
                } else {
                    try {
                        // Simulated responses are reported with code 503, including on success. If
                        // the asset cannot be opened, the code stays 503 and processException
                        // holds the message below.
                        responseCode = 503;
                        stream = mContext.getAssets().open(simulatedResponseFile);
                        // The name is taken from the file name with its last extension removed and
                        // the remaining dot-separated parts joined. For example,
                        // "hotels.list.json" gives "hotelslist", and "data" stays "data".
                        if (functionName == null) {
                            functionName = simulatedResponseFile;
                            String[] fileNameSplits = simulatedResponseFile.split("\\.");
                            if (fileNameSplits.length > 1) {
                                functionName = "";
                                for (int i = 0; i < fileNameSplits.length - 1; i++) {
                                    functionName = functionName + fileNameSplits[i];
                                }
                            }
                        }
                    } catch (Exception fileException) {
                        stream = null;
                        processException = new Exception("Please pass valid 'simulated response file' name in Transfer Object to load form Assets!");
                    }
                }

                // A null stream, for example from async mode or an absent error body, leaves
                // result null.
                if (stream != null) {
                    try {
                        // convertStreamToString wraps read failures in a RuntimeException, which
                        // is stored here as the process exception.
                        result = convertStreamToString(stream);
                    } catch (Exception e) {
                        processException = e;
                    }
                }

            } catch (Exception e) {
                processException = e;
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // This resource text is the error message only when no exception was recorded.
            String message = mContext.getResources().getString(R.string.request_cannot_be_processed);

            if (!disableDebug) {
                Log.d(TAG + " Response Code " + functionName, "" + responseCode);
            }
            if (!disableDebug) {
                Log.d(TAG + " Response Body " + functionName, "" + result);
            }

            // Success needs a non-empty body other than the literal "null". A " Q" request also
            // succeeds on a null body, and a " MESSAGES" request also succeeds on a null body or
            // "null". A body of "[]" already passes the first clause for any name.
            if (result != null && !result.isEmpty() && !result.equalsIgnoreCase("null")
                    || (functionName.equalsIgnoreCase(" Q") && (result == null || result.equalsIgnoreCase("[]")))
                    || (functionName.equalsIgnoreCase(" MESSAGES") && (result == null || result.equalsIgnoreCase("null")))) {
                serviceResponse.onSuccess(responseCode, result);
            } else {
                if (processException != null) {
                    // A failure must not carry the default 200, so it becomes 500. Other codes,
                    // such as 503 or 404, are passed through unchanged.
                    if (responseCode == 200) {
                        responseCode = 500;
                    }
                    processException.printStackTrace();
                    message = processException.getMessage();
                    serviceResponse.onError(responseCode, "CSeX", message);
                } else {
                    serviceResponse.onError(responseCode, "CSeX", message);
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            if(serviceResponse != null){
                serviceResponse.onProgressUpdate(values);
            }
        }

        /**
         * Writes with the platform default charset and closes the output stream. On failure it
         * prints the trace and returns false. doInBackground does not check this result and still
         * connects.
         */
        private boolean writeRequestBody(HttpURLConnection conn, String requestData) {
            try {
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(conn.getOutputStream()));
                writer.write(requestData);
                writer.flush();
                writer.close();

                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        /**
         * Joins encoded pairs with "&". For example, {a="1 2", b="x&y"} gives "a=1+2&b=x%26y". If
         * encoding throws, as it does for a null value, the partial builder is discarded and "" is
         * returned.
         */
        private String convertMapToUrlEncodedString(Map<String, String> map) {
            String urlEncodedString = "";
            try {
                boolean first = true;
                StringBuilder result = new StringBuilder();
                for(Map.Entry<String, String> entry : map.entrySet()){
                    String key = entry.getKey();
                    String value = entry.getValue();

                    if(first)
                        first = false;
                    else
                        result.append("&");

                    result.append(URLEncoder.encode(key, "UTF-8"));
                    result.append("=");
                    result.append(URLEncoder.encode(value, "UTF-8"));
                }

                urlEncodedString = result.toString();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return urlEncodedString;
        }

        /**
         * readLine strips line terminators, so a multi-line body is joined into one line. For
         * example, "{\n}" becomes "{}". Bytes are decoded with the platform default charset.
         */
        private String convertStreamToString(InputStream is) {
            StringBuffer sb = new StringBuffer();
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String line;

                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            return sb.toString();
        }
    }
}
