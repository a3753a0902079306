/*
 * Serial channel that treats the port device as a plain file. init configures the line with stty
 * and setserial, then opens an input stream and an output stream on the same device path. Reads
 * poll available() and wait in small steps until a byte arrives or the receive timeout runs out,
 * while writes go straight to the output stream. The speed is fixed at 115200 and cannot be
 * changed. The I/O methods use the streams directly, so they need a successful init first.
 */
package axs.field.protocol.channel;

import axs.util.Executor;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serial channel that reads and writes the port device as a file,
 * after configuring it through stty and setserial.
 */
public class SerialFileChannel extends SerialChannel
{

 /**
  * Receive timeout, counted in the units returned by ThreadUtils.wait. It starts at the minimum,
  * and setReceiveTimeout never lowers it below that.
  */
 private int timeout = getMinTimeout(); // Default value
 private File channelFile;
 private OutputStream out;
 private InputStream  in;

 public SerialFileChannel(int channelId)
 {
  super(channelId);
  channelFile = new File(getParameters().getPortName());
  // Serial.timeout overrides the default, but values under the minimum are ignored: with a minimum
  // of 5, a setting of 3 keeps 5.
  setReceiveTimeout(getProperties().get("Serial.timeout",timeout));
  notifyChangeSpeed();
 }

 @Override
 public String getChannelName()
       {
        return "FILE";
       }

 @Override
 public synchronized boolean isInited()
 {
  return in!=null && out!=null;
 }

 @Override
 public synchronized void init()
 {
  // The device is reconfigured on every init call, even when both streams are already open.
  setserial();
  if (!isInited())
  {
   try
   {
    in = new FileInputStream(channelFile);
    out= new FileOutputStream(channelFile);
   }
   catch (Throwable tr)
   {
    Logger.printTrace(tr);
   }
  }
 }

 /**
  * Sets 8 data bits, one stop bit and raw mode with stty, then runs setserial spd_vhi. Neither
  * command is waited on, so each is followed by a short suspend, and any failure is only traced.
  */
 private void setserial()
 {
  String portName = getParameters().getPortName();
  try
  {
   String flags = "stty -F "+
                  portName+
                  " "+
                  "ixany "+
                  "cs8 "+
                  "-cstopb "+
                  "-parodd "+
                  "raw "
                  ;
   Executor.rawExecute(flags);
  }
  catch (Throwable tr)
  {
   Logger.printTrace(tr);
  }
  ThreadUtils.suspend(1);
  try
  {
   String setFlag = "setserial "+
                    portName+
                    " "+
                    "spd_vhi "
                    ;
   Executor.rawExecute(setFlag);
  }
  catch (Throwable tr)
  {
   Logger.printTrace(tr);
  }
  ThreadUtils.suspend(1);
 }

 @Override
 protected void setSpeedInternal(int speed)
 {
  // Speed changes are not supported by this channel
 }

 @Override
 public int getSpeed()
 {
  return 115200;
 }

 @Override
 public synchronized void shutdown()
 {
  if (isInited())
  {
   // Streams are set to null after closing, so isInited turns false and a later init opens them
   // again; errors on close are dropped.
   try {in.close();} catch (Throwable t) {Logger.drop(t);}
   in = null;
   try {out.close();} catch (Throwable t) {Logger.drop(t);}
   out = null;
  }
 }

 @Override
 public int available() throws IOException
 {
  return in.available();
 }

 /**
  * Polls up to timeout times, waiting 1 between polls and stopping early once the summed wait
  * reaches timeout. A final check after the loop catches a byte that arrived during the last wait.
  * With timeout 5 and nothing received, it returns -1.
  */
 @Override
 public int read() throws IOException
 {
  long elapsed = 0;
  for (int i=0; i<timeout; i++)
  {
   if (available() > 0) return in.read();
   elapsed += ThreadUtils.wait(1);
   if (elapsed >= timeout) break;
  }
  return available() > 0 ? in.read() : -1;
 }

 @Override
 public int read(byte[] bs) throws IOException
 {
  // Fills the whole array or throws. Bytes read before a timeout stay in the array, but the count
  // of bytes read so far is not reported.
  int atr = -1;
  for (int i=0; i<bs.length; i++)
  {
   if ((atr=read())==-1)
       throw new IOException("TIMEOUT EXPIRED");
   bs[i] = (byte)atr;
  }
  return bs.length;
 }

 @Override
 public void write(byte u8) throws IOException
 {
  out.write(u8);
 }

 @Override
 public int write(byte[] bs,
                  int offset,
                  int count) throws IOException
 {
  out.write(bs,offset,count);
  return count;
 }

 @Override
 public void flush() throws IOException
 {
  out.flush();
  // flush returns only after a further wait of 2 following the stream flush.
  ThreadUtils.wait(2);
 }

 @Override
 public int getReceiveTimeout()
 {
  return timeout;
 }

 @Override
 public void setReceiveTimeout(int timeout)
 {
  if (timeout >= getMinTimeout())
      if (timeout != this.timeout)
          this.timeout = timeout;
 }

 @Override
 public boolean isAvailableSupported()
 {
  return true;
 }
}
