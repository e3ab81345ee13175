/*
 * Wraps one integer under msg.data. RobotCurrentStatus extends this class because its message has
 * the same shape.
 */
package com.ls.lsros.data.bean.response.robotinfo;

import com.ls.lsros.message.Message;

/**
 * 回充反馈 std_msgs/Int8
 */
public class RechargeStatus extends Message {
    private Int8Bean msg;

    public Int8Bean getMsg() {
        return msg;
    }

    public static class Int8Bean {
        private int data;

        public int getData() {
            return data;
        }
    }
}
