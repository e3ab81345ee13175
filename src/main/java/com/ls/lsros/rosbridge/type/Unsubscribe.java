package com.ls.lsros.rosbridge.type;

/**
 * Subclasses that send a type declare it themselves.
 */
public class Unsubscribe extends Operation {
    /**
     * Matches the subscribed topic; after the op is sent, publishes no longer reach the handler.
     */
    public String topic;

    public Unsubscribe(String topic) {
        this.topic = topic;
    }
}
