/*
 * Unsubscribe request tagged recharge, the counterpart of GetChargeStatusRequest; the constructor
 * takes only the topic.
 */
package com.ls.lsros.data.bean.request.robotinfo;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Unsubscribe;

@MessageType(string = "unsubscribe")
@MessageId(string = "recharge")
public class StopGetChargeStatusRequest extends Unsubscribe {
    /**
     * Protected and null until setType is called, since the constructor does not set it.
     */
    protected String type;

    public StopGetChargeStatusRequest(String topic) {
        super(topic);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
