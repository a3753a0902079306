/*
 * Static helpers shared by channel code. They hold per-port switches deciding whether traffic is
 * logged, drain pending input, and write large buffers in flushed blocks with progress reporting.
 * They also register wake-up on received data and read text lines.
 */
package axs.field.protocol.channel;

import axs.interfaces.ChannelConstants;
import axs.interfaces.Debugger;
import axs.util.ftp.DebuggerProgressListener;
import axs.util.ftp.ProgressListener;
import axs.util.thread.Finishable;
import axs.util.thread.Wakeable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ChannelUtils {
  /**
   * Per-port flag that logs all traffic. It is indexed by port, so ports must lie in 0 to
   * MAX_SERIALS-1.
   */
  private static boolean[] SHOW_BYTES=new boolean[ChannelConstants.MAX_SERIALS];
  /**
   * Per-port countdown of traffic lines still logged while the flag is off.
   */
  private static long[] lines=new long[ChannelConstants.MAX_SERIALS];
  
  public static void setShow(int port,boolean yes) {
    if(port>=0&&port<SHOW_BYTES.length) {
      SHOW_BYTES[port]=yes;
    }
  }
  public static boolean isShowRcv(int port) {
    return isShow(port);
  }
  public static boolean isShowSnd(int port) {
    return isShow(port);
  }
  /**
   * port must be a valid index. With the flag off, each call spends one line, so a budget of 2
   * yields true, true, then false from then on.
   */
  private static boolean isShow(int port) {
    if(!SHOW_BYTES[port]) {
      lines[port]--;
      if(lines[port]<0) return false;
    }
    return true;
  }
  public static void setShow(int port,long lines) {
    ChannelUtils.lines[port]=lines;
  }

  /**
   * Clear the read buffer.
   * This function will return as fast as possible.
   */
  public static int flushInput(Channel channel) throws IOException {
    int flushed=0;
    if(channel==null) return flushed;
    while(true) {
      // Without available support one byte is assumed each round, so the loop ends only when read
      // returns EOF.
      int b = channel.isAvailableSupported()?channel.available():1;
      if(b<=0) return flushed;
      for (int i = 0; i < b; i++) {
        int ret=channel.read();
        if(ret==Channel.EOF) {
          return flushed;
        }
        flushed++;
      }
    }
  }
  public static int write(
      Channel channel,
      Debugger debugger,
      Finishable finishable,
      String title,
      int blkMax,
      byte[] b,
      int off,
      int len) throws IOException {
    // Only data longer than one block goes through the chunked path with a progress listener;
    // anything else is a single channel write.
    if(len>blkMax) {
      return write(channel,new DebuggerProgressListener(debugger,finishable,title),blkMax,b,off,len);
    }
    return channel.write(b,off,len);
  }
  public static int write(Channel channel,
      ProgressListener listener,
      int blkMax,
      byte[] b,
      int offset,
      int length) throws IOException {
    // Writes in blocks of at most blkMax, flushing and reporting progress after each, so 10 bytes
    // with blkMax 4 go as 4, 4 and 2. A write returning zero or less, or a cancel, throws and
    // leaves the listener unclosed.
    int written=0;
    listener.setSize(length);
    do {
      int toWrite=Math.min(blkMax,length-written);
      int wrote=channel.write(b,offset+written,toWrite);
      if(wrote<=0) throw new IOException("Error writing "+toWrite+" bytes to channel: "+wrote);
      written+=wrote;
      channel.flush();
      listener.setProgress(written);
      if(listener.isCanceled()) {
        throw new IOException("Data transfert was canceled.");
      }
    } while(written<length);
    listener.close();
    return written;
  }

  /**
   * Registers the processor to be woken up when the channel receives data.
   */
  public static void registerForWakeUp(Debugger db,Channel channel,Wakeable processor) {
    if(channel==null||!(channel instanceof WakeableChannel)) {
      db.error("Channel "+channel+" does not support wake up.");
      return;
    } else {
      if(((WakeableChannel)channel).wakeUpOnDataReceived(processor)) {
        db.debug("Registered for wake up on "+channel);
      } else {
        db.error("Registration for wake up FAILED on "+channel);
      }
    }
  }
  
  public static String readLine(Channel channel,String charsetName,int maxLength) throws IOException {
    return readLine(new ChannelInputStream(channel),charsetName,maxLength);
  }
  
  /**
   * At most maxLength bytes are read, so a line longer than that comes back cut short.
   */
  public static String readLine(InputStream is,String charsetName,int maxLength) throws IOException {
    ByteArrayOutputStream buf=new ByteArrayOutputStream();
    int c=-1;
    // Stops at maxLength bytes, end of stream or newline; the newline is consumed but not stored.
    while(buf.size()<maxLength&&(c=is.read())!=-1&&c!='\n') {
      buf.write(c);
    }
    // Returns null only when the stream ends before any byte. For example, AB\r\n gives AB once
    // the trailing carriage return is dropped.
    if(c==-1&&buf.size()==0) return null;
    byte[] bytes=buf.toByteArray();
    int n=bytes.length;
    if(n>0&&bytes[n-1]=='\r') n--;
    return new String(bytes,0,n,charsetName);
  }
  
  public static boolean isDummy(Channel channel) {
    if(channel==null) return true;
    String name = channel.getChannelName();
    if(name==null) return true;
    return name.indexOf("DUMMY")!=-1;
  }
  
}
