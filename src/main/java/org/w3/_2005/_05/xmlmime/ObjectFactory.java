package org.w3._2005._05.xmlmime;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the XML media type namespace. The services use only its attributes
 * (contentType), which their types name directly, so nothing here needs a create method.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Holds no state, so one instance serves any number of creations.
     */
    public ObjectFactory() {
    }

}
