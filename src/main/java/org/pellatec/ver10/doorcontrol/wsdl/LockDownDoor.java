package org.pellatec.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Activates a strong lock on the specified door.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Token" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PriorityLevel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Extension" type="{http://www.pellatec.org/ver10/doorcontrol/wsdl}LockDownDoorExtension" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "token", "priorityLevel", "extension" })
@XmlRootElement(name = "LockDownDoor")
public class LockDownDoor {

    // Required door token. A null value writes no Token element, which a schema-valid request does
    // not allow. Elements follow propOrder: Token, PriorityLevel, Extension.
    @XmlElement(name = "Token", required = true)
    protected String token;
    // Optional plain string. When null, the PriorityLevel element is omitted from the request.
    @XmlElement(name = "PriorityLevel")
    protected String priorityLevel;
    // Optional LockDownDoorExtension. When null, no Extension element is written.
    @XmlElement(name = "Extension")
    protected LockDownDoorExtension extension;

    /**
     * reference token.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * priority
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPriorityLevel() {
        return priorityLevel;
    }

    /**
     * Sets the value of the priorityLevel property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPriorityLevel(String value) {
        this.priorityLevel = value;
    }

    /**
     * Gets the value of the extension property.
     * 
     * @return possible object is
     *         {@link LockDownDoorExtension }
     * 
     */
    public LockDownDoorExtension getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     * 
     * @param value
     *            allowed object is
     *            {@link LockDownDoorExtension }
     * 
     */
    public void setExtension(LockDownDoorExtension value) {
        this.extension = value;
    }

}
