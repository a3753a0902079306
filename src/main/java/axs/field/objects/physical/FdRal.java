/*
 * Magnetic display reader of class 1, type 32 with 64 KiB pages. After the base messages,
 * configuration runs a list of configurators in array order: the proximity reader configuration,
 * then decode settings 0 and 1.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FdRalVisibleCommand;

public class FdRal extends DisplayMagneticReader implements FdRalVisibleCommand, ProxTarget {

    private final Configurator[] configurators = new Configurator[] {
            new ProximityReaderConfiguration(this),
            new Configurator() {
                @Override
                public void sendConfiguration() {
                    sendDecodeCfg(0);
                    sendDecodeCfg(1);
                }
            }
    };

    public byte getObjectClass() {
        return 1;
    }

    public byte getObjectType() {
        return 32;
    }

    protected int getPageLength() {
        return 65536;
    }

    /**
     * Final, so the base messages always come before the configurators. Subclasses can change only
     * the list, through getConfigurators.
     */
    protected final void sendConfigurationMessages() {
        super.sendConfigurationMessages();

        Configurator[] configurators = getConfigurators();

        for(int i=0; i<configurators.length; i++) {
            configurators[i].sendConfiguration();
        }
    }

    protected Configurator[] getConfigurators() {
        return configurators;
    }
}
