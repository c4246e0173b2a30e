package com.talverex.simsale.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import com.google.gson.Gson;
import com.talverex.simsale.R;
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

/**
 * Test host until MainActivity is in the build: an activity whose navigation host opens the main graph at the
 * destination named in the intent (with the arguments given), so a screen runs as MainActivity would host it.
 */
public class DestinationHost extends AppCompatActivity {
    public static Intent open(int destination, Bundle args) {
        return new Intent(RuntimeEnvironment.getApplication(), DestinationHost.class)
                .putExtra("destination", destination).putExtra("args", args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        NavHostFragment host = new NavHostFragment();
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.nav_graph);
        graph.setStartDestination(getIntent().getIntExtra("destination", 0));
        nav.setGraph(graph, getIntent().getBundleExtra("args"));
    }

    /** Logs the seed member in at the stand-in (its /v2/login.php) and keeps the answer as the app's login does. */
    public static void login(String server, String id, String pw) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + "/v2/login.php").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("mmbr_id=" + URLEncoder.encode(id, "UTF-8") + "&mmbr_pwd=" + URLEncoder.encode(pw, "UTF-8") + "&uid=test")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Map<?, ?> m = new Gson().fromJson(body, Map.class);
        AppPrefs.Access.saveTokens(ctx, (String) m.get("refresh_token"), (String) m.get("access_token"));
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
