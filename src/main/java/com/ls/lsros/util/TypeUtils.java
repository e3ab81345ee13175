package com.ls.lsros.util;

import com.ls.lsros.message.MessageHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {

    /**
     * The message type T of a handler written as a subclass of MessageHandler&lt;T&gt;, such as
     * new MessageHandler&lt;RobotPose&gt;() {...}.
     */
    public static Type getType(MessageHandler handler) {
        Class<?> c = handler.getClass();
        // Walks up to the direct child of MessageHandler, so deeper subclasses still find the type
        // argument.
        while (c.getSuperclass() != MessageHandler.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        // A raw subclass with no type argument yields Object.
        return Object.class;
    }
}
