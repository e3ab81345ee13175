/*
 * Plain bean with the fields of a ROS message header: a sequence number, a TimeStamp and a frame
 * id. frame_id keeps its snake_case name, so its accessors are getFrame_id and setFrame_id.
 */
package com.ls.lsros.data.bean;

public class Header {
    private long seq;
    private TimeStamp stamp;
    private String frame_id;

    public String getFrame_id() {
        return frame_id;
    }

    public void setFrame_id(String frame_id) {
        this.frame_id = frame_id;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public TimeStamp getStamp() {
        return stamp;
    }

    public void setStamp(TimeStamp stamp) {
        this.stamp = stamp;
    }
}
