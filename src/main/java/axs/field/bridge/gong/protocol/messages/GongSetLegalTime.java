/*
 * Sends "TL,SE" followed by a DTA-wrapped block holding a short set to 1 and the start and end of
 * legal time from LegalHourResolver, then a CRC over that block. LegSol describes a structure of
 * the same shape: a flag, two times and a CRC.
 */
package axs.field.bridge.gong.protocol.messages;

import axs.field.bridge.gong.protocol.GongInt;
import axs.field.bridge.gong.protocol.GongLong;
import axs.field.bridge.gong.protocol.GongStruct;
import axs.field.bridge.gong.protocol.GongUtils;
import axs.field.bridge.gong.protocol.GongVar;
import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.LegalHourResolver;

public class GongSetLegalTime extends GenericGongMsg
{
  private static final String COMMAND = "TL,SE";
  
  @Override
  public int getDataMessage(byte[] buf, int pos)
  {
    final LegalHourResolver resolver = LegalHourResolver.getLegalHourResolver();
    
    pos = MsgUtils.addStr(buf, pos, COMMAND);
    final GongDataWrapper wrapper = new GongDataWrapper();
    // start must come before the block and addCrc after it, so the CRC covers exactly the short
    // and the two times.
    pos = wrapper.start(buf, pos);
    // Written with its bytes swapped, as four hex characters.
    pos = GongUtils.putShort(buf, pos, 1, true);
    // Each time takes eight hex characters from writeDateTime.
    pos = GongUtils.writeDateTime(buf,pos,resolver.startLegalTime());
    pos = GongUtils.writeDateTime(buf,pos,resolver.endLegalTime());
    return wrapper.addCrc(buf, pos);
  }

  @Override
  public byte getCodeMessage()
  {
    return 0x21;
  }
  
  @Override
  public int getDataLenght()
  {
    // 5 command characters, 5 for DTA and CRC, 4 for the short and 8 for each time, 30 in all,
    // matching what getDataMessage writes.
    return COMMAND.length() + GongDataWrapper.SIZE + 4+8+8;
  }
  
  @Override
  protected boolean isCacheDisabled()
  {
    // Returns true because the payload is computed from LegalHourResolver each time it is built.
    return true;
  }
  
  public static class LegSol extends GongStruct
  {
    public LegSol(final ByteStore store)
    {
      super(new GongVar[]{
          new GongInt("onOff",store),
          new GongLong("time[0]",store),
          new GongLong("time[1]",store),
          new GongInt("crc",store)
      });
    }

    /**
     * Nonzero means on; both times convert from device seconds like the record date.
     */
    public boolean isOnOff() { return getInt(0).getValue() != 0;}
    public DateTime getLegalTime() {return new DateTime(GongUtils.getDateTime(getLong(1).getValue()));}
    public DateTime getSolarTime() {return new DateTime(GongUtils.getDateTime(getLong(2).getValue()));}
  }

}
