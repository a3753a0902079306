package org.xmlsoap.schemas.soap.envelope;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the SOAP 1.1 envelope namespace, which the service interfaces list for their
 * context. The envelope itself is read and written by the web service runtime, not by JAXB, so
 * nothing here needs a create method.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Holds no state, so one instance serves any number of creations.
     */
    public ObjectFactory() {
    }

}
