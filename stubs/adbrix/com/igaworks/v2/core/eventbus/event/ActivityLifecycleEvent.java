// Stand-in for the adbrix SDK's activity lifecycle event (com.igaworks.v2.core.eventbus.event.ActivityLifecycleEvent).
package com.igaworks.v2.core.eventbus.event;

import android.app.Activity;

public class ActivityLifecycleEvent extends Event {
    public enum Lifecycle { ON_RESUME, ON_PAUSE }

    private final Activity activity;
    private final Lifecycle lifecycle;

    public ActivityLifecycleEvent(Activity activity, Lifecycle lifecycle) {
        super(EventPriority.NORMAL, EventGroup.ACTIVITY_LIFECYCLE, null);
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    public Activity getActivity() {
        return activity;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
