/*
 * Unadvertise op whose only payload is the public topic field.
 */
package com.ls.lsros.rosbridge.type;

public class Unadvertise extends Operation {
    public String topic;
}
