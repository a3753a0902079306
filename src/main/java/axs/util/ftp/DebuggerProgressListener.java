/*
 * Logs file-transfer progress through a debugger, with the bytes transferred, the elapsed
 * milliseconds, the percentage done and a rate. setSize must be called first, because it sets the
 * total, resets the last logged percentage and starts the clock. Cancellation follows the
 * Finishable, if one was given.
 */
package axs.util.ftp;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.Finishable;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public class DebuggerProgressListener implements ProgressListener {
	
	final private Debugger debugger;
	final private Finishable finishable;
	
	final private String tag;
	
	public DebuggerProgressListener(Debugger debugger, Finishable finishable, String tag)
	{
		this.debugger = ProxyDebugger.instance(debugger);
		this.finishable = finishable;
		this.tag = tag;
		// With deep debug on, progress is logged at every 1% step; otherwise at every 10%.
		this.printEvery = this.debugger.isDeepDebug() ? 1 : 10;
	}
	
	@Override
	public boolean isCanceled() {
		return (finishable!=null) && (finishable.isFinished());
	}

	private long size;
	private long last;
	private long start;
	
	final private int printEvery;
	
	@Override
	public void setProgress(long progress) {
		
		// An unknown or zero size counts as 100%. For example, with size 1000 and progress 250,
		// percent is 25; with last at 0 and a step of 10 it is logged and last becomes 25, so the
		// next log needs at least 35.
		long percent = size>0 ? (100*progress/size) : 100;
		
		if (percent>=(last+printEvery)) {

			last = percent;
			
			long diff = System.nanoTime()-start; 

			long ms = TimeUtils.nanosToMillis(diff);
			String strms = TextUtils.getNumber(Math.max(1, ms));
			// The rate is 1,000,000 times the bytes over the elapsed nanoseconds, for example
			// 2,000,000 bytes in 1,000,000,000 ns gives 2,000; Math.max avoids dividing by zero.
			long bps = (1000000*progress/Math.max(1, diff));

			debugger.debug(
				tag+" - transferred: "+TextUtils.getNumber(progress)+" bytes"
					+" in "+strms+"ms"	
					+" - "+percent+"%"
					+" ("+TransfertListener.kbps(bps)+")"
				);
		}
	}
	
	@Override
	public void close() {
		long diff = System.nanoTime()-start;
		long ms = Math.max(1, TimeUtils.nanosToMillis(diff));
		// Uses the full size rather than the last reported progress, so the rate assumes the whole
		// file was transferred.
		long bps = (1000000*size/Math.max(1, diff));

		debugger.debug(tag+": COMPLETED IN "+new TimeDelta(ms)+" - "+TransfertListener.kbps(bps));
	}

	@Override
	public void setSize(long size) {
		this.size = size;
		this.last = 0;
		this.start = System.nanoTime();
	}

	
}
