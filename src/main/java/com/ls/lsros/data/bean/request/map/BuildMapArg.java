/*
 * Carries the single cmd argument of the build-map service calls; the constructor replaces the
 * default of 1.
 */
package com.ls.lsros.data.bean.request.map;

public class BuildMapArg {
    private int cmd = 1;

    public BuildMapArg(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }
}
