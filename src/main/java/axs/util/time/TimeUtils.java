/*
 * Provides time helpers that read and set the clock through an optional native library, falling
 * back to the JVM clock or, for setting on Windows, the shell TIME command. A static initializer
 * loads the library once and enables native reads and writes through the two init flags, so every
 * later call takes one path or the other. The other methods cover elapsed-time checks, tick and
 * jiffy conversions, day comparison, and rounding or delays to whole seconds or intervals.
 */
package axs.util.time;

import axs.util.BaseDateTime;
import axs.util.Executor;
import axs.util.MathUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.thread.ThreadUtils;

import java.lang.management.ManagementFactory;
import java.util.Date;

public class TimeUtils {
	private static final boolean DEBUG = BaseSettings.isLibLoggerEnabled();	

	private static final boolean ENABLE = BaseSettings.isTimeLibEnabled();
	private static final boolean SET_OK = BaseSettings.isTimeLibSetEnabled();
	private static final boolean GET_OK = BaseSettings.isTimeLibGetEnabled();
	private static final boolean POSIX = BaseSettings.isTimeLibPosix();
	/**
	 * Jiffies per second, used by jiffesToMillis when POSIX is off.
	 */
	private static final long JIFFES = BaseSettings.getSystemJiffes();
	/**
	 * Milliseconds that getPeriod takes off a computed delay.
	 */
	private static final long TIMER_TUNING = BaseSettings.getTimerTuning();
	
	/**
	 * Set only after the native library loads and getClockTick succeeds, so a failed load leaves
	 * both false and every reader uses System.currentTimeMillis.
	 */
	private static boolean initGetOk = false;
	private static boolean initSetOk = false;
	
	public static final int TIME_OK = 0;
	public static final int TIME_EXEC_FAILED = -1;
	public static final int TIME_INVALID_SO = -2;
	
	/**
	 * Stays -1 unless getClockTick succeeds during class initialization.
	 */
	private static long CLOCK_TICKS = -1;

	private static final long DAY = 86400000L;

	static {
			
		if (ENABLE) {
			try {
				System.loadLibrary("TimeUtils");
				// Runs before the flags are set, so if this native call throws, the catch leaves
				// native get and set disabled.
				CLOCK_TICKS = getClockTick();
				initSetOk = SET_OK;
				initGetOk = GET_OK;
				if (DEBUG) Logger.initReport("TIME LIB LOADED OK, CLOCK TICKS = "+CLOCK_TICKS);
			} catch (Throwable t) {
				if (DEBUG) Logger.initError("Unable to init TIME LIB: " + t);
			}	
		} else {
			if (DEBUG) Logger.initError("TIME UTIL DISABLED.");
		}

	}	
	
	public static long getStartTime(){
		return java.lang.management.ManagementFactory.getRuntimeMXBean()
				.getStartTime();
	}
		
	public static long getUptime(){
		return java.lang.management.ManagementFactory.getRuntimeMXBean()
				.getUptime();
	}
	
	public static long jiffesToMillis(final long jiffies){
		return jiffies * 1000 / ( POSIX ? CLOCK_TICKS : JIFFES );
	}
	
	public static boolean isElapsed(long prev, long delta){
		return elapsed(prev) >= delta;
	}

	public static long elapsed(long prev){
		return MathUtils.abs(currentTimeMillis() - prev);
	}

	public static double elapsed(double prev, double curr){
		return Math.abs(curr - prev);
	}

	public static long elapsed(long prev, long curr){
		return MathUtils.abs(curr - prev);
	}

	public static boolean isElapsed(double prev, double curr, int delta){
		return elapsed(prev, curr) >= delta;
	}
	
	public static double currentTime(){
		// The native getTime is in microseconds, matching the fallback in currentTimeMicro, which
		// scales milliseconds by 1000.
		return initGetOk ? getTime() / 1000 : System.currentTimeMillis();
	}
	
	public static long currentTimeMillis(){
		return initGetOk ? Math.round(getTime() / 1000) : System.currentTimeMillis();
	}
	
	public static double currentTimeMicro(){
		return initGetOk ? getTime() : System.currentTimeMillis() * 1000;
	}
	
	/**
	 * Splits into whole seconds and leftover milliseconds, e.g. 1234567 becomes 1234 s and 567 ms.
	 */
	public static int setTime(final long millis){
		long secs = millis/1000;
		return setTime(secs, millis - secs * 1000);
	}

	
	public static int setTime(long sec, long msec){
		if (initSetOk){
			// The native call takes microseconds, hence the scaling.
			return setTimeOfDay(sec, msec * 1000);
		}
			
		// Without the native setter, Windows sleeps until the next whole second so the shell
		// command sets an exact second, e.g. msec 300 waits 700 ms, then sec+1 and msec 0; msec 0
		// gives waitTime 1000 and no wait.
		if (SysUtils.isWindows()){
			int waitTime = 1000 - (int)msec;
			if (0 < waitTime && waitTime < 1000){
				ThreadUtils.suspend(waitTime);
				sec++;
				msec = 0;
			}
			Date newDate = new Date(sec * 1000 + msec);
			return execute("cmd /c TIME "+GlobalTimeFormats.getWindowsDate(newDate));
		}
		// Neither native support nor Windows: the clock cannot be set.
		return TIME_INVALID_SO;
	}

	private static int execute(String cmd){
		try {
			// Returns the process exit code; any Throwable yields TIME_EXEC_FAILED.
			return Executor.rawExecute(cmd).waitFor();
		} catch (Throwable t){}
		return TIME_EXEC_FAILED;
	}
	
	public static int setTime(int year, int month, int day, int hour, int minute, int second, int ms){
		// The date parts are turned into a time and divided by 1000 to give the seconds part; ms
		// is passed unchanged.
		return setTime(BaseDateTime.getTime(year, month, day, hour, minute, second)/1000, ms);
	} 
	
	public static boolean sameDay(long prev, long curr){
		// Counts whole 86400000 ms periods from zero, so for epoch times the boundary is UTC
		// midnight, e.g. 86399999 and 86400000 fall on different days.
		return (prev / DAY) == (curr / DAY);
	}
	
	public static TimeDelta getUpTime(long startTime){
		return new TimeDelta(currentTimeMillis() - startTime);
	}
	
	public static void main(String[] args) {
		long oldTimer = getTicks();
		long prevTime = System.currentTimeMillis();
		long prevTimeMicro = System.nanoTime();
		for (int i = 0; i < 10; i++){
			long prevT = currentTimeMillis();
			long prevSysTime = System.currentTimeMillis();
			double prevD = currentTimeMicro();
			ThreadUtils.suspend(50);
			double currD = currentTimeMicro();
			long currSysTime = System.currentTimeMillis();
			long currT = currentTimeMillis();
			System.out.print("Elapsed: "+(currD - prevD)+" microseconds. "+(currSysTime-prevSysTime)+" - "+(currT-prevT));
			System.out.print(" dt1=" + prevD);
			System.out.print(" lt1=" + prevSysTime);
			System.out.print(" dt2=" + currD);
			System.out.print(" lt2=" + currSysTime);
			System.out.println();
		}
		long currTimeMicro = System.nanoTime();
		long currTime = System.currentTimeMillis();
		
		
		long currTime2 = TimeUtils.getTicks();
		long delta = currTime2 - oldTimer;
		
		System.out.println("cltick="+TimeUtils.getClockTick());
		System.out.println("cdelta="+delta+" "+oldTimer+" "+currTime2+" - millis: "+toMillis(delta) + " - " + (currTime - prevTime)+" - "+(currTimeMicro - prevTimeMicro));
		
		System.out.println();
		for (int i = 0; i < 1000; i++) {
			System.out.println(TextUtils.getPreciseTime(roundTimeToSecond()));
			ThreadUtils.suspend((int) (Math.random() * 1000));
		}
		
	}
	
	public static long toMillis(long time){
	    // Converts ticks to milliseconds using the native tick rate per second.
	    return time * 1000 / getClockTick();
	}
	
	public static long toMillis(){
	    return toMillis(getTicks());
	}
	
	public static byte toSecs(final int millis){
		// The byte cast wraps; toMillis(byte) reads it back unsigned, so 0 to 255 seconds
		// round-trip, e.g. 200000 ms gives byte -56 and back 200000.
		return (byte)(millis / 1000);
	}
	
	public static int toMillis(final byte secs){
		return 1000 * MathUtils.getUnsignedByte(secs);
	}
	
	public static long getDelay(boolean fixupPeriod, final long interval){
	    final long t = System.currentTimeMillis();
	    // Time left to the next multiple of interval, e.g. t 12345 and interval 1000 gives 13000 -
	    // 12345 = 655.
	    long delay = (t / interval + 1) * interval - t;
	    if (fixupPeriod) delay = getPeriod(delay);
	    return delay;
	}
	
	public static long getPeriod(final long delay){
		// Floored at zero so a tuning larger than the delay never gives a negative period.
		return Math.max(0, delay - TIMER_TUNING);
	}
	
	public static int toNextSecond(){
		return toNextSecond(currentTimeMillis());
	}
	
	public static int toNextSecond(final long mills) {
		// Ranges 1 to 1000; an exact second gives 1000, not 0.
		return MathUtils.getRightInt( 1000 - (mills % 1000) );
	}
	
	public static int roundToNearestSecond(final long mills) {
        long m = mills % 1000;
        // Milliseconds to add to reach the next second only above 500, e.g. 1700 gives 300 while
        // 1500 gives 0.
        return m > 500 ? (int)(1000 - m) : 0;
    }
	
    public static long roundToNearestSecond(){
        return roundToNearestSecond(currentTimeMillis());
    }

    public static long roundTimeToSecond(final long mills){
        long m = mills % 1000;
        // Rounds to a whole second with ties going down, e.g. 1700 gives 2000 and 1500 gives 1000.
        return m > 500 ? (mills + (1000 - m)) : (mills - m);
    }
    
    public static long roundTimeToSecond(){
        return roundTimeToSecond(currentTimeMillis());
    }
    
    public static long elapsedNanos(final long prev, final long curr){
    	return MathUtils.abs(prev - curr);
    }

    public static long elapsedNanos(final long prev){
    	// The arguments are swapped relative to elapsedNanos(prev, curr), which does not matter
    	// since the difference is taken as absolute.
    	return elapsedNanos(System.nanoTime(), prev);
    }
    
    public static long nanosToMillis(final long nanos){
    	return nanos/NANO_TO_MILLIS;
    }
    
    public static long millisToNanos(final long millis){
    	return millis * NANO_TO_MILLIS;
    }
    
	public final static long NANO_TO_MILLIS = 1000000;
	
	private native static long  getClockTick();
	public native static long  getTicks();
	private native static int   setTimeOfDay(long sec, long usec);
	private native static double getTime();

}
