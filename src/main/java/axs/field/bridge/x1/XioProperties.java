/*
 * Provides a process-wide properties object loaded from xio.properties; getInstance is
 * synchronized, so concurrent first calls share one instance built through the base helper.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

public class XioProperties extends Properties
{
    private static final long serialVersionUID = -3207851786308135091L;

    private static Properties instance = null;

    public XioProperties()
    {
        super("xio.properties");
    }

    public static synchronized Properties getInstance()
    {
        instance = getInstance(instance, XioProperties.class.getName());
        return instance;
    }
}
