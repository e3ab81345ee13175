/*
 * Base for JSON messages, holding the op field that names the operation.
 */
package com.ls.lsros.message;

public class BaseJson {
    protected String op;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }
}
