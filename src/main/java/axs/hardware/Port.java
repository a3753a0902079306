/*
 * Drives hardware ports through a native library named "Port", loaded once when the class is first
 * used. Each instance holds a port number that read and write pass to the native calls, while open
 * and close take none. Every operation first checks that the library loaded, and open, read and
 * write turn an ERROR return into an IOException; the methods are synchronized per instance.
 */
package axs.hardware;

import axs.util.logger.Logger;

import java.io.IOException;

@SuppressWarnings("unused")
public class Port implements IPort
{
    private short portNumber = 0;
    private static boolean initOk = false;

    static
    {
        try
        {
            System.loadLibrary("Port");
            initOk = true;
            if (Logger.isEnabled())
                Logger.initReport("PORT LIB LOADED OK. ");
        }
        catch (Throwable e)
        {
            if (Logger.isEnabled())
                Logger.initError("Unable to init PORT LIB: " + e);
        }
    }

    public Port()
    {
        super();
    }

    /**
     * Opens the port at construction, so a failed library load or native open surfaces here as an
     * IOException.
     */
    public Port(short portNumber) throws IOException
    {
        super();
        this.setPortNumber(portNumber);
        this.open();
    }

    public void setPortNumber(short value)
    {
        this.portNumber = value;
    }

    public short getPortNumber()
    {
        return this.portNumber;
    }

    private int execute(int result) throws IOException
    {
        if (result==ERROR)
        {
            throw new IOException("Error code: " + result);
        }
        return result;
    }

    private static void check() throws IOException
    {
        if (!isInitOk())
        {
            throw new IOException("INIT FAILED.");
        }
    }

    public static boolean isInitOk()
    {
        return Port.initOk;
    }

    public synchronized int open() throws IOException
    {
        check();
        return execute(openPort());
    }

    public synchronized int close() throws IOException
    {
        check();
        // close skips execute, so an ERROR from the native close is returned rather than thrown.
        return closePort();
    }

    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();
        close();
    }

    public synchronized int read() throws IOException
    {
        // When PortUtils has reads disabled, -1 comes back without touching the library or
        // throwing.
        if (!PortUtils.isReadEnabled())
        {
            return -1;
        }
        check();
        return execute(readPort(this.portNumber));
    }

    public synchronized int write(byte value) throws IOException
    {
        if (!PortUtils.isWriteEnabled())
        {
            return -1;
        }
        check();
        return execute(writePort(this.portNumber, value));
    }

    private native int openPort();

    private native int closePort();

    private native int readPort(short portNumber);

    private native int writePort(short portNumber, byte value);

    public static native int EnableDbgMessages(int enable);
}
