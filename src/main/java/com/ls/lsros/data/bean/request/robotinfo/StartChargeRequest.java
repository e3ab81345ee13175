/*
 * Publish request tagged recharge whose body is its own nested Msg holding one int, distinct from
 * the Msg bean used elsewhere.
 */
package com.ls.lsros.data.bean.request.robotinfo;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Publish;

@MessageType(string = "publish")
@MessageId(string = "recharge")
public class StartChargeRequest extends Publish {

    private Msg msg;

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing request, for example
     * request.new Msg(); data starts at 0.
     */
    public class Msg{
        int data;

        public void setData(int data) {
            this.data = data;
        }

        public int getData() {
            return data;
        }
    }
}
