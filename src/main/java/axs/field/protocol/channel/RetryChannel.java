/*
 * Wraps a Channel so that data operations (available, read, write, flush, receive timeout) are
 * retried, while configuration and counter calls pass straight through. Each data operation is
 * packaged as a Functor and run by execute. Before every attempt, execute calls checkChannel,
 * which resets an uninitialized channel and notifies the optional ChannelHandler. A failure is
 * logged, converted to IOException and can trigger shutdown, then either pauses before the next
 * attempt or is thrown. A Finishable wakeable stops further resets once it is finished.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.UnsupportedCommOperationException;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;

public class RetryChannel extends ProxyDebugger implements WakeableChannel {
	
	/**
	 * The wrapped channel; every method of this class ends in a call to it.
	 */
	private final Channel				channel;
	/**
	 * Functors for operations without arguments are built once in the constructor; operations that
	 * take arguments create a new Functor per call because the Functor captures them.
	 */
	private final Functor				available;
	private final Functor				read;
	private final Functor				flush;
	private final Functor				timeout;
	/**
	 * When true, every failed attempt shuts the channel down and retries is 2; when false, retries
	 * is 1, so the first failure is thrown with no pause at all.
	 */
	private final boolean				shutdownOnError;
	private final int					retries;
	/**
	 * Pause lengths given to ThreadUtils.suspend: onError between attempts, onResetSuccess (0)
	 * after a good reset and onResetFailure after a failed one.
	 */
	private final int					onError;
	private final int					onResetSuccess;
	private final int					onResetFailure;
	/**
	 * Set only when the wakeable is also a Finishable; once it reports finished, checkChannel
	 * throws instead of resetting.
	 */
	private final Finishable			finishable;
	private final ChannelHandler	handler;

	public RetryChannel(Debugger debugger, Channel channel, Wakeable wakeable) {

		this(debugger, channel, wakeable, false);
	}

	public RetryChannel(Debugger debugger, Channel channel, Wakeable wakeable, boolean shutdownOnError) {

		this(debugger, channel, wakeable, null, shutdownOnError);
	}
	
	public RetryChannel(Debugger debugger, Channel channel, Wakeable wakeable, ChannelHandler handler, boolean shutdownOnError) {
		
		super(debugger);
		
		this.channel = channel;
		this.handler = handler;
		this.shutdownOnError = shutdownOnError;
		this.retries = shutdownOnError ? 2 : 1;
		this.onError = 1000;
		this.onResetSuccess = 0;
		this.onResetFailure = 1000;
		this.finishable = (wakeable != null && wakeable instanceof Finishable) ? (Finishable)wakeable : null;

		this.available =
			new Functor(){

				Object
				execute() throws IOException {
					
					return new Integer(channel.available());
				}
				
				public String 
				toString(){
					
					return "AVAILABLE";
				}
			};
			
		this.read =
			new Functor(){

				Object
				execute() throws IOException {
					
					return new Integer(channel.read());
				}
				
				public String 
				toString(){
					
					return "READ";
				}
			};
			
		this.flush =
			new Functor(){

				Object
				execute() throws IOException {
					
					channel.flush();
					
					return null;
				}
				
				public String 
				toString(){
					
					return "FLUSH";
				}
			};
			
		this.timeout =
			new Functor(){

				Object
				execute() throws IOException {
					
					return new Integer(channel.getReceiveTimeout());
				}
				
				public String 
				toString(){
					
					return "RECEIVE.TIMEOUT";
				}
			};
			
		// Asks the wrapped channel to wake the given wakeable when data arrives; the boolean
		// result is ignored, and it is false when the channel is not a WakeableChannel.
		wakeUpOnDataReceived(wakeable);
	}
	
	@Override
	public String 
	toString() {
		
		return super.toString() + "[" + channel + "]";
	}

	@Override
	public boolean 
	reset() {
		
		return channel.reset();
	}
	
	@Override
	public boolean 
	check() {
		
		return channel.check();
	}
	
	@Override
	public void 
	setSpeed(int speed) {
		
		channel.setSpeed(speed);
	}
	
	@Override
	public int 
	getSpeed() {
		
		return channel.getSpeed();
	}

	@Override
	public boolean 
	isAvailableSupported() {

		return channel.isAvailableSupported();
	}
	
	/**
	 * 
	 * <p>
	 * if the channel is not initialized it is reset and the handler is notified
	 * <p>
	 * a <em>suspend</em> follows, its length depending on reset success
	 * 
	 * @throws  IOException		if the wakeable is finished
	 */
	private void
	checkChannel() throws IOException {
		
		// A channel that is already initialized costs only this check per attempt.
		if(isInited()) return;
				
		// This IOException is thrown inside execute's try block, so it is caught and counted as a
		// failed attempt like any other error.
		if(finishable != null && finishable.isFinished()) throw new IOException(finishable + " IS FINISHED!");
		
		boolean isOK = reset();

		if(handler != null){
			
			// The handler hears of every reset outcome, whether it succeeded or failed.
			if(isOK) handler.onOpenSuccess(this); else handler.onOpenError(this);
		}
		
		if(isOK){
			
			debug("RETRY RESET[" + onResetSuccess + "] SUCCESS: " + channel);
			
			ThreadUtils.suspend(onResetSuccess);			
		}
		else{
			
			error("RETRY RESET[" + onResetFailure + "] FAILURE: " + channel);
						
			ThreadUtils.suspend(onResetFailure);
		}
	}
	
	/**
	 * 
	 * <p>
	 * the channel is shut down on each failure if so configured
	 * <p>
	 * a retry attempt is performed, including sleeps
	 * <p>
	 * before each attempt the channel is reset if not initialized
	 * 
	 * @throws  IOException		if the operation fails after all attempts are performed
	 * @param functor				the functor to be executed
	 */
	private Object
	execute(Functor functor) throws IOException {
		
		// Example with shutdownOnError true: attempt 1 fails, "1/2" is logged, the channel is shut
		// down, the thread pauses for onError, and attempt 2 runs checkChannel again; if that
		// attempt also fails, its IOException is thrown. With retries at 1 or 2 the loop always
		// returns or throws, so the throw after it is not reached.
		for(int i = 1; i <= retries; i++){
			
			try {

				checkChannel();

				return functor.execute();
			}
			catch(Throwable t){

				error("RETRY[" + functor + "] " + i + "/" + retries + ": " + t);
				
				IOException ioe = Logger.getIOException(t);

				if(shutdownOnError) shutdown();
				
				// Only the last failure is thrown; earlier ones are only logged.
				if(i == retries) throw ioe;

				/*
				 * we are not on the last attempt, sleep
				 */
				ThreadUtils.suspend(onError);
			}
		}
		
		throw new IOException("Max retries reached: " + retries);
	}
	
	public int
	available() throws IOException {

		// The cast relies on the available functor returning an Integer.
		return ((Integer)execute(available)).intValue();
	}
	
	public int
	read() throws IOException {

		return ((Integer)execute(read)).intValue();
	}

	public int
	read(final byte b[]) throws IOException {

		// A new Functor is created on every call because it captures the caller's buffer.
		return ((Integer)execute(new Functor(){
			
			Object
			execute() throws IOException {
				
				return new Integer(channel.read(b));
			}
			
			public String 
			toString(){
				
				return "READ[]";
			}
		})).intValue();
	}

	public void
	write(final byte b) throws IOException {
		
		// The Functor captures the byte; it returns null because write has no result.
		execute(new Functor(){
			
			Object
			execute() throws IOException {
				
				channel.write(b);
				
				return null;
			}
			
			public String 
			toString(){
				
				return "WRITE";
			}
		
		});
	}

	public int
	write(final byte b[], final int off, final int len) throws IOException {
		
		return ((Integer)execute(new Functor(){
			
			Object
			execute() throws IOException {
				
				return new Integer(channel.write(b, off, len));
			}
			
			public String 
			toString(){
				
				return "WRITE[]";
			}
		})).intValue();
	}

	public void
	flush() throws IOException {
		
        execute(flush);
	}

	public int
	getReceiveTimeout() throws IOException {

        return ((Integer)execute(timeout)).intValue();
	}

	public void
	setReceiveTimeout(int milliseconds) {
		
		channel.setReceiveTimeout(milliseconds);
	}
	
	public String 
	getChannelName() {
		
		return channel.getChannelName();
	}

	public boolean
	isResetOnErrors() {
		
		return channel.isResetOnErrors();
	}

	public boolean
	isInited() {
		
		return channel.isInited();
	}

	public void
	shutdown() {
		
		channel.shutdown();
	}

	public void
	init() {
		
		channel.init();
	}

	public ISerialParameters 
	getParameters() {

		return channel.getParameters();
	}

	public void 
	setParameters(ISerialParameters s) throws UnsupportedCommOperationException {

		channel.setParameters(s);
	}

	public int 
	getChannelId() {
		
		return channel.getChannelId();
	}

	public void 
	reload() {
		
		channel.reload();
	}

	public void 
	interrupt(boolean i) {
		
		channel.interrupt(i);
	}

	public boolean 
	isInterrupted() {
		
		return channel.isInterrupted();
	}

	public int 
	getFlushedBytes() {
		
		return channel.getFlushedBytes();
	}

	public void 
	incFlushedBytes(int count) {
		
		channel.incFlushedBytes(count);
	}

	public int 
	getResetCounter() {
		
		return channel.getResetCounter();
	}

	public int 
	getResetSuccess() {
		
		return channel.getResetSuccess();
	}

	public int 
	getResetFailure() {
		
		return channel.getResetFailure();
	}

	public long 
	lastResetKo() {
		
		return channel.lastResetKo();
	}

	public long 
	lastResetOk() {
		
		return channel.lastResetOk();
	}

	public long 
	lastReset() {
		
		return channel.lastReset();
	}

	public boolean 
	isFlushInputEnabled() {
		
		return channel.isFlushInputEnabled();
	}
	
	public boolean 
	wakeUpOnDataReceived(Wakeable wakeable) {
		
		return channel instanceof WakeableChannel ? ((WakeableChannel)channel).wakeUpOnDataReceived(wakeable) : false;
	}
	
	/**
	 * A minimal closure so execute can run any channel operation the same way; each subclass's
	 * toString names the operation in retry log lines.
	 */
	static abstract class Functor {
		
		/**
		 * execute the closure
		 * 
		 * @return					the closure result
		 * @throws IOException	if the operation fails with I/O
		 */
		abstract Object
		execute() throws IOException;
	}
}
