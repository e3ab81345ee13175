/*
 * Unadvertise request for the advertise_cmd_vel id, adding nothing to Unadvertise beyond its two
 * annotations.
 */
package com.ls.lsros.data.bean.request.move;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Unadvertise;

@MessageId(string = "advertise_cmd_vel")
@MessageType(string = "unadvertise")
public class StopAdvertiseRequest extends Unadvertise {
}
