/*
 * Shared base for all Siku messages. Each subclass supplies its two-character command through
 * getCmd and may add data bytes; framing is left to SikuUtils.getMessage. By default there is no
 * data, the reply is "don't care" and the message counts as complete. The static is helpers
 * compare a message's command with a given byte array.
 */
package axs.field.bridge.siku.protocol;

import axs.field.bridge.legacy.CachedLegacyMsg;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.SikuBean;
import axs.util.ArrayUtils;
import axs.util.ByteStore;

public abstract class GenericSikuMsg extends CachedLegacyMsg {
  
  private SikuBean bean = null;
  
  public final LegacyDeviceBean getBean() { return bean; }
  
  @Override
  public byte[] getReply() {
    return DONT_CARE_REPLY_ARRAY;
  }
  
  @Override
  public int getMinLenght() {
    return 1;
  }

  @Override
  protected ByteStore createMessage(LegacyDeviceBean bean, boolean isRs485) {
    // The bean is kept only when it is a SikuBean; any other bean, or null, leaves the earlier
    // value in place.
    if(bean != null && bean instanceof SikuBean)
      this.bean = (SikuBean) bean;
    return SikuUtils.getMessage(bean, this, isRs485);
  }

  boolean isNotChecksum() {
    // With no SikuBean recorded yet, checksums are treated as enabled.
    return bean == null ? false : bean.isNotChecksum();
  }
  
  protected abstract byte[] getCmd();
  
  @Override
  public int getDataMessage(byte[] msg, int pos) {
    return pos;
  }
  
  @Override
  public int getDataLenght() {
    return 0;
  }
  
  public boolean isComplete() { return true; }
  
  public static final boolean is(GenericSikuMsg msg, byte[] cmd) {
    return is(msg, cmd, cmd.length);
  }
  
  public static final boolean is(GenericSikuMsg msg, byte[] cmd, int cmdLen) {
    // A null message or a null command never matches, so AckMsg and NakMsg are never equal to any
    // command. A match needs the same length and the same bytes.
    return msg == null || msg.getCmd() == null ? false : msg.getCmd().length == cmdLen && ArrayUtils.equals(msg.getCmd(), cmd);
  }
}
