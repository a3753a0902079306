/*
 * Exporter settings loaded from exporter.properties and shared through one lazily created
 * instance. getInstance is synchronized and keeps whatever the base helper returns for later
 * calls.
 */
package axs.field.bridge.export;

import axs.util.properties.Properties;

public class ExporterProperties extends Properties {
    private static final long serialVersionUID = -3081114721764917631L;
    
    public ExporterProperties(){
        super("exporter.properties");
    }

    private static Properties instance = null;
    public static synchronized Properties getInstance(){
        return instance = getInstance(instance, ExporterProperties.class.getName());
    }
}
