/*
 * Holds the command number and string argument used by the save and import map requests; either
 * constructor with one parameter leaves the other field at its default.
 */
package com.ls.lsros.data.bean.request.map;

public class MapOperationArgs {

    private int cmd = 1;
    private String str;

    public MapOperationArgs(int cmd, String str) {
        this.cmd = cmd;
        this.str = str;
    }

    /**
     * cmd keeps its default of 1 here, so new MapOperationArgs("a") sends command 1 with string
     * "a".
     */
    public MapOperationArgs(String str) {
        this.str = str;
    }

    /**
     * str stays null here.
     */
    public MapOperationArgs(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
