/*
 * A reader that also acts as a ProxTarget. It drops one kind of response after the parent has
 * accepted it. After the parent's configuration messages, it runs each configurator, which by
 * default is a single ProximityReaderConfiguration bound to this reader.
 */
package axs.field.objects.physical;

import axs.util.ByteStore;

public class ProximityReader extends MagneticReader implements ProxTarget {
    /**
     * Built in a field initializer, so it receives this before the constructor body has run.
     */
    private final Configurator[] configurators = new Configurator[] { new ProximityReaderConfiguration(this) };

    @Override
    public byte getObjectType() {
        return 6;
    }

    @Override
    public void print(String format, String text) {
        // Ignores format and text and only sets the LED and buzzer from the layout.
        setLedBuzzer(getLayoutDLB());
    }

    @Override
    protected ByteStore deviceResponse(ByteStore response) {
        if (super.deviceResponse(response) != null) {
            // Inspected only once the parent has accepted the response. The byte at offset 1
            // decides the outcome: 51 is consumed by returning null, and any other value is passed
            // on.
            response.seek(1);
            switch (response.getByte()) {
            case 51:
                if (isDebug())
                    debug(getName() + ": RECEIVED WIM_RAW_DATA.");
                return null;
            default:
                return response;
            }
        }
        return null;
    }

    @Override
    protected void sendConfigurationMessages() {
        super.sendConfigurationMessages();
        Configurator[] configurators = getConfigurators();
        for (int index = 0; index < configurators.length; index++) {
            configurators[index].sendConfiguration();
        }
    }

    /**
     * Subclasses can override this to supply a different set of configurators to
     * sendConfigurationMessages.
     */
    protected Configurator[] getConfigurators() {
        return configurators;
    }

    @Override
    public boolean isSendBackLightCfgEnabled() {
        return false;
    }

    private static final boolean AUTO_DEBUG_MODE = false;

    private void autoDebugMode() {
    }

}
