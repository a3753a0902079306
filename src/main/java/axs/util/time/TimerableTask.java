/*
 * Adapts a plain Runnable into a TimerTask that can run on a timer shared by all instances. While
 * the task runs, the thread is renamed to show both the thread and the runnable. Any Throwable is
 * logged and not rethrown, so a failing task does not end the timer thread. get wraps only what is
 * not already a TimerTask.
 */
package axs.util.time;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.util.TimerTask;

public class TimerableTask extends TimerTask {

	/**
	 * Chosen once at class load: the global instance, or a private GlobalTimer when the setting is
	 * off.
	 */
	private static final GlobalTimer timer = BaseSettings.isUseGlobalTimer() ? 
			axs.util.time.GlobalTimer.getInstance() :
			new GlobalTimer();
	
	private Runnable runnable;
	
	public TimerableTask(){
		this(null);
	}
	
	public TimerableTask(Runnable runnable){
		this.runnable = runnable;
	}

	private String getName(Object o){
		return o == null ? "null" : (TextUtils.getName(o)+"#"+o.hashCode());
	}
	
	@Override
    public void run() {
		try {
			Thread t = Thread.currentThread();
			t.setName(getName(Thread.currentThread()));
			if (runnable != null) {
				t.setName(t.getName()+"["+getName(runnable)+"]");
				runnable.run();
				// Restores the plain thread name so later tasks on the same thread do not inherit
				// this runnable's label.
				t.setName(getName(Thread.currentThread()));
			}
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}
	
	public static GlobalTimer getTimer(){
		return timer;
	}
	
	public static TimerTask get(Runnable runnable){
		return  (runnable == null) ? null : ( (runnable instanceof TimerTask) ? 
			  (TimerTask)runnable  : new TimerableTask(runnable) );
	}
	
}
