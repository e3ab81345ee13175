/*
 * Base publish op that holds the target topic; op and id come from subclass annotations through
 * Operation.
 */
package com.ls.lsros.rosbridge.type;

/**
 * Subclasses declare their own msg.
 */
public class Publish extends Operation {
    private String topic;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
