package com.ls.lsros.message;

/**
 * Base of every rosbridge JSON message, sent or received.
 */
public class Message extends BaseJson {
}
