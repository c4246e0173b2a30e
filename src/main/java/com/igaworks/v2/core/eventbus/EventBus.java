/*
 * Fans events out to registered listeners. Callers register lifecycle listeners, in-app event
 * handlers and user-id listeners under string keys, then dispatch() routes each Event to one of
 * the three maps by its group. The maps belong to the instance and are HashMap-backed, so the
 * order in which listeners are called is not defined. Exceptions thrown while routing, including
 * failed casts and listener errors, are caught and logged instead of reaching the caller.
 */
package com.igaworks.v2.core.eventbus;

import android.app.Activity;
import android.util.Log;

import com.igaworks.v2.core.AdBrixCore;
import com.igaworks.v2.core.common.AdBrixLogger;
import com.igaworks.v2.core.eventbus.event.ActivityLifecycleEvent;
import com.igaworks.v2.core.eventbus.event.DeviceIdEvent;
import com.igaworks.v2.core.eventbus.event.Event;
import com.igaworks.v2.core.eventbus.event.InAppEvent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventBus {
    /**
     * Keyed registries. The key only prevents a second registration; dispatching never looks at
     * it.
     */
    private Map<String, LifecycleListener> lifecycleListeners = new HashMap<>();
    private Map<String, EventHandler> eventHandlers = new HashMap<>();
    private Map<String, UserIdListener> userIdListeners = new HashMap<>();

    /**
     * The first registration for a key wins: adding again under the same key is silently ignored,
     * so this method cannot replace a listener.
     */
    public void addLifecycleListener(String key, LifecycleListener listener) {
        if (!this.lifecycleListeners.containsKey(key)) {
            this.lifecycleListeners.put(key, listener);
        }
    }

    /**
     * Uses the same first-wins rule as addLifecycleListener.
     */
    public void addEventHandler(String key, EventHandler eventHandler) {
        if (!this.eventHandlers.containsKey(key)) {
            this.eventHandlers.put(key, eventHandler);
        }
    }

    /**
     * Uses the same first-wins rule as addLifecycleListener.
     */
    public void addUserIdListener(String key, UserIdListener userIdListener) {
        if (!this.userIdListeners.containsKey(key)) {
            this.userIdListeners.put(key, userIdListener);
        }
    }

    public void dispatch(Event event) {
        try {
            // The group decides which subclass the event is cast to. An event whose object does
            // not match its group makes the cast throw, and the outer catch logs it.
            switch (event.group) {
                case ACTIVITY_LIFECYCLE: {
                    // Only resume and pause are forwarded; any other lifecycle value is ignored.
                    switch (((ActivityLifecycleEvent)event).getLifecycle())
                    {
                        case ON_RESUME:
                            for (LifecycleListener listener: this.lifecycleListeners.values()) {
                                listener.onResume(((ActivityLifecycleEvent)event).getActivity());
                            }
                            break;
                        case ON_PAUSE:
                            for (LifecycleListener listener: this.lifecycleListeners.values()) {
                                listener.onPause(((ActivityLifecycleEvent)event).getActivity());
                            }
                            break;
                    }
                }
                break;
                case IN_APP_EVENT: {
                    InAppEvent inAppEvent = (InAppEvent)event;
                    for (EventHandler eventHandler: this.eventHandlers.values()) {
                        // Each handler receives the name, payload, timestamp and source unpacked
                        // from the same InAppEvent.
                        eventHandler.onEvent(inAppEvent.getName(), inAppEvent.data, inAppEvent.getTimestamp(), inAppEvent.source);
                    }
                }
                break;
                case ABX_COMMON_EVENT: {
                    // Device id events are only written to the QA log and reach no listener.
                    if (event instanceof DeviceIdEvent) {
                        DeviceIdEvent deviceEvent = (DeviceIdEvent)event;
                        AdBrixLogger.log(AdBrixCore.getInstance().getContext(), "Adbrix_QA", String.format("Device ID Type: %s, Value: %s", deviceEvent.getIdType(), deviceEvent.getIdValue()), Log.VERBOSE, true);
                    } else {
                        for (UserIdListener userIdListener: this.userIdListeners.values()) {
                            JSONObject data = event.data;
                            // Events lacking either key are skipped. For example, data with
                            // user_id but no user_id_hash notifies nobody.
                            if (data.has("user_id") && data.has("user_id_hash")) {
                                try {
                                    // A failure in one listener is swallowed here, so the
                                    // remaining listeners still run.
                                    userIdListener.onUserId(data.getString("user_id"), data.getString("user_id_hash"));
                                } catch (Exception e) {
                                    // do nothing
                                }
                            }
                        }
                    }
                }
                break;
                default:
                    // Groups not handled above are logged rather than treated as errors.
                    Log.d("Adbrix_QA", "Unknown event group : "+ event.group.name());
            }
        } catch (Exception e) {
            // The error is logged together with the event's string form and is not rethrown.
            Log.e("Adbrix_QA",
                    new StringBuilder("Event").append(event.toString()).append(">> Eventbus error: ").append(e.getMessage()).toString());
        }
    }

    public interface LifecycleListener {
        void onPause(Activity activity);
        void onResume(Activity activity);
    }

    public interface EventHandler {
        void onEvent(String eventName, JSONObject data, long timestamp, InAppEvent.Source source);
    }

    public interface UserIdListener {
        void onUserId(String userId, String userIdHash);
    }
}
