/*
 * An unsubscribe request for the given topic that carries Contacts.get_map_info_id, the same id as
 * GetMapRequest.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.data.Contacts;
import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.Unsubscribe;

@MessageId(string = Contacts.get_map_info_id)
@MessageType(string = "unsubscribe")
public class StopGetMapRequest extends Unsubscribe {
    public StopGetMapRequest(String topic) {
        super(topic);
    }
}
