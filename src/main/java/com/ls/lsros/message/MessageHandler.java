/*
 * Base for callbacks that receive messages of type T through onMessage; alwaysAutoClean starts
 * false and is only stored here.
 */
package com.ls.lsros.message;

public abstract class MessageHandler<T> {
    private boolean alwaysAutoClean;

    public MessageHandler() {
        this.alwaysAutoClean = false;
    }

    public abstract void onMessage(T message);

    public boolean isAlwaysAutoClean() {
        return this.alwaysAutoClean;
    }

    public void setAlwaysAutoClean(boolean alwaysAutoClean) {
        this.alwaysAutoClean = alwaysAutoClean;
    }
}
