package com.ls.lsros.rosbridge.type;

import com.ls.lsros.message.MessageType;

/**
 * The annotation value is the op string for this request type.
 */
@MessageType(string="call_service")
public class CallService extends Operation {
    private String service;

    /**
     * unsigned int32
     * The maximum length (in bytes) of each message.
     * If it is a negative value or null it will be set to MAXINT
     */
    private Integer fragment_size = 65535;
    /**
     * The compression format to use, available are:
     * none and png. The default is none
     */
    private String compression;

    public CallService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public Integer getFragment_size() {
        return fragment_size;
    }

    public void setFragment_size(Integer fragment_size) {
        this.fragment_size = fragment_size;
    }

    public String getCompression() {
        return compression;
    }

    public void setCompression(String compression) {
        this.compression = compression;
    }
}
