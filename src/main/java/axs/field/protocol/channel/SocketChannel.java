/*
 * Manages one TCP client connection as a channel. Callers set the address and port, then init or
 * reset calls open. open closes any previous socket, may delay a quick reconnect, connects a
 * StdXSocket and applies timeouts clamped from the per-channel serial parameters. Reads can go
 * through an availability check that polls until data arrives, the timeout passes or the channel
 * is interrupted, and each write is flushed at once. Counters and timestamps record open attempts,
 * and the stored Wakeable and Finishable outlive reconnects and can end waits early.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.util.JdkUtil;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.InetAddress;

import javax.net.SocketFactory;

public class SocketChannel extends ProxyDebugger implements WakeableChannel
{
    /**
     * These switches are read once per instance when it is built, so a settings change only
     * reaches channels created afterwards.
     */
    private final boolean ENABLE_INTERRUPT = AcSettings.isSocketChannelInterruptEnabled();                 // FINAL
    private final boolean CHECK_AVAILABLE       = AcSettings.isSocketChannelCheckAvailable();               // FINAL
    private final boolean NIO_CHANNEL           = NioUtils.isNioEnabled();                                  // FINAL
    /**
     * TEST_REACHABLE is computed from NIO_CHANNEL, so the declaration order of these two fields
     * matters.
     */
    private final boolean TEST_REACHABLE        = AcSettings.isSocketChannelTestReachable(NIO_CHANNEL);     // FINAL
    
    private final boolean VERBOSE                        = Logger.isVerbose(); // FINAL // verbose mode!
    private final boolean FULL_EXCEPTION_ON_OPEN_ERROR   = Logger.isVerbose();
    
    /**
     * Open, read and idle timeouts from the parameters are clamped to these ranges, and the
     * default is used for zero or negative values.
     */
    private static final int MIN_OPEN_TIMEOUT = 2000; // 2s min
    private static final int DEF_OPEN_TIMEOUT = 5000; // 5s  default
    private static final int MAX_OPEN_TIMEOUT = 60000; // 60s max
    
    private static final int MIN_TIMEOUT = 1000; // 1s min
    private static final int DEF_TIMEOUT = 5000; // 5s default
    private static final int MAX_TIMEOUT = 10000; // 10s max
    
    private static final int MIN_IDLE_TIMEOUT = 60000;     // 60s min
    private static final int DEF_IDLE_TIMEOUT = 5 * 60000; // 5m default
    private static final int MAX_IDLE_TIMEOUT = 30 * 60000; // 30m max  
    
    /**
     * Set only by open, and isInited also requires a live connected socket, so this flag alone
     * does not make the link usable.
     */
    private boolean inited = false;
    private int id = 0;
    private String ipAddress;
    private int port;
    private XSocket socket;
    /**
     * Incremented once per open attempt that gets past the reconnect wait.
     */
    private int resetCounter;
    private int resetSuccess;
    private int resetFailure;
    private int trafficClass = 0;
    /**
     * Epoch milliseconds taken at the start of open; lastReset also drives the reconnect delay
     * when waitOnOpen is set.
     */
    private long lastResetOk = 0;
    private long lastResetKo = 0;
    private long lastReset = 0;
    private boolean flushInput = true;
    private final ISerialParameters params;
    /**
     * Changes only when ENABLE_INTERRUPT is on, and suspend stops polling as soon as it is true.
     */
    private boolean interrupted = false;
    /**
     * Kept so that each new socket created by open is registered with the same wakeable.
     */
    private Wakeable wakeable = null;

    private Finishable finishable = null;

    @Override
    public ISerialParameters getParameters() { 
        return params; 
    }
    /**
     * When true, open delays a reconnect that follows the previous attempt by less than the open
     * timeout.
     */
    private final boolean waitOnOpen;
    /**
     * May be null, in which case StdXSocket creates a plain java.net.Socket.
     */
    private final SocketFactory factory;

    /**
     * Defaults: input flushing on, no reconnect delay, no socket factory.
     */
    public SocketChannel(int channelId) {
        this(channelId, true);
    }

    public SocketChannel(int channelId, boolean flushInput) {
        this(channelId, flushInput, false, null);
    }

    public SocketChannel(int id, boolean flushInput, boolean waitOnOpen, SocketFactory factory) {
        super();
        this.id = id;
        // Parameters are keyed by the channel id, and reset reloads them before reconnecting.
        this.params = new SerialParameters(getChannelId()); 
        this.flushInput = flushInput;
        this.waitOnOpen = waitOnOpen;
        this.factory = factory;
    }
 
    @Override
    public int getChannelId() {
        return id;
    }

    @Override
	public boolean isInited() {
        XSocket socket = getSocket();
        // The flag and the socket state must both agree; close nulls the socket, so a closed
        // channel reports false even before open clears the flag.
        return ipAddress != null && socket != null && socket.isConnected() && !socket.isInputShutdown() && !socket.isOutputShutdown() && inited;
	}

    @Override
    public void shutdown() {
    	close();
    }

    @Override
	public void init() {
		open();
	}

    @Override
	public int getReceiveTimeout() {
		return getTimeout();
	}

    @Override
	public boolean reset() {
		// Reloading first lets changed timeout values take effect on the new socket.
		params.reload();
		// open catches every failure itself, so reset reports errors only through its result.
		open();
		if (inited) {
            if (VERBOSE)
                debug("RESET SOCKET CHANNEL SUCCESS.");
        } else {
            if (VERBOSE)
                error("RESET SOCKET CHANNEL FAILURE.");
        }
		// Reflects only this open; a failed open has already waited up to the open timeout before
		// returning here.
		return inited;
	}

    @Override
    public final int getResetCounter() {
        return resetCounter;
    }
    
    @Override
    public final int getResetSuccess() {
        return resetSuccess;
    }

    @Override
    public final int getResetFailure() {
        return resetFailure;
    }

    @Override
    public final long lastResetKo() {
        return lastResetKo;
    }

    @Override
    public final long lastResetOk() {
        return lastResetOk;
    }

    @Override
    public final long lastReset() {
        return lastReset;
    }

    @Override
    public void setSpeed(int speed) {
    }

    @Override
    public int getSpeed() { 
        return 0;
    }

    @Override
    public void incFlushedBytes(int flushed) {
    }

    @Override
    public void setReceiveTimeout(int timeout) {
    }

    @Override
    public void reload() { 
    }

    @Override
    public void interrupt(boolean interrupt) { 
        // Ignored when interrupt support is disabled in settings, so isInterrupted then keeps its
        // initial false.
        if (ENABLE_INTERRUPT)
            this.interrupted = interrupt; 
    }

    @Override
    public boolean isInterrupted() { 
        return interrupted; 
    }

    @Override
    public boolean isResetOnErrors() {
        return false;
    }

    @Override
    public int getFlushedBytes() {
        return 0;
    }

    private XSocket getSocket() {
        return socket;
    }

    @Override
    public boolean isFlushInputEnabled() { 
        return flushInput; 
    }

	@Override
	public boolean check() { 
		// Reports whether the parameters ask for a reload, which a caller answers with reset.
		return params.mustReload(); 
	}

	@Override
	public void setParameters(ISerialParameters params) {
	}

    @Override
    public boolean isAvailableSupported() { 
        return true;
    }

    @Override
    public String toString() {
        try {
            XSocket x = getSocket();
            // Without an address or socket this gives "SOCKET.UNKNOWN:0[null socket]" followed by
            // the timeout; any failure becomes a message, so toString does not throw.
            String s = x == null ? getChannelName() + "[null socket]" : 
                getChannelName() + 
                "[" + x + "]" + "[" +
                (x.isClosed() ? "closed " : "") + 
                (x.isConnected() ? "connected " : "") + 
                (x.isBound() ? "bound " : "") + "]";
            s += "[timeout=" + getTimeout() + "]";
            return isDeepDebug() ? s += getParameters() : s;
        } catch(Throwable t) {
            return "SocketChannel.toString() error: " + t;
        }
    }

    @Override
    public int available() throws IOException {
        try {
            XSocket x = getSocket();
            // The closed check covers sockets closed without going through close(); other failures
            // are rewrapped so callers see only IOException.
            if (x == null || !isInited() || (x != null && x.isClosed()))
                throw new IOException("SocketChannel not inited.");
            return x.getInputStream().available(); 
        } catch(IOException e) {
            throw e;
        } catch(Throwable t) {
            throw new IOException("available() error: " + t);
        }
    }

    private long suspend() throws IOException {
        // Example: a timeout of 5000 ms gives 100 ms steps and 50 cycles, so the caller waits at
        // most about five seconds, less if data arrives or the channel is interrupted.
        int timeout = getTimeout();
        if (timeout <=0)
            return 0; // suspend disabled with timeout <= 0
        long start = TimeUtils.currentTimeMillis();
        int step = timeout <= 100 ? 50 : 100;
        int cycles = Math.max(1, timeout/step);
        for(int i=0; i < cycles && !isInterrupted() && !hasAvailable(); i++) {
            ThreadUtils.waitInterruptable(Thread.currentThread(), step);
        }
        return TimeUtils.elapsed(start, TimeUtils.currentTimeMillis());
    }

    private boolean hasAvailable() throws IOException {
        // Goes through available(), so it throws IOException when the channel is not inited
        // instead of returning false.
        return available() > 0;
    }

    private boolean isCheckAvailable() throws IOException {
        // With the check off, reads go straight to the stream and block under the so-timeout set
        // in open.
        if (CHECK_AVAILABLE) {
            if (!hasAvailable()) {
                suspend();              // suspend the caller until data is available or the timeout expires
                // A second test after the wait decides, so data that arrived during the last step
                // is still seen.
                if (!hasAvailable()) 
                    return false;
            }
        }
        return true; // no check or available() > 0
    }

    @Override
    public int read() throws IOException {
        try {
            // Here -1 means no data within the timeout, not necessarily end of stream.
            return isCheckAvailable() ? getSocket().getInputStream().read() : -1;
        } catch(IOException e) {
            throw e;
        } catch(Throwable t) {
            throw new IOException("read() error: " + t);
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        try {
            return isCheckAvailable() ? getSocket().getInputStream().read(b) : -1;
        } catch(IOException e) {
            throw e;
        } catch(Throwable t) {
            throw new IOException("read(byte[]) error: " + t);
        }
    }

    @Override
    public void write(byte b) throws IOException {
        try {
            // Each byte is flushed immediately; with no socket a NullPointerException arises and
            // is rewrapped as IOException below.
            getSocket().getOutputStream().write(b);       
            getSocket().getOutputStream().flush();
        } catch(IOException e) {
            throw e;
        } catch(Throwable t) {
            throw new IOException("write(byte) error: " + t);
        }
    }

    @Override
    public int write(byte[] b, int off, int len) throws IOException {
        try {
            getSocket().getOutputStream().write(b, off, len);
            getSocket().getOutputStream().flush();
            // Reports len as given, since the stream write either writes everything or throws.
            return len;
        } catch(IOException e) {
            throw e;
        } catch(Throwable t) {
            throw new IOException("write(byte[] b, int off, int len) error: " + t);
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            getSocket().getOutputStream().flush(); 
        } catch(IOException e) {
            throw e;
        } catch(Throwable t) {
            throw new IOException("flush() error: " + t);
        }
    }

    @Override
    public String getChannelName() {
        return "SOCKET." + (getIpAddress() != null ? getIpAddress() : "UNKNOWN") + ":" + getPort(); 
    }

    public String getIpAddress() {
        return ipAddress;
    }

	public int getPort() { 
		return port; 
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getTrafficClass() {
		return trafficClass;
	}

	public void setTrafficClass(int tc) {
        // Invalid values are dropped silently, keeping the previous class; the value is applied at
        // the next open.
        if (JdkUtil.isValidTrafficClass(tc)) {
			this.trafficClass = tc;
		}
	}

    private void open() {
        // Captured before the reconnect wait, so all timestamps of this attempt mark its start,
        // not the moment of connection.
        long now = System.currentTimeMillis();
        try {
            // Closing first means a failed attempt leaves no socket behind and isInited reports
            // false.
            close();
            if (waitOnOpen) {
                long delay = TimeUtils.elapsed(lastReset, now);
                // Example: open timeout 5000 and last attempt 1200 ms ago give diff 3800, so
                // waitLoop runs three one-second steps.
                long diff = getOpenTimeout() - delay; // wait only if the last open is more recent than the open timeout
                if (diff > 0) {
                    int diffInt = MathUtils.abs(MathUtils.getRightInt(diff));
                    waitLoop("WAIT ON OPEN: ", Math.min(getOpenTimeout(), diffInt));
                }
            }
            // Recorded before connecting, so failed attempts also push back the next delayed open.
            lastReset = now;
            resetCounter++;
            debug("open(" + getIpAddress() + "," + getPort() + "," + getTimeout() + ")");
            if (TEST_REACHABLE) {
                // Optional reachability probe, bounded by the open timeout, that rejects the
                // address before a socket is created.
                if(!InetAddress.getByName(getIpAddress()).isReachable(getOpenTimeout()))
                    throw new IOException(getIpAddress() + " is not reachable.");
            }
            // The stored wakeable is passed on so a reconnected socket keeps waking the same
            // listener.
            socket = new StdXSocket(factory, getIpAddress(), getPort(), getOpenTimeout(), wakeable);
            socket.setIdleTimeout(getIdleTimeout());
            socket.setSoTimeout(getTimeout());
            socket.setTrafficClass(getTrafficClass());
            lastResetOk = now;
            resetSuccess++;
            // Set last, so an exception from any setter above routes to the failure branch with
            // inited false.
            inited = true;
            String tc = JdkUtil.getTrafficClass(getTrafficClass());
            debug("OPEN " + socket + " SUCCESS --> " + tc + ".");
        } catch (Throwable t) {
            // Drops a socket that connected but failed later configuration.
            close();
            lastResetKo = now;
            resetFailure++;
            inited = false;
            error(toString("OPEN SOCKET CHANNEL FAILURE", t, FULL_EXCEPTION_ON_OPEN_ERROR));
            // Blocks the caller for up to the open timeout in one-second steps unless the
            // finishable reports finished; incoming data cannot end this wait because the socket
            // is gone.
            waitLoop("WAITING ON ERR.: ", getOpenTimeout());
        }
    }

    private void waitLoop(String s, int ms) {
        try {
            // Whole seconds rounded down, with at least one pass: 3800 ms gives 3 passes and 500
            // ms gives 1.
            int loop = Math.max(1, ms/1000);
            for(int i=0; i < loop; i++) {
                if (isFinished()) {
                    debug("WAIT STOPPED!");
                    return;
                }
                // Only a usable channel is probed, since available throws when not inited.
                if (isInited()) {
                    if (available() > 0) {
                        debug("INCOMING DATA!");
                        return;
                    }
                }
                debug(s + (i +1) + "/" + loop);
                ThreadUtils.waitInterruptable(Thread.currentThread(), 1000); // 1s wait loop.
            }
        } catch (Throwable t) {
            error("WAIT ABORTED: " + t);
        }
    }   

    private void close() {
        XSocket x = getSocket();
        if (x != null) {
            try {
                x.close();
                debug("CLOSE SOCKET CHANNEL SUCCESS.");
            } catch(Throwable t) {
                error("CLOSE SOCKET CHANNEL FAILURE: " + t);
            } finally {
                // Cleared even when close fails, so the next open starts with no socket.
                socket = null;
            }
        }
    }
    /**
     * Example: 0 gives 5000, 1000 is raised to 2000 and 90000 is cut to 60000.
     */
    private int getOpenTimeout() {
        int n = getParameters().getOpenTimeout();
        if (n <=0)
            return DEF_OPEN_TIMEOUT;
        if (n<MIN_OPEN_TIMEOUT)
            return MIN_OPEN_TIMEOUT; // min limit
        if (n>MAX_OPEN_TIMEOUT)
            return MAX_OPEN_TIMEOUT; // max limit
        return n;
    }

    /**
     * Serves both as the socket read timeout and as the suspend wait, and always lies between 1000
     * and 10000 ms.
     */
    private int getTimeout() {
        int n = getParameters().getTimeout();
        if (n <=0)
            return DEF_TIMEOUT;
        if (n<MIN_TIMEOUT)
            return MIN_TIMEOUT; // min limit
        if (n>MAX_TIMEOUT)
            return MAX_TIMEOUT; // max limit
        return n;
    }

    /**
     * Example: 30000 is raised to one minute and 0 gives five minutes.
     */
    private int getIdleTimeout() {
        int n = getParameters().getIdleTimeout();
        if (n <=0)
            return DEF_IDLE_TIMEOUT;
        if (n<MIN_IDLE_TIMEOUT)
            return MIN_IDLE_TIMEOUT; // min limit
        if (n>MAX_IDLE_TIMEOUT)
            return MAX_IDLE_TIMEOUT; // max limit
        return n;
    }

    public void setFinishable(Finishable finishable) {
        this.finishable = finishable;
    }

    private boolean isFinished() { 
        // Reads the field once, so the null check and the call use the same object even if
        // setFinishable runs meanwhile.
        Finishable f = this.finishable;
        return f != null && f.isFinished(); 
    }

    @Override
    public boolean wakeUpOnDataReceived(Wakeable wakeable) {
        // Forwarded to the current socket only when the wakeable changes; returns true only when a
        // non-null wakeable is now stored.
        if (this.wakeable != wakeable) {
            this.wakeable = wakeable;
            XSocket socket = getSocket();
            if (socket != null) {
                socket.wakeUpOnDataReceived(wakeable);
            }
        }   
        return wakeable != null;
    }    
}
