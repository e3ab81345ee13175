/*
 * Unsubscribe request tagged movebase_status, the counterpart of GetNaviStatusRequest; the
 * constructor takes only the topic.
 */
package com.ls.lsros.data.bean.request.navi;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Unsubscribe;

@MessageId(string = "movebase_status")
@MessageType(string = "unsubscribe")
public class StopGetNaviStatusRequest  extends Unsubscribe {

    /**
     * Protected and null until setType is called, since the constructor does not set it.
     */
    protected String type;

    public StopGetNaviStatusRequest(String topic) {
        super(topic);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
