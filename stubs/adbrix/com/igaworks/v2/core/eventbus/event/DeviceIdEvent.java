// Stand-in for the adbrix SDK's device id event (com.igaworks.v2.core.eventbus.event.DeviceIdEvent).
package com.igaworks.v2.core.eventbus.event;

public class DeviceIdEvent extends Event {
    private final String idType;
    private final String idValue;

    public DeviceIdEvent(String idType, String idValue) {
        super(EventPriority.NORMAL, EventGroup.ABX_COMMON_EVENT, null);
        this.idType = idType;
        this.idValue = idValue;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdValue() {
        return idValue;
    }
}
