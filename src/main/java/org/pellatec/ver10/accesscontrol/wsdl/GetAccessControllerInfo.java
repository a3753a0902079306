/*
 * Root request element whose only content is a list of Token strings. Each string is written as a
 * separate Token element, in list order.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token"
})
@XmlRootElement(name = "GetAccessControllerInfo")
public class GetAccessControllerInfo {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // Creates the list on the first call. Callers add tokens to the returned list, because there
    // is no setter.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<>();
        }
        return this.token;
    }
}
