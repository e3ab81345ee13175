/*
 * Publish request tagged advertise_initialpose, the same id InitPoseAdvertiseRequest advertises
 * under. Its body is a PublishMessageBody typed by two nested classes: Header for sequence and
 * frame data, and PoseParent for the pose payload. A caller fills both and hands the finished body
 * to setMsg.
 */
package com.ls.lsros.data.bean.request.navi;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Publish;
import com.ls.lsros.rosbridge.type.PublishMessageBody;

@MessageId(string = "advertise_initialpose")
@MessageType(string = "publish")
public class StartPointPublishRequest  extends Publish {

    /**
     * Null until setMsg is called. The body pairs a Header header with a PoseParent payload.
     */
    private PublishMessageBody<Header,PoseParent> msg;

    /**
     * Wraps a PoseBean with an optional float covariance array; the constructor sets only the
     * pose, so covariance stays null until setCovariance.
     */
    public static class PoseParent {
       private PoseBean  pose;
        private  float[] covariance;

        public PoseParent(PoseBean pose) {
            this.pose = pose;
        }

        public PoseBean getPose() {
            return pose;
        }

        public void setPose(PoseBean pose) {
            this.pose = pose;
        }

        public float[] getCovariance() {
            return covariance;
        }

        public void setCovariance(float[] covariance) {
            this.covariance = covariance;
        }
    }
    /**
     * Holds a sequence number and a frame id; the no-argument constructor leaves seq at 0 and
     * frame_id null.
     */
    public static class Header {
        private int seq;
        private String frame_id;
        public Header() {

        }
        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public String getFrame_id() {
            return frame_id;
        }

        public void setFrame_id(String frame_id) {
            this.frame_id = frame_id;
        }
    }

    public PublishMessageBody<Header, PoseParent> getMsg() {
        return msg;
    }

    /**
     * Replaces the whole body; no copy is made and null is accepted.
     */
    public void setMsg(PublishMessageBody<Header, PoseParent> msg) {
        this.msg = msg;
    }
}
