/*
 * Request body that asks for identification points by token; the Token element may repeat any
 * number of times, including none.
 */
package org.pellatec.ver10.idpoint.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element of the GetIdPoint message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token"
})
@XmlRootElement(name = "GetIdPoint")
public class GetIdPoint {

    @XmlElement(name = "Token")
    protected List<String> token;

    // Creates the list on first use and returns the live instance, so tokens are added with
    // getToken().add(...); there is no setter to replace it.
    public List<String> getToken() {
        if (token == null) {
            token = new ArrayList<String>();
        }
        return this.token;
    }

}
