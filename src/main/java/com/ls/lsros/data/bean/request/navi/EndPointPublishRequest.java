/*
 * Publishes a navigation goal as a bare pose. Operation's constructor reads the annotations,
 * setting op to publish and id to advertise_goal. msg pairs a header with the PoseBean, so the
 * JSON body keeps the same shape as the start-point publish.
 */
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

    private PublishMessageBody<Header, PoseBean> msg;

    /**
     * Reuses the start-point header unchanged, so both publishes carry one header shape.
     */
    public static class Header extends StartPointPublishRequest.Header {
    }

    public PublishMessageBody<Header, PoseBean> getMsg() {
        return msg;
    }

    public void setMsg(PublishMessageBody<Header, PoseBean> msg) {
        this.msg = msg;
    }
}
