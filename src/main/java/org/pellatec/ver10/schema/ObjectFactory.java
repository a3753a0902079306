package org.pellatec.ver10.schema;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package: one create method for each type that the context binds.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Holds no state, so one instance serves any number of creations.
     */
    public ObjectFactory() {
    }

    /**
     * A context built on this package binds the types these methods return. A type with no method
     * here is known only when another bound class refers to it.
     */
    public AttachmentData createAttachmentData() {
        return new AttachmentData();
    }

    public BinaryData createBinaryData() {
        return new BinaryData();
    }

    public CertificateInformationExtension createCertificateInformationExtension() {
        return new CertificateInformationExtension();
    }

    public OnvifVersion createOnvifVersion() {
        return new OnvifVersion();
    }

    public Rectangle createRectangle() {
        return new Rectangle();
    }

    public Scope createScope() {
        return new Scope();
    }

    public Vector1D createVector1D() {
        return new Vector1D();
    }

}
