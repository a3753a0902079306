package org.pellatec.ver10.device.wsdl;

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
     * These two return types are what a context built from this package learns from the registry.
     */
    public DeviceServiceCapabilities createDeviceServiceCapabilities() {
        return new DeviceServiceCapabilities();
    }

    public Service createService() {
        return new Service();
    }

}
