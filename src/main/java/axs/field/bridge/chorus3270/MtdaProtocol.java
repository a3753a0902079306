/*
 * Frames and parses the text messages exchanged with a legacy device over raw streams. Outgoing
 * strings are encoded as CP037 (EBCDIC) and ended with a three-byte end mark, and incoming bytes
 * are read up to that same mark and decoded back. Sessions call a send method for each request and
 * then poll getLine, which enforces an inactivity timeout and, when nothing arrived, may resend
 * the last message kept by the recorder. Status replies are checked by checkStatusResponse and
 * then read at fixed character offsets for the transaction and time-sync flags. Each frame that is
 * sent or received is logged through the parent device's debugger.
 */
package axs.field.bridge.chorus3270;

import axs.db.util.DataPrinter;
import axs.field.bridge.BaseLegacyDevice;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class MtdaProtocol extends ProxyDebugger {
  public static final int    BASE_YEAR     = 1980;

  /**
   * Read once when the class loads, so changing the setting later has no effect on this class.
   */
  private static final boolean SHOW_HEX = AcSettings.isMtdaProtocolShowHex();

  public static final String EMPTY = "";
  private static final String MSG_STATUS    = "'  T400 ST";
  private static final String MSG_OK0       = "'  D400 OK";
  private static final String MSG_OK1       = "'  T400 OK";
  private static final String MSG_NO        = "'  T400 NO";
  private static final String MSG_LOGIN     = "'  MT01 ";
  private static final String STATUS_IN     = "'  \u0011B/";
  private static final String MSG_DATE      = "'  T400 DT ";
  private static final String MSG_TRANS     = "'  T400 TR";
  private static final String MSG_OPEN0     = "MT13";
  private static final String MSG_OPEN1     = "T400";
  
  /**
   * Three-byte terminator that send appends and endOfScreen looks for; strings returned by receive
   * still end with these three bytes, decoded.
   */
  private static final byte END_MARK_FIRST  = (byte) 0xff;
  private static final byte END_MARK_SECOND = (byte) 0xff;
  private static final byte END_MARK_LAST   = (byte) 0xef;
  private static final char RAW_CHAR        = 0x00db;
  
  public static final int RCV_BUFFER_SIZE       = 2048;
  public static final int SCREEN_RECEIVED_TIMEOUT = 2 * 1000;
  private static final int MESSAGE_TIMEOUT      = -1;
  
  /**
   * Time of the last non-empty read, in epoch milliseconds; checkTime measures the inactivity
   * timeout from here.
   */
  private long     lastReceived  = System.currentTimeMillis();
  /**
   * Inactivity limit in milliseconds; zero or a negative value turns checkTime off.
   */
  private int      timeout;  
  /**
   * Keeps the last message sent and its stream, so resend can repeat it.
   */
  private MessageRecorder recorder = new MessageRecorder();

  private int      waitBeforeSuspend = 0;
  private BaseLegacyDevice device = null;

  public MtdaProtocol(BaseLegacyDevice parent, int timeout) {
    super(parent);
    this.device = parent;
    this.timeout = timeout;    
  }

  /**
   * Reads one framed message and tests it for either open marker; an empty read gives false and
   * may trigger a resend inside getLine.
   */
  public boolean isLoginReceived(InputStream in) throws IOException {
    String str = getLine(in);
    boolean res = isLoginReceived(str);
    
    if(res) report("LOGIN: " + DataPrinter.toString(str));
    
    return res;
  }
  
  public boolean isLoginReceived(String str) {
    if(str == null)         return false;
    if(str.length() <= 0)   return false;
    
    // The marker may appear anywhere in the text, not only at the start.
    return (str.indexOf(MSG_OPEN0) != -1) || (str.indexOf(MSG_OPEN1) != -1);
  }
  
  public boolean isRawLoginReceived(InputStream in) throws IOException {
    String str = getLine(in);
    // getLine returns EMPTY rather than null when nothing arrived, so indexOf is always safe here.
    boolean res = str.indexOf(RAW_CHAR) != -1;

    if(res) report("RAW LOGIN: " + DataPrinter.toString(str));
    
    return res;
  }
  
  public void sendLogin(OutputStream out) throws IOException {
    send(out, MSG_LOGIN);
  }
  
  public void sendLoginConfirm(OutputStream out) throws IOException {
    send(out, "B1");    
  }
  
  public void sendOk(OutputStream out) throws IOException {
    // The OK variant is chosen from the old-protocol flag on the device bean.
    send(out, isOldProtocol() ? MtdaProtocol.MSG_OK0 : MtdaProtocol.MSG_OK1);
  }
  
  public void sendNo(OutputStream out) throws IOException {
    send(out, MtdaProtocol.MSG_NO);
  }
 
  public void sendStatusRequest(OutputStream out) throws IOException {
    send(out, MSG_STATUS);
  }
  
  /**
   * Drains pending frames until the device reports finished, logging each discarded frame as an
   * error. Returns "EMPTY" as soon as a read yields nothing, the exception text on an I/O failure,
   * or "FINISHED"; it does not run checkTime.
   */
  public String drop(InputStream in) throws IOException {
    if(in == null) return "NO_INPUT_STREAM";
    while(!device.isFinished()) {
      try {
        String str = receive(in);
        if(TextUtils.isEmpty(str)) {
          return "EMPTY";
        } else {
          error("DRP" + available(in), str);
        }
      } catch (IOException ioe) {
        error(ioe);
        return ioe.toString();
      }
    }
    
    return "FINISHED";
  }
  
  /**
   * checkTime runs before the read, so a stalled link fails with CloseForcedException even if data
   * is now waiting; a non-empty frame refreshes the timestamp, and an empty one may resend.
   */
  public String getLine(InputStream in) throws IOException {
    checkTime();
    String str = receive(in);
    
    if((str != null) && (str.length() > 0)) {
      updateTime();
      report("RCS" + available(in), str);
    } else {
      resend();
    }
    
    return str;
  }
  
  public byte[] getByteArray(InputStream in) throws IOException {
    checkTime();
    byte[] b = getArray(in);
    
    if((b != null) && (b.length > 0)) {
      updateTime();
      report("RCB", getString(b, 0, b.length));
    } else {
      resend();
    }
    
    return b;
  }
  
  /**
   * Reads only what available() reports and does not wait for an end mark; gives null when nothing
   * is available or read, and a trimmed copy when read returns fewer bytes.
   */
  private byte[] getArray(InputStream in) throws IOException {    
    int len  = in.available();
    if(len <= 0) return null;

    byte[] b = new byte[len];    
    int    br = in.read(b); 
    
    if(br == b.length) return b;
    if(br <= 0)        return null;
    
    byte[] res = new byte[br];
    System.arraycopy(b, 0, res, 0, res.length);
    return res;
  }
 
  public static String getString(byte[] b, int start, int len) throws UnsupportedEncodingException {
    return b==null ? null : new String(b, start, len, "CP037");
  }
  
  public static boolean endOfScreen(byte[] b) {
    return b==null ? false : endOfScreen(b, b.length);
  }
  
  /**
   * Looks only at the first count bytes, so receive can test its buffer as it fills; fewer than 3
   * bytes never match.
   */
  public static boolean endOfScreen(byte[] b, int count) {
    if((b==null) || (count < 3)) return false;
    
    return (b[count-3] == END_MARK_FIRST) && 
           (b[count-2] == END_MARK_SECOND) && 
           (b[count-1] == END_MARK_LAST) ;
  }
  
  private void resend() throws IOException {
    // The repeat goes to the stream that was recorded with the message, not to a stream passed in
    // by the caller.
    if(recorder.isElapsed(MESSAGE_TIMEOUT)) {
      send(recorder.getOutputStream(), recorder.getMessage());
    }
  }

  public void sendDateTime(OutputStream out) throws IOException {
    DateTime dateTime = new DateTime();
    // Each field is padded to two digits, so the date message is MSG_DATE followed by 12 digits.
    String year   = getNumber(dateTime.getYear() - BASE_YEAR);
    String month  = getNumber(dateTime.getMonth());
    String day    = getNumber(dateTime.getDay());
    String hour   = getNumber(dateTime.getHour());
    String minute = getNumber(dateTime.getMinute());
    String second = getNumber(dateTime.getSecond());    
    send(out, MSG_DATE + year + month + day + hour + minute + second);
  }
  
  public String getNumber(int value) {
    // Pads to two digits: 7 gives "07" and 12 gives "12"; a value of 100 or more gives three
    // digits.
    return (value > 9) ? ("" +  value) : ("0" + value);
  }

  public void sendTransactionRequest(OutputStream out) throws IOException {
    send(out, MSG_TRANS);
  }

  public String getStatusResponse(String str) {
    // Trims the reply so it starts at the status prefix, which is what the fixed offsets used by
    // hasTransaction and needsTime expect; if the prefix is missing or already at index 0, the
    // text is returned unchanged.
    int i = str.indexOf(STATUS_IN);
    return (i <= 0) ? str : str.substring(i);
  }
  
  /**
   * Result codes of checkStatusResponse: 0 means valid, the negatives name a failed check, and a
   * positive value is the index of the first non-digit.
   */
  private static final int STATUS_RESPONSE = 0;  
  private static final int STATUS_NO_LENGTH = -1;
  private static final int STATUS_NO_MATCH = -2;
  private static final int STATUS_TOO_BIG = -3;
  private static final int STATUS_NUMBERS = 19;
  private static final int STATUS_MIN_LENGTH = 21;
  private static final int STATUS_TOT_LENGTH = 28;
  
  /**
   * STATUS_IN is 6 characters, so a valid reply has 19 digits at i+6 through i+24, then the 3
   * decoded end-mark characters, 28 characters from i. For example, with the prefix at 0 and a
   * letter as the third digit, the result is 8; any other length after the digits gives
   * STATUS_TOO_BIG.
   */
  public int checkStatusResponse(String str) {
    if(str.length() < STATUS_MIN_LENGTH) return STATUS_NO_LENGTH;
    
    int i = str.indexOf(STATUS_IN);
    if(i == -1) return STATUS_NO_MATCH;
    
    for(int j = 0; j < STATUS_NUMBERS; j++) {
      int k = i +  STATUS_IN.length() + j;      
      if(!Character.isDigit(str.charAt(k))) {
        return k;
      }
    }
    
    return (str.length() - i) == STATUS_TOT_LENGTH ? STATUS_RESPONSE : STATUS_TOO_BIG;
  }  
  
  public boolean isResponse(String str) {
    return (str != null) && (str.length() > 0);    
  }
  
  /**
   * Only code 0 counts as a status reply.
   */
  public boolean isStatusResponse(int status) {
    return status == STATUS_RESPONSE;
  }
  
  /**
   * A time reply is checked with the same layout and rules as a status reply.
   */
  public int checkTimeResponse(String str) {
    return checkStatusResponse(str);
  }
  
  public boolean isTimeResponse(int status) {
    return isStatusResponse(status);
  }

  public void updateTime() {
    lastReceived = System.currentTimeMillis();
  }

  /**
   * Uses the absolute difference, so a clock step backwards still counts. The timestamp is reset
   * before the throw, so the next call starts a fresh window; ProtocolSession treats this
   * exception as a logout rather than a communication failure.
   */
  private void checkTime() throws IOException {
    if(timeout > 0){ 
      if(MathUtils.abs(lastReceived - System.currentTimeMillis()) > timeout){
        updateTime();
        throw new CloseForcedException("SOCKET TIMEOUT: " + timeout);
      }
    }
  }

  /**
   * Records the message before writing so resend can repeat it. For example, "B1" becomes 2 CP037
   * bytes plus the end mark, 5 bytes in all. The pause before sending is waitBeforeSuspend, which
   * stays 0 because nothing in the class assigns it.
   */
  private void send(OutputStream out, String str) throws IOException {
    ThreadUtils.suspend(getWaitBeforeSend());
    recorder.record(out, str);

    byte[] b = str.getBytes("CP037");
    byte[] n = new byte[b.length + 3];

    System.arraycopy(b, 0, n, 0, b.length);

    n[n.length - 3] = END_MARK_FIRST;
    n[n.length - 2] = END_MARK_SECOND;
    n[n.length - 1] = END_MARK_LAST;

    out.write(n);
    out.flush();

    report("SNT", str);
  }
  
  /**
   * Gives a "[n]" tag for log prefixes, or an empty string when nothing is waiting.
   */
  public static String available(InputStream in) throws IOException {
    int available = in.available();
    return available > 0 ? "[" + available + "]" : "";
  }
  
  /**
   * Returns EMPTY at once when nothing is available. Otherwise it reads byte by byte into a buffer
   * of twice the available count, at least 2048, until the end mark. End of stream is retried with
   * 9 pauses and the 10th -1 gives EMPTY; a buffer that fills without the mark also gives EMPTY
   * and drops the bytes read.
   */
  public static String receive(InputStream in) throws UnsupportedEncodingException, IOException {
    if(in.available() <= 0) {
      return EMPTY;
    }
 
    byte[] input = new byte[Math.max(in.available() * 2, RCV_BUFFER_SIZE)];

    int i = 0;
    int j = 0;
    do {
      int b = in.read();
      if(b == -1){
        if(++j < 10) {
          ThreadUtils.suspend();
          continue;
        } else {
          return EMPTY;
        }          
      }
      
      input[i++] = (byte) b;
      if(MtdaProtocol.endOfScreen(input, i)) {
        return getString(input, 0, i);
      } 
     
      if(i >= input.length) {
        return EMPTY;
      }
    } while(true);
  }

  private static final int MAX_RETRIES       = 10;

  /**
   * Offsets into a reply trimmed to start at STATUS_IN (6 characters): 7, 8 and 12 are the second,
   * third and seventh of its digits.
   */
  private static final int COMM_FAILURE 			= MtdaProtocol.STATUS_IN.length() + 1;
  private static final int HAS_TRANSACTIONS 	= MtdaProtocol.STATUS_IN.length() + 2;
  private static final int NEEDS_TIME       	= MtdaProtocol.STATUS_IN.length() + 6;

  public boolean hasTransaction(String str) {
    // True when the third digit is '0'.
    return str.charAt(HAS_TRANSACTIONS) == '0';
  }

  public boolean needsTime(String str) {
    char c0 = str.charAt(COMM_FAILURE);
    char c1 = str.charAt(NEEDS_TIME);
    // Time sync is wanted when either the second or the seventh digit is '1'.
    return (c0 == '1') || (c1 == '1');
  }

  private void report(String prefix, String str) {
    debug(prefix, str, false);
  }
  
  private void error(String prefix, String str) {
    debug(prefix, str, true);
  }
  
  /**
   * Formats the log line as prefix(length): printable text, for example "SNT(10): ..." for the
   * status request; when SHOW_HEX is set it adds the hex of str.getBytes(), which uses the
   * platform default charset.
   */
  private void debug(String prefix, String str, boolean isError) {
    String msg = prefix + "(" + str.length() + "): " + DataPrinter.toString(str);
    
    if(SHOW_HEX) {
      msg += TextUtils.toHexString(str.getBytes());
    }

    if(isError) {
      device.getLogDebugger().error(msg);  
    } else {
      device.getLogDebugger().debug(msg);
    }    
  }  

  private int getWaitBeforeSend() {
    return waitBeforeSuspend;
  }
  
  private boolean isOldProtocol() {
    return device.getBean().isOldProtocol();
  }
}
