// Stand-in for the adbrix SDK's application manager (com.igaworks.v2.core.application.ApplicationManager):
// records a deeplink-open event for the activity that AdBrixRm.deeplinkEvent was given.
package com.igaworks.v2.core.application;

import android.app.Activity;

import com.igaworks.v2.core.AdBrixCore;
import com.igaworks.v2.core.common.AdBrixKeys;
import com.igaworks.v2.core.eventbus.event.InAppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationManager {
    private static final ApplicationManager instance = new ApplicationManager();

    public Activity activity;

    public static ApplicationManager getInstance() {
        return instance;
    }

    public void processDeeplink() {
        JSONObject data = new JSONObject();
        try {
            data.put("deeplink", activity == null ? null : activity.getIntent().getDataString());
        } catch (JSONException e) {
            // a string value always fits
        }
        AdBrixCore.getInstance().record(new InAppEvent(AdBrixKeys.deeplinkOpen, data, InAppEvent.Source.SDK));
    }
}
