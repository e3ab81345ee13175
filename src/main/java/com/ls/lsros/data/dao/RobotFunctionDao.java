/*
 * Declares the charging calls plus a throttled recharge-status stream that stopGetRechargeStatus
 * ends.
 */
package com.ls.lsros.data.dao;

import com.ls.lsros.data.bean.response.robotinfo.RechargeStatus;
import com.ls.lsros.message.MessageHandler;

public interface RobotFunctionDao {

    void sendChargeMessage();

    void startCharge();

    void getRechargeResult(int throttleRate, MessageHandler<RechargeStatus> callBack);

    void stopGetRechargeStatus();

}
