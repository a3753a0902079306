/*
 * Presents a channel whose real link is owned by an HttpBridgeService and found by key, rather
 * than held by this object. Each operation goes through channel(), which asks the bridge for the
 * link, marks it requested while the device is not finished, and caches the answer. When the
 * answer changes, any stored wake-up target is registered on the new link. Queries fall back to
 * fixed defaults when no link is present, while the byte I/O methods throw IOException instead.
 * shutdown() only marks the key unrequested on the bridge. Receive timeouts come from the serial
 * parameters, clamped, and raised to the device's maximum communication timeout.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.HttpBridgeService.Key;
import axs.field.bridge.http.HttpDevice;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.WakeableChannel;
import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;

public class HttpBridgedChannel extends ProxyDebugger implements WakeableChannel
{
    /**
     * Lower bound, default and upper bound that getTimeout() applies to the configured timeout.
     */
    private static final int MIN_TIMEOUT = 1000;
    private static final int DEF_TIMEOUT = 5000;
    private static final int MAX_TIMEOUT = 60000;
    
    private final Key key;
    private final ISerialParameters params;
    /**
     * Link seen on the previous lookup; channel() compares the bridge's answer against it to
     * notice a new or vanished link.
     */
    private WakeableChannel channel = null;
    /**
     * Target from wakeUpOnDataReceived, kept so that it can be registered again on every new link
     * channel() picks up.
     */
    private Wakeable wakeable;
    private final HttpDevice device;
    
    public HttpBridgedChannel(HttpDevice device, Key key)
    {
        super(device);
        this.key = key;
        this.device = device;
        // Parameters are keyed by the fixed id 21 from getChannelId(), and setParameters() ignores
        // replacements, so this instance is used for the object's whole life.
        params = new SerialParameters(getChannelId());
    }
    
    @Override
    public boolean reset()
    {
        // Parameters are reloaded first so that the timeout pushed to the link reflects current
        // settings; init() only logs, so the second lookup is just a retry against the bridge.
        params.reload();
        setReceiveTimeout(getTimeout()); // SETTING TIMEOUT UPDATED
        Channel c = channel();
        if (c == null)
        {
            init();
            c = channel();
        }
        return c == null ? false : c.reset();
    }
    @Override
    public boolean check()
    {
        Channel c = channel();
        return c == null ? false : c.check();
    }
    @Override
    public void reload()
    {
        Channel c = channel();
        if (c != null)
        {
            c.reload();
        }
    }
    @Override
    public void setSpeed(int src)
    {
        Channel c = channel();
        if (c != null)
        {
            c.setSpeed(src);
        }
    }
    @Override
    public int getSpeed()
    {
        Channel c = channel();
        return c == null ? 0 : c.getSpeed();
    }
    @Override
    public boolean isAvailableSupported()
    {
        Channel c = channel();
        return c == null ? true : c.isAvailableSupported();
    }
    @Override
    public int available() throws IOException
    {
        // Throws IOException through getChannel() when the bridge has no link for the key.
        return getChannel().available();
    }
    @Override
    public int read() throws IOException
    {
        Channel c = getChannel();
        final int b = c.read();
        // On -1 the caller's thread waits on the link's monitor for up to 1000 ms, so polling
        // loops over read() do not spin; the -1 is still returned.
        if (b == -1)
        {
            ThreadUtils.waitInterruptable(c, 1000L);
        }
        return b;
    }
    @Override
    public int read(byte[] str) throws IOException
    {
        return getChannel().read(str);
    }
    @Override
    public void write(byte b) throws IOException
    {
        getChannel().write(b);
    }
    @Override
    public int write(byte[] src, int offset, int length) throws IOException
    {
        return getChannel().write(src, offset, length);
    }
    @Override
    public void flush() throws IOException
    {
        getChannel().flush();
    }

    @Override
    public int getReceiveTimeout()
    {
        // The link's own timeout wins only when it is positive; with no link, a zero or negative
        // value, or an exception, the clamped configured timeout is reported.
        try
        {
            Channel channel = channel();
            if (channel != null)
            {
                int timeout = channel.getReceiveTimeout();
                if (timeout > 0)
                {
                    return timeout;
                }
            }
        }
        catch (Throwable th)
        {
            error("getReceiveTimeout() error - " + th);
        }
        
        return getTimeout();
    }
    
    /**
     * Example: configured 0 becomes 5000, 200 becomes 1000, 90000 becomes 60000; if the device
     * reports 8000, the result is 8000, so the device value can exceed MAX_TIMEOUT.
     */
    protected final int getTimeout()
    {
        int timeout = getParameters().getTimeout();
        if (timeout <= 0)
        {
            timeout = DEF_TIMEOUT;
        }
        if (timeout < MIN_TIMEOUT)
        {
            timeout = MIN_TIMEOUT;
        }
        if (timeout > MAX_TIMEOUT)
        {
            timeout = MAX_TIMEOUT;
        }
        
        return Math.max(timeout, device.getMaxComunicationTimeout());
    }
    
    @Override
    public void setReceiveTimeout(int timeout)
    {
        // Writes to the link only when its current timeout differs, and does nothing without a
        // link; failures are logged, not thrown, so reset() cannot fail here.
        try
        {
            Channel channel = channel();
            if (channel != null)
            {
                int receiveTimeout = channel.getReceiveTimeout();
                if (receiveTimeout != timeout)
                {
                    channel.setReceiveTimeout(timeout);
                    if (isDeepDebug()) debug("setReceiveTimeout(" + timeout + ") = " + getReceiveTimeout());
                }
            }
        }
        catch (Throwable th)
        {
            error("setReceiveTimeout(" + timeout + ") error - " + th);
        }
    }
    @Override
    public String getChannelName()
    {
        Channel c = channel();
        return c == null ? "NO-CHANNEL" : c.getChannelName();
    }
    @Override
    public boolean isResetOnErrors()
    {
        Channel c = channel();
        return c == null ? false : c.isResetOnErrors();
    }
    @Override
    public boolean isInited()
    {
        return channel() != null;
    }
    @Override
    public void shutdown()
    {
        // The link is not removed or closed here; the bridge is only told the key is no longer
        // requested, and the returned link is logged.
        HttpBridgeService bridge = device.getHttpBridgeService();
        if (bridge != null)
        {
            WakeableChannel c = bridge.setRequested(key, false);
            debug("ON SHUTDOWN - SETTING UNREQUESTED: " + c);
        }
    }
    @Override
    public void init()
    {
        debug(TextUtils.getName(this) + ".init()");
    }
    @Override
    public final ISerialParameters getParameters()
    {
        return params;
    }
    @Override
    public final void setParameters(ISerialParameters newParams)
    {
    }
    @Override
    public int getChannelId()
    {
        return 21;
    }
    
    private WakeableChannel channel()
    {
        // The bridge is asked on every call, so a link replaced or dropped on the bridge side is
        // picked up immediately; a change to null is logged as an error once per change.
        WakeableChannel fromBridge = fromBridge();
        if (fromBridge != channel)
        {
            channel = fromBridge;
            if (channel == null)
            {
                error("channel(" + key + "): NOT PRESENT!");
            }
            else
            {
                if (wakeable != null)
                {
                    // A new link starts without this object's wake-up target, so the stored one is
                    // registered before the link is used.
                    if (channel.wakeUpOnDataReceived(wakeable))
                    {
                        debug("Registration for wake-up ok on " + channel);
                    }
                    else
                    {
                        error("Registration for wake-up FAILED on " + channel);
                    }
                }
                
                debug("channel(" + key + "): " + channel);
            }
        }
        return channel;
    }
    private WakeableChannel fromBridge()
    {
        HttpBridgeService bridge = device.getHttpBridgeService();
        // The key is marked requested until the device is finished, then unrequested, so every
        // lookup also refreshes that flag on the bridge.
        return bridge == null ? null : bridge.setRequested(key, !device.isFinished());
    }
    private Channel getChannel() throws IOException
    {
        WakeableChannel c = channel();
        if (c == null)
        {
            throw new IOException("Channel not present!");
        }
        return c;
    }
    @Override
    public void interrupt(boolean interrupt)
    {
        Channel channel = channel();
        if (channel != null)
        {
            channel.interrupt(interrupt);
        }
    }
    @Override
    public boolean isInterrupted()
    {
        Channel channel = channel();
        return channel == null ? false : channel.isInterrupted();
    }
    @Override
    public int getFlushedBytes()
    {
        Channel channel = channel();
        return channel == null ? 0 : channel.getFlushedBytes();
    }
    @Override
    public void incFlushedBytes(int flush)
    {
        Channel channel = channel();
        if (channel != null)
        {
            channel.incFlushedBytes(flush);
        }
    }
    @Override
    public int getResetCounter()
    {
        Channel channel = channel();
        return channel == null ? 0 : channel.getResetCounter();
    }
    @Override
    public int getResetSuccess()
    {
        Channel channel = channel();
        return channel == null ? 0 : channel.getResetSuccess();
    }
    @Override
    public int getResetFailure()
    {
        Channel channel = channel();
        return channel == null ? 0 : channel.getResetFailure();
    }
    @Override
    public long lastResetKo()
    {
        Channel channel = channel();
        return channel == null ? 0 : channel.lastResetKo();
    }
    @Override
    public long lastResetOk()
    {
        Channel channel = channel();
        return channel == null ? 0 : channel.lastResetOk();
    }
    @Override
    public long lastReset()
    {
        Channel channel = channel();
        return channel == null ? 0 : channel.lastReset();
    }
    @Override
    public boolean isFlushInputEnabled()
    {
        return false;
    }
    @Override
    public String toString()
    {
        // Calls channel(), so even building this text contacts the bridge and may log a link
        // change.
        return TextUtils.getName(this) + key + "[" + channel() + "]";
    }
    
    @Override
    public boolean wakeUpOnDataReceived(Wakeable wakeable)
    {
        // Stored here and registered on the current link, if any; it is registered again the next
        // time channel() sees a different link.
        WakeableChannel c = channel();
        // Returns true when a target is given but no link exists yet, since channel() registers it
        // later; a null argument clears the stored target and returns false.
        this.wakeable = wakeable;
        if (c != null && wakeable != null)
        {
            return c.wakeUpOnDataReceived(wakeable);
        }
        return wakeable != null;
    }
}
