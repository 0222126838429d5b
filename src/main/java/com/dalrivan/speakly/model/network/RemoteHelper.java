/*
 * Turns a failed Retrofit response into one message for the user, and for 4xx answers can also set
 * errors on TextViews. A 4xx body is read as a JSON object that maps field names to arrays of
 * messages, and a view whose String tag matches a key gets that key's first message. Other status
 * codes map to fixed string resources.
 */
package com.dalrivan.speakly.model.network;

import android.text.TextUtils;
import android.widget.TextView;

import com.dalrivan.speakly.libraries.androidUtils.CommonFunctionsKt;
import com.dalrivan.speakly.libraries.speaklyView.R;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

@Deprecated
public class RemoteHelper {

    private static String extractErrorMessage(ResponseBody errorBody, TextView... views) {
        try {
            JSONObject jsonError = new JSONObject(errorBody.string());
            boolean hasViewSpecificError = false;
            if (views != null) {
                for (TextView tv : views) {
                    final Object tag = tv.getTag();
                    if (tag != null && tag instanceof String && jsonError.has((String) tag)) {
                        String error = getFirstError(jsonError.getJSONArray((String) tag));
                        tv.setError(error);
                        hasViewSpecificError = true;
                    }
                }
            }

            // non_field_errors is returned even when views already got errors. Otherwise the first
            // key is returned as "key - message", but only when no view matched.
            if (jsonError.has("non_field_errors")) {
                return getFirstError(jsonError.getJSONArray("non_field_errors"));
            } else if (!hasViewSpecificError) {
                Iterator<String> iterator = jsonError.keys();
                if (iterator.hasNext()) {
                    String key = iterator.next();
                    return TextUtils.concat(key, " - ", getFirstError(jsonError.getJSONArray(key))).toString();
                }
            }
        } catch (IOException | JSONException e) {
            // An unreadable or non-JSON body, or a field whose value is not an array, yields the
            // generic message.
            return CommonFunctionsKt.getString(R.string.p, false);
        }
        // Null is returned when views took the errors and there was no non_field_errors key, or
        // when the object has no keys.
        return null;
    }

    private static String getFirstError(JSONArray arr) throws JSONException {
        return arr.length() > 0 ? arr.getString(0) : null;
    }

    public static String getErrorMessage(Response response, TextView... views) {
        if (response == null) {
            return CommonFunctionsKt.getString(R.string.p, false);
        } else {
            // For example, 404 parses the body and 503 gives R.string.o; any other code, including
            // 2xx, gives R.string.p.
            int code = response.code();
            if (code >= 400 && code < 500) {
                return extractErrorMessage(response.errorBody(), views);
            } else if (code >= 500 && code < 600) {
                return CommonFunctionsKt.getString(R.string.o, false);
            }
        }
        return CommonFunctionsKt.getString(R.string.p, false);
    }
}
