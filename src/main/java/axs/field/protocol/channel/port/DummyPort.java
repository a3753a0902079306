/*
 * Serial port with no hardware behind it: line settings, buffer sizes, flow mode and the DTR and
 * RTS flags are stored in fields and handed back unchanged, while CD, CTS, DSR and RI always read
 * false. Its streams are static, so every instance shares one input and one output stream, and a
 * receive timeout set on one instance is seen by all of them.
 */
package axs.field.protocol.channel.port;

import axs.util.file.DummyInputStream;
import axs.util.file.DummyOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DummyPort extends DiagnosticPort implements ISerialPort {
  private int speed = 0;
  private int dataBit = 0;
  private int stopBit = 0;
  private int parity  = 0;
  private int flow    = 0;
  private int insize  = 0;
  private int outsize = 0;
  private boolean RTS = false,DTR = false;

  /**
   * Typed as plain streams but created as DummyInputStream, which getReceiveTimeout and
   * enableReceiveTimeout rely on when they cast it back.
   */
  private final static InputStream  in =  new DummyInputStream(5);
  private final static OutputStream out = new DummyOutputStream(0);

  public int         getBaudRate()        { return speed; }
  public int         getDataBits()        { return dataBit; }
  public int         getStopBits()        { return stopBit; }
  public int         getParity()          { return parity; }
  
  /**
   * Stores the four values without checking them, so the declared
   * UnsupportedCommOperationException is never thrown here.
   */
  public void setSerialPortParams( int baud, int data, int stop, int parity ) throws UnsupportedCommOperationException {
    speed = baud;
    dataBit = data;
    stopBit = stop;
    this.parity = parity;
  }
  
  public int getFlowControlMode() { return flow; }
  public void setFlowControlMode( int mode ) throws UnsupportedCommOperationException { flow = mode; }
  
  public String getName() { return "DUMMY"; }

  public int getReceiveTimeout() { return ((DummyInputStream)in).getTimeout(); }
  public void disableReceiveThreshold() {}
  /**
   * Writes the shared stream only when the timeout differs from its current value.
   */
  public void enableReceiveTimeout( int timeout ) throws UnsupportedCommOperationException {
    if( getReceiveTimeout() != timeout )
      ((DummyInputStream)in).setTimeout( timeout );
  }

  public void close() {}
  
  public int getOutputBufferSize()          { return outsize; }
  public int getInputBufferSize()           { return insize; }
  public void setOutputBufferSize( int in ) { outsize = in; }
  public void setInputBufferSize( int in )  { insize = in; }

  public InputStream getInputStream() throws IOException { return in; }  
  public OutputStream getOutputStream() throws IOException { return out; }
  
  public boolean isCD()  { return false; }
  public boolean isCTS() { return false; }
  public boolean isDSR() { return false; }
  public boolean isDTR() { return DTR; }
  public boolean isRI()  { return false; }
  public boolean isRTS() { return RTS; }
  public void setDTR(boolean in) { DTR = in; }
  public void setRTS(boolean in) { RTS = in; }
}
