package com.ls.lsros.rosbridge.type;

import com.ls.lsros.message.Message;
import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;

/**
 * A rosbridge operation. op and id come from the runtime class's @MessageType and @MessageId.
 */
public class Operation extends Message {
    protected String id;

    /**
     * Reads the runtime class, so a subclass's annotations apply. A missing or empty annotation
     * leaves op or id untouched.
     */
    public Operation() {
        MessageType type = getClass().getAnnotation(MessageType.class);
        if (type != null && !type.string().isEmpty()) {
            op = type.string();
        }
        MessageId messageId = getClass().getAnnotation(MessageId.class);
        if (messageId != null && !messageId.string().isEmpty()) {
            id = messageId.string();
        }
    }

    public String getId() {
        return id;
    }
}
