package axs.util.thread;

import axs.interfaces.Debugger;
import axs.util.BaseTextUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.time.TimeUtils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The Class ThreadUtils.
 */
public final class ThreadUtils {
	
	/** The Constant NANO. */
	public static final int NANO = 1000 * 1000; 
	
	/** The Constant MILLI. */
	public static final int MILLI = 1000;

	/** The Constant SLEEP_TIME. */
	public static final int SLEEP_TIME = BaseSettings.getThreadSleep();
	
	/** The Constant _SUSPEND_TIME. */
	private static final int _SUSPEND_TIME = BaseSettings.getThreadSuspend();
	
	/** The Constant _TUNING_LEVEL. */
	private static final int _TUNING_LEVEL = BaseSettings.getThreadTuning();
	
	/** The Constant _MIN_MILLIS. */
	private static final int _MIN_MILLIS = BaseSettings.getThreadMinMillis();
	
	/** The Constant _JOIN_TIME. */
	private static final int _JOIN_TIME = BaseSettings.getMaxJoinTime();
	
	/** The Constant _USE_INFINITE_JOIN. */
	private static final boolean _USE_INFINITE_JOIN = BaseSettings.isThreadInfiniteJoin();
	
	/** The Constant _USE_PRECISE_SLEEP. */
	private static final boolean _USE_PRECISE_SLEEP = BaseSettings.isThreadPreciseSleep();
	
	/** The Constant _USE_SINGLE_NOTIFY. */
	private static final boolean _USE_SINGLE_NOTIFY = BaseSettings.isThreadSingleNotify();

	/** The Constant _BREAK_ON_EXCEPTION. */
	private static final boolean _BREAK_ON_EXCEPTION = BaseSettings.isThreadBreakOnException();
	
	/** The Constant _TRACE_ON_EXCEPTION. */
	private static final boolean _TRACE_ON_EXCEPTION = BaseSettings.isThreadTraceOnException();
	
	/** The Constant _USE_COMPLETE_NAME. */
	private static final boolean _USE_COMPLETE_NAME = BaseSettings.isThreadShowCompleteName();
	
	/** The Constant _USE_YIELD_ON_WAIT. */
	private static final boolean _USE_YIELD_ON_WAIT = BaseSettings.isThreadYieldOnWaitMicro();
	
	/** The Constant _POOL_INSTRUMENTED. */
	private static final boolean _POOL_INSTRUMENTED = BaseSettings.isThreadPoolExecutorInstrumented();
	
	/** The Constant _HAS_MIN_MILLIS. */
	private static final boolean _HAS_MIN_MILLIS = _MIN_MILLIS > 0;
	
	/** The Constant _NO_THREADS. */
	private static final Thread[] _NO_THREADS = new Thread[0];
	
	/** The Constant _THREAD_COMPARATOR. */
	private static final Comparator _THREAD_COMPARATOR = new ThreadComparator(); 
	
	/** The factory reference. */
	private static AtomicReference<ThreadFactory> factoryReference = new AtomicReference<ThreadFactory>(new SimpleThreadFactory());
	
	/** The counter. */
	private static int counter = 0;
	
	/**
	 * Suspend micros.
	 *
	 * @param micros the micros
	 * @return true, if successful
	 */
	public static boolean suspendMicros(int micros) {
		// Multiplies in int, so micros above roughly 2.1 million overflow before the conversion;
		// e.g. 1500 micros become 1,500,000 nanos, which suspendNanos routes to a 1 ms suspend.
		return ThreadUtils.suspendNanos(micros * 1000);
	}
	
	/**
	 * Suspend nanos.
	 *
	 * @param nanos the nanos
	 * @return true, if successful
	 */
	public static boolean suspendNanos(int nanos) {
		if (nanos<=0) {
			return true;
		}
		// Below one millisecond the nanos go straight to Thread.sleep with zero millis; from one
		// millisecond up the remainder is dropped, e.g. 2,700,000 nanos suspend for 2 ms.
		if (nanos<NANO) {
			return sleep(0, nanos);
		}
		return suspend(nanos/NANO);	
	}
	
	/**
	 * Suspend.
	 *
	 * @return true, if successful
	 */
	public static boolean suspend() {
		return sleep(_SUSPEND_TIME);
	}
	
	/**
	 * Sleep.
	 *
	 * @param millis the millis
	 * @return true, if successful
	 */
	private static boolean sleep(int millis) {
		try {
			if (millis>0) {
				if (_HAS_MIN_MILLIS) {
					// A configured minimum raises every positive sleep to at least _MIN_MILLIS, so
					// short sleeps can last far longer than asked.
					millis = Math.max(_MIN_MILLIS, millis);
				}
				Thread.sleep(millis);
			}
		}
		catch(InterruptedException e) {
			// Interruption is reported as false rather than rethrown; callers treat false as "stop
			// waiting".
			return false;
		}
		catch(Throwable e) {
			Logger.drop(e);
		}
		
		return true;
	}
	
	/**
	 * Sleep.
	 *
	 * @param millis the millis
	 * @param nanos the nanos
	 * @return true, if successful
	 */
	private static boolean sleep(long millis, int nanos) {
		try {
			// Returns early only when both parts are negative; a single negative part still
			// reaches Thread.sleep, which throws and is logged and swallowed below.
			if ((millis < 0) && (nanos < 0)) {
				return true;
			}
			if (_HAS_MIN_MILLIS) {
				// With a minimum configured, even a sub-millisecond request is raised to
				// _MIN_MILLIS.
				millis = Math.max(_MIN_MILLIS, millis);
			}
			Thread.sleep(millis, nanos);
		}
		catch(InterruptedException e) {
			return false;
		}
		catch(Throwable e) {
			Logger.drop(e);
		}
		
		return true;		
	}

	/**
	 * Precise sleep.
	 *
	 * @param millis the millis
	 * @return true, if successful
	 */
	private static boolean preciseSleep(int millis) {
		// Requests no longer than one suspend quantum take a single _SUSPEND_TIME sleep instead of
		// a loop.
		if (millis <= _SUSPEND_TIME) {
			return suspend();
		}
		long endTime = TimeUtils.currentTimeMillis()+millis;
		for (int i=millis;i>0;i--) {
			long  startTime = TimeUtils.currentTimeMillis();
			if (!suspend()) {
				return false;
			}
			// The extra 1 counts each pass as at least one millisecond, so the loop ends even if
			// the clock does not advance.
			long e = TimeUtils.currentTimeMillis()-startTime + 1;
			if (e>0) {
				i -= e;				
			}
			// The wall-clock deadline also ends the loop, whatever the counter says.
			if (TimeUtils.currentTimeMillis()>=endTime) {
				break;
			}
		}
		return true;
	}
	
	/**
	 * Suspend.
	 *
	 * @param millis the millis
	 * @return true, if successful
	 */
	public static boolean suspend(int millis) {
		// Unlike suspendNanos, a non-positive duration returns false here, not true.
		if (millis<=0) {
			return false;
		}
		if (_USE_PRECISE_SLEEP) {
			return preciseSleep(millis);
		}
		return sleep(millis);
	}
		
	/**
	 * Gets the threads.
	 *
	 * @return the threads
	 */
	public static String getThreads() {
		return getThreads((String)null);
	}

	/**
	 * Gets the threads.
	 *
	 * @param s the s
	 * @return the threads
	 */
	public static String getThreads(final String s) {
		try {
			ThreadGroup tg = getMainThreadGroup();
			axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(TextUtils.getCRLF());
			Thread[] ta = getThreads(tg);
			int count = 0;
			if (ta.length>0) {
				// Find longest group name
				int k = 0;
				for (int i=0;i<ta.length;i++) {
					int j = getThreadGroupName(ta[i]).length();
					if (j>k) {
						k = j;
					}
				}
				sb.append("\tPr.\t" + BaseTextUtils.addSpaces("Group",k) + "\tDaemon\tAlive\tName" + TextUtils.getCRLF());
				for (int i=0;i<ta.length;i++) {
					// A filter drops null slots and threads whose names lack s; with no filter,
					// null slots are listed as GHOST under their array index.
					if ((s!=null) && ((ta[i]==null) || (!ta[i].getName().contains(s)))) continue;
					if (ta[i]==null) {
						sb.append(i + ".\tGHOST" + TextUtils.getCRLF()); continue;
					}
					sb.append((count)+".\t" + ta[i].getPriority() + "\t" + BaseTextUtils.addSpaces(getThreadGroupName(ta[i]),k) + "\t" + ta[i].isDaemon() + "\t" + ta[i].isAlive() + "\t" + getName(ta[i]) + TextUtils.getCRLF());
					count++;
				}
			}
			sb.append(TextUtils.getCRLF() + "Total of " + count + " threads."); 
			return sb.toString();
		}
		catch(Throwable t) {
			return "Exception occurred in 'getThreads()': " + t;
		}
	}
	
	//Note: this should be called only from getThreads()
	/**
	 * Gets the threads.
	 *
	 * @param threadGroup the thread group
	 * @return the threads
	 */
	private static Thread[] getThreads(ThreadGroup threadGroup) {
		if (threadGroup==null) {
			return _NO_THREADS;
		}
		int countedActiveCount = threadGroup.activeCount();
		// A floor of 16 and doubling leave headroom, since activeCount is only an estimate and
		// threads may start between the count and enumerate.
		if (countedActiveCount < 16) { 
			countedActiveCount = 16;
		}	

		//Oversized array; enumerate fills only as many entries as it finds
		final Thread[] threadArray = new Thread[2 * countedActiveCount];
		final int actualThreadCount = threadGroup.enumerate(threadArray);

		//actual threads
		final Thread[] retArray = new Thread[actualThreadCount];

		// Only the entries enumerate actually filled are copied, so the sorted result holds no
		// trailing nulls.
		final List<Thread> list = Arrays.asList(threadArray).subList(0, actualThreadCount);
		list.toArray(retArray);
		return sort(retArray);
	}	
	
	/**
	 * Gets the thread group name.
	 *
	 * @param thread the thread
	 * @return the thread group name
	 */
	private static String getThreadGroupName(Thread thread) {
		if (thread==null) {
			return "";
		}
		ThreadGroup threadGroup = thread.getThreadGroup();
		if (threadGroup==null) {
			return "";
		}
		String name = threadGroup.getName();
		if (name==null) {
			return "";
		}
		return name;
	}

	/**
	 * Gets the thread described as.
	 *
	 * @param name the name
	 * @return the thread
	 */
	public static Thread getThread(String name) {
		try {
			Thread[] tarr = getAll();
			if (tarr!=null) {
				for (int i=0;i<tarr.length;i++) {
					if (tarr[i]==null) {
						continue;
					}
					String s = getName(tarr[i]);
					if (s==null) {
						continue;
					}
					// Prefix match: the first thread whose name starts with name is returned, in
					// enumeration order.
					if (s.startsWith(name)) {
						return tarr[i];
					}
				}
			}
		}
		catch(Throwable t) {
			Logger.printTrace(t);
		}
		
		return null;
	}

	/**
	 * Gets the thread names as array.
	 *
	 * @return the thread names as array
	 */
	public static String[] getAllNames() {
		Thread[] tarr = getAll();
		String[] sarr = new String[tarr.length];
		for (int i=0;i<tarr.length;i++) {
			sarr[i] = (tarr[i]==null) ? null : tarr[i].getName();
		}
		
		return sarr;
	}
	
	/**
	 * Gets the all.
	 *
	 * @return the all
	 */
	public static Thread[] getAll() {
		try {
			return getAll(getMainThreadGroup());
		}
		catch(Throwable e) {
			return _NO_THREADS;
		}
	}
	
	/**
	 * Gets the all.
	 *
	 * @param tg the thread group
	 * @return the all
	 */
	public static Thread[] getAll(ThreadGroup tg) {
		try {
			if (tg==null) {
				return _NO_THREADS;
			}
			int size = tg.activeCount();
			if (size<=0) {
				return _NO_THREADS;
			}
			Thread[] tarr = new Thread[size];
			// The array is sized from an estimate; if threads end in between, trailing slots stay
			// null, so callers must skip nulls.
			tg.enumerate(tarr);
			return tarr;
		}
		catch(Throwable e) {
			return _NO_THREADS;
		}
	}
	
	/**
	 * Sort.
	 *
	 * @param tarr the th array
	 * @return the thread[]
	 */
	public static Thread[] sort(Thread[] tarr) {
		if ((tarr!=null) && (tarr.length>1)) {
			Arrays.sort(tarr,_THREAD_COMPARATOR);
		}
		return tarr;
	}
		
	/**
	 * Gets the name.
	 *
	 * @param thread the thread
	 * @return the name
	 */
	public static String getName(Thread thread) {
		if (thread==null) {
			return "[thread null]";
		}
		
		String name = thread.getName();
		if (name==null) {
			return "[name null]";
		}
		// Default "Thread-" names get the class or object name appended so anonymous threads can
		// be told apart.
		if (name.startsWith("Thread-")) {
			name += "(" + (_USE_COMPLETE_NAME ? thread.getClass().getName() : TextUtils.getName(thread)) +")";
		}
				
		return name;
	}
	
	/**
	 * Gets the main thread group.
	 *
	 * @return the main thread group
	 */
	public static ThreadGroup getMainThreadGroup() {
		return getMainThreadGroup(Thread.currentThread());
	}
	
	/**
	 * Gets the main thread group.
	 *
	 * @param thread the thread
	 * @return the main thread group
	 */
	public static ThreadGroup getMainThreadGroup(Thread thread) {
		if (thread==null) {
			return null;
		}
		ThreadGroup tg = thread.getThreadGroup();
		if (tg==null) {
			return null;
		}
		// Climbs to the root group so enumeration covers all threads, not just the caller's group.
		while (tg.getParent()!=null) {
			tg = tg.getParent();
		}
		return tg;
	}
	
	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public static String getName() {
		return Thread.currentThread().getName();
	}
	
	/**
	 * Tune.
	 *
	 * @param i the i
	 */
	public static void tune(int i) {
		if (i == _TUNING_LEVEL) {
			suspend();
		}
	}
	
	/**
	 * Waits.
	 *
	 * @param milisek the milisek
	 * @return the long
	 */
	public static long wait(int milisek) { 
		// Round trip through microseconds: milisek is multiplied by 1000 in int, then the elapsed
		// micros are divided back to millis.
		return (long)waitMicro(milisek * 1000)/MILLI;
	}

	/**
	 * Waits.
	 *
	 * @param microsec the microsec
	 * @return the double
	 */
	public static double waitMicro(int microsec) {
		if (microsec<=0) {
			return 0;
		}
		double t1 = TimeUtils.currentTimeMicro();
		double result = 0;
		double microsek = microsec;
		while(true) {
			// abs guards against the micro clock stepping backwards, which would otherwise stall
			// the loop.
			result = Math.abs(TimeUtils.currentTimeMicro() - t1);
			if (result>=microsek) {
				break;
			}
			if (_USE_YIELD_ON_WAIT) {
				yield();
				continue;
			}
			// Sleeps only the remaining time converted to nanos; with a minimum-millis setting
			// this sleep is raised to that minimum.
			long remaining = (long)((microsek-result) * 1000);
			ThreadUtils.sleep(remaining / NANO, (int)(remaining % NANO));
		}
		return result;
	}
	
	/**
	 * Main.
	 *
	 * @param args the arguments
	 */
	public static void main(String[] args) {
		for (int i=0;i<100;i++) {
			long l1 = System.currentTimeMillis();
			double d3 = TimeUtils.currentTimeMicro();
			double g = waitMicro(MILLI);
			double d4 = TimeUtils.currentTimeMicro();
			long l2 = System.currentTimeMillis();
			System.out.println("t1 = " + l1 + ", t2 = " + l2 + ", delta = " + (l2-l1) + ", result = " + g + " dt = " + (d4-d3));
		}
	}
	
	/**
	 * Interrupt.
	 *
	 * @param my the thread
	 */
	public static void interrupt(Thread my) {
		try {
			// A thread never interrupts itself through this call.
			if ((my!=null) && (my!=Thread.currentThread())) {
				my.interrupt();
			}
		}
		catch(Throwable e) {
			Logger.drop(e);
		}
	}
	
	/**
	 * Join.
	 *
	 * @param my the thread
	 */
	public static void join(Thread my) {
		joinInternal(my,_JOIN_TIME);
	}
	
	/**
	 * Join internally.
	 *
	 * @param my the thread
	 * @param millis the millis
	 */
	private static void joinInternal(Thread my, int millis) {
		try {
			if (my==null) {
				return;
			}
			// Joining the current thread would wait on itself, so that case is skipped.
			if (my!=Thread.currentThread()) {
				if (_USE_INFINITE_JOIN) {
					my.join();
				}
				else {
					my.join(millis);
				}
			}
		}
		catch(InterruptedException e) {
			Logger.drop(e);
		}		

	}
	
	/**
	 * Join.
	 *
	 * @param my the thread
	 * @param millis the millis
	 */
	public static void join(Thread my, int millis) {
		try {
			// Unlike join(Thread), a null thread here raises NullPointerException and self-join is
			// not guarded.
			my.join(millis);
		} 
		catch (InterruptedException e) {
			Logger.drop(e);
		}	
	}
		
	/**
	 * Wait forced.
	 *
	 * @param finishable the finishable
	 * @param millis the millis
	 * @return the long
	 */
	public static long waitForced(Finishable finishable, int millis) {
		if (millis<=0) {
			return 0;
		}
        long t = TimeUtils.currentTimeMillis();
        long l = t;
        long result = t;
        while (true) {
        	if ((finishable!=null) && (finishable.isFinished())) {     		 
	        	break;
	        }
            ThreadUtils.suspend(millis);
            result = TimeUtils.currentTimeMillis();
            // When the clock has not moved, one millisecond is still charged, so the loop always
            // ends; otherwise the real elapsed time is subtracted.
            millis -= (result==l) ? 1 : MathUtils.abs(result - l);
            l = result;
            if (millis<=0) {
            	break;
            }
        }
        return result - t;
	}

	/**
	 * Wait forced.
	 *
	 * @param lock the lock object
	 * @param finishable the finishable
	 * @param millis the waiting time in milliseconds
	 * @return the long
	 */
	public static long waitForced(Object lock, Finishable finishable, int millis) {
		if (lock==null) {
			return waitForced(finishable,millis);
		}
		if (millis<=0) {
			return 0;
		}
        long t = TimeUtils.currentTimeMillis();
        long l = t;
        long result = t;
        while (true) {
        	if ((finishable!=null) && (finishable.isFinished())) {     		 
	        	break;
	        }
	        // An interrupted wait returns -1, which is ignored; the loop goes on until the time is
	        // spent or the finishable is done.
	        waitInterruptable(lock, millis);
            result = TimeUtils.currentTimeMillis();
            millis -= (result==l) ? 1 : MathUtils.abs(result - l);
            l = result;
            if (millis<=0) {
            	break;
            }
        }
        return result - t;
	}
	
	/**
	 * Notify.
	 *
	 * @param obj the obj
	 * @return true, if successful
	 */
	public static boolean notify(Object obj) {
		if (obj==null) {
			return false;
		}
		synchronized (obj) { 
			// A single notify wakes one waiter only; the default wakes all threads waiting on obj.
			if (_USE_SINGLE_NOTIFY) {
				obj.notify();
			}
			else {
				obj.notifyAll();
			}
		}
		return true;
	}
	
	/**
	 * Waits.
	 *
	 * @param obj the obj
	 * @param millis the millis
	 * @return true, if successful
	 * @throws InterruptedException the interrupted exception
	 */
	public static boolean wait(Object obj, long millis) throws InterruptedException {
		if (millis<=0) {
			return false;
		}
		if (obj==null) {
			return false;
		}
		synchronized (obj) {
			obj.wait(millis);
		}
		return true;
	}
	
	/**
	 * Waits.
	 *
	 * @param obj the obj
	 * @return true, if successful
	 * @throws InterruptedException the interrupted exception
	 */
	public static boolean wait(Object obj) throws InterruptedException {
		if (obj==null) {
			return false;
		}
		synchronized (obj) {
			obj.wait();
		}
		return true;
	}

	/**
	 * Waits and interruptable.
	 *
	 * @param obj the obj
	 * @param millis the millis
	 * @return 1 = waited, 0 = no wait (null object or non-positive time), -1 = interrupted
	 */
	public static int waitInterruptable(Object obj, long millis) {
		try {
			return wait(obj, millis) ? 1 : 0;
		}
		catch(InterruptedException e) {
			return -1;
		}
	}
	
	/**
	 * Waits and interruptable.
	 *
	 * @param obj the obj
	 * @return 1 = waited, 0 = no wait (null object), -1 = interrupted
	 */
	public static int waitInterruptable(Object obj) {
		try {
			return wait(obj) ? 1 : 0;
		}
		catch(InterruptedException e) {
			return -1;
		}
	}
	
	/**
	 * Checks if is break on exception.
	 *
	 * @return true, if is break on exception
	 */
	public static boolean isBreakOnException() {
		return _BREAK_ON_EXCEPTION;		
	}
	
	/**
	 * Checks if is trace on exception.
	 *
	 * @return true, if is trace on exception
	 */
	public static boolean isTraceOnException() {
		return _TRACE_ON_EXCEPTION;		
	}
	
	/**
	 * Checks if is finished.
	 *
	 * @return true, if is finished
	 */
	public static boolean isFinished() {
		return isFinished(Thread.currentThread());
	}
	
	/**
	 * Checks if is finished.
	 *
	 * @param thread the thread
	 * @return true, if is finished
	 */
	public static boolean isFinished(Thread thread) {
		return (thread instanceof Finishable) ? ((Finishable)thread).isFinished() : false; 
	}
	
	/**
	 * Kill me.
	 *
	 * @param timeout the timeout
	 * @return the thread
	 */
	public static Thread killMe(final int timeout) {
		return killMe(null, timeout);
	}
	
	/**
	 * Kill me.
	 *
	 * @param logs the debugger, optional
	 * @param timeout the timeout
	 * @return the thread
	 */
	public static Thread killMe(final Debugger logs, final int timeout) {
		final Thread t = ThreadUtils.newThread(new Runnable() {
			@Override
			public void run() {
				try {
					// timeout is seconds; the finally block exits the VM even when the sleep is
					// interrupted or fails.
					ThreadUtils.suspend(timeout*1000);
				}
				catch(Throwable e) {
					if (logs!=null) {
						logs.error(e);
					}
				}
				finally {
					System.exit(0);
				}
			}
		});
		t.start();
		return t;
	}

	/**
	 * Waits to be the start of the milisec second.
	 *
	 * @return the number of tries
	 */
	public static int waitToNearestSecond() {
		return waitToNearestSecond(10);
	}
	
	/**
	 * Waits to be the start of the milisec second.
	 *
	 * @param count maximum number of milisec second to test
	 * @return the number of tries
	 */
	public static int waitToNearestSecond(int count) {
		int j = 0;
		for (int i=0;i<count;i++) {
			j = (int)TimeUtils.roundToNearestSecond();
			if (j<=0) {
				return i;
			}
			suspend(j);
		}
		return count;
	}
	
	/**
	 * Waits to next second.
	 *
	 * @return the waiting time
	 */
	public static long waitToNextSecond() {
		long nano = System.nanoTime();
		suspend(TimeUtils.toNextSecond());
		return TimeUtils.nanosToMillis(System.nanoTime()-nano);
	}
	
	/**
	 * Creates a new thread from the given runnable.
	 *
	 * @param r runnable
	 * @return the thread
	 */
	public static Thread newThread (Runnable r) {
		final Thread t = factoryReference.get().newThread(r);
		if (t!=null) {
			// counter is a plain static int without synchronization, so concurrent callers can get
			// duplicate suffixes.
			counter++;
			t.setName("Thread(" + TextUtils.getName(r) + ")[" + counter + "]");
		}
		return t;
	}
	
	/**
	 * Creates a new thread from the given runnable.
	 *
	 * @param r runnable
	 * @param name the thread name
	 * @return the thread
	 */
	public static Thread newThread (Runnable r, String name) {
		final Thread t = newThread(r); 
		if (t!=null) {
			// Reuses the counter value set by newThread(r), so the suffix matches that call unless
			// another thread raced in.
			t.setName(name + "[" + counter + "]");
		}
		return t;
	}
	
	/**
	 * Sets the thread factory.
	 *
	 * @param factory the new thread factory
	 */
	public static void setThreadFactory(ThreadFactory factory) {
		if (factory!=null) {
			factoryReference.set(factory);
		}
	}
	
	/**
	 * Gets the thread factory.
	 *
	 * @return the thread factory
	 */
	public static ThreadFactory getThreadFactory() {
		return factoryReference.get();
	}
	
	/**
	 * Yield.
	 */
	public static void yield() {
		Thread.yield();
	}
	
	/**
	 * Sets the priority.
	 *
	 * @param my the thread
	 * @param priority the priority
	 */
	public static void setPriority(Thread my, int priority) {
		my.setPriority(priority);
	}
	
	/**
	 * Creates a new threaded pool executor.
	 *
	 * @param name the name of pool
	 * @param corePoolSize the core pool size
	 * @param maximumPoolSize the maximum pool size
	 * @param keepAliveTime the keep alive time
	 * @param unit the unit
	 * @param workQueue the thread queue
	 * @param factory the thread factory
	 * @return the thread pool executor
	 */
	public static ThreadPoolExecutor newThreadPoolExecutor(
	        String name, 
	        int corePoolSize,
			int maximumPoolSize,
			long keepAliveTime,
			TimeUnit unit,
			BlockingQueue<Runnable> workQueue,
			ThreadFactory factory) {
		if (_POOL_INSTRUMENTED) {
			// Instrumented pools are registered by name so removeThreadPoolExecutor can find them;
			// otherwise nothing is recorded.
			final InstrumentedThreadPoolExecutor executor = new InstrumentedThreadPoolExecutor(corePoolSize, 
					maximumPoolSize, 
					keepAliveTime, 
					unit,
					workQueue, 
					factory);
			ExecutorServiceMonitor.put(name, new ExecutorServiceMonitor(executor));
			return executor;
		}
		else {
			return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,	unit, workQueue, factory);
		}
	}
	
	/**
	 * Removes the thread pool executor.
	 *
	 * @param name the name of thread pool
	 * @return the thread pool executor
	 */
	public static ThreadPoolExecutor  removeThreadPoolExecutor(String name) {
		if (_POOL_INSTRUMENTED) {
			final ExecutorServiceMonitor monitor = ExecutorServiceMonitor.remove(name);
			return (monitor==null) ? null : monitor.getThreadPoolExecutor();
		}
		else {
			return null;
		}	
	}

}
