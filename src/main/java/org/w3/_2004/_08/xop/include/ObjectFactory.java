package org.w3._2004._08.xop.include;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry of this package: one create method for each type that the context binds.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The one name the element declaration below uses. It is static, so every JAXBElement made
     * here shares it.
     */
    private final static QName _Include_QNAME = new QName("http://www.w3.org/2004/08/xop/include", "Include");

    /**
     * Holds no state, so one instance serves any number of creations.
     */
    public ObjectFactory() {
    }

    public Include createInclude() {
        return new Include();
    }

    @XmlElementDecl(namespace = "http://www.w3.org/2004/08/xop/include", name = "Include")
    public JAXBElement<Include> createInclude(Include value) {
        // Include carries no @XmlRootElement, so wrapping it here is what lets it be marshalled as
        // a top-level Include element. The null scope marks a global declaration.
        return new JAXBElement<Include>(_Include_QNAME, Include.class, null, value);
    }

}
