/*
 * JAXB registry for the Config namespace: each factory method returns a new, default-constructed
 * instance of its element class.
 */
package com.dortedex.vapix.ws.config;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public ConfigurationInfo createConfigurationInfo() {
        return new ConfigurationInfo();
    }

    public Configuration createConfiguration() {
        return new Configuration();
    }

}
