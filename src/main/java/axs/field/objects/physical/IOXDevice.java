/*
 * Java side of the native IOXDevice library. The library is loaded once, and only when SysUtils
 * reports ARM and AXS hardware. openDevice checks that load, and the other wrappers check the
 * descriptor before each native call, returning -1 or null instead of calling through. A caller
 * opens a device, uses the returned descriptor for reads, status and settings, and then closes it.
 */
package axs.field.objects.physical;

import axs.util.SysUtils;
import axs.util.logger.Logger;

class IOXDevice {
    /**
     * Set once by the static block; false when the platform check fails or loading throws.
     */
    private static final boolean inited;
    static {
        boolean result = false;
        try {
            if (SysUtils.isArm() && SysUtils.isAxsHardware()) {
                System.loadLibrary("IOXDevice");
                result = true; // Ok.
            }
        } catch (java.lang.Throwable e) {
            // A load failure is only printed, so the class still initialises and openDevice
            // returns OPEN_ERROR.
            Logger.printTrace(e);
        }
        inited = result;
    }

//JNI Native part:
    private static native int open(String dev);
    private static native int close(int fd);
    private static native int dataAvail(int fd);
    private static native String read(int fd);

    public static native int EnableDbgMessages(int dbgLevel);
    public static native int setInputRepetitions(int fd, int reps, int cycle);
    public static native int setInputSampling(int fd, int l_sampling);
    public static native int setOutputParameters(int fd, int l, int h, int m);
    public static native String getIOStatus(int fd);

///////////////////////////////////////////////////////////////////

    private static int OPEN_ERROR = -1;
    private static int CLOSE_ERROR = -1;
    private static int NO_DATA = -1;

///////////////////////////////////////////////////////////////////

    public static int openDevice(String dev) {
        if (inited) {
            return open(dev);
        } else {
            return OPEN_ERROR;
        }
    }
    public static boolean isValidFd(int fd) {
        // Zero and negative descriptors, including the -1 open failure, count as invalid.
        return (fd > 0);
    }

    public static int closeDevice(int fd) {
        if (isValidFd(fd)) {
            return close(fd);
        } else {
            return CLOSE_ERROR;
        }
    }
    public static int isDataAvail(int fd) {
        if (isValidFd(fd)) {
            return dataAvail(fd);
        } else {
            return NO_DATA;
        }
    }
    public static String readDevice(int fd) {
        if (isValidFd(fd)) {
            return read(fd);
        } else {
            return null;
        }
    }
    public static int SetInputRepetitions(int fd, int msec, int counts) {
        if (isValidFd(fd)) {
            return setInputRepetitions(fd, msec, counts);
        } else {
            return NO_DATA;
        }
    }
    public static int SetOutputParameters(int fd, int lOut, int hi, int mid) {
        if (isValidFd(fd)) {
            return setOutputParameters(fd, lOut, hi, mid);
        } else {
            return NO_DATA;
        }
    }
    public static int SetInputSampling(int fd, int sampling) {
        if (isValidFd(fd)) {
            return setInputSampling(fd, sampling);
        } else {
            return NO_DATA;
        }
    }
    public static String getStatus(int fd) {
        if (isValidFd(fd)) {
            return getIOStatus(fd);
        } else {
            return null;
        }
    }

///////////////////////////////////////////////////////////////////

    private static void report(String message) {
        if (Logger.isEnabled()) {
            Logger.fieldReport(message);
        }
    }
    private static void error(String message) {
        if (Logger.isEnabled()) {
            Logger.fieldError(message);
        }
    }
}
