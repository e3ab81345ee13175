/*
 * Generic holder that pairs a header of type H with a pose of type P for a published message.
 */
package com.ls.lsros.rosbridge.type;

public class PublishMessageBody<H ,P> {
    private H header;
    private P pose;

    public H getHeader() {
        return header;
    }

    public void setHeader(H header) {
        this.header = header;
    }

    public P getPose() {
        return pose;
    }

    public void setPose(P pose) {
        this.pose = pose;
    }
}
