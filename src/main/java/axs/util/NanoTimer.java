/*
 * Named countdown that measures elapsed time with System.nanoTime. set fixes the period and start
 * resets the reference point. The constructor does both, so a new timer counts from its creation.
 */
package axs.util;

import axs.util.time.TimeUtils;

public class NanoTimer {
	private final String name;
	private long lastTime;
	private long millis;

	public NanoTimer(String name,long millis) {
		this.name=name;
		set(millis).start();
	}
	
	public NanoTimer set(long millis) {
		this.millis=millis;
		return this;
	}
	
	public long elapsed() {
		// The absolute value keeps the result non-negative even if the difference of nanoTime
		// values is negative.
		return TimeUtils.nanosToMillis(MathUtils.abs(System.nanoTime()-lastTime));
	}
	
	public boolean isElapsed() {
		// The period must be strictly exceeded. A true result restarts the timer, so repeated
		// polling returns true once per period.
		boolean bret=elapsed()>millis;
		if(bret) start();
		return bret;
	}
	
	public long toWait() {
		// Clamped at zero: with a 500 ms period and 200 ms elapsed this gives 300, and after 700
		// ms it gives 0.
		return Math.max(0,millis-elapsed());
	}
	
	public long millis() {
		return millis;
	}
	
	public NanoTimer start() {
		lastTime=System.nanoTime();
		return this;
	}
	
	public String toString() {
		return "["+(name==null?"":name+",")+toWait()+"]";
	}
}
