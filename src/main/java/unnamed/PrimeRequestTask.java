/*
 * Runs a JSON POST over HTTPS in the background and hands the outcome to a callback on the main
 * thread. doInBackground opens the connection from the request's URL and headers, checks
 * certificate pins, sends the first JSON parameter, and folds every outcome into one JSONObject
 * with result_code and message. It adds content only when the status is in the request's success
 * codes. onPostExecute uses that code to call parseCardInfo or updateTpdStatus, then drops the
 * request, so each task serves one call.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrimeRequestTask extends AsyncTask<JSONObject, Void, JSONObject> {
    public ok0 request;

    /**
     * readLine strips line endings, so a body spread over several lines is joined with no
     * separators; the whole body is logged.
     */
    public final String readResponse(BufferedReader reader) throws IOException {
        String line;
        StringBuilder response = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            response.append(line);
        }

        String responseString = response.toString();

        Log.d("GetPrimeTask", "response=" + responseString);
        return responseString;
    }

    /**
     * The connect timeout is 4 seconds and the read timeout 30 seconds. The request's own headers
     * are applied last, so one with the same name replaces Content-Type or Content-Language.
     */
    public final HttpsURLConnection openConnection() throws IOException {
        URL url = new URL((String) this.request.url);
        HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection();
        this.request.getClass();
        httpsConnection.setConnectTimeout(4000);
        this.request.getClass();
        httpsConnection.setReadTimeout(30000);

        httpsConnection.setRequestProperty("Content-Type", "application/json");
        httpsConnection.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
        httpsConnection.setRequestMethod("POST");
        httpsConnection.setDoInput(true);
        for (Map.Entry<String, String> entry : ((HashMap<String, String>) this.request.headers).entrySet()) {
            httpsConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        return httpsConnection;
    }

    /**
     * Logs only whether the stored app key is set, masking any real value as asterisks.
     */
    public final void logRequest(Context context, JSONObject[] requests) {
        this.request.getClass();
        AppContextHolder.init(context);
        String appKey = AppContextHolder.appContext.getSharedPreferences("tech.cherri.tpdirect", 0)
                .getString("TPD_APP_KEY", "NA");
        // The app key is a secret, so only whether it is set gets logged
        Log.d("GetPrimeTask", "x-api-key=" + ("NA".equals(appKey) ? "NA" : "****"));
        this.request.getClass();
        Log.d("GetPrimeTask", "request url=" + ((String) this.request.url));
        this.request.getClass();
        this.request.getClass();
        Log.d("GetPrimeTask", "request=[ Not showing request params here for avoiding toString method.]");
    }

    @Override
    public final JSONObject doInBackground(JSONObject... params) {
        JSONObject response = new JSONObject();
        try {
            WeakReference<Context> contextWeakReference = (WeakReference<Context>) this.request.contextRef;
            Context context = contextWeakReference.get();
            // If the weakly held context has been collected, no request is made and the result is
            // null.
            if (context == null) {
                return null;
            }

            BufferedReader reader = null;
            int responseCode;
            String responseBody;
            try {
                HttpsURLConnection httpsConnection = openConnection();
                TaskHandler pinCheck = CertificatePinUtils.checkPins(context, httpsConnection);
                // A nonzero pin result is returned as the result code before any request body is
                // written.
                if (((Integer) pinCheck.primary).intValue() != 0) {
                    response.put("result_code", pinCheck.primary);
                    response.put("message", (String) pinCheck.secondary);
                    return response;
                }

                OutputStreamWriter writer = new OutputStreamWriter(httpsConnection.getOutputStream());
                logRequest(context, params);
                // Only the first parameter is sent, serialized with toString.
                JSONObject requestParams = params[0];
                writer.write(requestParams.toString());
                writer.flush();
                writer.close();

                // With HttpsURLConnection, getInputStream throws for error statuses such as 404,
                // so those end in the 1005 path below rather than the 1004 check.
                responseCode = httpsConnection.getResponseCode();
                reader = new BufferedReader(new InputStreamReader(httpsConnection.getInputStream(), "utf-8"));
                responseBody = readResponse(reader);
            } catch (Exception exception) {
                this.request.getClass();
                Log.e("GetPrimeTask", "connection ,exception :" + Log.getStackTraceString(exception));
                response.put("result_code", 1005);
                response.put("message", String.format(ErrorMessages.get(6), new Object[]{exception.getMessage()}));
                return response;
            } finally {
                if (reader != null) {
                    reader.close();
                }
            }

            // A non-200 code that did not throw maps to 1004. For example, 302 formats "302" into
            // message template 5.
            if (responseCode != 200) {
                response.put("result_code", 1004);
                response.put("message", String.format(ErrorMessages.get(5), new Object[]{String.valueOf(responseCode)}));
                return response;
            }

            try {
                // status and msg are both required, and a missing one throws and maps to 1006.
                // With success codes [0] and status 0, the parsed body is attached as content.
                JSONObject jsonResponse = new JSONObject(responseBody);
                int statusCode = jsonResponse.getInt("status");
                String message = jsonResponse.getString("msg");
                response.put("result_code", statusCode);
                response.put("message", message);

                ArrayList<Integer> successCodes = (ArrayList<Integer>) this.request.successCodes;
                if (successCodes.contains(Integer.valueOf(statusCode))) {
                    response.put("content", jsonResponse);
                }
            } catch (Exception exception) {
                this.request.getClass();
                Log.e("GetPrimeTask", "parse data ,exception :" + Log.getStackTraceString(exception));
                response.put("result_code", 1006);
                response.put("message", "Response data error");
            }
        } catch (Exception exception) {
            this.request.getClass();
            Log.e("GetPrimeTask", "doInBackground ,exception :" + Log.getStackTraceString(exception));
            try {
                response.put("result_code", 915);
                response.put("message", "Unknown error");
            } catch (JSONException jsonException) {
                this.request.getClass();
                Log.e("GetPrimeTask", "doInBackground ,exception :" + Log.getStackTraceString(jsonException));
                response = null;
            }
        }
        return response;
    }

    @Override
    public final void onPostExecute(JSONObject result) {
        super.onPostExecute(result);
        TaggedHolder response = (TaggedHolder) this.request.callback;
        try {
            // A missing result_code or message, or a missing content on the success path, throws
            // and ends in updateTpdStatus.
            int resultCode = result.getInt("result_code");
            result.getString("message");
            ArrayList<Integer> successCodes = (ArrayList<Integer>) this.request.successCodes;
            if (!successCodes.contains(Integer.valueOf(resultCode))) {
                this.request.getClass();
                response.updateTpdStatus();
            } else {
                JSONObject contentJson = result.getJSONObject("content");
                this.request.getClass();
                response.parseCardInfo(contentJson);
            }
        } catch (JSONException jsonException) {
            this.request.getClass();
            response.updateTpdStatus();
        } finally {
            // Clearing the request in finally releases the callback and context references after
            // the single callback, whichever branch ran.
            this.request = null;
        }
    }
}
