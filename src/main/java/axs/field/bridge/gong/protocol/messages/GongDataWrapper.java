/*
 * Writes the DTA marker and, once the caller has written the data, a CRC over that data. start
 * must be called before addCrc on the same instance, because start records where the data begins.
 */
package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.gong.protocol.GongPacket;
import axs.field.bridge.gong.protocol.GongProtocol;
import axs.field.bridge.gong.protocol.GongUtils;

//DTA<Data><CRC>
public class GongDataWrapper
{
  /**
   * One DTA byte plus the four hex characters putShort writes for the CRC.
   */
  public final static int SIZE = 5;
  
  /**
   * Index of the first data byte, just past DTA; 0 until start runs.
   */
  private int dta;
  
  public int start(final byte [] buf,int pos)
  {
    buf[pos++] = GongProtocol.GONG_DTA;
    dta = pos;
    return pos;
  }

  public int addCrc(byte [] buf,final int pos)
  {
    // The CRC covers only the data written since start, not the DTA byte, and is written without a
    // byte swap.
    final int len = pos - dta;
    return GongUtils.putShort(buf, pos, GongPacket.getDataCrc(buf, dta, len), false);
  }
  
}
