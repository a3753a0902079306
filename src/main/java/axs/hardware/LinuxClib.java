/*
 * Declares the libc functions that the hardware code calls through JNA, with size_t values carried
 * as jtermios NativeSize. LinuxClibDirectMapping supplies the bound implementation, and the nested
 * timeval mirrors the C struct passed to select.
 */
package axs.hardware;

import com.sun.jna.Library;
import com.sun.jna.NativeLong;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import jtermios.JTermios;
import jtermios.TimeVal;

@SuppressWarnings({"all", "unused", "WeakerAccess", "SpellCheckingInspection"})

public interface LinuxClib extends Library
{
    int O_RDWR = 2;

    int pipe(int[] fds);

    int tcdrain(int fd);

    int fcntl(int fd, int operation, int data);

    int ioctl(int fd, int request, int data);

    int open(String filename, int flags);

    int close(int fd);

    JTermios.JTermiosInterface.NativeSize write(int fd, byte[] buffer, JTermios.JTermiosInterface.NativeSize buflen);

    JTermios.JTermiosInterface.NativeSize read(int fd, byte[] buffer, JTermios.JTermiosInterface.NativeSize buflen);

    int select(int n, int[] rfds, int[] wfds, int[] efds, timeval ptv);

    int poll(int[] fds, int nfds, int timeout);

    int tcflush(int fd, int buffer);

    void perror(String s);

    int tcsendbreak(int fd, int duration);

    class timeval extends Structure
    {
        public NativeLong tv_sec;
        public NativeLong tv_usec;

        /**
         * JNA lays out the struct fields in this order, so it must match the C declaration:
         * seconds first, then microseconds.
         */
        @Override
        protected List getFieldOrder()
        {
            return Arrays.asList(
                    "tv_sec",
                    "tv_usec"
            );
        }

        /**
         * Copies a jtermios TimeVal into native-long fields so its values can be handed to select.
         */
        public timeval(TimeVal tv)
        {
            tv_sec  = new NativeLong (tv.tv_sec);
            tv_usec = new NativeLong (tv.tv_usec);
        }
    }

}
