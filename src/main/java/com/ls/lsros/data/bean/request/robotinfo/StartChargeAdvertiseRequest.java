/*
 * Advertise request tagged recharge, the id StartChargeRequest publishes under; the constructor
 * only forwards topic and type.
 */
package com.ls.lsros.data.bean.request.robotinfo;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Advertise;

@MessageId(string = "recharge")
@MessageType(string = "advertise")
public class StartChargeAdvertiseRequest  extends Advertise {
public StartChargeAdvertiseRequest(String topic, String type) {
    super(topic, type);
}
}
