/*
 * Splits a received gong packet into header fields, command and data with GongUtils, and checks
 * packet CRCs. Header fields are taken at the given offset, while command and data are taken at
 * the store's current position. The static CRC check expects the last four bytes of a range to
 * hold the checksum and recomputes it over the bytes before them through getDataCrc, which runs
 * GongCrc on a BCD form of those bytes.
 */
package axs.field.bridge.gong.protocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class GongPacket
{
  private final int to;
  private final int from;
  private final int number;
  private final int priority;
  private final String command;
  private final byte[] data;

  //-----------------------------------------------------------------------------------------------
  public GongPacket(ByteStore bs, int offset)
  //-----------------------------------------------------------------------------------------------
  {
    byte[] buf= bs.array();
    int position= bs.getPosition();

    to= GongUtils.getTo(buf, offset);
    from= GongUtils.getFrom(buf, offset);
    number= GongUtils.getNumber(buf, offset);
    priority= GongUtils.getPriority(buf, offset);

    command= GongUtils.getCommand(buf, position);
    data= GongUtils.getData(buf, position);
  }
  //-----------------------------------------------------------------------------------------------

  public int getTo()
    { return to; }

  public int getFrom()
    { return from; }

  public int getNumber()
    { return number; }

  public int getPriority()
    { return priority; }

  public String getCommand()
    { return command; }

  public byte[] getData()
    { return data; }

  public boolean isEmptyData()
    { return (data==null) || data.length<=0; }

  public boolean isZeroData()
    { return TextUtils.isZero(data) || TextUtils.isZeroChar(data); }

  public boolean isCrcValid()
    { return isCrcValid(getData()); }

  //---------------------------------------------------------------------
  public static boolean isCrcValid(byte[] data)
  //---------------------------------------------------------------------
  {
    return (data==null) ? false : isCrcValid(data, 0, data.length);
  }
  //---------------------------------------------------------------------

  //---------------------------------------------------------------------
  public static boolean isCrcValid(byte[] data, int offset, int length)
  //---------------------------------------------------------------------
  {
    // Four or fewer bytes cannot hold anything besides the checksum, so they are rejected. For a
    // 38-byte packet, the stored value is read at offset+34 and compared with the CRC of the first
    // 34 bytes.
    if(data==null || length<=4)
      { return false; }

    short hex= MsgUtils.getShort(data, offset+length-4);

    int crc= getDataCrc(data, offset, length-4);

    return hex==crc;
  }
  //---------------------------------------------------------------------


  public static short getDataCrc(byte[] data, int offset, int length)
  {
    // The range is first turned into a byte string and then into a BCD array, so the CRC runs over
    // the converted bytes. The CRC starts from 0, and its bytes are swapped before the comparison.
    ByteStore bs= new ByteStore(data, offset, length);
    byte[] b= MsgUtils.toBcdArray(bs.getByteString(bs.size()));
    return MathUtils.swap(GongCrc.getCrc(0, b, 0, b.length));
  }

  public String toString()
  {
    return "[to="+to+
      ",from="+from+
      ",number="+number+
      ",priority="+priority+
      ",command="+command+
      ",data="+DataPrinter.toString(data)+"]";
  }
}
