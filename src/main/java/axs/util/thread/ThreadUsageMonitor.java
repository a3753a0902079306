/*
 * Periodically samples every live thread's CPU and user time through the platform ThreadMXBean and
 * logs the threads whose usage grew most since the previous sample. A daemon Timer started by
 * startup calls refreshCpuInfo. That method passes through the getter, which keeps one
 * ThreadCpuInfo per thread id between ticks so each can compute deltas, then sorts by delta usage,
 * highest first. Static helpers also report the system load average and a load percentage,
 * returning -1 when it cannot be obtained.
 */
package axs.util.thread;

import axs.interfaces.ExtendedDebugger;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Periodically samples the CPU times of all threads and logs the threads with the highest usage.
 */
public
class ThreadUsageMonitor implements Service
{
	private final ExtendedDebugger cpu    = Logger.getDebugger("Cpu");
	private final ExtendedDebugger logger = Logger.getDebugger("ThreadUsageMonitor");
	
	private final ThreadCpuInfoGetter cpuInfo = new ThreadCpuInfoGetter();
	
	/**
	 * Number of top threads written to the log; zero or less makes refreshCpuInfo do nothing and
	 * return null.
	 */
	private final int max;
	private Timer cpuCheck;
	/**
	 * Shared by all instances to number the timer thread names, giving CpuMonitor#1, CpuMonitor#2
	 * and so on.
	 */
	private static int monitorCounter = 0;
	
	public static class ThreadCpuInfo implements Comparable
	{
		public final ThreadInfo info;
		public final String name;
		/**
		 * Raw nanosecond readings from the previous refresh, the baseline for the next deltas.
		 */
		private long lcpu, lusr, lsys, ltime;
		/**
		 * Differences between the last two refreshes; they stay zero until a thread has been
		 * refreshed twice.
		 */
		private long dcpu, dusr, dsys, dtime;
		
		public ThreadCpuInfo(ThreadInfo ti)
		{
			info = ti;
			String s = null;
			try
			{
				// Falls back to the ThreadInfo name when the live thread lookup throws or gives
				// null.
				s = ThreadUtils.getName(ThreadDeadlockDetector.findMatchingThread(ti));
			}
			catch( Throwable t ){}
			if( s == null )
				s = ti.getThreadName();
			name = s;
		}
		
		public String toString()
		{
			double dCPU = percent(dcpu), dUSR = percent(dusr), dSYS = percent(dsys);
			return "["+name+",CPU="+ TextUtils.getDouble(dCPU)+"%" +",USR="+ TextUtils.getDouble(dUSR) +"%" +",SYS="+ TextUtils.getDouble(dSYS)+"%"+"]";
		}
		
		private final double percent( long x )
		{
			// Share of elapsed wall time, for example 5,000,000 ns of CPU over a 10,000,000 ns
			// interval gives 50%; zero before any interval exists.
			return dtime == 0? 0 : (100.0*x)/dtime;
		}
		
		public int compareTo( Object in )
		{
			return compareByName(in);
		}

		public void refresh( ThreadMXBean mxb )
		{
			long t   = System.nanoTime();
			long tau = mxb.getThreadCpuTime( info.getThreadId() );
			long tu  = mxb.getThreadUserTime( info.getThreadId() );
			// System time is derived as total CPU time minus user time.
			long ts  = tau-tu;
	
			// The first refresh only records a baseline, because ltime is still zero.
			if( ltime > 0 )
			{
				dcpu = tau - lcpu;
				dusr = tu - lusr;
				dsys = ts - lsys;
				dtime = t - ltime;
			}
			ltime = t;
			lcpu = tau;
			lsys = ts;
			lusr = tu;
		}
		
		public int compareByName( Object in )
		{
			if (this == in) 
			{
	            return 0;
	        }
			if (in == null) 
			{
	            return 1;
	        }
			if (getClass() != in.getClass()) 
			{
	            throw new ClassCastException( in.getClass().getName() );
	        }
			ThreadCpuInfo inf = (ThreadCpuInfo)in;
			return info.getThreadName().compareTo( inf.info.getThreadName() );
		}
		
		public int compareByDeltaUsage( Object in )
		{
			if (this == in) 
			{
	            return 0;
	        }
			if (in == null) 
			{
	            return 1;
	        }
			if (getClass() != in.getClass()) 
			{
	            throw new ClassCastException( in.getClass().getName() );
	        }
			ThreadCpuInfo inf = (ThreadCpuInfo)in;
			// Ranks by delta CPU plus delta user time.
			long tl = dcpu + dusr, tr = inf.dcpu + inf.dusr;
			return MathUtils.compareTo(tl, tr);
		}
	}
	
	private static class ThreadCpuInfoGetter
	{
		/**
		 * Thread id to record, replaced on each refresh so threads that are no longer listed drop
		 * out.
		 */
		private TreeMap map = new TreeMap();
		
		public ThreadCpuInfo[] refresh( ThreadMXBean mxb, ExtendedDebugger logger )
		{
			ThreadMXBean m = mxb == null ? ManagementFactory.getThreadMXBean() : mxb;
			ThreadInfo[] ti = m.getThreadInfo( m.getAllThreadIds() );
			TreeMap map2 = new TreeMap();
			
			if( ti == null )
			{
				logger.error("No thread info!");
			}
			else
			{
				for( int i=0; i<ti.length; i++ )
				{
					try
					{
						if( ti[i] == null )
							continue;
						Long l = new Long( ti[i].getThreadId() );
						// Reusing the existing record keeps its previous readings, so the deltas
						// cover the last interval.
						ThreadCpuInfo inf2 = (ThreadCpuInfo)map.get(l);
						if( inf2 == null )
							inf2 = new ThreadCpuInfo( ti[i] );
						inf2.refresh(m);
						map2.put(l, inf2);
					}
					catch( Throwable t )
					{
						logger.error("Unable to retrieve thread info.", t);
					}
				}
			}
			map.clear();
			map = map2;
			ThreadCpuInfo c[] = (ThreadCpuInfo[])map.values().toArray( new ThreadCpuInfo[ map.size() ] );
			// highest delta usage first
			Arrays.sort( c, 
					new Comparator()
					{
						public int compare( Object l, Object r )
						{
							ThreadCpuInfo ln = (ThreadCpuInfo)l;
							ThreadCpuInfo rn = (ThreadCpuInfo)r;
							// Arguments are swapped so the sort is descending.
							return rn.compareByDeltaUsage(ln);
						}
					}
			);
			return c;
		}
		
		public String toString( ThreadCpuInfo inf[], int items )
		{
			if( inf == null )
				return "{null}";
			
			int ls = Math.min(inf.length, items);
			StringBuilder sb = new StringBuilder( 80*ls );
			sb.append('{');
			if( ls > 0 )
				sb.append( inf[0] );
			for( int i=1; i < ls; i++ )
				sb.append(',').append( inf[i] );
			// Count of entries not printed, for example 12 threads with items 5 gives "[7
			// follow...]".
			ls = inf.length - ls;
			if( ls > 0 )
				sb.append( ",[" + ls + " follow...]" );
			sb.append('}');
			return sb.toString();
		}
	}
	
	static class UsageTimer extends Timer
	{
		private final String name;
		
		public UsageTimer(String name, boolean daemon)
		{
			super(name, daemon);
			this.name = name;
		}
		
		public String toString()
		{
			return TextUtils.getName(this) + '('+ name +')';
		}
	}
	
	public ThreadUsageMonitor( int max )
	{
		this.max = max;
	}
	
	public void startup( Object conf )
	{
		if( cpuCheck == null )
		{
			// Daemon timer, so it does not keep the JVM alive; a second startup while running does
			// nothing.
			cpuCheck = new UsageTimer( "CpuMonitor#" + (++monitorCounter), true );
			Properties cfg = SystemProperties.getInstance();
			ThreadUsageMonitor me = this;
			// First run after 10 ms, then every cpu.refresh.period ms, 10000 by default.
			cpuCheck.schedule( new TimerTask()
			{
				public void run()
				{
					try
					{
						if( me == null )
						{
							cpu.debug("CPU monitor is stopped.");
						}
						else
						{
							ThreadCpuInfo ti = me.refreshCpuInfo();
							cpu.debug( "Max CPU thread is: "+ti );
							
						}
					}
					catch( Throwable t )
					{
						cpu.error( "Unable to refresh.", t );
					}
				} 
			}
			, 10
			, cfg.get( "cpu.refresh.period", 10000 )
			);
			cpu.debug("STARTED: "+me);
		}
	}
	
	public void shutdown()
	{
		if( cpuCheck != null )
		{
			// Cancelling the timer ends its thread, and clearing the field lets startup create a
			// new one.
			cpuCheck.cancel();
			int tasks = cpuCheck.purge();
			cpu.debug( "CANCELLED TASKS: " + tasks );
			cpu.debug( "STOPPED: " + cpuCheck );
			cpuCheck = null;
		}
	}
	
	public void wakeUp()
	{
		logger.debug("Dummy wakeUp()");
	}
	
	public void startup()
	{
		startup( null );
	}
	
	public String toString()
	{
		return TextUtils.getName(this) + '['
			+ "max="+ max
			+ ']'
		;
	}
	
	public ThreadCpuInfo refreshCpuInfo()
	{
		if( max > 0 )
		{
			ThreadMXBean mxb = ManagementFactory.getThreadMXBean();
			ThreadCpuInfo[] inf = cpuInfo.refresh( mxb, logger );
			String s = cpuInfo.toString(inf, max);
			logger.debug(s);
			// Null when no thread could be sampled; otherwise the thread with the largest delta.
			return inf.length > 0 ? inf[0] : null;
		}
		return null;
	}

	private final static Method systemLoadAverageGetter;
	static
	{
		Method m = null;
		try
		{
			// Looked up reflectively; when it cannot be found the field stays null and
			// getSystemLoadAverage returns -1.
			m = OperatingSystemMXBean.class.getMethod( "getSystemLoadAverage" );
		}
		catch( SecurityException h ){ }
		catch( NoSuchMethodException t ){ }
		systemLoadAverageGetter = m;
	}
	
	public static double getSystemLoadAverage()
	{
		OperatingSystemMXBean sysMBean = ManagementFactory.getOperatingSystemMXBean();
		if( systemLoadAverageGetter == null )
		{
			return -1;
		}
		try
		{
			return (Double)systemLoadAverageGetter.invoke(sysMBean);
		}
		catch( Exception t )
		{
			return -1;
		}
	}

	public static int availableProcessors()
	{
		// The axs.util.cpus system property overrides the runtime count; a non-numeric value
		// throws NumberFormatException.
		return Integer.parseInt( System.getProperty("axs.util.cpus", Integer.toString(Runtime.getRuntime().availableProcessors())) );
	}
	
	public static long getSystemLoadPercentage()
	{
		try
		{
			double sysLoadAv = getSystemLoadAverage();
			if( sysLoadAv < 0 )
				return -1;
			// Load per processor as a percentage, for example an average of 3.0 on 4 processors
			// gives 75.
			double sysLoad = 100.0 * sysLoadAv / Runtime.getRuntime().availableProcessors();
			return Math.round(sysLoad);
		}
		catch( Throwable t )
		{ 
			return -1; 
		}
	}
}
