/*
 * A display-equipped magnetic reader that also acts as a proximity target. Its configuration pass
 * sends the inherited messages first, then the proximity settings from a configurator bound to
 * this reader.
 */
package axs.field.objects.physical;

public class HidDisplayReader extends DisplayMagneticReader implements ProxTarget
{
    private final ProximityReaderConfiguration configurator = new ProximityReaderConfiguration(this);

    @Override
    public byte getObjectType() {
         return 7;
    }

    @Override
    protected void sendConfigurationMessages ()
    {
        super.sendConfigurationMessages();
        configurator.sendConfiguration();
    }
}
