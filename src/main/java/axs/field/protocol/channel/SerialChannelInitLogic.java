/*
 * Configures a serial device on the host before a channel uses it, by running setserial and stty
 * as external commands. initChannel reads the port name from the properties and refuses null
 * properties or a null name. It lets each port name through only once per instance, holding the
 * lock on the shared name set so two concurrent calls for the same port cannot both proceed. The
 * accepted port goes to initInternal, which runs up to three optional steps in a fixed order: IRQ,
 * raw mode, then latency. Each step is switched on by a property whose default depends on the
 * platform, and a failing step is logged without stopping the later ones.
 */
package axs.field.protocol.channel;

import axs.Version;
import axs.field.protocol.channel.port.ISerialParameters;
import axs.interfaces.ChannelConstants;
import axs.util.ArmUtils;
import axs.util.Executor;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

import java.util.TreeSet;

class SerialChannelInitLogic
{

 public static final int ALREADY_INITED = 1;
 public static final int INIT_COMPLETE = 2;
 public static final int INIT_ERROR = 3;
 public static final int INVALID_PROPERTY = 4;
 public static final int INVALID_NAME = 5;

 /**
  * Port names already handed to initInternal. A name is added before its setup runs, so a port
  * whose setup threw is still treated as inited on later calls.
  */
 private final TreeSet SET = new TreeSet();
 /**
  * Defaults used when the Serial.set.* properties are absent: the IRQ step runs only on non-ARM
  * Linux, and the raw and latency steps run on any Linux.
  */
 private final boolean DEF_SET_IRQ = SysUtils.isLinux() && !SysUtils.isArm();
 private final boolean DEF_SET_RAW = SysUtils.isLinux();
 private final boolean DEF_SET_LATENCY = SysUtils.isLinux();
 private final boolean DEFAULT_LOW_LATENCY = defLowLatency();
 private final int LOW_LATENCY_TIMEOUT = 5;
 private final int HIGH_LATENCY_TIMEOUT = 5;

 public int initChannel(final int channelId,
                        final Properties properties)
 {
  if (properties==null)
      return INVALID_PROPERTY;
  if (Logger.isEnabled())
      Logger.serialReport("init("+
                   TextUtils.getString(ChannelConstants.NAMES, channelId)+
                   ","+
                   properties.getReport()+
                   ")");
  synchronized (SET)
  {
   // The device path always comes from the Linux-specific property, defaulting to /dev/ttyS0; the
   // null check below only matters if Properties.get can return null.
   String portName = properties.get("Serial.port.linux", 
                                    "/dev/ttyS0");
   if (portName==null) return INVALID_NAME;
   // Each port is initialized only once
   if (SET.contains(portName))
   {
    if (Logger.isEnabled())
        Logger.serialReport("SERIAL "+portName+" was already inited.");
    return ALREADY_INITED;
   }
   SET.add(portName);
   try
   {
    // The result code is only written to the log. Exceptions are traced here so that one port's
    // failure does not reach the caller.
    int result = initInternal(portName,properties);
    if (Logger.isEnabled())
        Logger.serialReport("SERIAL "+portName+" INIT RESULT: "+result);
   }
   catch (Throwable t)
   {
    Logger.printTrace(t);
   }
  }
  return INIT_ERROR;
 }
 
 /**
  * Checks run in order and the first match wins. A board for which ArmUtils.isRaspBerry3() holds
  * gets true before the isArmA8 test is reached, and a development build gets true only if none of
  * the platform checks matched.
  */
 private boolean defLowLatency()
 {
  // Default low latency setting by platform
  if (ArmUtils.isRaspBerry3()) return true;
  if (ArmUtils.isArmA8()) return false;
  if (ArmUtils.isArmOld()) return true;
  if (SysUtils.isWindows()) return false;
  if (SysUtils.isAxsHardware()) return false;
  if (Version.isDevelopment()) return true;
  else
   return false;
 }

 private final int initInternal(final String portName,
                                final Properties properties)
 {
  final int irqPort = properties.get("Serial.port.irq", ISerialParameters.IRQ_PORT);
  // With Serial.init.wait false, a command is started but not awaited, so the next step may run
  // while it is still working. The Serial.init.suspend pause after each executed step defaults to
  // 0.
  final boolean waitForExit = properties.get("Serial.init.wait",true);
  final int suspendMs = properties.get("Serial.init.suspend",0);
  // Essa chamada redefine o IRQ das Portas Seriais!
  if (properties.get("Serial.set.irq",DEF_SET_IRQ))
  {
   try
   {
    // Runs a command such as "setserial /dev/ttyS0 irq N", where N comes from Serial.port.irq.
    Process process = Executor.rawExecute("setserial "+
                                          portName+
                                          " "+
                                          "irq "+
                                          irqPort
                                         );
    if (waitForExit) process.waitFor();
    if (Logger.isEnabled())
        Logger.serialReport("SERIAL "+portName+" IRQ#"+irqPort);
   }
   catch (Throwable t)
   {
    if (Logger.isEnabled())
        Logger.serialError("UNABLE TO SET SERIAL CHANNEL IRQ.");
    if (Logger.isEnabled())
        Logger.serialError(t.getMessage());
   }
   ThreadUtils.suspend(suspendMs);
  }
  else
    if (Logger.isEnabled())
        Logger.serialReport("SERIAL "+portName+" NO IRQ SET.");

  if (properties.get("Serial.set.raw",DEF_SET_RAW))
  {
   try
   {
    // RAW mode can be switched off through the properties
    String rawFlag = properties.get("Serial.raw.enabled",DEF_SET_RAW) ? "" : "-";
    Process process = Executor.rawExecute("stty -F "+
                                          portName+
                                          " "+
                                          rawFlag+
                                          "raw"
                                         );
    if (waitForExit) process.waitFor();
    if (Logger.isEnabled())
        Logger.serialReport("SERIAL "+portName+" RAW="+properties.get("Serial.raw.enabled",
                                                        DEF_SET_RAW));
   }
   catch (Throwable t)
   {
    if (Logger.isEnabled())
        Logger.serialError("UNABLE TO SET SERIAL CHANNEL RAW.");
    if (Logger.isEnabled())
        Logger.serialError(t.getMessage());
   }
   ThreadUtils.suspend(suspendMs);
  }
  else
    if (Logger.isEnabled())
        Logger.serialReport("SERIAL "+portName+" NO RAW SET.");

  if (properties.get("Serial.set.latency",DEF_SET_LATENCY))
  {
   boolean lowLatency = properties.get("Serial.latency.low",
                                       DEFAULT_LOW_LATENCY);
   // Both timeouts are 5, so the chosen latency changes only the setserial command, not the
   // minimum timeout that gets logged.
   int minTimeout = lowLatency ? LOW_LATENCY_TIMEOUT :
                                 HIGH_LATENCY_TIMEOUT;
   try
   {
    // Base command
    String command = "setserial "+
                     portName+
                     " ";
    // Latency depending on configuration
    if (!lowLatency) command += "^";
    Process process = Executor.rawExecute(command+
                                          "low_latency "
                                         );
    if (waitForExit) process.waitFor();
    if (Logger.isEnabled())
        Logger.serialReport("SERIAL "+portName+
                     " LOW LATENCY: "+lowLatency+
                     ", MIN TIMEOUT: "+minTimeout);
   }
   catch (Throwable t)
   {
    if (Logger.isEnabled())
        Logger.serialError("UNABLE TO SET SERIAL CHANNEL LATENCY.");
    if (Logger.isEnabled())
        Logger.serialError(t.getMessage());
   }
   ThreadUtils.suspend(suspendMs);
  }
  else
    if (Logger.isEnabled())
        Logger.serialReport("SERIAL "+portName+" NO LATENCY SET.");
    // Failures of the single steps are only logged
    return INIT_COMPLETE;
 }
}
