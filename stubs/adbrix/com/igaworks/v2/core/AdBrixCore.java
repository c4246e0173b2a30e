// Stand-in for the adbrix SDK's core (com.igaworks.v2.core.AdBrixCore): the state the in-tree adbrix
// files read, a main-thread poster, and the list of recorded events (nothing is sent anywhere).
package com.igaworks.v2.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.igaworks.v2.core.common.CommonUtils;
import com.igaworks.v2.core.eventbus.event.InAppEvent;

import java.util.ArrayList;
import java.util.List;

public class AdBrixCore {
    private static final AdBrixCore instance = new AdBrixCore();

    public static String appKey = "";
    public static boolean useTypedValues;
    public boolean initialized;
    public boolean isInitialized;
    public boolean debugMode;
    public final List<InAppEvent> events = new ArrayList<>();
    private Context context;

    public static AdBrixCore getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The app key is read from the manifest meta-data "AdBrixRmAppKey" when there is one. */
    void start(Context context) {
        if (initialized) {
            return;
        }
        this.context = context.getApplicationContext();
        String key = CommonUtils.getMetaData(context, "AdBrixRmAppKey");
        appKey = key == null ? "" : key;
        initialized = true;
        isInitialized = true;
    }

    public void record(InAppEvent event) {
        events.add(event);
        Log.d("Adbrix_QA", "event " + event.getName() + " " + event.data);
    }
}
