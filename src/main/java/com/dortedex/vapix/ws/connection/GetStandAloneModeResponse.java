/*
 * Response wrapper for GetStandAloneMode. Its single StandAlone element becomes the boolean that
 * ConnectionPort.getStandAloneMode returns.
 */
package com.dortedex.vapix.ws.connection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "standAlone"
})
@XmlRootElement(name = "GetStandAloneModeResponse")
public class GetStandAloneModeResponse {

    @XmlElement(name = "StandAlone")
    protected boolean standAlone;

    public boolean isStandAlone() {
        return standAlone;
    }

    public void setStandAlone(boolean value) {
        this.standAlone = value;
    }

}
