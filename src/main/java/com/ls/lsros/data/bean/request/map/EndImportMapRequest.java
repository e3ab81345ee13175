/*
 * A call_service request tagged server_control:1 that carries MapOperationArgs to the service
 * named at construction. args stays null until setArgs supplies a command and string.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

@MessageId(string = "server_control:1")
@MessageType(string = "call_service")
public class EndImportMapRequest extends CallService {
    public EndImportMapRequest(String service) {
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
