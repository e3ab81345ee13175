/*
 * Advertise request sharing the advertise_cmd_vel id with the move publish and unadvertise
 * requests; the constructor forwards topic and type to Advertise.
 */
package com.ls.lsros.data.bean.request.move;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Advertise;

@MessageId(string = "advertise_cmd_vel")
@MessageType(string = "advertise")
public class ReleaseAdvertiseRequest extends Advertise {

    /**
     * Held as a String and null until set, unlike the int queue sizes of the subscribe requests.
     */
    private String queue_size;

    public ReleaseAdvertiseRequest(String topic, String type) {
        super(topic, type);
    }

    public void setQueue_size(String queue_size) {
        this.queue_size = queue_size;
    }

    public String getQueue_size() {
        return queue_size;
    }
}
