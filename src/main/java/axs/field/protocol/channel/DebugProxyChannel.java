/*
 * Logs channel traffic around ProxyChannel's reads and writes. When ChannelUtils allows display
 * for this channel id, it times the call with System.nanoTime, converts to milliseconds and logs
 * the bytes; otherwise the call passes straight through. Each call asks ChannelUtils once, so with
 * display off every read or write spends one unit of that port's line budget.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

public class DebugProxyChannel extends ProxyChannel{
  private final Debugger debugger;
  
  public DebugProxyChannel(Debugger debugger,Channel channel) {
    super(channel);
    this.debugger=debugger;
  }
  private String self() {
    return getChannelName();
  }
  public int read() throws IOException {
    // The channel id doubles as the ChannelUtils port index, so it must fall within that table.
    if(ChannelUtils.isShowRcv(getChannelId())) {
      long tms=System.nanoTime();
      int ret = super.read();
      long times=System.nanoTime()-tms;
      long timems=TimeUtils.nanosToMillis(times);
      debugger.debug(self()+" RCV -> "+TextUtils.unsignedByte((byte)ret)+" "+TextUtils.hex((byte)ret)+" in "+timems+" ms.");
      return ret;
    } else return super.read();
  }
  public int read(byte[] b) throws IOException {
    if(ChannelUtils.isShowRcv(getChannelId())) {
      long tms=System.nanoTime();
      int ret = super.read(b);
      long times=System.nanoTime()-tms;
      long timems=TimeUtils.nanosToMillis(times);
      // A negative count is logged as an error and returned unchanged.
      if(ret>=0) {
        debugger.debug(self()+" RCV -> "+axs.db.util.DataPrinter.hex(b,0,ret)+" in "+timems+" ms.");
      } else {
        debugger.debug(self()+" RCV -> "+"ERROR:"+ret+" in "+timems+" ms.");
      }
      return ret;
    } else return super.read(b);
  }
  public void write(byte x) throws IOException {
    if(ChannelUtils.isShowSnd(getChannelId())) {
      long tms=System.nanoTime();
      super.write(x);
      long times=System.nanoTime()-tms;
      long timems=TimeUtils.nanosToMillis(times);
      debugger.debug(self()+" SND -> "+TextUtils.unsignedByte(x)+" "+TextUtils.hex(x)+" in "+timems+" ms.");
    } else super.write(x);
  }
  public int write(byte[] b, int off, int len) throws IOException {
    if(ChannelUtils.isShowSnd(getChannelId())) {
      long tms=System.nanoTime();
      int ret=super.write(b,off,len);
      long times=System.nanoTime()-tms;
      long timems=TimeUtils.nanosToMillis(times);
      if(ret>=0) {
        // A short write logs the expected length and the hex of only the bytes actually written.
        if(ret==len) debugger.debug(self()+" SND -> "+axs.db.util.DataPrinter.hex(b,off,ret)+" in "+timems+" ms.");
        else debugger.debug(self()+" SND -> "+"ERROR:"+ret+"!="+len+" "+axs.db.util.DataPrinter.hex(b,off,ret)+" in "+timems+" ms.");
      } else {
        debugger.debug(self()+" SND -> "+"ERROR:"+ret+" in "+timems+" ms.");
      }
      return ret;
      } else return super.write(b,off,len);
  }
}
