package axs.field.bridge.tmc.connector;

/**
 * Hooks called for each packet received or sent on a link.
 */
public interface DataPacketHandler {
    
    /**
     * Return TRUE if handled
     */
    public boolean receive(NodeDataPacket message, String address);

    /**
     * Return TRUE if handled
     */
    public boolean sending(NodeDataPacket message, String address);
}
