/*
 * Abstract callback whose subclasses receive one result through call(T).
 */
package com.ls.lsros.callback;

public abstract class CallBack<T> {
    public CallBack() {

    }

    public abstract void call(T result);
}
