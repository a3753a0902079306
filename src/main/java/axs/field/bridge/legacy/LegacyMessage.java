/*
 * Describes one legacy protocol message. It covers how its output bytes are built from a device
 * bean, its code and data length, the reply bytes it accepts and whether it is broadcast.
 */
package axs.field.bridge.legacy;

import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

public interface LegacyMessage {
  /**
   * A single zero byte, which checkReply treats as accepting any reply.
   */
  public final static byte[] DONT_CARE_REPLY_ARRAY = {(byte)0x00};
  
  public int getDataMessage(byte[] data, int offset);
    
  public byte getCodeMessage();
  
  public int getDataLenght();
  
  public byte[] getReply();  
  
  public ByteStore getOutMessage(LegacyDeviceBean bean, boolean broadcast);
  
  public int getMinLenght();  
  
  public boolean isBroadcast();
      
  public ByteStore getByteStore();
  
}
