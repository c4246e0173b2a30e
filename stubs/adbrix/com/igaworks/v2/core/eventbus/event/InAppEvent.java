// Stand-in for the adbrix SDK's in-app event (com.igaworks.v2.core.eventbus.event.InAppEvent).
package com.igaworks.v2.core.eventbus.event;

import org.json.JSONObject;

public class InAppEvent extends Event {
    public enum Source { SDK }

    public Source source;
    private final String name;
    private final long timestamp;

    public InAppEvent(String name, JSONObject data, Source source) {
        super(EventPriority.NORMAL, EventGroup.IN_APP_EVENT, data);
        this.name = name;
        this.source = source;
        this.timestamp = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
