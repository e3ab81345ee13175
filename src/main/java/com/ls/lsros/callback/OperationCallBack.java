/*
 * Callback contract reporting either a typed result or an error code and message.
 */
package com.ls.lsros.callback;

public interface OperationCallBack<T> {
    void onSuccess(T ret);

    void onError(int errorCode, String errorMsg);
}
