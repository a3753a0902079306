/*
 * X1 settings backed by the shared XioProperties instance from xio.properties.
 */
package axs.field.bridge.x1;

import axs.util.properties.IProperties;

public class XioSettings extends X1Settings
{
    @Override
    protected IProperties settings()
    {
        return XioProperties.getInstance();
    }
}
