/*
 * Runtime-retained annotation for types that carries one string, empty by default, for reflection
 * to read.
 */
package com.ls.lsros.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageId {
    String string() default "";
}
