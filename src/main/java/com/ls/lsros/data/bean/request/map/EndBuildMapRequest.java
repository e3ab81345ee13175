/*
 * A call_service request that ends mapping. It sends a BuildMapArg to the service name passed to
 * the constructor.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

@MessageId(string = "stop_map")
@MessageType(string = "call_service")
public class EndBuildMapRequest extends CallService {


    public EndBuildMapRequest(String service) {
        super(service);
    }

    /**
     * Command 2 ends mapping, matching step 2 of end_build_map_id.
     */
    private BuildMapArg args = new BuildMapArg(2);

    public BuildMapArg getArgs() {
        return args;
    }

    /**
     * Passing args with another cmd changes which mapping step this call asks for.
     */
    public void setArgs(BuildMapArg args) {
        this.args = args;
    }
}
