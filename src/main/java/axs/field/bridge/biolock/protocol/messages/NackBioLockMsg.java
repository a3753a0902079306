package axs.field.bridge.biolock.protocol.messages;

/** Get Nak message for biolock. */
public class NackBioLockMsg extends AckBioLockMsg {
  /** Return the type of the message. */
  @Override
  protected byte getRequestType(){ return 0x02; } /* NACK */
}
