/*
 * Checks how MessageParser.parse picks a class. A service_response on a service registered under
 * ServiceResponse becomes the handler's message type, while the same reply on another service, or
 * a publish op, stays a plain Message.
 */
package com.ls.lsros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ls.lsros.data.bean.response.map.MapBuildingBaseResponse;
import com.ls.lsros.message.Message;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.message.Registry;
import com.ls.lsros.rosbridge.type.ServiceResponse;
import com.ls.lsros.util.MessageParser;

import org.junit.Test;

public class MessageParserTest {
    /**
     * %s takes the service name; values.result and the top-level result feed
     * getValues().getResult() and isSuccess().
     */
    private static final String REPLY = "{\"op\":\"service_response\",\"service\":\"%s\",\"id\":\"save_map\","
            + "\"values\":{\"result\":1},\"result\":false}";

    @Test
    public void serviceRepliesTakeTheTypeOfTheirRegisteredHandler() {
        Registry<MessageHandler> handlers = new Registry<>();
        // The handler body does nothing; only its type argument matters here.
        handlers.register(ServiceResponse.class, "/lsserver_control", new MessageHandler<MapBuildingBaseResponse>() {
            @Override
            public void onMessage(MapBuildingBaseResponse message) {
            }
        });
        Message parsed = MessageParser.parse(String.format(REPLY, "/lsserver_control"), handlers);
        assertTrue(parsed instanceof MapBuildingBaseResponse);
        MapBuildingBaseResponse reply = (MapBuildingBaseResponse) parsed;
        assertEquals(false, reply.isSuccess());
        assertEquals(1, reply.getValues().getResult());
        assertEquals("save_map", reply.getId());

        Message other = MessageParser.parse(String.format(REPLY, "/other"), handlers);
        assertSame(Message.class, other.getClass());
        assertEquals("service_response", other.getOp());
        // The name matches, but a publish is not a service reply, so no handler type applies.
        Message publish = MessageParser.parse("{\"op\":\"publish\",\"topic\":\"/lsserver_control\"}", handlers);
        assertSame(Message.class, publish.getClass());
    }
}
