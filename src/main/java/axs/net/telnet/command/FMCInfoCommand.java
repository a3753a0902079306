/*
 * Implements a telnet command that reports on the local device and runs maintenance actions on it.
 * The command answers to a device-type token (FC, FM, WSM or ND), chosen from the remote interface
 * the wrapped device implements. exec accepts a line only when its first token matches that type,
 * then picks handlers by token count. One token prints a long status report. Two to five tokens
 * are offered to subcommand handlers in a fixed order, and the first handler that recognises its
 * keyword ends the search. Flags computed once in the constructor restrict some subcommands to
 * FMCRemote or FieldManagerRemote devices, and the nested InfoLine prints FD records as a bordered
 * table.
 */
package axs.net.telnet.command;

import axs.beans.AxsHardware;
import axs.beans.NetUtils;
import axs.db.daemon.ActionScheduler;
import axs.db.store.DatabaseNotifier;
import axs.db.store.Store;
import axs.db.types.AlarmUtils;
import axs.db.util.DataPrinter;
import axs.hardware.PortUtils;
import axs.hardware.Power;
import axs.interfaces.remote.FMCRemote;
import axs.interfaces.remote.FieldControllerRemote;
import axs.interfaces.remote.FieldManagerRemote;
import axs.interfaces.remote.NetDeviceRemote;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.FMCBean;
import axs.object.beans.FdInfo;
import axs.util.ArmUtils;
import axs.util.ArrayUtils;
import axs.util.BaseDateTime;
import axs.util.BaseTextUtils;
import axs.util.Executor;
import axs.util.HeapDumper;
import axs.util.LinuxUtils;
import axs.util.MainLib;
import axs.util.MathUtils;
import axs.util.NetInputStream;
import axs.util.NetOutputStream;
import axs.util.ProcInfo;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.FileUtils;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;
import axs.util.net.HostFinder;
import axs.util.net.HostInfoUtils;
import axs.util.net.InetAddressCache;
import axs.util.net.Mac;
import axs.util.net.MacInfo;
import axs.util.net.NetConstants;
import axs.util.net.RmiThreadChecker;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.BaseSettings;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;
import axs.util.thread.ThreadDeadlockDetector;
import axs.util.thread.ThreadUsageMonitor;
import axs.util.time.GlobalTimeFormats;
import axs.util.time.TimeDelta;
import axs.util.time.TimeMaster;
import axs.util.time.TimeUtils;
import axs.utilities.LanguageObserver;
import axs.utilities.bundle.BundleUtils;

import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.security.Security;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Telnet command showing information about this device and running its maintenance subcommands.
 */

public class FMCInfoCommand implements Command {

    private static final boolean ADD_RETURN = false;

    /**
     * Remote view of the device that every subcommand queries or acts on; set once in the
     * constructor and never replaced.
     */
    private final NetDeviceRemote ndr;
    /**
     * Token the command answers to, also used as the prefix of every help line; it is one of "FC",
     * "FM", "WSM" or "ND".
     */
    private final String type;
    /**
     * Substring that getFilteredList looks for in the last launch parameter of each process, to
     * tell this application's processes apart from other Java processes.
     */
    private final String fmcClassName;
    /**
     * Cached result of the instanceof check, so the FMC-only handlers and the fmc help filter need
     * no repeated type test.
     */
    private final boolean fmcRemote;
    /**
     * Set independently of type: a device implementing both controller and manager interfaces gets
     * type "FC" but still has this flag true.
     */
    private final boolean fieldManagerRemote;

    /**
     * Value that temp returns when temperature monitoring is switched off, so the status report
     * shows a marker instead of an empty field.
     */
    public static final String NOT_AVAILABLE = "N/A";

    /**
     * Filled lazily by getHardwareInformation on the first power request, then reused for the
     * lifetime of this command object.
     */
    private AxsHardware hardware = null;

    /**
     * The checks run in a fixed order: FieldControllerRemote wins over FieldManagerRemote, which
     * wins over WsmRemote. Any other device falls back to the generic "ND"/"NetDevice" pair.
     */
    public FMCInfoCommand(NetDeviceRemote controllerRemote) {
        this.ndr = controllerRemote;
        fmcRemote = ndr instanceof FMCRemote;
        fieldManagerRemote = ndr instanceof FieldManagerRemote;

        if (ndr instanceof FieldControllerRemote) {
            type = "FC";
            fmcClassName = "FieldController";
        } else if (ndr instanceof FieldManagerRemote) {
            type = "FM";
            fmcClassName = "FieldManager";
        } else if (ndr instanceof WsmRemote) {
            type = "WSM";
            fmcClassName = "Wsm";
        } else {
            type = "ND";
            fmcClassName = "NetDevice";
        }
    }

    @Override
    public String info() {
        // Pads the type to three characters so the help lines of all device types line up. For
        // example, "FC" becomes "FC " before the fixed text.
        return BaseTextUtils.addSpaces(type, 3) + "           : shows information about this " + type + ".";
    }

    /**
     * Builds the NAME line from the device tag plus the main-program string in parentheses, or
     * "(MAIN)" when the two are equal. For example, tag "A1" with main "A1" gives "A1(MAIN)", and
     * with main "B" it gives "A1(B)".
     */
    private String getName() throws RemoteException {
        String s = getNdr().getTag();
        String m = MainLib.getMainToString();
        return s + (m.equals(s) ? "(MAIN)" : ("(" + m + ")"));
    }

    /**
     * Keeps a help line only for FMCRemote devices and returns an empty string otherwise, so
     * FMC-only subcommands drop out of the help text of FM/WSM/ND-only instances.
     */
    private String fmc(String s) {
        return isFMCRemote() ? s : "";
    }

    /**
     * Assembles the whole report into one string and prints it in a single call at the end. A
     * remote call that throws part way through therefore prints only the error, never a half
     * report. The method always returns true, so a bare type token is consumed even when the
     * report fails.
     */
    private boolean printInfo(PrintWriter out) {
        try {
            // Label for the OS line: "AXS" when SysUtils detects the device's own hardware,
            // otherwise "UNKNOWN".
            String h = SysUtils.isAxsHardware() ? "AXS" : "UNKNOWN";
            // Read once and used twice, for the vendor lookup in MacInfo and for the bracketed MAC
            // line.
            Mac mac = NetUtils.getEthernetMac();
            // Help text first, then device facts. The Raspberry Pi 3 lines (I2C id, tamper values,
            // temperature) are added only when isRaspBerry3 is true. They reach the I2C class by
            // name through MethodUtils.invokeStatic, so this class holds no direct reference to
            // it. INIT TIME is the device's init timestamp minus the process start time. The ZONE
            // line tries setTimeZone only when checkTimeZone fails, and shows that call's result
            // after "FAIL=".
            String b = new StringBuilder()
                    .append(TextUtils.getCRLF())
                    .append("SUBCOMMANDS: ").append(TextUtils.getCRLF())
                    .append(fmc(type + " CACHE      : shows ip address cache." + TextUtils.getCRLF()))
                    .append(fmc(type + " CHECKTIME  : forces system time check (via NTP)." + TextUtils.getCRLF()))
                    .append(fmc(type + " RESETDB    : deletes all the application tables." + TextUtils.getCRLF()))
                    .append(type + " RESTART    : restarts this application." + TextUtils.getCRLF())
                    .append(type + " SHUTDOWN   : shutdowns the application only." + TextUtils.getCRLF())
                    .append(type + " EMPTY #    : empty buffers and shutdown waiting max # seconds." + TextUtils.getCRLF())
                    .append(type + " HALT       : shutdowns the whole system." + TextUtils.getCRLF())
                    .append(type + " EXIT       : forces application exit." + TextUtils.getCRLF())
                    .append(type + " REBOOT     : reboots the whole system." + TextUtils.getCRLF())
                    .append(fmc(type + " RUN #      : executes action with id #." + TextUtils.getCRLF()))
                    .append(fmc(type + " KILL #     : kills action with id #." + TextUtils.getCRLF()))
                    .append(fmc(type + " READ @     : reads memory at 0x@." + TextUtils.getCRLF()))
                    .append(fmc(type + " WRITE @ #  : writes memory at 0x@ with value 0x#." + TextUtils.getCRLF()))
                    .append(type + " TIMEOUT #  : sets net alive timeout to #." + TextUtils.getCRLF())
                    .append(type + " [B]INDINGS : prints all rmi bindings." + TextUtils.getCRLF())
                    .append(type + " [E]XPORTED : prints all rmi exported." + TextUtils.getCRLF())
                    .append(type + " [P]ROCESSES: prints processes info." + TextUtils.getCRLF())
                    .append(type + " [N]ET      : prints net info." + TextUtils.getCRLF())
                    .append(type + " [S]YSTEM   : prints system info." + TextUtils.getCRLF())
                    .append(type + " POWER [0,1]: power test." + TextUtils.getCRLF())
                    .append(type + " RECOVER    : recovers transactions." + TextUtils.getCRLF())
                    .append(type + " RESEND     : recovers events and alarms." + TextUtils.getCRLF())
                    .append(type + " [H]EAP     : forces a memory heap dump." + TextUtils.getCRLF())
                    .append(type + " [D]UMP     : forces a thread dump for all threads." + TextUtils.getCRLF())
                    .append(type + " [D]UMP #   : forces a thread dump only for thread name starting with #." + TextUtils.getCRLF())
                    .append(type + " [T]RACE    : forces a thread trace to standard out." + TextUtils.getCRLF())
                    .append(type + " [T]RACE #  : forces a thread trace using pid #." + TextUtils.getCRLF())
                    .append(type + " FD         : list all the FD infos." + TextUtils.getCRLF())
                    .append(fmc(type + " SETTIME #  : adjust time of # millis (+/-)." + TextUtils.getCRLF()))
                    .append(type + " [W]EP pass : calculates wep key from 'pass'." + TextUtils.getCRLF())
                    .append(fmc(type + " [Z]ONES    : prints a report about zones." + TextUtils.getCRLF()))
                    .append(type + " RMI        : prints a report about RMI threads." + TextUtils.getCRLF())
                    .append(ArmUtils.isRaspBerry3() ? (type + " TEMP       : shows current temperature." + TextUtils.getCRLF()) : "")
                    .append("")
                    .append(TextUtils.getCRLF())
                    .append(getNdr().softwareRelease().replace("\n", TextUtils.getCRLF()))
                    .append("")
                    .append(TextUtils.getCRLF())
                    .append("OS   : ").append(SysUtils.getOsName()).append(" on ").append(h).append(" hardware.").append(TextUtils.getCRLF())
                    .append("BOOT : ").append(DataPrinter.toString(LinuxUtils.getBoot())).append(TextUtils.getCRLF())
                    .append("BUILD: ").append(LinuxUtils.getBuild()).append(TextUtils.getCRLF())
                    .append("KERN : ").append(LinuxUtils.getKernel()).append(TextUtils.getCRLF())
                    .append("JDK  : ").append(SysUtils.getJdkName()).append(" (Jdk1.3: ").append(SysUtils.isJdk13()).append(")").append(TextUtils.getCRLF())
                    .append("ARCH : ").append(SysUtils.getOsArch()).append(" (arm=").append(ArmUtils.armToString()).append(")").append(TextUtils.getCRLF())
                    .append("CPUS : ").append(ThreadUsageMonitor.availableProcessors()).append(TextUtils.getCRLF())
                    .append("LOAD : ").append(ThreadUsageMonitor.getSystemLoadPercentage()).append("%").append(TextUtils.getCRLF())
                    .append("NAME : ").append(getName()).append(TextUtils.getCRLF())
                    .append("INFO : ").append(new MacInfo(mac.toString()).toString()).append(TextUtils.getCRLF())
                    .append("MAC  : ").append("[").append(mac).append("]").append(TextUtils.getCRLF())
                    .append("ADDR.: ").append(ArrayUtils.toString(NetUtils.getAddresses(), false, false)).append(TextUtils.getCRLF())
                    .append("HOST.: ").append(HostFinder.getIpAddress()).append(TextUtils.getCRLF())
                    .append("NETW.: ").append(DataPrinter.toString(ArrayUtils.toString(NetUtils.getNetworkInterface(), false, false))).append(TextUtils.getCRLF())
                    .append("CPLD : ").append(getCpldInfo()).append(TextUtils.getCRLF())
                    .append(ArmUtils.isRaspBerry3() ? ("FMID : " + MethodUtils.invokeStatic("axs.hardware.I2C", "getID") + TextUtils.getCRLF()) : "")
                    .append(ArmUtils.isRaspBerry3() ? ("TAMPH: " + MethodUtils.invokeStatic("axs.hardware.I2C", "getTamperHex") + TextUtils.getCRLF()) : "")
                    .append(ArmUtils.isRaspBerry3() ? ("TAMPV: " + MethodUtils.invokeStatic("axs.hardware.I2C", "getTamper") + TextUtils.getCRLF()) : "")
                    .append(ArmUtils.isRaspBerry3() ? ("TEMP.: " + FMCInfoCommand.temp() + TextUtils.getCRLF()) : "")
                    .append("LOG  : ").append(Logger.getLoggerName()).append(TextUtils.getCRLF())
                    .append("LOCK : ").append(StoreSettings.isLockEnabled() ? "ENABLED" : "DISABLED").append(TextUtils.getCRLF())
                    .append("DIR  : ").append(FileUtils.getCurrentDirectory()).append(TextUtils.getCRLF())
                    .append("FREE : ").append(getFreeBytes()).append(TextUtils.getCRLF())
                    .append("MEM. : ").append(TextUtils.getNumber(getNdr().getMaxMemoryUsed())).append(" max bytes used.").append(TextUtils.getCRLF())
                    .append("TIME : ").append(TextUtils.getPreciseTime(getNdr().getTimeMemoryUsed())).append(TextUtils.getCRLF())
                    .append("ZONE : ").append("[").append(GlobalTimeFormats.getID()).append(" - link:").append(GlobalTimeFormats.checkTimeZone() ? "OK" : ("FAIL=" + GlobalTimeFormats.setTimeZone())).append("]").append(TextUtils.getCRLF())
                    .append("LANG.: ").append("[").append(LanguageObserver.getLocale()).append("]").append(TextUtils.getCRLF())
                    .append("").append(TextUtils.getCRLF())
                    .append("T.Z. : ").append("[").append(TimeZone.getDefault()).append("]").append(TextUtils.getCRLF())
                    .append("").append(TextUtils.getCRLF())
                    .append("SYS UPTIME : ").append(ProcInfo.getUpTime()).append(TextUtils.getCRLF())
                    .append("IDLE TIME  : ").append(ProcInfo.getIdleTime()).append(TextUtils.getCRLF())
                    .append("APP UPTIME : ").append(TimeDelta.toString(TimeUtils.getUptime())).append(TextUtils.getCRLF())
                    .append("INIT TIME  : ").append(TimeDelta.toString(getNdr().getInitTime() - TimeUtils.getStartTime())).append(TextUtils.getCRLF())
                    .append("FIRST START: ").append(TextUtils.getDateTime(TimeUtils.getStartTime())).append(TextUtils.getCRLF())
                    .append("LAST START : ").append(TextUtils.getDateTime(getNdr().getLastStart())).append(TextUtils.getCRLF())
                    .append("LAST STOP  : ").append(TextUtils.getDateTime(getNdr().getLastStop())).append(TextUtils.getCRLF())
                    .append("").append(TextUtils.getCRLF())
                    .append("ENABLED : ").append(!getNdr().isDisabled()).append(TextUtils.getCRLF())
                    .append("STATUS  : ").append(getNdr().getStatus()).append(TextUtils.getCRLF())
                    .append("DBSTATUS: ").append(Store.isDatabaseEnabled() ? "[ENABLED]" : "[DISABLED]").append(DatabaseNotifier.ENABLE_NOTIFIER ? DatabaseNotifier.getString() : "NOTIFIER DISABLED").append(TextUtils.getCRLF())
                    .append("").append(TextUtils.getCRLF())
                    .toString()
                    ;

            // Connection, DCS, APB, zone and alarm details exist only on FMCRemote devices, so
            // this block is skipped for plain network devices and WSMs.
            if (isFMCRemote()) {
                FMCRemote fmcr = (FMCRemote) getNdr();
                // Second cast made only when the manager flag is set. A null here is the signal
                // that suppresses the WSM address and the connected-controller lines below.
                FieldManagerRemote fieldManagerRemote = isFieldManagerRemote() ? (FieldManagerRemote) getNdr() : null;

                b += "CONNECTION LOGIC INFO  : " + fmcr.getConnectionLogicInfo() + TextUtils.getCRLF();
                b += "AXS RMI SOCKET FILTER  : " + AXSRMISocketFactory.getIpAddressChecker() + TextUtils.getCRLF();
                b += "AXS RMI THREAD CHECKER : " + AXSRMISocketFactory.getRmiThreadChecker() + TextUtils.getCRLF();
                b += "DATABASE RMI REFERENCE : " + fmcr.getRmiString() + TextUtils.getCRLF();
                b += "CURRENT DCS CONNECTION : " + fmcr.getDCSDebug() + TextUtils.getCRLF();

                // The variable is reused later for the slave database list, so it holds the DCS
                // configuration only until the manager block.
                String s = fmcr.getDCSCfgDebug();
                b += "CURRENT DCS CONFIGURAT.: " + s + TextUtils.getCRLF();

                if (fieldManagerRemote != null) {
                    b += "WSM REFERENCE ADDRESS  : " + fieldManagerRemote.getWsmAddress() + TextUtils.getCRLF();
                }

                b += "CURRENT NET SOCKET TYPE: " + fmcr.getSocketType() + TextUtils.getCRLF();
                b += "CURRENT APB INFO DAEMON: " + fmcr.getApbInfo() + TextUtils.getCRLF();
                b += "CURRENT APB CONFIGURAT.: " + (fmcr.isApbEnabled() ? "APB ENABLED" : "APB DISABLED") + TextUtils.getCRLF();
                b += "CURRENT ZONE MANAGER   : " + (fmcr.isZoneManagerEnabled() ? "ZONE ENABLED" : "ZONE DISABLED") + TextUtils.getCRLF();
                if (fieldManagerRemote != null) {
                    s = fieldManagerRemote.getRemoteSlaveDatabaseList();
                    b += "CONNECTED CONTROLLERS  : " + s + TextUtils.getCRLF();
                }
                // The alarm summary comes from AlarmUtils for this FMC and is framed by blank
                // lines to separate it from the subsystem sections.
                b += TextUtils.getCRLF()
                        + AlarmUtils.getAlarms(fmcr)
                        + TextUtils.getCRLF()
                ;
            }

            // These subsystem sections, the time-master report and the bundle report are appended
            // for every device type, after the optional FMC block.
            b += TextUtils.getCRLF() + getNdr().getHwsInfo() + TextUtils.getCRLF();
            b += TextUtils.getCRLF() + getNdr().getSvsInfo() + TextUtils.getCRLF();
            b += TextUtils.getCRLF() + getNdr().getMTSInfo() + TextUtils.getCRLF();
            b += TextUtils.getCRLF() + getNdr().getTTSInfo() + TextUtils.getCRLF();
            b += TextUtils.getCRLF() + getNdr().getHACInfo() + TextUtils.getCRLF();
            b += TextUtils.getCRLF() + getNdr().getNtpInfo() + TextUtils.getCRLF();
            b += "TIME MASTER REPORT  : " + TimeMaster.getReport() + TextUtils.getCRLF();
            b += TextUtils.getCRLF();
            b += "BUNDLE REPORT  : " + TextUtils.getCRLF()
                    + BundleUtils.getReport()
                    + TextUtils.getCRLF();

            // Single output call plus flush, so a telnet client sees the report at once rather
            // than when the writer's buffer fills.
            out.print(b);
            out.flush();
        } catch (Throwable t) {
            CommandUtils.error(out, t);
        }
        return true;
    }

    /**
     * When port reads are disabled, returns a notice without touching the ports. Otherwise it
     * gives the CPLD version in decimal and in hex, then "(R,W)" or "(R,-)" depending on write
     * access. The version is a signed Java byte, so raw values above 0x7F show a negative decimal
     * part. Any failure becomes part of the returned text.
     */
    private String getCpldInfo() {
        try {
            if (!PortUtils.isReadEnabled()) {
                return "PORT READ DISABLED.";
            }
            byte version = PortUtils.getCpldVersion();
            boolean isWriteEnabled = PortUtils.isWriteEnabled();

            return version + "/0x" + TextUtils.hex(version) + "(R," + ((isWriteEnabled) ? "W" : "-") + ")";
        } catch (Throwable error) {
            return "Error retrieving cpld info: " + error;
        }
    }

    /**
     * The flag selects which registry list to read: true for bound names (BINDINGS), false for
     * exported objects (EXPORTED). Entries are sorted and numbered from 1. The closing total comes
     * from a separate getBinded call, not from the array length. Errors come back as text so the
     * caller still prints its header.
     */
    private String getRegistryBindings(boolean binded) {
        try {
            String[] bindings = AXSRMIRegistry.list(binded);
            Arrays.sort(bindings);
            String s = "";
            for (int loop = 0; loop < bindings.length; loop++) {
                s += BaseTextUtils.addSpaces((loop + 1) + ". ", 4, true);
                s += bindings[loop] + TextUtils.getCRLF();
            }

            s += "Total of " + AXSRMIRegistry.getBinded(binded) + " binded objects." + TextUtils.getCRLF();

            return s;
        } catch (Throwable error) {
            return "Error retrieving bindings: " + error + TextUtils.getCRLF();
        }
    }

    /**
     * The same shape as the other single-keyword handlers: false when the keyword does not match,
     * so exec tries the next handler. "DONE." appears only when the remote restart returns
     * normally; otherwise the error is printed and the token still counts as handled.
     */
    private boolean restart(String command, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("RESTART")) {
                return false;
            }
            out.println("PERFORMING RESTART...");
            getNdr().restart();
            out.println("DONE.");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Refused for non-FMC devices by returning false, which makes exec continue and finally report
     * the line as not handled. The output shows how many tables resetPartialDB reports as deleted.
     */
    private boolean resetdb(String command, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("RESETDB") || !isFMCRemote()) {
                return false;
            }
            out.println("PERFORMING RESETDB...");
            FMCRemote fmcRemote = (FMCRemote) getNdr();
            int deletedTables = fmcRemote.resetPartialDB();
            out.println("Deleted tables: " + deletedTables);
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Stops only the application through the remote shutdown, unlike HALT, which goes to the
     * device's halt call.
     */
    private boolean shutdown(String command, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("SHUTDOWN")) {
                return false;
            }
            out.println("PERFORMING SHUTDOWN...");
            getNdr().shutdown();
            out.println("DONE.");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Receives the whole token list because exec calls it with three tokens: index 1 is the
     * keyword and index 2 the maximum wait in seconds. The keyword test runs before parsing, so a
     * non-numeric wait is reported only when the keyword is EMPTY. The writer is passed on so the
     * shutdown can report progress; that is why the final message asks the user to wait.
     */
    private boolean empty(String[] tokens, PrintWriter out) {
        try {
            if (!tokens[1].equalsIgnoreCase("EMPTY")) {
                return false;
            }
            int delay = Integer.parseInt(tokens[2]);
            out.println("PERFORMING EMPTY...");
            getNdr().shutdown(out, delay, 1000);
            out.println("PLEASE WAIT TO COMPLETE...");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Delegates to the remote halt, which the help text describes as shutting down the whole
     * system, not just the application.
     */
    private boolean halt(String command, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("HALT")) {
                return false;
            }
            out.println("PERFORMING HALT...");
            getNdr().halt();
            out.println("DONE.");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Forces the process to exit through the remote systemExit. "DONE." may never reach the client
     * if the process ends first.
     */
    private boolean exit(String command, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("EXIT")) {
                return false;
            }
            out.println("PERFORMING EXIT...");
            getNdr().systemExit();
            out.println("DONE.");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Reboot of the whole device through the remote call, with the same report-or-error pattern as
     * RESTART.
     */
    private boolean reboot(String command, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("REBOOT")) {
                return false;
            }
            out.println("PERFORMING REBOOT...");
            getNdr().reboot();
            out.println("DONE.");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Available only on field managers; on other devices the keyword is not recognised and exec
     * moves on. Prints the integer that configureControllers returns after "DONE:".
     */
    private boolean configure(String command, PrintWriter out) {
        try {
            if (!isFieldManagerRemote()) {
                return false;
            }
            if (!command.equalsIgnoreCase("CONFIGURE")) {
                return false;
            }
            out.println("PERFORMING CONFIGURE CONTROLLERS...");
            FieldManagerRemote fmcRemote = (FieldManagerRemote) getNdr();
            int ok = fmcRemote.configureControllers();
            out.println("DONE:" + ok);
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * FMC-only trigger of the remote time check, which the help text describes as an NTP check; it
     * prints "DONE." once the call returns.
     */
    private boolean checkTime(String command, PrintWriter out) {
        try {
            if (!isFMCRemote()) {
                return false;
            }
            if (!command.equalsIgnoreCase("CHECKTIME")) {
                return false;
            }
            FMCRemote fmcRemote = (FMCRemote) getNdr();
            fmcRemote.checkTime();
            out.println("DONE.");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Accepts the short form "B" or the full word, case-insensitively, and prints the registry's
     * bound names.
     */
    private boolean bindings(String params, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("B") && !params.equalsIgnoreCase("BINDINGS")) {
                return false;
            }

            out.print(
                    TextUtils.getCRLF()
                            + "RMI REGISTRY BINDINGS:"
                            + TextUtils.getCRLF()
                            + getRegistryBindings(true)
            );
            out.flush();
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Twin of bindings that passes false to getRegistryBindings, listing exported objects instead
     * of bound names.
     */
    private boolean exported(String params, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("E") && !params.equalsIgnoreCase("EXPORTED")) {
                return false;
            }

            out.print(
                    TextUtils.getCRLF()
                            + "RMI REGISTRY EXPORTED:"
                            + TextUtils.getCRLF()
                            + getRegistryBindings(false)
            );
            out.flush();
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Works in two passes: count the matching processes, allocate an array of exactly that size,
     * then fill it. A process matches when its last launch parameter contains fmcClassName. For
     * example, with last parameters "x.FieldController", "x.Wsm" and an empty list, an FC instance
     * keeps one process. Both passes must use the same test: otherwise the array is sized wrong
     * and the break guard below stops at total, leaving trailing nulls.
     */
    private ProcInfo[] getFilteredList() {
        ProcInfo[] all = ProcInfo.list(StoreSettings.getInvokerName());
        // A null process list from ProcInfo becomes an empty array, so callers can always use
        // length.
        if (all == null) {
            return new ProcInfo[0];
        }
        int total = 0;
        for (int loop = 0; loop < all.length; loop++) {
            String[] list = all[loop].getParams();
            if (list == null || list.length <= 0) {
                continue;
            }
            if (list[list.length - 1].indexOf(fmcClassName) < 0) {
                continue;
            }

            total++;
        }

        ProcInfo[] procs = new ProcInfo[total];
        if (total > 0) {
            int counter = 0;
            for (int loop = 0; loop < all.length; loop++) {
                String[] list = all[loop].getParams();
                if (list == null || list.length <= 0) {
                    continue;
                }
                if (list[list.length - 1].indexOf(fmcClassName) < 0) {
                    continue;
                }

                procs[counter++] = all[loop];

                if (counter >= total) {
                    break;
                }
            }
        }

        return procs;
    }

    /**
     * Prints the main PID, application and system load, process states and counts for the
     * processes selected by getFilteredList. Size is taken from the first matching process only,
     * and shows 0 when none matched.
     */
    private boolean processes(String command, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("P") && !command.equalsIgnoreCase("PROCESSES")) {
                return false;
            }

            ProcInfo[] procs = getFilteredList();

            ProcInfo.getAverageLoad(procs);

            int pid = ProcInfo.getPid(procs);
            // ProcInfo.getPid signals failure with Integer.MAX_VALUE, which is shown as a message
            // instead of a number.
            String sPid = (pid == Integer.MAX_VALUE) ? "UNABLE TO GET PID." : (pid + "");

            String averageAppLoad = TextUtils.getDouble(ProcInfo.getAverageLoad(procs));
            String averageSysLoad = TextUtils.getDouble(ProcInfo.getAverageLoad());

            out.print(
                    TextUtils.getCRLF()
                            + "*** PROCESSES ***" + TextUtils.getCRLF()
                            + TextUtils.getCRLF()
                            + "Main PID : " + sPid + TextUtils.getCRLF()
                            + "APP Load : " + averageAppLoad + "%" + TextUtils.getCRLF()
                            + "SYS Load : " + averageSysLoad + "%" + TextUtils.getCRLF()
                            + "Running  : " + ProcInfo.getRunning(procs) + TextUtils.getCRLF()
                            + "Sleeping : " + ProcInfo.getSleeping(procs) + TextUtils.getCRLF()
                            + "Zombie   : " + ProcInfo.getZombies(procs) + TextUtils.getCRLF()
                            + "Waiting  : " + ProcInfo.getWaiting(procs) + TextUtils.getCRLF()
                            + "Stopped  : " + ProcInfo.getStopped(procs) + TextUtils.getCRLF()
                            + "Paging   : " + ProcInfo.getPaging(procs) + TextUtils.getCRLF()
                            + "Size     : " + TextUtils.getNumber((procs.length <= 0) ? 0L : procs[0].getSize()) + TextUtils.getCRLF()
                            + "Total    : " + procs.length + TextUtils.getCRLF()
            );
            out.flush();
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Network report: entries from NetUtils.report first, then ping, socket, traffic and SSL
     * details.
     */
    private boolean net(String params, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("N") && !params.equalsIgnoreCase("NET")) {
                return false;
            }

            long first = getNdr().getFirstStart();
            // Milliseconds since the device's first start; it is the divisor for the byte rates
            // below.
            long elapsed = TimeUtils.getUpTime(first).getTotalMillis();

            int aliveTimeout = IProxyUtil.getPingAliveTimeout();

            // Stays "NEVER" unless a failure timestamp greater than zero was recorded; otherwise
            // it shows the failure time and address.
            String lastFail = "NEVER";
            if (IProxyUtil.getPingLastFailure() > 0) {
                lastFail = TextUtils.getDateTime(IProxyUtil.getPingLastFailure()) + " ON " + IProxyUtil.getPingLastFailAddress();
            }

            long providerInCount = NetInputStream.getCount();
            // A count of zero or less is shown as "UNAVAILABLE." and gets no rate.
            String sInCount = providerInCount <= 0 ? "UNAVAILABLE." : TextUtils.getNumber(providerInCount);

            // The rate uses integer division: 5,000,000 bytes over 100,000 ms gives
            // 5,000,000*1000/100,000 = 50,000 bytes/s. The elapsed > 0 test keeps a zero uptime
            // from dividing by zero.
            if (providerInCount > 0 && elapsed > 0) {
                sInCount += (" (" + (providerInCount * 1000 / elapsed) + " bytes/s)");
            }

            long providerOutCount = NetOutputStream.getCount();
            String sOutCount = providerOutCount <= 0 ? "UNAVAILABLE." : TextUtils.getNumber(providerOutCount);

            if (providerOutCount > 0 && elapsed > 0) {
                sOutCount += (" (" + (providerOutCount * 1000 / elapsed) + " bytes/s)");
            }

            // Turns the socket factory's numeric type into its name through the
            // NetConstants.SOCKETS table.
            String timesBelowSocket = TextUtils.getString(NetConstants.SOCKETS, AXSRMISocketFactory.getType());

            long min = IProxyUtil.getPingMinConnTime();
            // Long.MAX_VALUE means no reply time was ever recorded, so the minimum is shown as "NO
            // REPLY".
            String minReply = (min == Long.MAX_VALUE) ? "NO REPLY" : Long.toString(min);

            out.print(
                    TextUtils.getCRLF()
                            + "*** NET REPORT ***" + TextUtils.getCRLF()
                            + TextUtils.getCRLF()
            );

            final Map report = NetUtils.report();
            Iterator i = MapUtils.getIterator(report);
            while (i.hasNext()) {
                String k = (String) MapUtils.nextKey(i);
                // Keys are capitalised and padded to 13 characters so they line up with the fixed
                // 13-character labels printed next.
                out.println(TextUtils.addSpaces(TextUtils.firstCapitalize(k), 13) + ": " + (String) report.get(k));
            }

            out.print(
                    "Ping.Enabled : " + IProxyUtil.isPingEnabled() + TextUtils.getCRLF()
                            + "Socket type  : " + timesBelowSocket + TextUtils.getCRLF()
                            + "Socket count : " + AXSRMISocketFactory.getSocketCount() + TextUtils.getCRLF()
                            + "Server count : " + AXSRMISocketFactory.getServerCount() + TextUtils.getCRLF()
                            + "RMI TIMEOUT  : " + AXSRMISocketFactory.getTimeout() + TextUtils.getCRLF()
                            + "SwitchCount  : " + IProxyUtil.getPingSwitchCounter() + TextUtils.getCRLF()
                            + "Def.Timeout  : " + aliveTimeout + TextUtils.getCRLF()
                            + "Cur.Timeout  : " + IProxyUtil.getPingTimeout(aliveTimeout) + TextUtils.getCRLF()
                            + "Net pings    : " + IProxyUtil.getPingTotalCounter() + TextUtils.getCRLF()
                            + "Net replies  : " + IProxyUtil.getPingReplyCounter() + TextUtils.getCRLF()
                            + "Net fails    : " + IProxyUtil.getPingFailCounter() + TextUtils.getCRLF()
                            + "Last fail    : " + lastFail + TextUtils.getCRLF()
                            + "Min reply    : " + minReply + TextUtils.getCRLF()
                            + "Ave reply    : " + IProxyUtil.getPingAveConnTime() + TextUtils.getCRLF()
                            + "Max reply    : " + IProxyUtil.getPingMaxConnTime() + TextUtils.getCRLF()
                            + "Ping.Objects : " + IProxyUtil.getPingPerformerSize() + TextUtils.getCRLF()
                            + "Bytes read   : " + sInCount + TextUtils.getCRLF()
                            + "Bytes written: " + sOutCount + TextUtils.getCRLF()
                            + "SocketFactory: " + AXSRMISocketFactory.getToString() + TextUtils.getCRLF()
                            + "SslClient    : " + ArrayUtils.toString(NetUtils.getClientEnabledProtocols(), false, false) + TextUtils.getCRLF()
                            + "SslServer    : " + ArrayUtils.toString(NetUtils.getServerEnabledProtocols(), false, false) + TextUtils.getCRLF()
                            + "Providers    : " + ArrayUtils.toString(Security.getProviders(), false, false, 100) + TextUtils.getCRLF()
                            + "Supported    : " + ArrayUtils.toString(NetUtils.getSupportedCipherSuites(), false, false, 100) + TextUtils.getCRLF()
                            + "Default      : " + ArrayUtils.toString(NetUtils.getDefaultCipherSuites(), false, false, 100) + TextUtils.getCRLF()
                            + "Settings     : " + TextUtils.addReturn(IProxyUtil.getPingSettings().toString()) + TextUtils.getCRLF()
                            + "HostChecker  : " + TextUtils.getCRLF() + " " + HostInfoUtils.list(TextUtils.getCRLF() + " ") + TextUtils.getCRLF()
            );
            out.flush();
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Lists system properties sorted by key. A non-null filter keeps only keys containing it, with
     * a case-sensitive substring test. Numbering uses each key's position in the full sorted list,
     * so filtered output keeps its original numbers with gaps; for example, "java" might show
     * entries 5 and 9 only.
     */
    private boolean system(String command, String filter, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("S") && !command.equalsIgnoreCase("SYSTEM")) {
                return false;
            }

            Properties p = System.getProperties();
            Object[] keys = ArrayUtils.toArray(p.keys());
            Arrays.sort(keys);
            axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder();
            for (int loop = 0; loop < keys.length; loop++) {
                Object key = keys[loop];
                // Null keys are skipped before toString is called on them by the filter and the
                // output line.
                if (key == null) {
                    continue;
                }
                if (filter != null) {
                    if (!key.toString().contains(filter)) {
                        continue;
                    }
                }
                Object value = p.get(key);
                String s = "[" + key + "," + value + "]";
                b.append(BaseTextUtils.addSpaces((loop + 1) + ". ", 4, true));
                // Each "[key,value]" pair goes through getPrintableString before output, since
                // values such as line separators may hold control characters.
                b.append(TextUtils.getPrintableString(s) + TextUtils.getCRLF());
            }

            out.print(b.toString());
            out.flush();
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Two-token form with no PID, which makes the three-argument version pick the application's
     * own main PID.
     */
    private boolean trace(String command, PrintWriter out) {
        return trace(command, null, out);
    }

    /**
     * A non-empty PID argument is parsed as a decimal number; null or empty falls back to the main
     * PID of the filtered processes. Sending SIGQUIT to a JVM makes it write a thread dump to its
     * standard output, so the trace appears there and not on the telnet session.
     */
    private boolean trace(String command, String pid, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("T") && !command.equalsIgnoreCase("TRACE")) {
                return false;
            }

            int xPid = (pid != null && pid.length() > 0) ? Integer.parseInt(pid) : ProcInfo.getPid(getFilteredList());
            if (xPid == Integer.MAX_VALUE) {
                out.println("UNABLE TO GET PID.");
            } else {
                Executor.execute("kill -SIGQUIT " + xPid, false);
                out.println("Executed on pid: " + xPid);
            }
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * The cast to FMCRemote is not guarded by the FMC flag. On other devices it throws
     * ClassCastException, which the catch prints while the token still counts as handled.
     */
    private boolean zones(String command, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("Z") && !command.equalsIgnoreCase("ZONES")) {
                return false;
            }

            String report = ((FMCRemote) ndr).getZoneReport();

            out.print(
                    TextUtils.getCRLF() + report + TextUtils.getCRLF()
            );
            out.flush();
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Three-token form: the second argument is parsed as a decimal zone number, and a verbose
     * report for that zone alone is requested.
     */
    private boolean zones(String command, String zone, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("Z") && !command.equalsIgnoreCase("ZONES")) {
                return false;
            }

            final boolean VERBOSE = true;
            String report = ((FMCRemote) ndr).getZoneReport(Integer.parseInt(zone), VERBOSE);

            out.print(
                    TextUtils.getCRLF() + report + TextUtils.getCRLF()
            );
            out.flush();
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Entry point from the telnet layer. The first token must equal type, ignoring case, or the
     * line is left to other commands. The token count then selects a handler list. Within a list
     * each handler checks its own keyword, and the first true result ends the search, so
     * overlapping keywords go to the earlier handler. "FC POWER" with no value goes to power with
     * "AC_PRESENT", the same as "FC POWER 1".
     */
    @Override
    public boolean exec(String[] list, PrintWriter out) {

        if (list.length < 1 || !list[0].equalsIgnoreCase(type)) {
            return false;
        }

        switch (list.length) {
            case 1: // no parameters
                return printInfo(out);

            case 2: // one parameter
                if (cache(list[1], out)) {
                    return true;
                }
                if (recover(list[1], out)) {
                    return true;
                }
                if (resend(list[1], out)) {
                    return true;
                }
                if (halt(list[1], out)) {
                    return true;
                }
                if (exit(list[1], out)) {
                    return true;
                }
                if (reboot(list[1], out)) {
                    return true;
                }
                if (restart(list[1], out)) {
                    return true;
                }
                if (resetdb(list[1], out)) {
                    return true;
                }
                if (shutdown(list[1], out)) {
                    return true;
                }
                if (bindings(list[1], out)) {
                    return true;
                }
                if (exported(list[1], out)) {
                    return true;
                }
                if (checkTime(list[1], out)) {
                    return true;
                }
                if (configure(list[1], out)) {
                    return true;
                }
                if (processes(list[1], out)) {
                    return true;
                }
                if (net(list[1], out)) {
                    return true;
                }
                if (trace(list[1], out)) {
                    return true;
                }
                if (system(list[1], null, out)) {
                    return true;
                }
                if (zones(list[1], out)) {
                    return true;
                }
                if (dump(list[1], out)) {
                    return true;
                }
                if (heap(list[1], out)) {
                    return true;
                }
                if (rmi(list[1], out)) {
                    return true;
                }
                if (fd(list[1], out)) {
                    return true;
                }
                if (temp(list[1], out)) {
                    return true;
                }
                if (power(list[1], "AC_PRESENT", out)) {
                    return true;
                }
                return false;

            case 3: // two parameters
                if (empty(list, out)) {
                    return true;
                }
                if (timer(list[1], list[2], out)) {
                    return true;
                }
                if (runAction(list[1], list[2], out)) {
                    return true;
                }
                if (killAction(list[1], list[2], out)) {
                    return true;
                }
                if (read(list[1], list[2], out)) {
                    return true;
                }
                if (setTimeDelta(list[1], list[2], out)) {
                    return true;
                }
                if (trace(list[1], list[2], out)) {
                    return true;
                }
                if (system(list[1], list[2], out)) {
                    return true;
                }
                if (wep(list, out)) {
                    return true;
                }
                if (dump(list[1], list[2], out)) {
                    return true;
                }
                if (zones(list[1], list[2], out)) {
                    return true;
                }
                if (power(list[1], list[2], out)) {
                    return true;
                }
                return false;

            case 4: // three parameters
                if (write(list[1], list[2], list[3], out)) {
                    return true;
                }
                return false;

            case 5: // four parameters
                // Five tokens mean a dated RECOVER or RESEND. Unlike the other handlers, these
                // return false when parsing or the remote call fails, so exec reports the line as
                // not handled after printing the error.
                if (recover(list[1], list[2], list[3], list[4], out)) {
                    return true;
                }
                if (resend(list[1], list[2], list[3], list[4], out)) {
                    return true;
                }
                return false;

            default: // invalid number
                return false;
        }
    }

    /**
     * Parses the three numeric tokens and passes them to BaseDateTime.getDate in reverse order
     * (third, second, first). It then times the remote transaction recovery from that date and
     * prints the count and the elapsed milliseconds.
     */
    private boolean recover(String command, String h, String m, String d, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("RECOVER")) {
                return false;
            }

            int hour = Integer.parseInt(h);
            int minute = Integer.parseInt(m);
            Date date = BaseDateTime.getDate(Integer.parseInt(d), minute, hour);

            long a = TimeUtils.currentTimeMillis();
            int transactions = getNdr().recoverTransactions(date);
            long b = TimeUtils.currentTimeMillis();

            out.println();
            out.println(" RECOVERED FROM DATE " + date + ": " + transactions + " (" + TimeUtils.elapsed(a, b) + " ms).");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
            return false;
        }
        return true;
    }

    /**
     * Same date handling as the dated recover. The printed total is the sum of the recovered event
     * count and the recovered alarm count, each returned by its own remote call.
     */
    private boolean resend(String command, String h, String m, String d, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("RESEND")) {
                return false;
            }

            int hour = Integer.parseInt(h);
            int minute = Integer.parseInt(m);
            Date date = BaseDateTime.getDate(Integer.parseInt(d), minute, hour);

            long a = TimeUtils.currentTimeMillis();
            int events = getNdr().recoverEvents(date) + getNdr().recoverAlarms(date);
            long b = TimeUtils.currentTimeMillis();

            out.println();
            out.println(" RESENT FROM DATE " + date + ": " + events + " (" + TimeUtils.elapsed(a, b) + " ms).");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
            return false;
        }
        return true;
    }

    /**
     * A bare RECOVER only prints usage, so the keyword is consumed without touching any data.
     */
    private boolean recover(String command, PrintWriter out) {
        if (!command.equalsIgnoreCase("RECOVER")) {
            return false;
        }
        out.println();
        out.println(" USAGE: RECOVER [DD MM YYYY] to recover from date DD/MM/YYYY.");
        return true;
    }

    /**
     * Usage text for a bare RESEND, mirroring the RECOVER usage handler.
     */
    private boolean resend(String command, PrintWriter out) {
        if (!command.equalsIgnoreCase("RESEND")) {
            return false;
        }
        out.println();
        out.println(" USAGE: RESEND [DD MM YYYY] to recover from date DD/MM/YYYY.");
        return true;
    }

    private NetDeviceRemote getNdr() {
        return ndr;
    }

    /**
     * Runs an action through the local ActionScheduler, not through the remote device, after
     * parsing the id as a decimal integer. A non-numeric id is reported as an error.
     */
    private boolean runAction(String command, String sId, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("RUN")) {
                return false;
            }
            int id = Integer.parseInt(sId);
            ActionScheduler.runAction(id);
            out.println("ACTION #" + id + " SCHEDULED.");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Counterpart of runAction that asks the same local scheduler to kill the action with the
     * given decimal id.
     */
    private boolean killAction(String command, String sId, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("KILL")) {
                return false;
            }
            int id = Integer.parseInt(sId);
            ActionScheduler.killAction(id);
            out.println("ACTION #" + id + " KILLED.");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * The address is read as hexadecimal, so "READ 1F" reads address 31. Positive values are shown
     * in hex after reduction with MathUtils.getByte; zero and negative values are hex-formatted as
     * full ints. The current port state from iportToString follows.
     */
    private boolean read(String command, String sHex, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("READ")) {
                return false;
            }
            int addr = Integer.parseInt(sHex, 16);
            int val = PortUtils.getPortValue(addr);
            String hex = (val > 0) ? TextUtils.hex(MathUtils.getByte(val)) : TextUtils.hex(val);

            out.println("VALUE @0x" + sHex + "(" + addr + "): " + val + " - 0x" + hex);
            out.println(PortUtils.iportToString());
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Both address and value are parsed as hexadecimal, and the value is reduced with
     * MathUtils.getByte before being written. For example, "WRITE 10 FF" targets address 16. The
     * line echoes the typed value text, while the hex part comes from what setPortValue returns.
     */
    private boolean write(String command, String sHex, String sVal, PrintWriter out) {
        try {
            if (!command.equalsIgnoreCase("WRITE")) {
                return false;
            }
            int addr = Integer.parseInt(sHex, 16);
            int val = PortUtils.setPortValue(addr, MathUtils.getByte(Integer.parseInt(sVal, 16)));
            String hex = (val > 0) ? TextUtils.hex(MathUtils.getByte(val)) : TextUtils.hex(val);

            out.println("VALUE @0x" + sHex + "(" + addr + "): " + sVal + " - 0x" + hex);
            out.println(PortUtils.iportToString());
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Applies the new alive timeout to both the ping settings and BaseSettings so the two stay
     * equal. It prints nothing on success; only a parse or setter failure produces output.
     */
    private boolean timer(String params, String timeout, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("TIMEOUT")) {
                return false;
            }

            int to = Integer.parseInt(timeout);
            IProxyUtil.getPingSettings().setAliveTimeout(to);
            BaseSettings.setAliveTimeout(to);
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * FMC-only. The target time is this process's current clock plus the signed delta, so "-1500"
     * asks the device to move its time 1.5 s back. The target is computed here and sent as an
     * absolute value, not as a delta.
     */
    private boolean setTimeDelta(String command, String sMillis, PrintWriter out) {
        try {
            if (!isFMCRemote()) {
                return false;
            }
            if (!command.equalsIgnoreCase("SETTIME")) {
                return false;
            }
            long millis = Long.parseLong(sMillis);
            FMCRemote remote = (FMCRemote) getNdr();
            long quest = TimeUtils.currentTimeMillis() + millis;
            remote.setTime(quest);

            out.println("SET TIME OF DELTA " + millis + " MILLIS REQUESTED.");
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    private boolean isFMCRemote() {
        return fmcRemote;
    }

    private boolean isFieldManagerRemote() {
        return fieldManagerRemote;
    }

    /**
     * Turns each character of the pass phrase into at least two lower-case hex digits, joins them
     * with dots and upper-cases the result. For example, "ab" gives "61.62". Characters above 0xFF
     * produce more than two digits, and an empty pass phrase prints "KEY: ".
     */
    private boolean wep(String[] list, PrintWriter out) {
        try {
            if (!list[1].equalsIgnoreCase("W") && !list[1].equalsIgnoreCase("WEP")) {
                return false;
            }

            String key = "";
            for (int loop = 0; loop < list[2].length(); loop++) {
                String s = Integer.toHexString(list[2].charAt(loop));
                // Left-pads single-digit codes, such as a tab at 0x9, to "09", so every byte takes
                // two digits.
                while (s.length() < 2) {
                    s = "0" + s;
                }
                key += s;
                if (loop < (list[2].length() - 1)) {
                    key += '.';
                }
            }

            out.println("KEY: " + key.toUpperCase());
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Free disk space plus the name of the method used to measure it. An exception becomes the
     * returned text so the status report keeps going.
     */
    private String getFreeBytes() {
        try {
            return TextUtils.getNumber(FileUtils.getFreeBytes()) + " bytes " + " (using " + FileUtils.getFreeBytesMethod() + ")";
        } catch (Exception error) {
            return error.toString();
        }
    }

    /**
     * Two-token form: a null filter means threads are not filtered by name.
     */
    private boolean dump(String params, PrintWriter out) {
        return dump(params, null, out);
    }

    /**
     * Writes a thread dump to a file named with "_id" and the device bean id, optionally limited
     * by the name filter, and prints the file name. The writer is passed to the detector too.
     */
    private boolean dump(String params, String filter, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("D") && !params.equalsIgnoreCase("DUMP")) {
                return false;
            }

            final AxsBean bean = ndr.getAxsBean();
            String name = ThreadDeadlockDetector.dumpToFile(filter, "_id" + bean.getId(), out);
            out.println("Dump file: " + name);
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Creates a temporary file name from the "heapdump", "_" and ".hprof" parts and asks
     * HeapDumper to write the heap there. The path is printed so the file can be fetched.
     */
    private boolean heap(String params, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("H") && !params.equalsIgnoreCase("HEAP")) {
                return false;
            }

            String name = FileUtils.getTempFile("heapdump", "_", ".hprof");
            HeapDumper.dumpHeap(name);

            out.println("Heap file: " + name);
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Prints the current RMI thread state through a new RmiThreadChecker built with 0.
     */
    private boolean rmi(String params, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("RMI")) {
                return false;
            }

            new RmiThreadChecker(0).printCurrent(out);
        } catch (Throwable t) {
            CommandUtils.error(out, t);
        }
        return true;
    }

    /**
     * A new InfoLine for each request, so column widths computed for one listing never carry over
     * to the next.
     */
    private boolean fd(String params, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("FD")) {
                return false;
            }

            new InfoLine().println(out, FdInfo.toArray());
        } catch (Throwable t) {
            CommandUtils.error(out, t);
        }
        return true;
    }

    /**
     * Prints the configured cache setting, the cache durations, then each cache map with a 1-based
     * index and its entries. For example, with two maps of which the first holds three entries, it
     * prints "IP CACHE[1/2] has 3 entries:". An empty map prints "has no entry.", and a single
     * entry prints "one entry:". The bean cast fails on devices whose bean is not an FMCBean, and
     * that error is printed.
     */
    private boolean cache(String params, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("CACHE")) {
                return false;
            }

            FMCBean fm = (FMCBean) getNdr().getAxsBean();
            out.println();
            out.println("Config. : " + fm.getIpCache());
            out.println();
            out.println("Settings: " + ArrayUtils.toString(InetAddressCache.toTimeDelta(), false, false));

            Object ip;
            Object o;
            Map[] maps = InetAddressCache.maps();
            for (int a = 0; a < maps.length; a++) {
                out.println();
                if (maps[a].size() <= 0) {
                    out.println("IP CACHE[" + (a + 1) + "/" + maps.length + "] has no entry.");
                } else {
                    out.println("IP CACHE[" + (a + 1) + "/" + maps.length + "] has" + ((maps[a].size() > 1) ? (" " + maps[a].size() + " entries:") : " one entry:"));

                    Iterator i = maps[a].entrySet().iterator();
                    int counter = 1;
                    while (i.hasNext()) {
                        Map.Entry entry = (Map.Entry) i.next();
                        ip = entry.getKey();
                        o = entry.getValue();
                        out.println(counter + ". " + ip + " = " + InetAddressCache.toString(o));
                        counter++;
                    }
                }
            }
            out.println();
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Silent form with no writer, used by the status report to get only the value.
     */
    public static String temp() {
        return temp(null);
    }

    /**
     * The enabled flag defaults to whether the hardware is a Raspberry Pi 3, and the command
     * defaults to the vcgencmd path; both can be overridden in system properties. The result is
     * the text between the first '=' and the first newline of the command output, so "x=42\n"
     * yields "42". Output without a newline makes substring throw, and the error text is returned
     * instead.
     */
    public static String temp(PrintWriter out) {
        try {
            axs.util.properties.Properties p = SystemProperties.getInstance();
            if (!p.get("system.temperature.monitor.enabled", ArmUtils.isRaspBerry3())) {
                if (out != null) {
                    out.println("Temperature monitoring is not enabled on this architecture.");
                }
                return NOT_AVAILABLE;
            }
            final String cmd = p.get("system.temperature.monitor.command", "/opt/vc/bin/vcgencmd measure_temp");
            if (out != null) {
                out.println();
                out.println("cmd: " + DataPrinter.toString(cmd));
            }
            String t = Executor.getOutputString(cmd);
            if (out != null) {
                out.println();
                out.println("res: " + DataPrinter.toString(t));
            }
            return t.substring(t.indexOf('=') + 1, t.indexOf('\n'));
        } catch (Throwable error) {
            CommandUtils.error(out, error);
            return error.toString();
        }
    }

    /**
     * Runs the temperature check only for its printed trace; the returned value is ignored because
     * the writer already shows the parsed result.
     */
    private boolean temp(String params, PrintWriter out) {
        try {
            if (!params.equalsIgnoreCase("TEMP")) {
                return false;
            }
            temp(out);
        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Reads hardware information only once per command object; later calls reuse the cached
     * AxsHardware.
     */
    private AxsHardware getHardwareInformation() {
        if (hardware == null) {
            hardware = AxsHardware.readHardwareInformation();
        }
        return hardware;
    }

    /**
     * Prints the detected hardware type, then hands the requested power value to Power.power
     * together with the cached hardware description.
     */
    private String power(Power.Value value, PrintWriter out) {
        AxsHardware hardwareInformation = getHardwareInformation();
        if (out != null) {
            out.println();
            out.println("AXS HARDWARE: " + hardwareInformation.getHwType());
        }
        return Power.power(hardwareInformation, value, out);
    }

    /**
     * "0" or "VBUS" selects VBUS, and "1" or "AC_PRESENT" selects AC_PRESENT; anything else only
     * prints an error. In every case the current power reading is then read and shown by name
     * through the PortUtils.POWER table.
     */
    private boolean power(String params, String value, PrintWriter out) {
        try {

            if (!params.equalsIgnoreCase("POWER")) {
                return false;
            }

            if ("0".equals(value) || "VBUS".equalsIgnoreCase(value)) {
                power(Power.Value.VBUS, out);
            } else if ("1".equals(value) || "AC_PRESENT".equalsIgnoreCase(value)) {
                power(Power.Value.AC_PRESENT, out);
            } else {
                out.println("INVALID ARGUMENT [" + value + "]");
            }

            out.println();
            int power = Power.getPowerValue(getHardwareInformation());
            out.println("POWER: " + TextUtils.getString(PortUtils.POWER, power));

        } catch (Throwable error) {
            CommandUtils.error(out, error);
        }
        return true;
    }

    /**
     * Formats FdInfo records as a text table with '+'/'-' border lines and '|' column separators,
     * one column per label.
     */
    static class InfoLine {

        /**
         * Header text in column order; the index of each label must match the case number in
         * toString(FdInfo, int).
         */
        private static String[] LABELS = new String[]{
                "OBJECT", // 0
                "CLASS", // 1
                "TYPE", // 2
                "TYPO", // 3
                "OCL", // 4
                "OTY", // 5
                "IN", // 6
                "OU", // 7
                "FIRMWARE" // 8
        };

        /**
         * Current width of each column. It starts at the label length and only grows, so headers
         * always fit.
         */
        private final int[] center;

        public InfoLine() {
            center = new int[LABELS.length];
            for (int loop = 0; loop < center.length; loop++) {
                setCenter(loop, LABELS[loop].length());
            }
        }

        /**
         * Numeric fields are centred in fixed widths: 3 for bytes, 5 for shorts, and a
         * caller-chosen width for ints.
         */
        private static String center(byte value) {
            return TextUtils.center(Byte.toString(value), 3);
        }

        private static String center(short value) {
            return TextUtils.center(Short.toString(value), 5);
        }

        private static String center(int value, int size) {
            return TextUtils.center(Integer.toString(value), size);
        }

        /**
         * Returns the text for one cell, with the case numbers matching LABELS. An index outside 0
         * to 8 gives an empty string.
         */
        private String toString(FdInfo info, int element) {
            switch (element) {
                case 0: // object
                    return info.getTypeString();
                case 1: // class
                    return TextUtils.getClassName(info.clazz);
                case 2: // type
                    return center(info.type);
                case 3: // typo
                    return info.getTypology();
                case 4: // ocl
                    return center(info.objectClass);
                case 5: // oty
                    return center(info.objectType);
                case 6: // input
                    return center(info.input, 2);
                case 7: // output
                    return center(info.output, 2);
                case 8: // fw
                    return FdInfo.fw(info.fw);
            }
            return "";
        }

        /**
         * Keeps the larger of the current and proposed width, so a column never shrinks.
         */
        private void setCenter(int element, int value) {
            if (center[element] < value) {
                center[element] = value;
            }
        }

        /**
         * One data row: each cell centred in its column width, with '|' at both ends and between
         * cells.
         */
        private String toString(FdInfo info) {
            axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder(1024);
            b.append('|');
            for (int loop = 0; loop < center.length; loop++) {
                b.append(TextUtils.center(toString(info, loop), center[loop]));
                b.append('|');
            }
            return b.toString();
        }

        private String labels() {
            axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder(1024);
            b.append('|');
            for (int loop = 0; loop < center.length; loop++) {
                b.append(TextUtils.center(LABELS[loop], center[loop]));
                b.append('|');
            }
            return b.toString();
        }

        /**
         * Border line: each column's width in dashes, separated and closed by '+'.
         */
        private String line() {
            axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder(1024);
            b.append('+');
            for (int loop = 0; loop < center.length; loop++) {
                b.append(TextUtils.getChars('-', center[loop]));
                b.append('+');
            }
            return b.toString();
        }

        private void center(FdInfo[] infos) {
            // widen each column to fit its longest value
            for (int loop = 0; loop < infos.length; loop++) {
                for (int element = 0; element < center.length; element++) {
                    setCenter(element, toString(infos[loop], element).length());
                }
            }
        }

        /**
         * Widths are settled from every record before anything is printed, so the border, header
         * and all rows share the same column widths. The border is printed above the header, below
         * it, and after the last row.
         */
        public void println(PrintWriter out, FdInfo[] infos) {
            center(infos);
            String line = line();
            out.println(line);
            out.println(labels());
            out.println(line);
            for (int loop = 0; loop < infos.length; loop++) {
                out.println(toString(infos[loop]));
            }
            out.println(line);
        }
    }
}
