/*
 * Answers questions about the host and the runtime: operating system, CPU architecture, Java
 * version and VM vendor. It also converts path separators, reads typed system properties, exits
 * the process and sets the time zone on the panel hardware. The OS, architecture and Java version
 * flags are worked out once from system properties when the class loads, while the vendor is read
 * again on every call. Time-zone changes go through /usr/share/zoneinfo, /etc/localtime and an
 * external ln command, and are refused unless isAxsHardware finds its directories.
 */
package axs.util;

import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.io.File;
import java.io.FileReader;
import java.util.TimeZone;

public class SysUtils {
    private static final String osName =  System.getProperty("os.name");
    private static final String osArch =  System.getProperty("os.arch");
    /**
     * Each flag is a plain substring test on a property read at class load, so it never changes
     * while the JVM runs; an os.arch of "armv7l", for example, makes arm true.
     */
    private static final boolean arm = osArch.indexOf("arm") != -1;
    private static final boolean windows = osName.indexOf("Windows") != -1;
    /**
     * This is a prefix match, so it is true for both Windows 95 and Windows 98; all these version
     * flags overlap with windows, which is also true for them.
     */
    private static final boolean windows9x = osName.indexOf("Windows 9") != -1;
    private static final boolean windowsME = osName.indexOf("Windows ME") != -1;
    private static final boolean windowsNT = osName.indexOf("Windows NT") != -1;
    private static final boolean windows2000 = osName.indexOf("Windows 2000") != -1;
    private static final boolean windows2003 = osName.indexOf("Windows 2003") != -1;
    private static final boolean windowsXP = osName.indexOf("Windows XP") != -1;
    private static final boolean linux = osName.indexOf("Linux") != -1;
    private static final boolean aix = osName.indexOf("AIX") != -1;
    private static final String jdkName = System.getProperty("java.version");
    private static final String jvmName = System.getProperty("java.vm.name");
    /**
     * Set only when java.version starts with 1.3, so both 1.3.0 and 1.3.1 match.
     */
    private static final boolean jdk13 = jdkName.startsWith("1.3");

    public static boolean isArmLinux() {
        return isArm() && isLinux();
    }

    public static boolean isArm() {
        return arm;
    }

    public static String getOsArch() {
        return osArch;
    }

    public static String getOsName() {
        return osName;
    }

    public static boolean isWindows() {
        return windows;
    }

    public static boolean isLinux() {
        return linux;
    }

    public static boolean isLinuxFile(String file) {
        // Returns false on any non-Linux host without touching the file system; on Linux it is
        // just whether the path exists.
        return isLinux() ? FileUtils.exists(file) : false;
    }

    public static boolean isAix() {
        return aix;
    }

    public static String getWindowsPath(String file) {
        // Only the separators are swapped, so drive letters and roots stay as they are: "/opt/x"
        // becomes "\opt\x".
        return file.replace('/', '\\');
    }

    public static String getLinuxPath(String file) {
        return file.replace('\\', '/');
    }

    public static String getPath(String file) {
        return isWindows() ? getWindowsPath(file) : getLinuxPath(file);
    }

    public static boolean isAxsHardware() {
        // The target hardware is recognised only by either of these directories existing;
        // setTimeZone refuses to act without this check passing.
        return FileUtils.isDirectory("/hardware/panel") ||
                FileUtils.isDirectory("/hardware/xpoint");
    }

    public static String getJdkName() {
        return jdkName;
    }

    public static boolean isJdk13() {
        return jdk13;
    }

    public static boolean isWindows2000() {
        return windows2000;
    }

    public static boolean isWindows2003() {
        return windows2003;
    }

    public static boolean isWindows9x() {
        return windows9x;
    }

    public static boolean isWindowsME() {
        return windowsME;
    }

    public static boolean isWindowsNT() {
        return windowsNT;
    }

    public static boolean isWindowsXP() {
        return windowsXP;
    }

    public final static void checkRuntime(String label, String minimum) {
        try {
            // Warns on stderr only when minimum is newer than the running version, e.g. minimum
            // "1.8" against "1.7.0_80". It never stops the program, and any failure in the
            // comparison is only traced.
            if (TextUtils.compareToFormattedNumbers(minimum, getJdkName(), "._-") > 0) {
                System.err.println(label + " INVALID RUNTIME: " + getJdkName());
            }
        } catch (Throwable ex) {
            Logger.printTrace(ex);
        }
    }

    //
    // JVM vendor
    //

    public static boolean isSun() {
        // Vendor checks are substring matches on getVendor, so when java.vm.vendor is unset every
        // one of them returns false.
        return getVendor().indexOf("Sun") != -1;
    }

    public static boolean isApple() {
        return getVendor().indexOf("Apple") != -1;
    }

    public static boolean isHPUX() {
        return getVendor().indexOf("Hewlett-Packard Company") != -1;
    }

    public static boolean isIBM() {
        return getVendor().indexOf("IBM") != -1;
    }

    public static boolean isBlackdown() {
        return getVendor().indexOf("Blackdown") != -1;
    }

    public static boolean isBEA() {
        return getVendor().indexOf("BEA") != -1;
    }

    public static boolean isJET() {
        return getVendor().indexOf("Excelsior") != -1;
    }

    public static boolean isCacao() {
        return getVendor().indexOf("CACAOVM") != -1;
    }

    public static boolean isGCJ() {
        return getVendor().indexOf("Free Software Foundation") != -1;
    }

    //
    // JVM
    //

    public static boolean isIkvm() {
        return getJvmName().indexOf("IKVM.NET") != -1;
    }

    /**
     * Compared numerically part by part, as checkRuntime does: "1.4.2_12" counts as newer than "1.4.2_9".
     */
    public static boolean isRuntimeVersion(String version) {
        String current = getJdkName();
        // With no recorded version the answer is false rather than an exception; otherwise it is
        // true when the running version equals or exceeds the argument.
        if (current == null) return false;
        return TextUtils.compareToFormattedNumbers(current, version, "._-") >= 0;
    }

    public static String getSpecificationVersion() {
        return System.getProperty("java.specification.version");
    }

    /**
     * Compared numerically part by part: "11" counts as newer than "9".
     */
    public static boolean isSpecificationVersion(String version) {
        String current = getSpecificationVersion();
        if (current == null) return false;
        // Only "." separates the parts here, unlike the runtime check, which also splits on "_"
        // and "-".
        return TextUtils.compareToFormattedNumbers(current, version, ".") >= 0;
    }

    public static String getJvmName() {
        return jvmName;
    }

    public static String getVendor() {
        String vendor = System.getProperty("java.vm.vendor");
        if (vendor == null) {
            // The fallback text contains none of the vendor names tested above.
            vendor = "unknown vendor.";
        }
        return vendor;
    }

    private static final String VMWARE_PCI_ID = "0x15ad";

    public static boolean isVmwareLinux() {
        if (!isLinux())
            return false;
        try {
            // Reads the vendor ID of the PCI device at this fixed address. Only as many characters
            // as VMWARE_PCI_ID holds are read and compared, ignoring case, so a trailing newline
            // in the file does not matter.
            String strFileName = "/sys/bus/pci/devices/0000:00:0f.0/vendor";
            File file = new File(strFileName);
            if (!file.exists())  //File may not exist.
                return false;
            FileReader reader = new FileReader(file);
            char[] buf = new char[VMWARE_PCI_ID.length()];
            reader.read(buf);
            reader.close();
            return new String(buf).equalsIgnoreCase(VMWARE_PCI_ID);
        }
        catch (Exception ex) {
            return false;  //Problem reading the PCI id. Don't let an exception propogate.
        }
    }

    /**
     * Links /etc/localtime to the zone info file of the given time zone.
     *
     * @param tz final TimeZone
     * @return error message, or null on success.
     */
    public static String setTimeZone(final TimeZone tz) {
        // Errors come back as text rather than exceptions; any Throwable, including one raised
        // while running the external command, becomes a message.
        try {
            if (tz == null)
                return "tz is null";
            if (!SysUtils.isAxsHardware())
                return "not axs hardware";

            // The zone ID is used as a path, so for "UTC" the file /usr/share/zoneinfo/UTC must
            // exist before anything is changed.
            File inputFile = new File("/usr/share/zoneinfo/" + tz.getID());
            if (!inputFile.exists())
                return "File " + inputFile + " does not exists";
            File output = new File("/etc/localtime");
            // The existing /etc/localtime is deleted before linking; if the ln command then fails,
            // no /etc/localtime remains.
            if (output.exists())
                if (!output.delete()) {
                    return "Unable to delete " + output;
                }

            String command = "ln -sf " + inputFile + " " + output;

            // Only exit code 0 counts as success; any other code is reported together with the
            // full command.
            int exitCode = Executor.execute(command);
            if (exitCode == 0) {
                return null;
            } else
                return "Unable to execute [" + command + "] -> [" + exitCode + "]";
        } catch (Throwable t) {
            return "Unable to set time zone(" + tz + "): " + t;
        }
    }

    public static boolean checkTimeZone(final String timeZoneId) {
        try {
            // Returns true only when the zone file exists and /etc/localtime exists at all; it
            // does not check that the link points to that zone.
            if (timeZoneId == null || timeZoneId.length() <= 0)
                return false;
            File tzFile = new File("/usr/share/zoneinfo/" + timeZoneId);
            if (tzFile.exists()) {
                File output = new File("/etc/localtime");
                return output.exists();
            }
        } catch (Throwable e) {
            /* File or ID are invalid -> this timezone is invalid as well */
            Logger.printTrace(e);
        }
        return false;
    }

    public static String get(String property, String defaultValue) {
        return System.getProperty(property, defaultValue);
    }

    /**
     * A value that is not a decimal int, such as "12a", falls back to defaultValue, as does an
     * unset property.
     */
    public static int get(String property, int defaultValue) {
        try {
            return Integer.parseInt(get(property, Integer.toString(defaultValue)));
        } catch (NumberFormatException e) {
        }
        return defaultValue;
    }

    public static boolean get(String property, boolean defaultValue) {
        // Only "true", in any case, gives true. A value set to "yes" gives false even when
        // defaultValue is true, while an unset property gives defaultValue.
        return "true".equalsIgnoreCase(get(property, defaultValue + ""));
    }

    public static void exit(int code) {
        exit(null, code);
    }

    public static void exit(Throwable e, int code) {
        // With no cause, a fresh exception is printed so the exit caller's stack is still logged.
        // Stderr is flushed before exiting so that the trace is not lost.
        if (e == null) {
            new Exception("System.exit(" + code + ")").printStackTrace();
        } else {
            e.printStackTrace();
        }
        System.err.flush();
        System.exit(code);
    }

    /**
     * Same conversion as getPath, but a failure, such as a null file whose replace throws, yields
     * the input unchanged, so null comes back as null.
     */
    public static String adjustPath(String file) {
        String result = "";
        boolean isWindows = false;
        try {
            isWindows = SysUtils.isWindows();
            if (isWindows)
                result = SysUtils.getWindowsPath(file);
            else
                result = SysUtils.getLinuxPath(file);
        } catch (Exception e) {
            result = file;
        }
        return result;
    }
}
