/*
 * Advertise request tagged advertise_initialpose, the id StartPointPublishRequest publishes under;
 * the constructor only forwards topic and type.
 */
package com.ls.lsros.data.bean.request.navi;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Advertise;

@MessageId(string = "advertise_initialpose")
@MessageType(string = "advertise")
public class InitPoseAdvertiseRequest  extends Advertise {
    public InitPoseAdvertiseRequest(String topic, String type) {
        super(topic, type);
    }
}
