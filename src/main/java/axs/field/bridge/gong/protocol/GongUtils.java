/*
 * Builds and takes apart Gong frames, in which header fields, addresses, times and CRCs travel as
 * ASCII digits or hex characters. getMessage pads the frame and writes SOM, a two-digit address
 * and six fixed digits. It then lets the GenericGongMsg write its data and appends a CRC over
 * everything from SOM onward, then END and the trailing pad. On the receiving side, getTo through
 * getPriority read two-digit fields at fixed offsets, and getCommand and getData split the rest at
 * the first DTA byte. The toString and getMessage overloads that take a ByteStore cut out the part
 * between SOM and END, and the time and short helpers turn values into fixed-width hex text.
 */
package axs.field.bridge.gong.protocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.gong.protocol.messages.GenericGongMsg;
import axs.field.bridge.legacy.MsgUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GongUtils
{
  /**
   * Reads two ASCII decimal digits as a number, e.g. bytes '4','2' give (0x34-0x30)*10+(0x32-0x30)
   * = 42. A null buffer, or one shorter than pos+2, gives 0, but bytes that are not digits are not
   * rejected.
   */
  public static int getShort(final byte[] buf,final int pos)
  {
    return buf == null || buf.length < 2+pos? 0 : (buf[0+pos]-0x30)*10 + (buf[1+pos]-0x30);
  }
  
  /**
   * The header holds four two-digit fields back to back, so pos points at the first and each
   * getter reads two bytes further on.
   */
  public static int getTo(final byte [] buf,final int pos) { return getShort(buf,0+pos);} 
  public static int getFrom(final byte [] buf,final int pos) { return getShort(buf,2+pos);}
  public static int getNumber(final byte [] buf,final int pos) { return getShort(buf,4+pos);}
  public static int getPriority(final byte [] buf,final int pos) { return getShort(buf,6+pos);}
  
  /**
   * The command text starts at byte 8, after the header, and runs to the first DTA byte, or to
   * length when there is none; e.g. with DTA at index 13 it is the 5 bytes 8..12.
   */
  public static String getCommand(final byte [] buf,final int length)
  {
    final int posOfDta = getStartOfDataIndex(buf,length); 
    final ByteStore store = new ByteStore(buf);
    store.move(8);
    return store.getByteString(posOfDta==-1 ? length-8 : posOfDta-8);    
  }
  
  /**
   * Returns the bytes after the first DTA up to length, so a DTA at index 13 with length 20 yields
   * 6 bytes; with no DTA the result is an empty array, not null.
   */
  public static byte [] getData(final byte [] buf,final int length)
  {
    final int posOfDta = getStartOfDataIndex(buf,length);
    if(posOfDta == -1) return new byte[]{};
    
    final ByteStore store = new ByteStore(buf);
    store.move(posOfDta+1);
    final byte [] data = new byte[length-(posOfDta+1)];
    store.read(data);
    return data;
  }

  /**
   * Starts at index 8 so a DTA-valued byte inside the header is never taken as the data start; -1
   * means none below length.
   */
  private static int getStartOfDataIndex(final byte[] buf,final int length)
  {
    for(int i=8;i<length;i++) if(buf[i] == GongProtocol.GONG_DTA) return i;
    return -1;
  }
  
  /**
   * A null bean falls back to the bean stored on the message; if both are null the frame gets no
   * padding and address "00".
   */
  public static ByteStore getMessage(final LegacyDeviceBean bean,final GenericGongMsg msg,final boolean isGeneralAddress)
  {
    final LegacyDeviceBean device = bean==null? msg.getBean() : bean;
    return getMessage(device==null?0:(int)device.getLeadingPad(),device==null?0:(int)device.getTrailingPad(),device==null?getAddress(0):device.getAddr(),msg,isGeneralAddress);
  }
  
  /**
   * Every frame is built in this fixed 1000-byte store, so padding, header, data, CRC and END
   * together must fit in it.
   */
  public static ByteStore newBuffer() { return new ByteStore(1000); }
  
  /**
   * Writes from index 0: leadingPad GONG_TRL bytes, then the frame, then trailingPad GONG_TRL
   * bytes, and resizes the store to the final length.
   */
  public static ByteStore getMessage(final int leadingPad,final int trailingPad,final byte [] addr,final GenericGongMsg msg,final boolean isGeneralAddress)
  {
    final ByteStore store = newBuffer();
    final byte[] buf = store.array();
    // addTrailing returns the index after the padding, which is where SOM goes and where the CRC
    // range starts.
    final int trailing = MsgUtils.addTrailing(buf, 0, leadingPad, GongProtocol.GONG_TRL);
    int pos = trailing;
    buf[pos++] = GongProtocol.GONG_SOM;
    // A general address replaces the device address with "00", the same two bytes getAddress(0)
    // produces.
    buf[pos++] = isGeneralAddress ? (byte)0x30 : addr[0];
    buf[pos++] = isGeneralAddress ? (byte)0x30 : addr[1];
    buf[pos++] = 0x30;
    buf[pos++] = 0x30;
    buf[pos++] = 0x30;
    buf[pos++] = 0x31;
    buf[pos++] = 0x30;
    buf[pos++] = 0x33;
    // The message writes its command and data from here and returns the next free index.
    pos = msg.getDataMessage(buf, pos);
    // The CRC covers SOM, header and data, pos-trailing bytes starting at SOM; the leading pad is
    // left out.
    final short crcData = GongCrc.getCrc(0, buf, trailing, pos-trailing);
    // The 16-bit CRC goes out as hex text, left byte first, so it takes four characters before
    // END.
    pos = MsgUtils.addHex(buf, pos, MathUtils.getLeftByte(crcData),true);
    pos = MsgUtils.addHex(buf, pos, MathUtils.getRightByte(crcData),true);
    buf[pos++] = GongProtocol.GONG_END;
    store.resize(MsgUtils.addTrailing(buf, pos, trailingPad, GongProtocol.GONG_TRL));
    return store;
  }

  public static String toString(final ByteStore store,final boolean hasCrc)
  {
    if(store == null) return "[null]";
    // Both ends are found independently: no SOM starts at 0, and no END ends at the last byte and
    // keeps any CRC. Example: SOM at 0 and END at 10 with hasCrc give start 1 and end 5, so the
    // CRC characters 6..9 are left out.
    int start = store.indexOf(GongProtocol.GONG_SOM);
    if(start == -1) start = 0; else start += 1;
    int end = store.lastIndexOf(GongProtocol.GONG_END);
    if(end == -1) end = store.size()-1; else {
      end -= 1;
      if(hasCrc) end -= 4;
    }
    
    return DataPrinter.toString(store.array(),start,end-start+1);
  }
  
  /**
   * Same slicing as toString, but returns the slice as a ByteStore over store.array() with that
   * offset and length.
   */
  public static ByteStore getMessage(final ByteStore store,final boolean hasCrc)
  {
    if(store == null) return null;
    int start = store.indexOf(GongProtocol.GONG_SOM);
    if(start == -1) start = 0; else start += 1;
    int end = store.lastIndexOf(GongProtocol.GONG_END);
    if(end == -1) end = store.size()-1; else {
      end -= 1;
      if(hasCrc) end -= 4;
    }
    return new ByteStore(store.array(),start,end-start+1);
  }
  
  /**
   * Encodes 0..99 as two ASCII digits, e.g. 7 gives '0','7'; larger values give a non-digit first
   * character.
   */
  public static byte [] getAddress(final int num)
  {
    return new byte[]{(byte)(0x30 + num/10),(byte)(0x30 + num%10)};
  }
  
  /**
   * Same decoding as getShort but without the null or length check, so a short buffer throws.
   */
  public static int getAddress(final byte [] buf,int pos)
  {
    return (buf[0+pos]-0x30)*10 + (buf[1+pos]-0x30);
  }
  
  /**
   * No padding and never the general address.
   */
  public static ByteStore getMessage(final int address,final GenericGongMsg msg)
  {
    return getMessage(0,0,getAddress(address),msg,false);
  }
  
  public static long getDateTime(final byte[] buf,int pos)
  {
    // Reads the seconds with MsgUtils.getInt and converts them as getDateTime(long) does.
    return getDateTime(MsgUtils.getInt(buf, 0, true));
  }
  
  public static long getDateTime(final long seconds)
  {
    return GongTime.getTimeMillis(seconds);
  }
  
  /**
   * Converts to device seconds via GongTime and writes the four bytes of that int least
   * significant first, two hex characters per byte; the result is always pos+8.
   */
  public static int writeDateTime(final byte [] buf,int pos,long milis)
  {
    int seconds = GongTime.getTimeSecs(milis);
    ByteBuffer temp = ByteBuffer.allocate(4);
    temp.order(ByteOrder.LITTLE_ENDIAN);
    temp.putInt(seconds);    
    byte[] temp0 = temp.array();
    for (int i = 0; i < 4; i++) MsgUtils.addHex(buf, pos+(i*2), temp0[i]);
    
    return pos+8;
  }
  
  /**
   * Only the low 16 bits of val are used; when isBigEndian is true the two bytes are swapped
   * first, then each byte becomes two hex characters and the index after the four characters is
   * returned.
   */
  public static int putShort(byte [] buf,int pos,int val,boolean isBigEndian)
  {
    short temp0 = MathUtils.getRightShort(val);
    temp0 = isBigEndian ? MathUtils.swap(temp0) : temp0;
    return MsgUtils.addHex(buf,MsgUtils.addHex(buf,pos, MathUtils.getLeftByte(temp0)),MathUtils.getRightByte(temp0));
  }

  /**
   * The 8-byte store matches the eight characters writeDateTime writes.
   */
  public static String getGongDateTime(long currentTimeMillis)
  {
    final ByteStore store = new ByteStore(8);
    GongUtils.writeDateTime(store.array(), 0, currentTimeMillis);
    return store.getByteString(store.size());
  }

  /**
   * The string goes through MsgUtils.toBcdArray before the CRC; the bytes are swapped here and
   * getShort gets false, so no second swap happens.
   */
  public static String getCrc(final String string)
  {
    final byte[] buf = MsgUtils.toBcdArray(string);    
    final short crc = GongCrc.getCrc(0, buf, 0 ,buf.length);    
    return GongUtils.getShort(MathUtils.swap(crc), false);
  }

  /**
   * Keeps the low 16 bits, swaps them when the flag is true, and prints them as unsigned
   * upper-case hex padded with '0' to four characters.
   */
  public static String getShort(int val,boolean isNativeEndian)    
  {
    short temp0 = MathUtils.getRightShort(val);
    return TextUtils.addChars(Integer.toHexString(MathUtils.getUnsignedShort(isNativeEndian?MathUtils.swap(temp0) : temp0)).toUpperCase(),4,true,'0');
  }
  
  /**
   * Round-trip check: reads seconds from the sample characters, prints the converted time beside a
   * fixed reference date, then re-encodes it with writeDateTime so both hex dumps can be compared.
   */
  public static void main(String [] args)
  {
    byte [] b = new byte[]{0x34,0x38,0x34,0x31,0x43,0x36,0x32,0x37};    
    DateTime d = new DateTime(2011, 2, 22, 10, 17,44); 
    int i = MsgUtils.getInt(b, 0, true);
    long l = getDateTime(i);
    System.out.println("SECONDS: "+i);
    System.out.println("MY:"+new DateTime(l).getDateTime());
    System.out.println("RL:"+d.getDateTime());

    byte [] a = new byte[8];
    writeDateTime(a,0,l);
    
    System.out.println(TextUtils.toHexString(b));
    System.out.println(TextUtils.toHexString(a));
    
  }
}
