/*
 * A magnetic reader that is also a proximity target. Configuration runs the inherited messages,
 * then the proximity settings from its own configurator.
 */
package axs.field.objects.physical;

public class HidReader extends MagneticReader implements ProxTarget
{
    private final ProximityReaderConfiguration configurator = new ProximityReaderConfiguration(this);

    public byte getObjectType() {
        return 8;
    }

    @Override
    protected void sendConfigurationMessages()
    {
        super.sendConfigurationMessages();
        configurator.sendConfiguration();
    }
}
