/*
 * Runs a daemon thread that copies bytes from an input stream into a buffered output stream and
 * decides when to flush them. mainLoop reads one byte at a time, writes it and calls flush. It
 * sleeps briefly when no byte is available and longer after an error. The first buffered byte arms
 * the message timer, and by default the batch is sent once that timer elapses. Subclasses override
 * isToFlush, read and reset to frame messages differently. Both streams arrive through startup's
 * argument array and are wrapped in debug streams.
 */
package axs.field.bridge.sec.converter;

import axs.field.bridge.sec.util.ExtDaemon;
import axs.util.DebugInputStream;
import axs.util.DebugOutputStream;
import axs.util.ExtendedBufferedOutputStream;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BaseBridge extends ExtDaemon implements IBridge {

	/**
	 * Sleep after an error versus after an idle poll, as passed to ThreadUtils.suspend.
	 */
	private static final int SUSPEND_ERR = 1000;
	private static final int SUSPEND_OK = 50;

	private static final int INPUT_ERROR = -1;
	private static final int INPUT_NONE = 0;
	private static final int INPUT_PRESENT = 1;

	/**
	 * Means no byte has been written since the last reset. FramedBridge also returns it from read
	 * to drop bytes outside a frame.
	 */
	protected static final int NO_INPUT = -1;
	
	private BufferedInputStream inputStream;
	private ExtendedBufferedOutputStream outputStream;
	
	BridgeParameters parameters;
	
	private SimpleTimer timer;
	/**
	 * True once the current batch has started the timer, so later bytes do not restart it.
	 */
	private boolean arm = false;
	private int last = NO_INPUT;

	public BaseBridge(BridgeParameters parameters) {
		super(parameters.getName());
		this.parameters = parameters;
		this.setJoin(true);
		// A timeout of zero turns off time-based flushing, because isTimerElapsed requires a
		// positive wait.
		this.timer = new SimpleTimer(this.getMessageTimeout());
	}

	protected void mainLoop() {
		timer.start();
		while (!isFinished()) {
			switch (processNextByte()) {
			case INPUT_ERROR:
				ThreadUtils.suspend(SUSPEND_ERR);
				break;
			case INPUT_NONE:
				ThreadUtils.suspend(SUSPEND_OK);
				break;
			default:
			}
		}
		// The streams are closed only after the loop ends.
		close();
	}
	
	public void startup(Object moreArgs) {
		try {
			if (moreArgs != null) {
				// moreArgs must be an Object[] with the input stream at index 0 and the output
				// stream at index 1. A failed cast is logged, and the thread is then not started.
				this.setInputStream((InputStream) ((Object[])moreArgs)[0]);
				this.setOutputStream((OutputStream) ((Object[])moreArgs)[1]);
			}
			this.start();
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}
	
	public String toString() {
		return TextUtils.getName(this) + "[" + getName() + "," + isReady() + "]";
	}
	
	protected boolean isToFlush() {
		return isTimerElapsed();
	}

	protected boolean isTimerElapsed() {
		// Example: with a message timeout of 0 this is always false.
		return this.timer.getTimeToWait() > 0 && this.timer.isElapsed();
	}

	protected int getLast() {
		return last;
	}

	protected boolean isBufferFull() {
		return this.getOutputStream().isFull();
	}
	
	protected int read() throws IOException {
		// Checking available first keeps the read from blocking. Here -1 means no data yet, not
		// end of stream.
		if (this.available() <= 0) return -1;
		return this.getInputStream().read();
	}
	
	/**
	 * Returns true only when bytes were actually flushed. With an empty buffer it does nothing and
	 * leaves the timer alone.
	 */
	protected boolean flush() throws IOException {
		if (this.getCount() > 0) {
			// The first byte of a batch starts the timer, so the timeout counts from the start of
			// the batch rather than from the latest byte.
			if (!arm) {
				if (isDeepDebug()) report("Arming.");
				arm = true;
				timer.start();
			}
			if (isToFlush()) {
				if (isDeepDebug()) report("flush(): " + this.getCount());
				this.getOutputStream().flush();
				reset();
				return true;
			}
		}
		return false;
	}

	/**
	 * Discards buffered bytes, disarms, forgets the last byte and restarts the timer. FramedBridge
	 * also calls it to drop a partial frame.
	 */
	protected void reset() {
		this.getOutputStream().reset();
		arm = false;
		last = NO_INPUT;
		timer.start();
	}

	protected BridgeParameters getParameters() {
		return parameters;
	}

	protected int getInputBufferSize() {
		return this.getParameters().getInputBufferSize();
	}
	protected int getOutputBufferSize() {
		return this.getParameters().getOutputBufferSize();
	}
	protected int getMessageTimeout() {
		return this.getParameters().getMessageTimeout();
	}
	public boolean isDebug() {
		return this.getParameters().isDebug();
	}
	public boolean isDeepDebug() {
		return this.getParameters().isDeepDebug();
	}

	private int getCount() {
		return this.getOutputStream().getCount();
	}
	private void setInputStream(InputStream in) {
		this.inputStream = new BufferedInputStream(new DebugInputStream(in, this), getInputBufferSize());
	}
	private void setOutputStream(OutputStream out) {
		this.outputStream = new ExtendedBufferedOutputStream(new DebugOutputStream(out, this), getOutputBufferSize());
	}
	private void close() {
		try {
			this.getInputStream().close();
		} catch (Throwable t) {
			Logger.drop(t);
		}
		try {
			this.getOutputStream().close();
		} catch (Throwable t) {
			Logger.drop(t);
		}
	}

	public String getDebugTag() {
		return "Bridge";	
	}

	public void report(String string) {
		if (this.isDebug()) Logger.bridgeReport(string);
	}
	
	public void debug(String string) {
		report(string);
	}

	public void error(String string) {
		if (this.isDebug()) Logger.bridgeError(string);
	}
	
	public void error(Throwable t) {
		Logger.printTrace(t);
	}

	/**
	 * Returns INPUT_NONE when no byte came, after still calling flush so a pending batch can time
	 * out. Returns INPUT_PRESENT after writing one byte. Returns INPUT_ERROR on any exception,
	 * whose text is stored as the error.
	 */
	private int processNextByte() {
		try {
			int next = this.read();
			if (next == -1) {
				this.flush();
				return INPUT_NONE;
			}
			if (this.isDeepDebug()) this.report("Next byte: " + TextUtils.toString(next));
			this.write(next);
			// A successful write clears any earlier error text.
			this.setError("");
			this.flush();
			return INPUT_PRESENT;
		} catch (Throwable t) {
			this.setError(t.toString());
			return INPUT_ERROR;
		}
	}

	private void write(int next) throws IOException {
		ExtendedBufferedOutputStream out = this.getOutputStream();
		// last is recorded before the write so that EomBridge's isToFlush can test it.
		this.last = next;
		out.write(next);
	}
	private int available()	throws IOException {
		return getInputStream().available();
	}
	private BufferedInputStream getInputStream() {
		return inputStream;
	}
	private ExtendedBufferedOutputStream getOutputStream() {
		return outputStream;
	}
	
}
