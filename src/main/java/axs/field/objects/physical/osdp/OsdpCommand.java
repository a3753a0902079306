/*
 * Describes one command queued for a device: target address, command code and a slice of a data
 * array, plus a retry counter owned by the command.
 */
package axs.field.objects.physical.osdp;

import axs.db.util.DataPrinter;
import axs.util.MathUtils;
import axs.util.time.SmartCounter;

public class OsdpCommand
{
  final byte address;
  final int cmd;
  final byte[] data;
  final int off;
  final int len;
  final boolean print;
  public final SmartCounter retries = new SmartCounter(10);
  
  /**
   * data must be non-null, since its length sets the slice.
   */
  public OsdpCommand(byte address, int cmd, byte[] data, boolean print) {this(address,cmd,data,0,data.length,print);}
  public OsdpCommand(byte address, int cmd, byte[] data, int off, int len, boolean print) 
  {
    this.address = address;
    this.cmd = cmd;
    this.data = data;
    this.off = off;
    this.len = len;
    this.print = print;
  }
  
  /**
   * Addresses 0 and 127 get labels, the command is named via OsdpPacket.getCmd, and off and len
   * appear only when they differ from the whole array.
   */
  @Override
  public String toString() {return "{"+(address == 0 ? "DEFAULT-ADDRESS," : "")+(address == 127 ? "BROADCAST-ADDRESS," : "")+OsdpPacket.getCmd(MathUtils.getByte(cmd))+","+DataPrinter.hex(data,off,len)+(off == 0 ? "" : ",off="+off)+(len == data.length ? "" : ",len="+len)+","+retries+"}";}
  public boolean is(int cmd) {return this.cmd == cmd;}
  public byte getAddress() {return address;}
 
}
