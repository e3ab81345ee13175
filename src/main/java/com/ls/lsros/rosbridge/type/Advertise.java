/*
 * rosbridge advertise op that names a topic and its message type. throttle_rate stays 0 unless
 * set, and each field is named after its JSON key.
 */
package com.ls.lsros.rosbridge.type;

public class Advertise extends Operation {
    private String topic;
    private String type;
    private int throttle_rate;

    public Advertise(String topic, String type) {
        this.topic = topic;
        this.type = type;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public void setThrottle_rate(int throttle_rate) {
        this.throttle_rate = throttle_rate;
    }
}
