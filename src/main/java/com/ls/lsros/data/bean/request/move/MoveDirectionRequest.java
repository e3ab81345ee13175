/*
 * Publish request tagged with message id advertise_cmd_vel and type publish; its Msg body stays
 * null until setMsg is called.
 */
package com.ls.lsros.data.bean.request.move;

import com.ls.lsros.data.bean.Msg;
import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Publish;

@MessageId(string = "advertise_cmd_vel")
@MessageType(string = "publish")
public class MoveDirectionRequest extends Publish {

    private Msg msg;

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }
}
