/*
 * Call-service request tagged start_nav, the counterpart of the stop_nav request; the constructor
 * forwards only the service name.
 */
package com.ls.lsros.data.bean.request.navi;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.CallService;

@MessageId(string = "start_nav")
@MessageType(string = "call_service")
public class StartNaviRequest extends CallService {
/**
 * Defaults to NaviArg(5), where EndNaviRequest uses 6; setArgs may swap in another instance.
 */
private NaviArg args= new NaviArg(5);

    public StartNaviRequest(String service) {
        super(service);
    }

    public NaviArg getArgs() {
        return args;
    }

    public void setArgs(NaviArg args) {
        this.args = args;
    }
}
