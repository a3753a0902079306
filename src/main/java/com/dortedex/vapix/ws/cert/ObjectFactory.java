package com.dortedex.vapix.ws.cert;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry for the cert package; the element declaration below allows
 * CertificateInformationExtension as a standalone or wildcard element.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The QName must match the namespace in package-info, or the declared element would not be
     * recognised when reading.
     */
    private final static QName _CertificateInformationExtension_QNAME = new QName("http://www.dortedex.com/vapix/ws/cert", "CertificateInformationExtension");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dortedex.vapix.ws.cert
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CertificateSubject }
     */
    public CertificateSubject createCertificateSubject() {
        return new CertificateSubject();
    }

    /**
     * Create an instance of {@link Ids }
     */
    public Ids createIds() {
        return new Ids();
    }

    /**
     * Create an instance of {@link Ciphers }
     */
    public Ciphers createCiphers() {
        return new Ciphers();
    }

    /**
     * Create an instance of {@link CertificateSet }
     */
    public CertificateSet createCertificateSet() {
        return new CertificateSet();
    }

    /**
     * Create an instance of {@link Pkcs12 }
     */
    public Pkcs12 createPkcs12() {
        return new Pkcs12();
    }

    /**
     * Create an instance of {@link CertificateInformationExtension }
     */
    public CertificateInformationExtension createCertificateInformationExtension() {
        // This gives a bare instance; to marshal it as a root element, wrap it with the overload
        // below.
        return new CertificateInformationExtension();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CertificateInformationExtension }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.dortedex.com/vapix/ws/cert", name = "CertificateInformationExtension")
    public JAXBElement<CertificateInformationExtension> createCertificateInformationExtension(CertificateInformationExtension value) {
        // A null scope makes this a global element declaration, not one local to a parent type.
        return new JAXBElement<CertificateInformationExtension>(_CertificateInformationExtension_QNAME, CertificateInformationExtension.class, null, value);
    }
}
