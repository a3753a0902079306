package com.dortedex.vapix.ws.cert;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The three groups of ids are required elements written in the order shown, each holding an Ids
 * value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateSet", propOrder = {
    "certificates",
    "caCertificates",
    "trustedCertificates"
})
public class CertificateSet {

    // A null here is not rejected by the setter; it marshals without the element and so breaks the
    // required rule.
    @XmlElement(name = "Certificates", required = true)
    protected Ids certificates;
    // The Java property name is caCertificates, but the XML element name is CACertificates.
    @XmlElement(name = "CACertificates", required = true)
    protected Ids caCertificates;
    // Setters store the reference given, so later changes to that Ids object show through this
    // set.
    @XmlElement(name = "TrustedCertificates", required = true)
    protected Ids trustedCertificates;

    /**
     * Gets the value of the certificates property.
     * 
     * @return
     *     possible object is
     *     {@link Ids }
     *     
     */
    public Ids getCertificates() {
        return certificates;
    }

    /**
     * Sets the value of the certificates property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ids }
     *     
     */
    public void setCertificates(Ids value) {
        this.certificates = value;
    }

    /**
     * Gets the value of the caCertificates property.
     * 
     * @return
     *     possible object is
     *     {@link Ids }
     *     
     */
    public Ids getCACertificates() {
        return caCertificates;
    }

    /**
     * Sets the value of the caCertificates property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ids }
     *     
     */
    public void setCACertificates(Ids value) {
        this.caCertificates = value;
    }

    /**
     * Gets the value of the trustedCertificates property.
     * 
     * @return
     *     possible object is
     *     {@link Ids }
     *     
     */
    public Ids getTrustedCertificates() {
        return trustedCertificates;
    }

    /**
     * Sets the value of the trustedCertificates property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ids }
     *     
     */
    public void setTrustedCertificates(Ids value) {
        this.trustedCertificates = value;
    }

}
