package com.ls.lsros.data.bean.request.navi;

/**
 * Command argument for navigation service calls.
 */
public class NaviArg {
    /**
     * The single command value sent as the argument of a navigation service call.
     */
    private int cmd;

    public NaviArg(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }
}
