/*
 * Handles a completed graph request in one of three ways chosen by kind, casting callback to the
 * matching type. Kind 0 copies token refresh fields into a RefreshResult. Kind 1 deletes the files
 * of the sent crash reports once the response reports success. Any other kind turns a profile
 * response into a JSON result, hands it to a login activity and finishes that activity. Every
 * change lands in the callback object, the report files or the activity, never in the response.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.minebex.spotapp.share.FacebookLoginActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookGraphCallback implements GraphRequestCallback {
    public final byte kind;
    public final Object callback;

    public FacebookGraphCallback(Object obj, byte b) {
        this.kind = b;
        this.callback = obj;
    }

    @Override // unnamed.GraphRequestCallback
    public final void onCompleted(GraphResult response) {
        switch (this.kind) {
            case 0: {
                RefreshResult refreshResult = (RefreshResult) this.callback;
                JSONObject jSONObject2 = response.graphObject;
                // With no graph object the refresh result is left as it was. Missing keys give the
                // org.json defaults, an empty string or 0.
                if (jSONObject2 != null) {
                    refreshResult.accessToken = jSONObject2.optString("access_token");
                    refreshResult.expiresAt = jSONObject2.optInt("expires_at");
                    refreshResult.expiresIn = jSONObject2.optInt("expires_in");
                    refreshResult.dataAccessExpirationTime = jSONObject2.optLong("data_access_expiration_time");
                    refreshResult.graphDomain = ComposeUtilsKt.optString("graph_domain", jSONObject2);
                }
                return;
            }
            case 1: {
                ArrayList reports = (ArrayList) this.callback;
                try {
                    if (response.error == null) {
                        JSONObject jSONObject3 = response.graphObject;
                        // getBoolean throws JSONException when success is absent or cannot be read
                        // as a boolean. The empty catch swallows it, so the report files are kept.
                        if (jSONObject3 != null && jSONObject3.getBoolean("success")) {
                            for (CrashReport report : (ArrayList<CrashReport>) reports) {
                                ReportFiles.delete(report.fileName);
                            }
                        }
                    }
                } catch (JSONException unused) {
                }
                return;
            }
            default: {
                TaggedDispatcher taggedDispatcher = (TaggedDispatcher) this.callback;
                // A null dispatcher leaves no activity to answer, so the response is ignored.
                if (taggedDispatcher != null) {
                    JSONObject jSONObject4 = response.jsonObject;
                    Activity activity = (FacebookLoginActivity) taggedDispatcher.host;
                    LoginToken token = (LoginToken) taggedDispatcher.payload;
                    String str3 = token.userId;
                    Object nameResult;
                    // Name, email and picture URL are read independently. A lookup that throws
                    // yields a ResultFailure, which then becomes null, so one bad field does not
                    // hide the others.
                    try {
                        if (jSONObject4 != null) {
                            nameResult = jSONObject4.getString("name");
                        } else {
                            nameResult = null;
                        }
                    } catch (Throwable th) {
                        nameResult = new ResultFailure(th);
                    }
                    String str4 = (String) (nameResult instanceof ResultFailure ? null : nameResult);
                    Object emailResult;
                    if (jSONObject4 != null) {
                        try {
                            emailResult = jSONObject4.getString("email");
                        } catch (Throwable th2) {
                            emailResult = new ResultFailure(th2);
                        }
                    } else {
                        emailResult = null;
                    }
                    String str5 = (String) (emailResult instanceof ResultFailure ? null : emailResult);
                    Object pictureResult;
                    if (jSONObject4 != null) {
                        try {
                            // The URL sits at picture.data.url. getJSONObject throws on a missing
                            // key, so that case also ends as a ResultFailure.
                            JSONObject picture = jSONObject4.getJSONObject("picture");
                            if (picture != null) {
                                JSONObject data = picture.getJSONObject("data");
                                if (data != null) {
                                    pictureResult = data.getString("url");
                                } else {
                                    pictureResult = null;
                                }
                            } else {
                                pictureResult = null;
                            }
                        } catch (Throwable th3) {
                            pictureResult = new ResultFailure(th3);
                        }
                    } else {
                        pictureResult = null;
                    }
                    String str6 = (String) (pictureResult instanceof ResultFailure ? null : pictureResult);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    TypeSerializerBase subEntry = (TypeSerializerBase) JsonMaps.putString(str3, "sub", linkedHashMap);
                    TypeSerializerBase nameEntry = (TypeSerializerBase) JsonMaps.putString(str4, "name", linkedHashMap);
                    TypeSerializerBase pictureEntry = (TypeSerializerBase) JsonMaps.putString(str6, "picture", linkedHashMap);
                    TypeSerializerBase emailEntry = (TypeSerializerBase) JsonMaps.putString(str5, "email", linkedHashMap);
                    // exp holds the getTime value of the token's expiry, added last after sub,
                    // name, picture and email.
                    JsonValue b = JsonValues.of(token.expires.getTime());
                    b.getClass();
                    TypeSerializerBase expEntry = (TypeSerializerBase) linkedHashMap.put("exp", b);
                    JsonObjectValue jsonObject = new JsonObjectValue(linkedHashMap);
                    Intent intent = new Intent();
                    // rawData carries the whole map as JSON text, and the same fields are also
                    // sent as separate extras.
                    intent.putExtra("rawData", jsonObject.toString());
                    intent.putExtra("sub", str3);
                    intent.putExtra("name", str4);
                    intent.putExtra("picture", str6);
                    intent.putExtra("email", str5);
                    intent.putExtra("result", true);
                    // -1 is Activity.RESULT_OK, and the activity finishes right after, returning
                    // this intent to its caller.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            }
        }
    }
}
