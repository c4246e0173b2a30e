/*
 * Test host Application: onCreate moves the Robolectric clock to the real time, runs the normal
 * Application start, then reads the providers the package declares and creates and attaches each
 * one by reflection, in the order the package manager lists them.
 */
package com.talverex.simsale;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The host's process start (set in robolectric.properties): sets the clock to the current time, and, as a device
 * does when the app's process starts, creates the content providers that the manifest declares, which Robolectric
 * leaves out; among them is Firebase's init provider. The app itself has no Application class.
 */
public class HostApplication extends Application {
    @Override
    public void onCreate() {
        // A phone's clock shows today: Robolectric's starts near 1970 (android code, such as DateUtils.isToday,
        // reads it as System.currentTimeMillis), so it is set to the current time before anything of the app runs.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        super.onCreate();
        try {
            // A package that declares no providers leaves this array null, hence the early return.
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            for (ProviderInfo info : providers) {
                // Each provider needs a no-argument constructor, and attachInfo calls the
                // provider's onCreate, so Firebase's provider initializes at this point.
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (Exception e) {
            // Any failure stops the host start, so no test runs with a provider left out.
            throw new IllegalStateException("starting the manifest's content providers", e);
        }
    }
}
