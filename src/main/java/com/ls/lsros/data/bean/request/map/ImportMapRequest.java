/*
 * A call_service request tagged load_map that carries MapOperationArgs to the service named at
 * construction. args is null until setArgs supplies a command and string.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

@MessageId(string = "load_map")
@MessageType(string = "call_service")
public class ImportMapRequest extends CallService {
    public ImportMapRequest(String service) {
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
