package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

/**
 * Sent as a call_service message tagged with the id "stop_map".
 */
@MessageId(string = "stop_map")
@MessageType(string = "call_service")
public class EndBuildMapRequest extends CallService {


    public EndBuildMapRequest(String service) {
        super(service);
    }

    /**
     * Defaults to command 3, the same value the pause request uses.
     */
    private BuildMapArg args = new BuildMapArg(3);

    public BuildMapArg getArgs() {
        return args;
    }

    public void setArgs(BuildMapArg args) {
        this.args = args;
    }
}
