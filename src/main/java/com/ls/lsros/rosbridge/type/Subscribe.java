package com.ls.lsros.rosbridge.type;

import com.ls.lsros.message.MessageType;

/**
 * The annotation value is the op string for a subscribe request.
 */
@MessageType(string="subscribe")
public class Subscribe extends Operation {
    private String topic;
    private String type;

    /**
     * int32
     * Minimum amount of time (in ms) that must elapse between messages being sent.
     */
    private int throttle_rate;

    /**
     * unsigned int32
     * Queue length at bridge. If message are arriving faster than throttle_rate,
     * this setting controls how deep the queue gets before old messages are dropped.
     * The default is 1, meaning all but the most recent message are dropped.
     */
    private Integer queue_length;

    /**
     * unsigned int32
     * The maximum length (in bytes) of each message.
     * If it is a negative value or null it will be set to MAXINT
     */
    private Integer fragment_size = 65535;
    /**
     * The compression format to use, available are:
     * none and png. The default is none
     */
    private String compression;

    public Subscribe(String topic, String type) {
        this.topic = topic;
        this.type = type;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getThrottle_rate() {
        return throttle_rate;
    }

    public void setThrottle_rate(int throttle_rate) {
        this.throttle_rate = throttle_rate;
    }

    public Integer getQueue_length() {
        return queue_length;
    }

    public void setQueue_length(Integer queue_length) {
        this.queue_length = queue_length;
    }

    public Integer getFragment_size() {
        return fragment_size;
    }

    public void setFragment_size(Integer fragment_size) {
        this.fragment_size = fragment_size;
    }

    public String getCompression() {
        return compression;
    }

    public void setCompression(String compression) {
        this.compression = compression;
    }
}
