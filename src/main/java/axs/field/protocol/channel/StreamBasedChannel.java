/*
 * Base for channels backed by a pair of streams. Subclasses supply the input stream, output stream
 * and debugger, and the final I/O methods pass every read, write and available call straight to
 * those streams. shutdown closes output, then input, logging each failure separately, and then
 * calls the onShutdown hook, which subclasses extend to drop their streams. Bookkeeping such as
 * ids, parameters, counters and timestamps answers zero, null or false here.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.interfaces.Debugger;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamBasedChannel implements Channel
{   
    protected abstract InputStream getInputStream() throws IOException;
    protected abstract OutputStream getOutputStream() throws IOException; 
    protected abstract Debugger getDebugger();
    
    @Override
    public final boolean isFlushInputEnabled() { 
        return true; 
    }

    @Override
    public final boolean isAvailableSupported() {
        return true;
    }

    @Override
    public final int available() throws IOException {
        return getInputStream().available();
    }

    @Override
    public final int read() throws IOException {
        return getInputStream().read();
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return getInputStream().read(b);
    }

    @Override
    public final void write(byte b) throws IOException {
        getOutputStream().write(b);
    }

    @Override
    public final int write(byte[] b, int off, int len) throws IOException {
        getOutputStream().write(b, off, len);
        // Returns len as requested, since OutputStream.write either writes all bytes or throws.
        return len;
    }

    @Override
    public final void shutdown() {
        // close output, then input, then notify
        try {
            // Each close has its own catch, so a failing or null output stream still lets the
            // input close and onShutdown run.
            getOutputStream().close();
        } catch(Throwable t) {
            getDebugger().error(t);
        }
        try {
            getInputStream().close();
        } catch(Throwable t) {
            getDebugger().error(t);
        } 
        onShutdown();
    }

    protected void onShutdown() {
        // Default hook only logs, and it runs after both streams have been closed.
        getDebugger().debug("Shutdown complete.");
    }

    @Override
    public void setSpeed(int speed) { 
    }

    @Override
    public int getSpeed() {
        return 0;
    }

    @Override
    public int getReceiveTimeout() throws IOException {
        return 0;
    }

    @Override
    public void flush() throws IOException {
        getOutputStream().flush();
    }

    @Override
    public void setReceiveTimeout(int timeout) {
    }

    @Override
    public String getChannelName() {
        return TextUtils.getName(this);
    }

    @Override
    public boolean isResetOnErrors() {
        return false;
    }

    @Override
    public boolean isInited() {
        // False by default, so a subclass has to override this for the channel to count as ready.
        return false;
    }

	@Override
	public void init() {
	}

    @Override
    public ISerialParameters getParameters() {
        return null;
    }

    @Override
    public void setParameters(ISerialParameters params) throws UnsupportedCommOperationException {
    }

    @Override
    public int getChannelId() {
        return 0;
    }

    @Override
    public void reload() { 
    }

    @Override
    public void interrupt(boolean interrupt) {
    }

    @Override
    public boolean isInterrupted() {
        return false;
    }

    @Override
    public int getFlushedBytes() { 
        return 0;
    }

    @Override
    public void incFlushedBytes(int flushed) {
    }

    @Override
    public int getResetCounter() {
        return 0;
    }

    @Override
    public int getResetSuccess() {
        return 0;
    }

    @Override
    public int getResetFailure() {
        return 0;
    }

    @Override
    public long lastResetKo() {
        return 0;
    }

    @Override
    public long lastResetOk() {
        return 0;
    }

    @Override
    public long lastReset() {
        return 0;
    }

	@Override
	public boolean reset() {
		// Reset is unsupported and returns false without touching the streams.
		return false;
	}

	@Override
	public boolean check() {
		return false;
	}
}
