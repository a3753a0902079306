package axs.field.bridge.biolock.protocol.messages;

import axs.field.bridge.biolock.protocol.BioLockUtils;
import axs.field.bridge.legacy.CachedLegacyMsg;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

public abstract class GenericBioLockMessage extends CachedLegacyMsg {
  private LegacyDeviceBean bean;
  
  public GenericBioLockMessage() {
    bean = null;
  }
  
  /** Get the bean that was used in the creation of this message (could be null). */
  public final LegacyDeviceBean getBean() {
    return bean;
  }
  
  @Override
  protected ByteStore createMessage(LegacyDeviceBean bean, boolean isBroadcast){
    // A null bean does not clear the bean stored by an earlier call.
    if(bean!=null)
      this.bean = bean;
    return BioLockUtils.getMessage(bean, this, isBroadcast);
  }

  @Override
  public int getMinLenght() {
    // Shortest reply accepted by receiveChecked: LEN, address, command, one data byte and
    // checksum.
    return 5;
  }
  
  @Override
  public byte[] getReply() {
    return DONT_CARE_REPLY_ARRAY; // NOTE: don't check if answer matches req
  }
  
  @Override
  public int getDataMessage(byte[] out, int i){
    // The single data byte is the request type, matching getDataLenght of 1.
    out[i++] = getRequestType();
    return i;
  }
  
  @Override
  public int getDataLenght() {
    return 1;
  }
  
  /** Return the type of the message. */
  protected byte getRequestType(){ return 0x01; } /* ACK */
}
