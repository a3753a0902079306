/*
 * Holds the settings read from vcr.properties as one shared instance. getInstance passes the
 * stored instance and this class's name to the inherited helper, keeps whatever it returns, and is
 * synchronized so concurrent callers share it.
 */
package axs.field.bridge.vcrcontrollable;

import axs.util.properties.Properties;

public class VcrProperties extends axs.util.properties.Properties{
    private static final long serialVersionUID = -9006569377153309507L;

    private static Properties instance = null;

    public VcrProperties(){
        super("vcr.properties");
    }

    public static synchronized Properties getInstance(){
        instance = getInstance(instance, VcrProperties.class.getName());
        return instance;
    }
}
