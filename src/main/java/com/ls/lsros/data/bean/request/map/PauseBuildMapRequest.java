/*
 * A call_service request that pauses mapping, sending its BuildMapArg to the service named at
 * construction.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.data.Contacts;
import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

/**
 * Id is Contacts.pause_build_map_id, whose step is 3.
 */
@MessageId(string = Contacts.pause_build_map_id)
@MessageType(string = "call_service")
public class PauseBuildMapRequest extends CallService {

    public PauseBuildMapRequest(String service) {
        super(service);
    }

    /**
     * Command 3 pauses mapping, matching step 3 of pause_build_map_id.
     */
    private BuildMapArg args = new BuildMapArg(3);

    public BuildMapArg getArgs() {
        return args;
    }

    /**
     * Replacing args with another cmd changes the requested step while the message id stays
     * pause_build_map_id.
     */
    public void setArgs(BuildMapArg args) {
        this.args = args;
    }
}
