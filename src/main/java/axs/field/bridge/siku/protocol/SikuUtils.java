/*
 * Frames and unframes the ASCII serial packets used by the Siku protocol messages. Outgoing frames
 * are built by getMessage(): optional padding, SOH, a two-character address, an optional STX with
 * a two-character command, the message payload, an optional ETX, a checksum byte, CR, and padding.
 * Incoming frames are read byte by byte from SOH to CR, their checksum is verified, and clean()
 * strips the framing so that SikuPacket gets the command and payload. Fixed-width decimal and hex
 * text helpers used by the message classes are also here.
 */
package axs.field.bridge.siku.protocol;

import axs.db.util.DataPrinter;
import axs.field.ProtocolDebugger;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.MsgUtils;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings({"WeakerAccess"})
public class SikuUtils {
  private static final int MAX_PACKET_LENGTH = 255;
  private static final boolean DROP_MULTIPLE_MESSAGE = false;

  // Address width in hex digits: types 0 and 2 use 4 digits, every other type uses 6.
  public static int getMemLen(byte type) { return type == 0 || type == 2 ? 4 : 6; }
  public static boolean isSiku(byte type) { return type == 0 || type == 2; }  // siku has 64kb address
  public static String getMem(byte type, int addr) { return hex(addr, getMemLen(type)); }
  public static String memToString(byte type, int addr, int data) {
    return getMem(type, addr) + "," + hex(data, 8);
  }
  // Unpadded uppercase hex, unlike the fixed-width getMem(byte, int).
  public static String getMem(int addr) { return Integer.toHexString(addr).toUpperCase(); }
  public static String memToString(int addr, int data) {
    return getMem(addr) + "," + hex(data, 8);
  }

  public static String toString(int code) { return TextUtils.getString(LegacyProtocol.MSG_STRING, code); }

  // Returns null when the checksum fails, because receive() then yields null and
  // getPacket(ByteStore) passes it through.
  public static SikuPacket getPacket(ProtocolDebugger debugger, InputStream stream, String tag, boolean notChecksum) throws IOException {
    return getPacket(receive(debugger, stream, tag, notChecksum));
  }

  public static SikuPacket getPacket(ByteStore data) throws IOException {
    if (data == null) return null;
    ByteStore message = getMessage(data);
    message.seek(message.size());
    // The flag checks for STX and ETX anywhere in the raw frame, not only at the header position
    // that clean() looks at.
    boolean complete = data.indexOf(SikuProtocol.STX) != -1 && data.indexOf(SikuProtocol.ETX) != -1;
    return new SikuPacket(message, complete);
  }

  private static ByteStore receive(ProtocolDebugger debugger, InputStream stream, String tag, boolean notChecksum) throws IOException {
    return receive(debugger, stream, new ByteStore(MAX_PACKET_LENGTH), tag, notChecksum);
  }

  @SuppressWarnings({"UnnecessaryUnboxing"})
  public static ByteStore receive(ProtocolDebugger debugger, InputStream stream, ByteStore store, String tag, boolean notChecksum) throws IOException {
    int len  = receive(debugger, stream, store, tag, SikuProtocol.SOH, SikuProtocol.CR);
    if (len > 0) {
      if (debugger.isProtocolDebug()) debugger.debug("READ[" + tag + "]: " + len);
      ByteStore buff = new ByteStore(store.array(), 0, len);
      byte[] buffer = buff.array(); int size = buffer.length;
      byte checkSum = buffer[size - 2];
      byte check = checksum(buffer, 0, size - 2, notChecksum);
      if (checkSum == check) {
        if (debugger.isProtocolDebug()) {
          ByteStore msg = buff;
          String str = toString(msg);
          debugger.debug("RCV[" + tag + "]: " + str + " " + DataPrinter.toString(buff) + " (len=" + buff.size() +",pos=" + buff.getPosition() + ")");
        }
        return buff;
      }
      else debugger.error("ERR[" + tag + "]: " + DataPrinter.toString(buff));
    }
    return null;
  }

  private static byte readByte(InputStream stream) throws IOException {
    int b = stream.read();
    // End of stream becomes an exception, so the read loops in receive() cannot spin forever on
    // -1.
    if (b == -1) throw new IOException("EOF RECEIVED!");
    else return MathUtils.getByte(b);
  }

  // Bytes before the start marker are discarded. The buffer is rewound so that a reused store is
  // overwritten from index 0. The size check runs before each put, so a frame may fill the whole
  // capacity (255 bytes through receive(stream, tag)), and one more byte throws, losing what was
  // read.
  private static int receive(Debugger debugger, InputStream stream, ByteStore buffer, String tag, byte start, byte end) throws IOException {
    buffer.rewind();
    byte b = readByte(stream);
    while (b != start) b = readByte(stream);
    buffer.putByte(b);
    int capacity = buffer.array().length;
    while (true) {
      b = readByte(stream);
      if (buffer.getPosition() >= capacity) throw new IOException("PACKET TOO LONG!");
      buffer.putByte(b);
      if (b == end) break;
    }
    return buffer.getPosition();
  }

  // An empty or null code is replaced by a random string of size decimal digits.
  public static String rand(String code, int size) {
    return TextUtils.isEmpty(code) ? MathUtils.randString('0', '9', size) : code;
  }

  public static String dec(int v, int digit) {
    return TextUtils.trunc(Integer.toString(v), digit, true, '0');
  }

  public static String hex(int v, int digit) {
    return TextUtils.trunc(Integer.toHexString(v).toUpperCase(), digit, true, '0');
  }

  public static int dec(String v) {
    return Integer.parseInt(v, 10);
  }

  // The text is parsed as a long, so 8-digit values above 7FFFFFFF such as "FF000301" do not
  // overflow before MathUtils.getRightInt turns the value into an int.
  public static int hex(String v) {
    return MathUtils.getRightInt(Long.parseLong(v, 16));
  }

  public static String toString(ByteStore buff) {
    return DataPrinter.toString(clean(buff));
  }

  private static ByteStore getMessage(ByteStore buff) { return clean(buff); }

  // For a full frame SOH a a STX c c p1..pn ETX cs CR, the value of off is 4, which keeps the
  // command, and end is CR index minus 3, the last payload byte. With n=4 that is off 4, CR at 12,
  // end 9, giving 6 bytes "cc"+payload. A short frame without STX skips 3 bytes at the front and 2
  // before CR. Without SOH the result starts at 0, and without CR it runs to the end. The Math.max
  // keeps the length at zero or more.
  private static ByteStore clean(ByteStore buff) {
    if (buff == null) return null;
    int start = buff.indexOf(SikuProtocol.SOH);
    int off, end;
    boolean complete;
    if (start == -1) { off = 0; complete = false; }
    else {
      // The bounds test comes first, so a truncated header cannot index past the data.
      complete = start + 3 < buff.size() && buff.array()[start + 3] == SikuProtocol.STX;
      off = start + (complete ? 4 : 3);
    }
    end = buff.indexOf(SikuProtocol.CR, off);
    end = end == -1 ? buff.size() - 1 : end - (complete ? 3 : 2);
    end = Math.max(end, off - 1);
    return new ByteStore(buff.array(), off, end - off + 1);
  }

  @SuppressWarnings({"PointlessBitwiseExpression", "AssignmentToMethodParameter"})
  private static byte checksum(byte[] buff, int off, int len, boolean notChecksum) {
    byte cs = 0;
    for (int i = 0; i < len; i++) cs = MathUtils.xor(cs, buff[off + i]);
    if (notChecksum) cs = MathUtils.not(cs);
    return cs == SikuProtocol.SOH || cs == SikuProtocol.CR ? MathUtils.inc(cs) : cs;
  }

  // One byte per character, with no bounds check. The caller must leave room, and the returned
  // index points just past the text.
  public static int addString(String text, byte[] buffer, int index) {
    char c;
    for (int i = 0; i < text.length(); i++) {
      c = text.charAt(i);
      buffer[index++] = MathUtils.getByteFromChar(c);
    }
    return  index;
  }

  // Two ASCII decimal digits, so 7 gives '0','7' and 42 gives '4','2'. Only 0 to 99 produce two
  // digit characters.
  public static byte[] getAddress(int addr) {
    byte[] aa = new byte[2];
    aa[0] = (byte)('0' + addr / 10);
    aa[1] = (byte)('0' + addr % 10);
    return aa;
  }

  public static ByteStore getMessage(LegacyDeviceBean devBean, GenericSikuMsg msg, boolean broadCast) {
    // An explicit bean wins over the message's own. With neither, there is no padding and the
    // address is "00".
    final LegacyDeviceBean bean = devBean == null ? msg.getBean() : devBean;
    return getMessage(bean == null ? 0 : (int) bean.getLeadingPad(), bean == null ? 0 : (int) bean.getTrailingPad(),
                      bean == null ? getAddress(0) : bean.getAddr(), msg, broadCast);
  }

  public static ByteStore newBuffer() { return new ByteStore(1000); }

  public static ByteStore getMessage(int addr, GenericSikuMsg msg) {
    return getMessage(0, 0, getAddress(addr), msg, false);
  }

  public static ByteStore getMessage(int leadingPad, int trailingPad, byte[] addr, GenericSikuMsg msg, boolean broadCast) {
    ByteStore buff = newBuffer();
    // The value offs marks the SOH, so the checksum covers SOH through ETX (or through the
    // payload) but none of the leading padding.
    byte[] buffer = buff.array(); int off = MsgUtils.addTrailing(buffer, 0, leadingPad, SikuProtocol.TRL), offs = off;
    buffer[off++] = SikuProtocol.SOH;
    // Broadcast frames always carry address "00", whatever addr holds.
    buffer[off++] = broadCast ? (byte) '0' : addr[0];
    buffer[off++] = broadCast ? (byte) '0' : addr[1];
    // Only complete messages get the STX, command and ETX wrapper that clean() recognises through
    // the STX at offset 3.
    boolean fullMessage = msg.isComplete();
    if (fullMessage) {
      buffer[off++] = SikuProtocol.STX;
      buffer[off++] = msg.getCmd()[0];
      buffer[off++] = msg.getCmd()[1];
    }
    off = msg.getDataMessage(buffer, off);
    if (fullMessage) buffer[off++] = SikuProtocol.ETX;
    buffer[off++] = checksum(buffer, offs, off - offs, msg.isNotChecksum());
    buffer[off++] = SikuProtocol.CR;
    // The store is cut to the real frame length, trailing padding included.
    buff.resize(MsgUtils.addTrailing(buffer, off, trailingPad, SikuProtocol.TRL));
    return buff;
  }

  public static void main(String[] args) {
    System.out.println(MathUtils.getRightInt(Long.parseLong("FF000301", 16)));

  }
}
