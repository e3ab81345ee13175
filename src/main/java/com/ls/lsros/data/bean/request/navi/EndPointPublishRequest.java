package com.ls.lsros.data.bean.request.navi;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Publish;
import com.ls.lsros.rosbridge.type.PublishMessageBody;

/**
 * Publish op paired by id with SendGoalAdvertiseRequest; the goal is a bare pose.
 */
@MessageId(string = "advertise_goal")
@MessageType(string = "publish")
public class EndPointPublishRequest extends Publish {

    private PublishMessageBody<Headler, PoseBean> msg;

    public static class Headler extends StartPointPublishRequest.Headler {
    }

    public PublishMessageBody<Headler, PoseBean> getMsg() {
        return msg;
    }

    public void setMsg(PublishMessageBody<Headler, PoseBean> msg) {
        this.msg = msg;
    }
}
