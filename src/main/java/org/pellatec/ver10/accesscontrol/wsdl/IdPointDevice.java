package org.pellatec.ver10.accesscontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per IdPointDevice complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="IdPointDevice">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdPoint" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DeviceUUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdPointDevice", propOrder = {
    "idPoint",
    "deviceUUID"
})
public class IdPointDevice {

    // Required by the schema, so set it before marshalling. A null value simply leaves the IdPoint
    // element out.
    @XmlElement(name = "IdPoint", required = true)
    protected String idPoint;
    // Optional: null omits DeviceUUID. The propOrder keeps it after IdPoint, matching the schema
    // sequence.
    @XmlElement(name = "DeviceUUID")
    protected String deviceUUID;

    /**
     * Recupera il valore della proprietà idPoint.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdPoint() {
        return idPoint;
    }

    /**
     * Imposta il valore della proprietà idPoint.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdPoint(String value) {
        // Stores the value as given, with no check for null or empty text.
        this.idPoint = value;
    }

    /**
     * Recupera il valore della proprietà deviceUUID.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceUUID() {
        return deviceUUID;
    }

    /**
     * Imposta il valore della proprietà deviceUUID.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceUUID(String value) {
        // Any string is accepted. Nothing here checks the format the name suggests.
        this.deviceUUID = value;
    }

}
