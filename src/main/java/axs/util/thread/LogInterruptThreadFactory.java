/*
 * Thread factory whose threads log an error naming the interrupting thread on every interrupt,
 * then interrupt normally. Setting the system property interruptThreadFactoryTrace to true also
 * logs a stack trace.
 */
package axs.util.thread;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;

import java.util.concurrent.ThreadFactory;

public class LogInterruptThreadFactory implements ThreadFactory{
//ivars//
	private final String logString;
	private volatile ExtendedDebugger debugger;
//constructors//
	public LogInterruptThreadFactory(final String logString){
		super();
		this.logString=(logString==null)?"LogInterruptThreadFactory":logString;
	}
//implementation//
	public Thread newThread(Runnable runnable){
		return new InterruptedLoggerThread(runnable);
	}
	private class InterruptedLoggerThread extends Thread{
		InterruptedLoggerThread(final Runnable runnable){
			super(runnable);
		}
		public void interrupt(){
			// The debugger is looked up once, lazily, under a lock on the log string; a null
			// constructor argument gets a default name.
			synchronized(logString){
				if (debugger==null){
					debugger=Logger.getDebugger(logString);
				}
			}
			if ("true".equalsIgnoreCase(System.getProperty("interruptThreadFactoryTrace", "false"))) {
				debugger.error(Thread.currentThread()+" is interrupting "+this,new Exception("*** INTERRUPT TRACE ***"));
			} else {
				debugger.error(Thread.currentThread()+" is interrupting "+this);
			}
			super.interrupt();
		}
	}
}
