/*
 * Maps the ReOpenMasterDB request root element, which carries Delete, Path and EncryptionKey in
 * that order.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "delete",
    "path",
    "encryptionKey"
})
@XmlRootElement(name = "ReOpenMasterDB")
public class ReOpenMasterDB {

    // As a primitive it defaults to false and is always written; it cannot be left out.
    @XmlElement(name = "Delete")
    protected boolean delete;
    // Path and EncryptionKey are optional strings, left out of the XML while null.
    @XmlElement(name = "Path")
    protected String path;
    @XmlElement(name = "EncryptionKey")
    protected String encryptionKey;

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean value) {
        this.delete = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String value) {
        this.encryptionKey = value;
    }

}
