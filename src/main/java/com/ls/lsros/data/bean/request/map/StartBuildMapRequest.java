/*
 * A call_service request that starts mapping, sending its BuildMapArg to the service named at
 * construction.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

/**
 * Tagged start_map rather than with a Contacts constant.
 */
@MessageId(string = "start_map")
@MessageType(string = "call_service")
public class StartBuildMapRequest extends CallService {


    public StartBuildMapRequest(String service) {
        super(service);
    }

    /**
     * Command 1 starts mapping, matching step 1 of start_build_map_id.
     */
    private BuildMapArg args = new BuildMapArg(1);

    public BuildMapArg getArgs() {
        return args;
    }

    /**
     * A replacement args with another cmd changes which mapping step is requested.
     */
    public void setArgs(BuildMapArg args) {
        this.args = args;
    }
}
