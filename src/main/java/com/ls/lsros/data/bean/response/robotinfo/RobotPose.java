/*
 * Deserialised robot pose: msg holds a position and a quaternion orientation, and QEUtils can turn
 * that orientation into a heading.
 */
package com.ls.lsros.data.bean.response.robotinfo;

import com.ls.lsros.data.bean.request.navi.PoseBean;
import com.ls.lsros.message.Message;

/**
 * 机器人位姿 geometry_msgs/Pose
 */
public class RobotPose extends Message {
    private PoseBean msg;

    public PoseBean getMsg() {
        return msg;
    }
}
