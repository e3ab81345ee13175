/*
 * Runtime-retained type annotation whose string names the op, e.g. call_service on CallService and
 * subscribe on Subscribe.
 */
package com.ls.lsros.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageType {
    String string() default "";
}
