/*
 * A ROS-style time split into whole seconds and nanoseconds; both start at zero, so a new instance
 * stands for time zero.
 */
package com.ls.lsros.data.bean;

public class TimeStamp {
    private long secs = 0;
    private long nsecs = 0;

    public TimeStamp() {

    }


    public long getSecs() {
        return secs;
    }

    public void setSecs(long secs) {
        this.secs = secs;
    }

    public long getNsecs() {
        return nsecs;
    }

    public void setNsecs(long nsecs) {
        this.nsecs = nsecs;
    }
}
