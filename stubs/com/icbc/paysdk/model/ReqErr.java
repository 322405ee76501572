package com.icbc.paysdk.model;

/** Stand-in for ICBC's pay SDK: an error answer. */
public class ReqErr {
    private final String errorType;

    public ReqErr(String errorType) {
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
