/*
 * A call_service request tagged save_map that carries MapOperationArgs. StartSaveMapRequest uses
 * the same tag, and args is null until set.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

@MessageId(string = "save_map")
@MessageType(string = "call_service")
public class SaveMapRequest extends CallService {


    public SaveMapRequest(String service) {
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
