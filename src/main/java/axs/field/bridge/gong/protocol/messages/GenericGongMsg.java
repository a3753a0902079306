/*
 * Base for Gong requests: subclasses supply the data text, its length and a message code, and
 * createMessage turns them into a framed ByteStore through GongUtils.getMessage. Replies are
 * parsed into a GongStruct; by default the whole reply is one byte string, and an empty one counts
 * as an acknowledgement. Subclasses override getReply(ByteStore) to describe their own reply
 * layout.
 */
package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.gong.protocol.GongByteString;
import axs.field.bridge.gong.protocol.GongStruct;
import axs.field.bridge.gong.protocol.GongUtils;
import axs.field.bridge.gong.protocol.GongVar;
import axs.field.bridge.legacy.CachedLegacyMsg;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

public abstract class GenericGongMsg extends CachedLegacyMsg
{
  /**
   * Last non-null bean passed to createMessage; GongUtils.getMessage uses it when called with a
   * null bean.
   */
  private LegacyDeviceBean bean = null;
  
  public final LegacyDeviceBean getBean()
  {
    return bean;
  }

  @Override
  public byte[] getReply()
  {
    return DONT_CARE_REPLY_ARRAY;
  }

  @Override
  public int getMinLenght() 
  { 
    return 12;
  }

  @Override
  protected ByteStore createMessage(final LegacyDeviceBean bean,boolean isAddressGeneral)
  {
    // A null bean keeps the earlier one, so a message once sent to a device keeps that device's
    // pads and address.
    if(bean != null) this.bean = bean;
    return GongUtils.getMessage(bean,this,isAddressGeneral);
  }
  
  /**
   * Wraps the raw bytes and goes through the overridable getReply(ByteStore), so subclasses apply
   * their own layout.
   */
  public final GongStruct getReply(final byte [] buf)
  {
    return getReply(new ByteStore(buf));
  }
  
  public GongStruct getReply(final ByteStore store)
  {
    return new Reply(store);
  }
  
  public static class Reply extends GongStruct
  {

    public Reply(byte[] buf)
    {
      this(new ByteStore(buf));
    }
    
    public Reply(ByteStore store)
    {
      super(new GongVar[]{new GongByteString("message",store)});
    }
    
    public String getMessage()
    {
      return getByteString(0).getValue();
    }
    
    /**
     * An empty message is the acknowledgement.
     */
    public boolean isAck()
    {
      return getMessage().length() == 0;
    }
    
    @Override
    public String toString()
    {
      return isAck() ? "[ACK]": super.toString();
    }

  }

}
