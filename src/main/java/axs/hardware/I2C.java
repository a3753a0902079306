/*
 * Reads single bytes from I2C devices on the Linux device file through libc calls and reports each
 * outcome as a String. getHexByte does the work: it opens the device, selects the device address
 * with ioctl, reads one byte and returns it as hex, or else returns an error text. getID and
 * getTamperHex call it with fixed addresses, getTamper decodes one bit of the tamper byte, and
 * supported only checks that the device file opens. Callers tell a data byte from an error text by
 * the string's length.
 */
package axs.hardware;

import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;

import com.sun.jna.Native;

import jtermios.JTermios;

@SuppressWarnings("unused")
public class I2C
{
    private final static String DEV = "/dev/i2c-1";

    /**
     * Builds an error text from the errno that JNA saved after the last native call, shown in both
     * decimal and hex.
     */
    private static String lastError()
    {
        int errno = Native.getLastError();
        String hex = TextUtils.hex(errno);
        return "Error[" + errno + ",0x" + hex + "]";
    }

    private static String getHexByte(String devName, int I2C_SLAVE, int address)
    {
        // Check parameters
        if (!SysUtils.isLinux())        return "Unsupported operating system.";
        if (!ArmUtils.isRaspBerry3())   return "Unsupported environment.";

        // Method var
        LinuxClib libC   =  LinuxClibDirectMapping.libC;
        if (libC==null)  return "Error accessing LibC";

        int fd = LinuxClib.O_RDWR;
        fd = libC.open(devName, fd);
        if (fd < 0)
        {
            return lastError() + " opening file '" + devName +"'" + fd;
        }
        try
        {
            // The ioctl binds the open descriptor to the given device address, so it must come
            // before the read.
            int result = libC.ioctl(fd, I2C_SLAVE, address);
            if (result < 0)
            {
                return lastError() + " on ioctl: " + result;
            }
            else
            {
                byte[] buf  = new byte[1];
                JTermios.JTermiosInterface.NativeSize N = new JTermios.JTermiosInterface.NativeSize(buf.length);
                N = libC.read(fd, buf, N);
                if (N.intValue()==buf.length)
                {
                    return TextUtils.hex(buf[0]);
                }
                else
                {
                    return lastError() + " reading buffer: " + N;
                }
            }
        }
        catch(Throwable t)
        {
            return t.toString();
        }
        finally
        {
            // Runs on every path after a successful open, including the error returns and the
            // caught Throwable, so the descriptor is released once.
            libC.close(fd);
        }
    }

    public static String supported()
    {
        return supported(DEV);
    }

    private static String supported(String devName)
    {
        // Check parameters
        if (!SysUtils.isLinux())        return "Unsupported operating system.";
        if (!ArmUtils.isRaspBerry3())   return "Unsupported environment.";

        // Method var
        LinuxClib libC   =  LinuxClibDirectMapping.libC;
        if (libC==null)  return "Error accessing LibC";

        int fd = LinuxClib.O_RDWR;
        fd = libC.open(devName, fd);
        if (fd < 0)
        {
            return lastError() + " opening file '" + devName +"'" + fd;
        }
        else
        {
            libC.close(fd);
            return "SUPPORTED";
        }
    }

    private final static int ADDRESSID   = 0x0021;
    private final static int I2C_SLAVE   = 0x0703;
    private final static int ADDTAMPER   = 0x0020;

    public static String getID()
    {
        try
        {
            String id = getHexByte(DEV, I2C_SLAVE, ADDRESSID);
            // Keeps only the first hex digit of the byte, e.g. "3A" becomes "3"; error texts pass
            // through unchanged.
            if (id.length() == 2) id = id.substring(0,1);
            return id;
        }
        catch(Throwable t)
        {
            return t.toString();
        }
    }

    static public String getTamperHex()
    {
        try
        {
            return getHexByte(DEV, I2C_SLAVE, ADDTAMPER);
        }
        catch(Throwable t)
        {
            return t.toString();
        }
    }

    static public String getTamper()
    {
        try
        {
            String hex = getTamperHex();
            // Only a two-character answer is treated as a hex byte; bit 5 of it, as tested by
            // TextUtils.getBit, gives "1" or "0", and anything else is handed back as it is.
            if (hex.length() == 2)
            {
                int value = Integer.parseInt(hex, 16);
                return TextUtils.getBit(value, 5) ? "1" : "0";
            }
            return hex;
        }
        catch(Throwable t)
        {
            return t.toString();
        }
    }
}
