/*
 * Serial channel built on the Serialio library's SerialPortLocal. The constructor translates the
 * channel parameters (speed, flow control, data bits, stop bits, parity) into the library's codes
 * in a SerialConfig, and init opens the port from that config. Reads ask the port for one byte at
 * a time and repeat up to the receive timeout count; after each attempt they can report line
 * signals to a SerialError diagnostic. The static converters map in both directions, so the port's
 * settings can be shown in the channel's own terms. Speed changes are applied to the config and,
 * once the port is open, to the live port as well.
 */
package axs.field.protocol.channel;

import Serialio.SerialConfig;
import Serialio.SerialPortLocal;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialError;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class SerialIOChannel extends SerialChannel
{

 private final SerialConfig intParams = new SerialConfig(); // Internal serialio params
 private int rxTimeout = getMinTimeout();                   // Custom timeout value
 private SerialPortLocal port = null;                       // The port itself
 private static final boolean ENABLE_CLOSE = false;
 private final SerialError errors;                          // Error diagnostic
 private final boolean checkEnabled;                        // True if errors check enabled
 /**
  * Signals marked false here are skipped by checkForErrors; the ones set to true are polled on
  * every platform.
  */
 private final boolean overflowSupported = SysUtils.isWindows();
 private final boolean breakSupported = SysUtils.isWindows();
 private final boolean carrierSupported = true;
 private final boolean ctsSupported = true;
 private final boolean dsrSupported = true;
 private final boolean frameSupported = SysUtils.isWindows();
 private final boolean overrunSupported = SysUtils.isWindows();
 private final boolean ringSupported = true;
 private final boolean paritySupported = SysUtils.isWindows();
 private final boolean dataSupported = true;

 @Override
 public String getChannelName()
 {
  return "SERIAL_IO";
 }

 protected SerialIOChannel(int channelId)
 {
  super(channelId);
  errors = new SerialError(getProperties(),false);
  // Diagnostic of serial events, if enabled
  checkEnabled = errors.isSerialEventEnabled();
  ISerialParameters parameters = getParameters();
  // Timeout
  rxTimeout = parameters.getTimeout();
  // Port name
  intParams.setPortName(parameters.getPortName());
  // Port speed
  intParams.setBitRate(speedToBitRate(parameters.getPortSpeed()));
  // Flow control
  intParams.setHandshake(flowControl(parameters.getFlowControl()));
  // Data bit
  intParams.setDataBits(dataBit(parameters.getDataBit()));
  // Stop bit
  intParams.setStopBits(stopBit(parameters.getStopBit()));
  // Parity
  intParams.setParity(parity(parameters.getParity()));
  // Speed change support
  notifyChangeSpeed();
 }
 
 /**
  * Maps channel flow control values to library handshake codes: 0 stays 0, both 1 and 2 become 2,
  * 4 becomes 1, and 8 becomes 240. Any other value passes through unchanged.
  */
 public static int flowControl(int flowControl)
 {
  switch (flowControl)
  {
   case 0:
        return 0;
   case 1:
        return 2;
   case 2:
        return 2;
   case 4:
        return 1;
   case 8:
        return 240;
   default:
        return flowControl;
  }
 }

 /**
  * Reverse of flowControl, used for display. Because code 2 maps back to 1, a channel value of 2
  * is shown as 1.
  */
 public static int toFlowControl(int flowControl)
 {
  switch (flowControl)
  {
   case 0:
        return 0;
   case 1:
        return 4;
   case 2:
        return 1;
   case 240:
        return 8;
   default:
        return flowControl;
  }
 }

 /**
  * Data bits 5 to 8 become library codes 0 to 3, so 8 gives 3; any other value passes through
  * unchanged.
  */
 public static int dataBit(int dataBit)
 {
  switch (dataBit)
  {
   case 5:
        return 0;
   case 6:
        return 1;
   case 7:
        return 2;
   case 8:
        return 3;
   default:
        return dataBit;
  }
 }

 public static int toDataBit(int dataBit)
 {
  switch (dataBit)
  {
   case 0:
        return 5;
   case 1:
        return 6;
   case 2:
        return 7;
   case 3:
        return 8;
   default:
        return dataBit;
  }
 }

 /**
  * One stop bit becomes 0 and two stop bits become 1; toStopBit reverses this mapping.
  */
 public static int stopBit(int stopBit)
 {
  switch (stopBit)
  {
   case 1:
        return 0;
   case 2:
        return 1;
   default:
        return stopBit;
  }
 }

 public static int toStopBit(int stopBit)
 {
  switch (stopBit)
  {
   case 0:
        return 1;
   case 1:
        return 2;
   default:
        return stopBit;
  }
 }

 /**
  * Every value passes through unchanged, so parity codes are the same on both sides.
  */
 public static int parity(int parity)
 {
  switch (parity)
  {
   case 0:
        return 0;
   case 1:
        return 1;
   case 2:
        return 2;
   case 3:
        return 3;
   case 4:
        return 4;
   default:
        return parity;
   }
 }

 public static int toParity(int parity)
 {
  switch (parity)
  {
   case 0:
        return 0;
   case 1:
        return 1;
   case 2:
        return 2;
   case 3:
        return 3;
   case 4:
        return 4;
   default:
        return parity;
   }
 }

 @Override
 public void init()
 {
  create();
 }

 @Override
 public boolean isInited()
 {
  return getPort()!=null;
 }

 public String getPortName()
 {
  return intParams.getPortNameString();
 }

 /**
  * Speeds not listed, such as 57600, give -1. Code 10 is not used in either direction, so
  * bitRateToSpeed also returns -1 for it.
  */
 private static int speedToBitRate(int portSpeed)
 {
  switch (portSpeed)
  {
   case 1200:
        return 4;
   case 2400:
        return 5;
   case 4800:
        return 6;
   case 9600:
        return 7;
   case 19200:
        return 8;
   case 38400:
        return 9;
   case 115200:
        return 11;
   default:
        return -1;
  }
 }

 private static int bitRateToSpeed(int portRate)
 {
  switch (portRate)
  {
   case 4:
        return 1200;
   case 5:
        return 2400;
   case 6:
        return 4800;
   case 7:
        return 9600;
   case 8:
        return 19200;
   case 9:
        return 38400;
   case 11:
        return 115200;
   default:
        return -1;
  }
 }

 @Override
 public boolean reset()
 {
  // The speed is reapplied after the base reset. setSpeedInternal does nothing if the speed
  // recorded in the config already equals the configured one.
  boolean result = super.reset();
  // Reapply the configured port speed
  setSpeedInternal(getParameters().getPortSpeed());
  return result;
 }

 @Override
 public int getSpeed()
 {
  return bitRateToSpeed(intParams.getBitRate());
 }

 @Override
 protected void setSpeedInternal(int speed)
 {
  // Compares against the speed decoded from the config. For example, switching to 9600 stores code
  // 7 and, if the port is open, sends that code to the port at once.
  if (getSpeed()!=speed)
  {
   int bitRate = speedToBitRate(speed);
   intParams.setBitRate(bitRate);
   // Change on the fly!
   if (isInited())
       getPort().setBitRate(bitRate);
   showPortParameters();
  }
 }

 private void showPortParameters()
 {
  // Values are read back from the open port, not from the config, and then decoded for display.
  if (getPort()==null) return;
  if (Logger.isEnabled())
      Logger.serialReport(TextUtils.getCRLF()+
      "--------------------------------"+TextUtils.getCRLF()+
      "Port "+getPort().getName()+":"+TextUtils.getCRLF()+
      "BAUD RATE: "+bitRateToSpeed(getPort().getBitRate())+TextUtils.getCRLF()+
      "DATA BIT : "+toDataBit(getPort().getDataBits())+TextUtils.getCRLF()+
      "STOP BIT : "+toStopBit(getPort().getStopBits())+TextUtils.getCRLF()+
      "PARITY   : "+toParity(getPort().getParity())+TextUtils.getCRLF()+
      "FLOW CTRL: "+toFlowControl(getPort().getHandshake())+TextUtils.getCRLF()+
      "TIMEOUT  : "+getReceiveTimeout()+TextUtils.getCRLF()+
      "--------------------------------"+TextUtils.getCRLF());
 }

 @Override
 public void shutdown()
 {
  if (Logger.isEnabled())
      Logger.serialReport(" >>>>>>>>>> "+getChannelName()+": "+"SHUTTING DOWN...");
  if (isInited())
  {
   if (Logger.isEnabled())
       Logger.serialReport(" >>>>>>>>>> "+getChannelName()+": "+"CLOSING...");
   close();
   if (Logger.isEnabled())
       Logger.serialReport(" >>>>>>>>>> SerialStandardChannel: CLOSED.");
  }
 }

 private void create()
 {
  // The port is opened only when none exists. On failure the trace is logged and the port stays
  // null, so isInited stays false.
  close();
  if (getPort()==null)
  {
   try
   {
    if (Logger.isEnabled())
        Logger.serialReport(getChannelName()+": OPENING PORT "+getPortName());
    setPort(new SerialPortLocal(intParams));
    // The library's receive wait is set to 1 per byte; the channel's own timeout is applied
    // through the retry count in read.
    getPort().setTimeoutRx(1);
    getPort().setTimeoutTx(0);
    // Display port parameters anyway!
    showPortParameters();
    if (Logger.isEnabled())
        Logger.serialReport("Channel "+getPortName()+
    ":receive timeout enabled ("+getReceiveTimeout()+")");

   } catch (Throwable t)
   {
    Logger.printTrace(t);
   }
  }
 }

 private void close()
 {
  if (getPort()!=null)
  {
  }
 }
 
 @Override
 public int available() throws IOException
 {
  return getPort().rxReadyCount();
 }

 @Override
 public int read() throws IOException
 {
  // Simple timeout counter
  for (int i=0; i<getReceiveTimeout(); i++)
  {
   checkInterruption(this);
   // Each attempt is one getByte call bounded by the library's receive timeout of 1. With a
   // receive timeout of 5, at most 5 attempts are made before -1 is returned.
   int readUnsignedByte = getPort().getByte();
   // With diagnostics on, line signals are polled after every attempt, even when a byte has
   // arrived.
   if (checkEnabled) checkForErrors();
   if (readUnsignedByte!=-1) return readUnsignedByte;
  }
  return -1;
 }
 
 /**
  * Reports each polled signal to the SerialError under a numeric event id. Overflow and overrun
  * share id 7, and the final call reports whether received bytes are waiting. It reads the port
  * field directly, so the port must be open.
  */
 private void checkForErrors() throws IOException
 {
  if (overflowSupported)
      errors.notifyEvent(7,port.rxOverflow());
  if (breakSupported)
      errors.notifyEvent(10,port.sigBreak());
  errors.notifyEvent(6,port.sigCD());
  errors.notifyEvent(3,port.sigCTS());
  errors.notifyEvent(4,port.sigDSR());
  if (frameSupported)
      errors.notifyEvent(9,port.sigFrameErr());
  if (overrunSupported)
      errors.notifyEvent(7,port.sigOverrun());
  errors.notifyEvent(5,port.sigRing());
  if (paritySupported)
      errors.notifyEvent(8,port.sigParityErr());
  errors.notifyEvent(1,port.rxReadyCount()>0);
 }

 /**
  * Fills the whole array, reading byte by byte.
  * Throws an IOException if the receive timeout expires
  * before all bytes were read.
  *
  * WARNING:
  * This method is slow if a big amount of bytes has to be
  * received, because each byte is read separately.
  * @param bs byte[]
  * @throws IOException
  * @return int
  */
 @Override
 public int read(byte[] bs) throws IOException
 {
  for (int i=0; i<bs.length; i++)
  {
   int readUnsignedByte;
   try
   {
    readUnsignedByte = read();
   }
   catch (IOException ioe) {throw ioe;}
   catch (Throwable tr) {throw new IOException("INTERNAL READ ERROR.");}
   // Other throwables from read() are wrapped in an IOException above, so callers only handle
   // IOException. A -1 from read means the per-byte attempts ran out.
   if (readUnsignedByte < 0)
       throw new IOException("TIMEOUT EXPIRED");
   bs[i] = (byte)readUnsignedByte;
  }
  return bs.length;
 }

 @Override
 public void write(byte u8) throws IOException
 {
  // Log the sent byte when enabled
  if (ChannelUtils.isShowSnd(getChannelId()))
      Logger.serialReport("SND "+
                    "-> "+
                    TextUtils.unsignedByte(u8)+
                    " "+
                    TextUtils.hex(u8));
  getPort().putByte(u8);
 }

 @Override
 public int write(byte[] bs,
                  int offset,
                  int count) throws IOException
 {
  // Data is handed to the port before logging, so the log shows bytes already queued; offset
  // indexes into bs both when sending and when logging.
  getPort().putData(bs,offset,count);
  // Log each sent byte when enabled
  if (ChannelUtils.isShowSnd(getChannelId()))
      for (int i=0; i<count; i++)
      {
       byte u8 = bs[i+offset];
       Logger.serialReport("SND "+
                     "-> "+
                     TextUtils.unsignedByte(u8)+
                     " "+
                     TextUtils.hex(u8));
      }
  return count;
 }

 @Override
 public void flush() throws IOException
 {
  // Empty output buffer before continuing
  while (true)
  {
   // Waits with no time limit until the library reports an empty transmit buffer.
   if (getPort().txBufCount()>0)
       ThreadUtils.suspend();
   else
       break;
  }
 }

 @Override
 public int getReceiveTimeout()
 {
  return rxTimeout;
 }

 @Override
 public void setReceiveTimeout(int timeout)
 {
  // Values below the minimum, or equal to the current one, are ignored. Before init the port calls
  // throw and are only traced, but the new value is still kept.
  if (timeout >= getMinTimeout())
      if (timeout != getReceiveTimeout())
      {
       rxTimeout = timeout;
       try
       {
        getPort().setTimeoutRx(1);
        getPort().setTimeoutTx(0);
       }
       catch (Throwable tr)
       {
        Logger.printTrace(tr);
       }
       showPortParameters();
      }
 }

 @Override
 public boolean isAvailableSupported()
 {
  return true;
 }

 private void setPort(SerialPortLocal port)
 {
  this.port = port;
 }

 private SerialPortLocal getPort()
 {
  return port;
 }

 @Override
 public final String toString()
 {
  SerialPortLocal port = getPort();
  // When the port is open, the report also includes the SerialError summary if diagnostics are
  // enabled.
  if (port==null)
      return TextUtils.getName(this)+"[port closed]";
  return TextUtils.getCRLF()+
  "--------------------------------"+TextUtils.getCRLF()+
  "Port "+port.getName()+":"+TextUtils.getCRLF()+
  "BAUD RATE   : "+bitRateToSpeed(port.getBitRate())+TextUtils.getCRLF()+
  "DATA BIT    : "+toDataBit(port.getDataBits())+TextUtils.getCRLF()+
  "STOP BIT    : "+toStopBit(port.getStopBits())+TextUtils.getCRLF()+
  "PARITY      : "+toParity(port.getParity())+TextUtils.getCRLF()+
  "FLOW CTRL   : "+toFlowControl(port.getHandshake())+TextUtils.getCRLF()+
  "TIMEOUT     : "+getReceiveTimeout()+TextUtils.getCRLF()+
  "--------------------------------"+TextUtils.getCRLF()+
  (checkEnabled ? SerialError.toString(errors) 
                : "EVENTS DIAGNOSTIC IS DISABLED"+TextUtils.getCRLF())+
  "--------------------------------"+TextUtils.getCRLF();
 }
}
