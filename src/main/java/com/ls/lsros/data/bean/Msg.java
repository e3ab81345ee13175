/*
 * Holds the linear and angular parts of a geometry_msgs/Twist velocity command; both stay null
 * until their setters are called.
 */
package com.ls.lsros.data.bean;

public class Msg {
    private Linear linear;
    private Angular angular;

    public void setAngular(Angular angular) {
        this.angular = angular;
    }

    public Angular getAngular() {
        return angular;
    }

    public void setLinear(Linear linear) {
        this.linear = linear;
    }

    public Linear getLinear() {
        return linear;
    }
}
