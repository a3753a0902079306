/*
 * Maps the GetIdMatchOperatorsResponse root element to a list of IdMatchOperator entries, one per
 * repeated child element.
 */
package com.dortedex.vapix.ws.pacs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "idMatchOperator"
})
@XmlRootElement(name = "GetIdMatchOperatorsResponse")
public class GetIdMatchOperatorsResponse {

    @XmlElement(name = "IdMatchOperator")
    protected List<IdMatchOperator> idMatchOperator;

    
    // Creates the list when it is null and returns the live instance, so callers never see null
    // and edits stay in this object.
    public List<IdMatchOperator> getIdMatchOperator() {
        if (idMatchOperator == null) {
            idMatchOperator = new ArrayList<IdMatchOperator>();
        }
        return this.idMatchOperator;
    }

}
