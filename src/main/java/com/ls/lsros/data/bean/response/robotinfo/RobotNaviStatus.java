/*
 * Holds one navigation status update as delivered to getNaviStatus callbacks: the topic name plus
 * a message whose header and status_list carry one StatusBean per reported goal. Each StatusBean
 * pairs an int status code and text with a GoalInfo that gives the goal's id and stamp, following
 * the actionlib_msgs GoalStatusArray layout that the subscription names.
 */
package com.ls.lsros.data.bean.response.robotinfo;

import com.ls.lsros.data.bean.Header;
import com.ls.lsros.data.bean.TimeStamp;
import com.ls.lsros.message.Message;

import java.util.List;

/**
 * 导航任务返回的状态信息: 任务ID，状态，文字说明
 */
public class RobotNaviStatus extends Message {

    private String topic;
    private MessageBean msg;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public MessageBean getMsg() {
        return msg;
    }

    public void setMsg(MessageBean msg) {
        this.msg = msg;
    }

    /**
     * Inner, not static, so creating one outside this class needs an enclosing instance, as in
     * navStatus.new MessageBean().
     */
    public  class MessageBean {

        private Header header;
        /**
         * Stays null until setStatus_list is called; the getter returns this same list, not a
         * copy.
         */
        private List<StatusBean> status_list;

        public Header getHeader() {
            return header;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public List<StatusBean> getStatus_list() {
            return status_list;
        }

        public void setStatus_list(List<StatusBean> status_list) {
            this.status_list = status_list;
        }

    }

    public  class StatusBean {
        /**
         * Holds the actionlib goal status code; as an int it reads 0 when never set.
         */
        private int status;
        private String text;
        private GoalInfo goal_id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public GoalInfo getGoal_id() {
            return goal_id;
        }

        public void setGoal_id(GoalInfo goal_id) {
            this.goal_id = goal_id;
        }

    }

    public  class GoalInfo {

        private TimeStamp stamp;
        private String id;

        public TimeStamp getStamp() {
            return stamp;
        }

        public void setStamp(TimeStamp stamp) {
            this.stamp = stamp;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
