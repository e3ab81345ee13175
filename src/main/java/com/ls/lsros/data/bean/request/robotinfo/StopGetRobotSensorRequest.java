/*
 * Unsubscribe request tagged get_sensor, the counterpart of GetRobotSensorRequest; the constructor
 * takes only the topic.
 */
package com.ls.lsros.data.bean.request.robotinfo;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Unsubscribe;

@MessageId(string = "get_sensor")
@MessageType(string = "unsubscribe")
public class StopGetRobotSensorRequest extends Unsubscribe {
/**
 * Protected and null until setType is called, since the constructor does not set it.
 */
protected String type;

    public StopGetRobotSensorRequest(String topic) {
        super(topic);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
