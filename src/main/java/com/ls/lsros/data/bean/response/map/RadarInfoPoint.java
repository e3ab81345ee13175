/*
 * Deserialised list of 2-D points in metres, found under msg.points. NaviPathPoints extends this
 * class, so path messages share the same parsing shape.
 */
package com.ls.lsros.data.bean.response.map;

import com.ls.lsros.data.bean.Position;
import com.ls.lsros.message.Message;

import java.util.List;

/**
 * 激光点云 lsrobot/LSPoints
 */
public class RadarInfoPoint extends Message {
    private PointsBean msg;

    public PointsBean getMsg() {
        return msg;
    }

    public static class PointsBean {
        private List<Position> points;

        public List<Position> getPoints() {
            return points;
        }
    }
}
