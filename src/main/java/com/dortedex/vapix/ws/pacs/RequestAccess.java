/*
 * JAXB request element RequestAccess, made of a single required Token plus optional identification
 * data, source and target tokens, an action and name-value environment entries. The propOrder
 * fixes the child order on marshal as Token, IdData, SourceToken, TargetToken, Action,
 * Environment. The scalar values use plain setters, while the two repeated parts are filled
 * through the lists their getters return.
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
    "token",
    "idData",
    "sourceToken",
    "targetToken",
    "action",
    "environment"
})
@XmlRootElement(name = "RequestAccess")
public class RequestAccess {

    // Marked required, but if it is left null the marshaller simply writes no Token element.
    @XmlElement(name = "Token", required = true)
    protected String token;
    // Repeated element; each IdData entry becomes one IdData child.
    @XmlElement(name = "IdData")
    protected List<IdData> idData;
    @XmlElement(name = "SourceToken")
    protected String sourceToken;
    @XmlElement(name = "TargetToken")
    protected String targetToken;
    @XmlElement(name = "Action")
    protected String action;
    // Repeated element; each NameValue entry becomes one Environment child.
    @XmlElement(name = "Environment")
    protected List<NameValue> environment;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    // Creates the list on first call and returns it live; there is no setter, so entries are added
    // here.
    public List<IdData> getIdData() {
        if (idData == null) {
            idData = new ArrayList<IdData>();
        }
        return this.idData;
    }

    public String getSourceToken() {
        return sourceToken;
    }

    public void setSourceToken(String value) {
        this.sourceToken = value;
    }

    public String getTargetToken() {
        return targetToken;
    }

    public void setTargetToken(String value) {
        this.targetToken = value;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        this.action = value;
    }

    // Same lazy pattern as getIdData: the list is never null and changes to it are what get
    // marshalled.
    public List<NameValue> getEnvironment() {
        if (environment == null) {
            environment = new ArrayList<NameValue>();
        }
        return this.environment;
    }

}
