package com.dortedex.vapix.ws.cert;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All five elements are required and are written in the order of propOrder; all are plain strings,
 * with no parsing or encoding checks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateInformationExtension", propOrder = {
    "publicKey",
    "signature",
    "certificatePEM",
    "publicKeyAlgorithm",
    "exponent"
})
public class CertificateInformationExtension {

    // The key and signature are kept as given; this class does no decoding.
    @XmlElement(name = "PublicKey", required = true)
    protected String publicKey;
    @XmlElement(name = "Signature", required = true)
    protected String signature;
    // certificatePEM holds the certificate as text, stored with no format check.
    @XmlElement(name = "CertificatePEM", required = true)
    protected String certificatePEM;
    @XmlElement(name = "PublicKeyAlgorithm", required = true)
    protected String publicKeyAlgorithm;
    // The exponent is a string, so its numeric form is left to the caller.
    @XmlElement(name = "Exponent", required = true)
    protected String exponent;

    /**
     * Gets the value of the publicKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPublicKey() {
        return publicKey;
    }

    /**
     * Sets the value of the publicKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPublicKey(String value) {
        this.publicKey = value;
    }

    /**
     * Gets the value of the signature property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignature(String value) {
        this.signature = value;
    }

    /**
     * Gets the value of the certificatePEM property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificatePEM() {
        return certificatePEM;
    }

    /**
     * Sets the value of the certificatePEM property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificatePEM(String value) {
        this.certificatePEM = value;
    }

    /**
     * Gets the value of the publicKeyAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPublicKeyAlgorithm() {
        return publicKeyAlgorithm;
    }

    /**
     * Sets the value of the publicKeyAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPublicKeyAlgorithm(String value) {
        this.publicKeyAlgorithm = value;
    }

    /**
     * Gets the value of the exponent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExponent() {
        return exponent;
    }

    /**
     * Sets the value of the exponent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExponent(String value) {
        this.exponent = value;
    }

}
