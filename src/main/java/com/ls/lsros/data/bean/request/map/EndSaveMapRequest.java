/*
 * A call_service request tagged saver_control:2, the value of Contacts.end_save_map_id. It carries
 * MapOperationArgs, which stay null until setArgs is called.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

@MessageId(string = "saver_control:2")
@MessageType(string = "call_service")
public class EndSaveMapRequest extends CallService {

    public EndSaveMapRequest(String service) {
        super(service);
    }

    private MapOperationArgs args;

    public MapOperationArgs getArgs() {
        return args;
    }

    public void setArgs(MapOperationArgs args) {
        this.args = args;
    }
}
