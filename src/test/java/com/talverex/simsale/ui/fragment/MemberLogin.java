/*
 * Logs a member in over plain HTTP by posting a URL-encoded form. It parses the JSON answer into a
 * generic map and stores the tokens and a Login built from the answer's fields. That leaves the
 * app's preferences in the same state its own login produces.
 */
package com.talverex.simsale.ui.fragment;

import com.google.gson.Gson;
import app.prefs.AppPrefs;
import com.talverex.simsale.data.model.Login;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;

/** Logs a member in at the server stand-in and keeps the answer the way the app's login does (tokens, login info). */
public final class MemberLogin {
    /** Logs the seed member in at the stand-in (its /v2/login.php) and keeps the answer as the app's login does. */
    public static void login(String server, String id, String pw) throws Exception {
        // A form POST with the id and password encoded and a fixed uid.
        HttpURLConnection c = (HttpURLConnection) new URL(server + "/v2/login.php").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("mmbr_id=" + URLEncoder.encode(id, "UTF-8") + "&mmbr_pwd=" + URLEncoder.encode(pw, "UTF-8") + "&uid=test")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String body;
        // getInputStream throws on an error status, so a failed login throws instead of storing
        // anything.
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // Read as a generic map. The (String) casts below throw if one of these fields is not a
        // JSON string.
        Map<?, ?> m = new Gson().fromJson(body, Map.class);
        // Order matters here: refresh token first, access token second.
        AppPrefs.Access.saveTokens(ctx, (String) m.get("refresh_token"), (String) m.get("access_token"));
        // Keys are Login's property names. Round-tripping the map through JSON builds a Login
        // without calling its constructor.
        java.util.Map<String, Object> l = new java.util.HashMap<>();
        l.put("userType", m.get("user_type"));
        l.put("authType", m.get("auth_type"));
        l.put("mmbrId", m.get("mmbr_id"));
        l.put("mmbrNm", m.get("mmbr_nm"));
        l.put("accessToken", m.get("access_token"));
        l.put("refreshToken", m.get("refresh_token"));
        AppPrefs.Access.saveLogin(ctx, new Gson().fromJson(new Gson().toJson(l), Login.class));
    }
}
