/*
 * Plain mutable carrier for bus events: a priority, a group that EventBus switches on to choose
 * the subclass cast, and a JSON payload.
 */
package com.igaworks.v2.core.eventbus.event;

import org.json.JSONObject;

public class Event {
    public enum EventGroup {
        ACTIVITY_LIFECYCLE,
        ABX_COMMON_EVENT,
        IN_APP_EVENT
    }

    public enum EventPriority {
        NORMAL,
        HIGH
    }

    public EventPriority priority;
    public EventGroup group;
    public JSONObject data;

    public Event(EventPriority priority, EventGroup group, JSONObject data) {
        this.priority = priority;
        this.group = group;
        this.data = data;
    }
}
