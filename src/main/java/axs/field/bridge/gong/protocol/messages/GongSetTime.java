/*
 * Sets the device clock: sends "TI,SE", a DTA byte and the current system time as eight hex
 * characters, with no data CRC, unlike GongSetLegalTime.
 */
package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.gong.protocol.GongProtocol;
import axs.field.bridge.gong.protocol.GongUtils;
import axs.field.bridge.legacy.MsgUtils;

public class GongSetTime extends GenericGongMsg
{
  private static final String COMMAND = "TI,SE";
  
  @Override
  public int getDataMessage(byte[] buf, int pos)
  {
    pos = MsgUtils.addStr(buf, pos, COMMAND);
    buf[pos++] = GongProtocol.GONG_DTA;
    // The time is read when the data is written, not when the message object is created.
    return GongUtils.writeDateTime(buf,pos,System.currentTimeMillis());
  }

  @Override
  public byte getCodeMessage()
  {
    return 0x04;
  }
  
  @Override
  public int getDataLenght()
  {
    // 5 command characters, 1 DTA byte and 8 time characters, 14 in all.
    return COMMAND.length() + 1+8;
  }
  
  @Override
  protected boolean isCacheDisabled()
  {
    // Returns true because each build embeds a fresh timestamp.
    return true;
  }

}
