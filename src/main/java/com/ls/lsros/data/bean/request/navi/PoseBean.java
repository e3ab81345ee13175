/*
 * Pairs a 2-D Position with a quaternion Orientation. It is the payload for robot poses, map
 * origins and goals. Either field stays null until it is set or filled from JSON.
 */
package com.ls.lsros.data.bean.request.navi;

import com.ls.lsros.data.bean.Orientation;
import com.ls.lsros.data.bean.Position;

/**
 * geometry_msgs/Pose: position and orientation.
 */
public class PoseBean {
    private Position position;
    private Orientation orientation;

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
