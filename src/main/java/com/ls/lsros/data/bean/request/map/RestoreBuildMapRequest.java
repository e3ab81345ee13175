/*
 * A call_service request that resumes mapping, sending its BuildMapArg to the service named at
 * construction.
 */
package com.ls.lsros.data.bean.request.map;

import com.ls.lsros.data.Contacts;
import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

@MessageId(string = Contacts.resume_build_map_id)
@MessageType(string = "call_service")
public class RestoreBuildMapRequest extends CallService {

    /**
     * Id is Contacts.resume_build_map_id, whose step is 4.
     */
    public RestoreBuildMapRequest(String service) {
        super(service);
    }

    /**
     * Defaults to command 4, the same number as the id's step; setArgs can replace it.
     */
    private BuildMapArg args = new BuildMapArg(4);

    public BuildMapArg getArgs() {
        return args;
    }

    public void setArgs(BuildMapArg args) {
        this.args = args;
    }
}
