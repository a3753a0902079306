/*
 * Root request element carrying a list of Token strings. Each string is written as its own Token
 * element, in list order.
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
@XmlRootElement(name = "GetAccessController")
public class GetAccessController {

    @XmlElement(name = "Token", required = true)
    protected List<String> token;

    // The required flag is not checked here, so an empty list marshals to no Token element at all.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<>();
        }
        return this.token;
    }
}
