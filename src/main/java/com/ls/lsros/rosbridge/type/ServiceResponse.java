package com.ls.lsros.rosbridge.type;

/**
 * Reply to a call_service: result tells whether the call succeeded, values.result is its code.
 */
public class ServiceResponse extends Operation {
    private String service;
    private boolean result;
    private Values values;

    public String getService() {
        return service;
    }

    /**
     * Tells whether the call itself worked. The service's code is values.result, and values may be
     * null.
     */
    public boolean isSuccess() {
        return result;
    }

    public Values getValues() {
        return values;
    }

    public static class Values {
        private int result;

        public int getResult() {
            return result;
        }
    }
}
