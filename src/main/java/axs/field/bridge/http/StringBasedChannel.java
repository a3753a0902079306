/*
 * Stream channel whose traffic is exchanged as strings. putString feeds text into the input stream
 * the channel reads from, and getString takes what the channel wrote to its output stream. It also
 * keeps a receive timeout, a requested flag shown by toString, and an optional Wakeable that
 * wakeUp forwards to.
 */
package axs.field.bridge.http;

import axs.field.bridge.tmc.connector.utils.StringInputStream;
import axs.field.bridge.tmc.connector.utils.StringOutputStream;
import axs.field.protocol.channel.StreamBasedChannel;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StringBasedChannel extends StreamBasedChannel implements StringLinkChannel, Wakeable {
	private final Debugger debugger;
	private final StringInputStream is;
	private final StringOutputStream os;
	private final String tag;
	/**
	 * Receive timeout, 0 until setReceiveTimeout is called.
	 */
	private int rec = 0;
	private Wakeable wakeable;
	private boolean requested;
	
	public StringBasedChannel(Debugger debugger, int is, int os, String tag) {
		this.debugger = ProxyDebugger.instance(debugger);
		this.is = new StringInputStream(is, true, true);
		this.os = new StringOutputStream(os, true, true);
		this.tag = tag;
	}

	@Override
	protected InputStream getInputStream() throws IOException {
		return is;
	}

	@Override
	protected OutputStream getOutputStream() throws IOException {
		return os;
	}

	@Override
	protected Debugger getDebugger() {
		return debugger;
	}

	@Override
	public void putString(String s) throws IOException {
		is.putString(s);
	}

	@Override
	public String getString() throws IOException {
		return os.getString();
	}

	@Override
	public boolean wakeUpOnDataReceived(Wakeable wakeable) {
		// Replaces any earlier target; passing null clears it and returns false.
		this.wakeable = wakeable;
		return wakeable != null;
	}

	@Override
	public void wakeUp() {
		// Read once into a local so the null check and the call see the same target.
		Wakeable t = wakeable;
		if (t != null) {
			t.wakeUp();
		}
	}
	
	@Override
	public void flush() throws IOException {
		super.flush();
		// Runs only after super.flush has returned.
		ThreadUtils.notify(this);
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + tag + "," + Integer.toHexString(hashCode()) + (isRequested() ? ",REQUESTED" : ",UNREQUESTED") + "]";
	}

	@Override
	public String getChannelName() {
		return toString();
	}

	@Override
	public int getReceiveTimeout() {
		return rec;
	}

	@Override
	public void setReceiveTimeout(int to) {
		this.rec = to;
	}
	
	@Override
	public boolean isRequested() {
		return requested;
	}

	@Override
	public void setRequested(boolean requested) {
		this.requested = requested;
	}
}
