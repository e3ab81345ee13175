/*
 * A subscribe request tagged lsscan for a given topic and type, with one extra field beyond
 * Subscribe.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Subscribe;

@MessageId(string = "lsscan")
@MessageType(string = "subscribe")
public class GetRadarInfoRequest extends Subscribe {
    /**
     * Starts at 1; setQueue_size must run before the request is sent to take effect.
     */
    private int queue_size = 1;

    public GetRadarInfoRequest(String topic, String type) {
        super(topic, type);
    }

    public void setQueue_size(int queue_size) {
        this.queue_size = queue_size;
    }

    public int getQueue_size() {
        return queue_size;
    }
}
