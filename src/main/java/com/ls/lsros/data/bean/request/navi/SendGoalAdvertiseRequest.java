/*
 * Advertise request tagged advertise_goal, adding nothing to Advertise; the constructor forwards
 * topic and type unchanged.
 */
package com.ls.lsros.data.bean.request.navi;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Advertise;

@MessageId(string = "advertise_goal")
@MessageType(string = "advertise")
public  class SendGoalAdvertiseRequest extends Advertise {
    public SendGoalAdvertiseRequest(String topic, String type) {
        super(topic, type);
    }
}
