/*
 * Abstract base for serial channels: it holds the per-id parameters, counts resets and flushed
 * bytes, and reports speed changes to a shared listener. The constructor builds SerialParameters
 * for the id and runs the shared init logic with that id's SerialProperties. Subclasses supply
 * setSpeedInternal. The base reset only reloads parameters and counts the reset, and check reports
 * whether the parameters must be reloaded. Interrupt flags take effect only when the interrupt
 * setting was enabled at class load.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;

import java.io.IOException;

public abstract class SerialChannel implements Channel {

	/**
	 * Static, so a single init logic and listener serve every channel instance.
	 */
	private final static SerialChannelInitLogic init = new SerialChannelInitLogic();

	private final static SpeedChangeListener listener = new TxModifier();

	/**
	 * Read once at class load; later changes to the setting do not affect this flag.
	 */
	private final static boolean ENABLE_INTERRUPT = AcSettings.isSerialChannelInterruptEnabled();

	private final ISerialParameters parameters;
	
	private final int id;
	
	private boolean interrupted = false;

	private int resetCounter = 0;
	private int resetSuccess = 0;
	private int resetFailure = 0;
	private int flushedBytes = 0;

	private long lastResetKo = 0;
	private long lastResetOk = 0;
	private long lastReset   = 0;
	
	public SerialChannel(int id) {
		
		this.id = id;

		this.parameters = new SerialParameters(id);

		// Must run after id is assigned, because getProperties looks the properties up through
		// getChannelId.
		init.initChannel(id, getProperties());
	}

	////////////////////////////////////////////////////////////////////////
	// common
	////////////////////////////////////////////////////////////////////////

	@Override
	public final void 
	reload() {

		getParameters().reload();
	}

	@Override
	public int 
	getChannelId() {

		return id;
	}

	public final Properties
	getProperties(){
		
		return SerialProperties.getInstance(getChannelId());
	}

	/////////////////////////////////////////////////////////
	// speed
	/////////////////////////////////////////////////////////

	@Override
	public final void 
	setSpeed(int speed) {

		// Setting the current speed again is a no-op: no subclass call and no notification.
		if(getSpeed() != speed){

			setSpeedInternal(speed);

			notifyChangeSpeed();
		}
	}

	protected final void
	notifyChangeSpeed() {

		if(listener != null){

			// The listener is given getSpeed() read back after the change, not the requested
			// argument.
			listener.onSpeedChange(getChannelId(), getSpeed());
		}
	}

	protected abstract void 
	setSpeedInternal(int speed);

	////////////////////////////////////////////////////////////////////////
	// params
	////////////////////////////////////////////////////////////////////////

	@Override
	public final ISerialParameters
	getParameters() {

		return parameters;
	}

	////////////////////////////////////////////////////////////////////////
	// interruption section
	////////////////////////////////////////////////////////////////////////

	@Override
	public void 
	interrupt(boolean interrupt) {
		
		if(ENABLE_INTERRUPT){
		
		// When interrupts are disabled, requests are ignored and isInterrupted keeps returning
		// false.
		this.interrupted = interrupt;
		}
	}

	@Override
	public boolean 
	isInterrupted() {

		return interrupted;
	}

	public static void 
	checkInterruption(Channel channel) throws IOException {
		
		// A helper for channel loops that throws only when interrupts are enabled and this
		// channel's flag is set.
		if(ENABLE_INTERRUPT && channel.isInterrupted()) throw(new IOException("CHANNEL INTERRUPTED!"));
	}

	////////////////////////////////////////////////////////
	// flush section
	////////////////////////////////////////////////////////

	@Override
	public final int 
	getFlushedBytes() {

		return flushedBytes;
	}

	@Override
	public final int 
	getResetCounter() {

		return resetCounter;
	}

	@Override
	public final int 
	getResetSuccess() {

		return resetSuccess;
	}

	@Override
	public final long 
	lastResetKo() {

		return lastResetKo;
	}

	@Override
	public final long 
	lastResetOk() {

		return lastResetOk;
	}

	@Override
	public final long 
	lastReset() {

		return lastReset;
	}

	@Override
	public final int 
	getResetFailure() {

		return resetFailure;
	}

	@Override
	public final void 
	incFlushedBytes(int bytes) {

		// A running int total that nothing in this class resets.
		flushedBytes += bytes;
	}

	protected final void 
	incResetCounter() {

		++resetCounter;

		// Timestamps come from System.currentTimeMillis; 0 means the event has not happened yet.
		lastReset = System.currentTimeMillis();
	}
	
	protected final void 
	incResetSuccess() {

		++resetSuccess;

		lastResetOk = System.currentTimeMillis();
	}
	
	protected final void 
	incResetFailure() {

		++resetFailure;

		lastResetKo = System.currentTimeMillis();
	}
	
	/**
	 * <p>
	 * reload the parameters and count the reset
	 * 
	 * @return					always true
	 */
	@Override
	public boolean 
	reset() {

		// The parameters are reloaded before the reset is counted, so lastReset is stamped after
		// the reload.
		reload();

		incResetCounter();

		return true;
	}

	////////////////////////////////////////////////////////
	// health section
	////////////////////////////////////////////////////////

	@Override
	public final boolean 
	check() {

		// Returns true when the parameters need reloading.
		return getParameters().mustReload();
	}
	
	@Override
	public boolean 
	isAvailableSupported() {
		
		return false;
	}
	
	@Override
	public boolean 
	isResetOnErrors() {

		return false;
	}
	
	@Override
	public boolean 
	isFlushInputEnabled() {

		return true;
	}

	@Override
	public void 
	setParameters(ISerialParameters p) throws UnsupportedCommOperationException {
		
		// Always throws; in this base class, parameters change only through reload.
		throw(new UnsupportedCommOperationException("Sorry, unsupported operation."));
	}
		
	public final int 
	getMinTimeout() {
		
		return 1;
	}
}
