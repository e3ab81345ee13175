/*
 * Describes one virtual wall as a segment between two PointF ends, with an id, a name held in
 * alisas and a long creation time, all reached through plain getters and setters.
 */
package com.ls.lsros.data.provide.bean;

import android.graphics.PointF;

public class Wall {
    private int wallId;//虚拟墙id
    /**
     * The setters keep the PointF objects passed in, so changing those objects afterwards also
     * moves this wall's ends.
     */
    private PointF startPoint;
    private PointF endPoint;
    private String alisas;//墙体名称
    private long createTime;

    public PointF getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(PointF startPoint) {
        this.startPoint = startPoint;
    }

    public PointF getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    public String getAlisas() {
        return alisas;
    }

    public void setAlisas(String alisas) {
        this.alisas = alisas;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getWallId() {
        return wallId;
    }

    public void setWallId(int wallId) {
        this.wallId = wallId;
    }
}
