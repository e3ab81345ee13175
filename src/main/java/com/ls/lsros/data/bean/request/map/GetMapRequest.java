/*
 * A subscribe request for a topic and message type, tagged with Contacts.get_map_info_id;
 * StopGetMapRequest carries the same id.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.data.Contacts;
import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Subscribe;

@MessageId(string = Contacts.get_map_info_id)
@MessageType(string = "subscribe")
public class GetMapRequest extends Subscribe {
    public GetMapRequest(String topic, String type) {
        super(topic, type);
    }
}
