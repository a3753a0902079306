/*
 * A ProximityReader with its own object type and page length; it sends decode configuration 0
 * after the inherited configuration messages.
 */
package axs.field.objects.physical;

public class Rex extends ProximityReader {

    @Override
    public byte getObjectType() {
        return 31;
    }

    @Override
    protected int getPageLength() {
        return 65536;
    }

    @Override
    protected void sendConfigurationMessages() {
        super.sendConfigurationMessages();
        sendDecodeCfg(0);
    }

}
