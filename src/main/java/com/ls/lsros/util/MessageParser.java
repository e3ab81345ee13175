/*
 * Parses a rosbridge JSON string into a Message, choosing the target class from its op field. Only
 * service_response consults the registry, keyed by ServiceResponse and the service name. A found
 * handler gives the type through TypeUtils; otherwise Message is used.
 */
package com.ls.lsros.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ls.lsros.message.Message;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.message.Registry;
import com.ls.lsros.rosbridge.type.ServiceResponse;

import java.lang.reflect.Type;

public class MessageParser {
    public MessageParser() {
    }

    public static Message parse(String json, Registry<MessageHandler> handlers) {
        Gson gson = new Gson();
        JsonObject jsonObject = (new JsonParser()).parse(json).getAsJsonObject();
        // A JSON object with no op field throws here, because get returns null before getAsString.
        String typeStr = jsonObject.get("op").getAsString();
        MessageHandler handler = null;
        if("publish".equals(typeStr)) {
        } else if("service_response".equals(typeStr)) {
            handler = handlers.lookup(ServiceResponse.class, jsonObject.get("service").getAsString());
        } else if("png".equals(typeStr)) {

        }

        if(handler != null) {
            Type type = TypeUtils.getType(handler);
            return gson.fromJson(json, type);
        } else {
            return gson.fromJson(json, Message.class);
        }
    }
}
