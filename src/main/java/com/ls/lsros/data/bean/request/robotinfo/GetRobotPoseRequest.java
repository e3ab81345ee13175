/*
 * Subscribe request tagged get_pose; StopGetRobotPositionRequest carries the same id with type
 * unsubscribe, and the constructor forwards topic and type.
 */
package com.ls.lsros.data.bean.request.robotinfo;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Subscribe;

@MessageId(string = "get_pose")
@MessageType(string = "subscribe")
public class GetRobotPoseRequest  extends Subscribe {
    /**
     * Defaults to 1; setQueue_size accepts any int with no range check.
     */
    private int queue_size = 1;

    public GetRobotPoseRequest(String topic, String type) {
        super(topic, type);
    }

    public int getQueue_size() {
        return queue_size;
    }

    public void setQueue_size(int queue_size) {
        this.queue_size = queue_size;
    }
}
