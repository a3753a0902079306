package com.dortedex.vapix.ws.idpoint;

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
     * Returns a fresh instance: its list is null until getConfiguration is called, and its token
     * is null until setToken.
     */
    public IdDataConfiguration createIdDataConfiguration() {
        return new IdDataConfiguration();
    }

    /**
     * DeviceUUID and token stay null until set, though both are required in the mapping.
     */
    public IdPointConfiguration createIdPointConfiguration() {
        return new IdPointConfiguration();
    }

    public RemoveIdPointConfiguration createRemoveIdPointConfiguration() {
        return new RemoveIdPointConfiguration();
    }

    public RemoveIdPointConfigurationResponse createRemoveIdPointConfigurationResponse() {
        return new RemoveIdPointConfigurationResponse();
    }

    public SetIdDataConfiguration createSetIdDataConfiguration() {
        return new SetIdDataConfiguration();
    }

    public SetIdDataConfigurationResponse createSetIdDataConfigurationResponse() {
        return new SetIdDataConfigurationResponse();
    }

    public SetIdPointConfiguration createSetIdPointConfiguration() {
        return new SetIdPointConfiguration();
    }

    public SetIdPointConfigurationResponse createSetIdPointConfigurationResponse() {
        return new SetIdPointConfigurationResponse();
    }

}
