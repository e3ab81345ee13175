/*
 * Unsubscribe request tagged lspath, the counterpart of GetNaviPathRequest; the constructor takes
 * only the topic.
 */
package com.ls.lsros.data.bean.request.navi;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Unsubscribe;

@MessageId(string = "lspath")
@MessageType(string = "unsubscribe")
public class StopNaviPathRequest extends Unsubscribe {

    /**
     * Protected and null until setType is called, since the constructor does not set it.
     */
    protected String type;

    public StopNaviPathRequest(String topic) {
        super(topic);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
