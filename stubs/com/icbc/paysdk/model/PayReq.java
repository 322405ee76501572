/*
 * Collects five request fields through setters, and toString joins them as name=value pairs
 * separated by ampersands, without encoding the values.
 */
package com.icbc.paysdk.model;

/** Stand-in for ICBC's pay SDK: an e-pay request, as form fields. */
public class PayReq {
    private String interfaceName;
    private String interfaceVersion;
    private String tranData;
    private String merSignMsg;
    private String merCert;

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setInterfaceVersion(String interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    public void setTranData(String tranData) {
        this.tranData = tranData;
    }

    public void setMerSignMsg(String merSignMsg) {
        this.merSignMsg = merSignMsg;
    }

    public void setMerCert(String merCert) {
        this.merCert = merCert;
    }

    @Override
    public String toString() {
        return "interfaceName=" + interfaceName + "&interfaceVersion=" + interfaceVersion + "&tranData=" + tranData
                + "&merSignMsg=" + merSignMsg + "&merCert=" + merCert;
    }
}
