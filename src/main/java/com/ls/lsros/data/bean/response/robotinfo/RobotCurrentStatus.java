package com.ls.lsros.data.bean.response.robotinfo;

/**
 * 机器人当前状态，与回充反馈同为 std_msgs/Int8
 */
public class RobotCurrentStatus extends RechargeStatus {
}
