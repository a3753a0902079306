/*
 * Binds LinuxClib's methods straight to the C library using JNA direct mapping and publishes one
 * shared instance in libC. The static block runs once, when the class is first used, and callers
 * reach the functions only through that field.
 */
package axs.hardware;

import com.sun.jna.Native;

import jtermios.JTermios;

@SuppressWarnings({"all", "unused", "SpellCheckingInspection"})
public class LinuxClibDirectMapping implements LinuxClib
{
    public static LinuxClib libC;
    static
    {
        LinuxClibDirectMapping result = null;
        try
        {
            // Native.register binds the native methods of this class to the library named "c"; it
            // must succeed before any of them is called.
            Native.register("c");
            result  = new LinuxClibDirectMapping();
            System.out.println("registered to c library");
        }
        catch(Exception | LinkageError e)
        {
            e.printStackTrace();
        }
        // On a failed registration libC stays null, so callers such as I2C must check it before
        // use.
        libC = result;
    }

    @Override
    public native int pipe(int[] fd);

    @Override
    public native int tcdrain(int fd);

    @Override
    public native int fcntl(int fd, int operation, int data);

    @Override
    public native int ioctl(int fd, int request, int data);

    @Override
    public native int open(String filename, int flags);

    @Override
    public native int close(int fd);

    @Override
    public native JTermios.JTermiosInterface.NativeSize write(int fd, byte[] buffer, JTermios.JTermiosInterface.NativeSize buflen);

    @Override
    public native JTermios.JTermiosInterface.NativeSize read(int fd, byte[] buffer, JTermios.JTermiosInterface.NativeSize buflen);

    @Override
    public native int select(int n, int[] rfds, int[] wfds, int[] efds, timeval ptv);

    @Override
    public native int poll(int[] fds, int nfds, int timeout);

    @Override
    public native int tcflush(int fd, int buffer);

    @Override
    public native void perror(String s);

    @Override
    public native int tcsendbreak ( int fild, int duration );

}
