/*
 * An unsubscribe request tagged lsscan, the same id as GetRadarInfoRequest. It adds a type field
 * that stays null until setType is called.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Unsubscribe;

@MessageType(string = "unsubscribe")
@MessageId(string = "lsscan")
public class StopGetRadarInfoRequest extends Unsubscribe {
    private String type;

    public StopGetRadarInfoRequest(String topic) {
        super(topic);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
