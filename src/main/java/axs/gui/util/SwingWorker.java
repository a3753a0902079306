package axs.gui.util;

import axs.util.TextUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Abstract class that you subclass to perform GUI-related work
 * in a dedicated thread, backed by the SwingWorker library.
 *
 * You must invoke start() on the SwingWorker after creating it.
 * 
 * Subclasses are told to override construct and finished.
 */
public abstract class SwingWorker
{
	private final Logger logger = Logger
			.getLogger(TextUtils.getName(this));
	private Object result;
	private final org.jdesktop.swingworker.SwingWorker<Object, Void> worker;
	
	public SwingWorker() {
		worker = new org.jdesktop.swingworker.SwingWorker<Object, Void> () {
			public Object doInBackground() {return construct();}
			public void done() {
				// done() runs on the event thread, so the stored result can be read there without
				// blocking.
				result = SwingWorker.this.getWait();
				finished();
			}
		};
	}
	
	public abstract Object construct();
	public void finished() {}
  
	public Object get() {
		// Off the event thread, or before completion, get() blocks on the worker.
		if (!worker.isDone() || !SwingUtilities.isEventDispatchThread()) return getWait();
		return result;
	}

	protected final boolean isCancelled() {return worker.isCancelled();}
	protected final boolean isDone() {return worker.isDone();}
	
	public void interrupt() {worker.cancel(true);}
	public void start() {worker.execute();}
	protected Object getValue() {return result;}
	
	// private
	private Object getWait() {
		try 
		{
			// Failures, interruption and cancellation are logged and return null, never thrown.
			return worker.get();
		} 
		catch (InterruptedException e) 
		{
			logger.error("Worker failed InterruptedException",e);
			return null;
		} 
		catch (ExecutionException e) 
		{
			logger.error("Worker failed ExecutionException", e);
			return null;
		} 
		catch (CancellationException e) 
		{
			logger.warn("Worker failed CancellationException");
			return null;
		}
	}
}
