package axs.field.bridge.siku.protocol;

/**
 * Callback that turns a received packet into the message to send back.
 */
public interface SikuPacketHandler {

  GenericSikuMsg handlePacket(SikuPacket packet);
}
