package axs.field.bridge.biolock.protocol.messages;

/** Get Ack message for biolock. */
public class AckBioLockMsg extends GenericBioLockMessage {
  public static final int ACK_TOTAL_LENGTH = 4;
  
  @Override
  public byte getCodeMessage() {
    // Command code shared by ACK and NACK; the request type byte tells them apart.
    return 0x01;
  }
}
