package axs.util;

import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Reads per-process data from the Linux /proc filesystem; the class doubles as the FileFilter that
 * picks numeric directories under /proc.
 */
public class ProcInfo implements FileFilter {
	/**
	 * Equals Integer.MAX_VALUE, which getPid(ProcInfo[]) returns when no process matched, so
	 * callers can compare against it.
	 */
	public static final int PID_NOT_FOUND=2147483647;
	private String cmd;
	private int pid;
	private char state;
	private int ppid;
	private int processor;
	private int exit_signal;
	private long cnswap;
	private long nswap;
	private long wchan;
	private long sigcatch;
	private long sigignore;
	private long blocked;
	private long signal;
	private long kstkeip;
	private long kstkesp;
	private long startstack;
	private long endcode;
	private long startcode;
	private long rlim;
	private long rss;
	private long vsize;
	private long starttime;
	private long itrealvalue;
	private long zero;
	private long nice;
	private long priority;
	private long cstime;
	private long cutime;
	private long stime;
	private long utime;
	private long cmajflt;
	private long majflt;
	private long cminflt;
	private long minflt;
	private long flags;
	private int tpgid;
	private int tty_nr;
	private int session;
	private int pgrp;
	private int dt;
	private int lrs;
	private int drs;
	private int trs;
	private int share;
	private int resident;
	private int size;
	
	/**
	 * Milliseconds since boot and idle milliseconds, shared by all instances; they stay 0 until
	 * setUpTime() runs.
	 */
	private static long uptime; 
	private static long idtime;

	private static final char RUNNING = 'R';
	private static final char SLEEPING = 'S';
	private static final char WAITING = 'D';
	private static final char STOPPED = 'T';
	private static final char ZOMBIE = 'Z';
	private static final char PAGING = 'W';
	
	/**
	 * Fixed page size used to turn statm page counts into bytes; it is not read from the system.
	 */
	private static final long PAGE_SIZE=4096;
	
	String[] params;

	public static final String PROC_FS="/proc";
	
	public String toString(){
		return "PID="+pid+",cmd="+cmd+",state="+state+",PPID="+ppid+",size="+size+","+(getParams()!=null?ArrayUtils.printArray(getParams(), ","):"[]");
	}
	
	public static int getZombies(ProcInfo infos[]){
		return filter(infos, ZOMBIE);
	}
	
	public static int getSleeping(ProcInfo infos[]){
		return filter(infos, SLEEPING);
	}

	public static int getRunning(ProcInfo infos[]){
		return filter(infos, RUNNING);
	}

	public static int getWaiting(ProcInfo infos[]){
		return filter(infos, WAITING);
	}

	public static int getStopped(ProcInfo infos[]){
		return filter(infos, STOPPED);
	}

	public static int getPaging(ProcInfo infos[]){
		return filter(infos, PAGING);
	}

	/**
	 * Counts entries whose state letter equals the given one; a null array gives 0, but a null
	 * element throws.
	 */
	public static int filter(ProcInfo infos[], char state){
		if (infos==null) return 0;
		
		int cont=0;
		for (int i=0;i<infos.length;i++){
			if (infos[i].state==state) cont++;
		}
		return cont;
	}
	
	public static int getPid(String name){
		return getPid(list(name));
	}
	
	/**
	 * Returns the lowest PID in the array, or PID_NOT_FOUND when the array is null or empty.
	 */
	public static int getPid(ProcInfo infos[]){
		int min=Integer.MAX_VALUE;
		if (infos != null){
			for (int i=0;i<infos.length;i++){
				if (min>infos[i].pid) min=infos[i].pid; 
			}
		}
		return min;
	}

	/**
	 * Parses every /proc/<pid> directory; a null or blank name returns all processes, otherwise
	 * only those whose stat command name matches, ignoring case.
	 */
	public static ProcInfo[] list(String name){
		File files[]=getList();
		
		if (files==null || files.length==0) return new ProcInfo[0];
		
		ArrayList result=new ArrayList();
		ProcInfo info;
		
		// the stat file shows the command name in parentheses
		String cmdName="("+name+")";
		
		for (int i=0;i<files.length;i++){
			// A process can exit between listing and reading, so any failure for one entry is
			// logged and that entry is skipped.
			try{
				info=new ProcInfo();
				parseProcInfo(info, files[i]);
				// cmd keeps the parentheses from stat, so the name is wrapped the same way before
				// comparing.
				if (name==null || name.trim().equals("") || info.cmd.equalsIgnoreCase(cmdName)) {
					result.add(info);
				}
			}catch(Throwable t){
				Logger.drop(t);
			}
		}
		
		return (ProcInfo[]) result.toArray(new ProcInfo[result.size()]);
	}
	
	/**
	 * stat must be parsed first: it sets cmd, which list() dereferences afterwards.
	 */
	private static void parseProcInfo(ProcInfo info, File file) throws IOException{
		parseStat(info, file);
		parseStatm(info, file);
		parseCmdline(info, file);
	}

	/**
	 * Stores the current uptime and idle time in the static fields that the load methods read;
	 * throws if /proc/uptime cannot be read.
	 */
	public static void setUpTime() throws IOException{
		long[] values=getTimes();
		if (values ==null) throw new IOException("Unable to get up-time and idle-time.");
		uptime=values[0];
		idtime=values[1];
	}
	
	public static TimeDelta getUpTime(){
		return getTime(0);
	}

	public static TimeDelta getIdleTime(){
		return getTime(1);
	}

	/**
	 * Index 0 is uptime and index 1 is idle time; an unreadable file yields a delta of -1.
	 */
	private static TimeDelta getTime(int index){
		long[] values=getTimes();
		long value=-1;
		if (values!=null) value=values[index];
		return new TimeDelta(value);
	}

	/**
	 * /proc/uptime holds two second values with fractions; both are turned into rounded
	 * milliseconds, e.g. "3600.25 7200.50" gives {3600250, 7200500}. Any failure returns null.
	 */
	public static long[] getTimes(){
		long result[]=null;
		FileReader reader=null;
		try{
			reader=new FileReader(PROC_FS+"/uptime");
			String line=new BufferedReader(reader).readLine();
			if (line==null) return null;
			StringTokenizer tokenizer=new StringTokenizer(line, " ");
			long u=Math.round(Double.parseDouble(tokenizer.nextToken())*1000);
			long i=Math.round(Double.parseDouble(tokenizer.nextToken())*1000);
			result=new long[]{u,i};
		}catch(Throwable t){
		}finally{
			IOUtils.closeQuietly(reader);
		}
		return result;
	}
	
	/**
	 * Uses the values from the last setUpTime() call. For example, uptime 1000 ms and idle 250 ms
	 * give 75.0. Returns 0.0 before the first call.
	 */
	public static double getAverageLoad(){
		long load=uptime-idtime;
		if (uptime==0)
			return 0.0;
		else
			return (100.0*load)/uptime;
	}
	
	/**
	 * Sums each process's CPU time, its own plus its waited-for children's, as a percent of its
	 * lifetime. Any failure returns 0.0 for the whole array.
	 */
	public static double getAverageLoad(ProcInfo[] processes){
		try{
			double value=0;
			if (processes!=null){
				setUpTime();
				ProcInfo pi;
				long ut,usr,st,cst,cut;
				double load=0;
				
				for (int i=0;i<processes.length;i++){
					pi=processes[i];
					// starttime is in jiffies since boot, so once converted, uptime minus it is
					// how long the process has existed.
					ut=TimeUtils.jiffesToMillis(pi.starttime);
					usr=TimeUtils.jiffesToMillis(pi.utime);
					st=TimeUtils.jiffesToMillis(pi.stime);
					cut=TimeUtils.jiffesToMillis(pi.cutime);
					cst=TimeUtils.jiffesToMillis(pi.cstime);
				
					ut=uptime-ut;
					// A process started in the same millisecond as the uptime reading would divide
					// by zero, so its share is 0.
					if (ut==0){
						load=0;
					}else{
						load=(100.0*(usr+st+cut+cst))/ut;
					}
					value+=load;
				}
			}
			return value;
		}catch(Throwable t){
			return 0.0;
		}
	}
	private static void parseCmdline(ProcInfo info, File file) throws IOException {
		FileReader reader=null;
		try{
			reader=new FileReader(file.getAbsolutePath()+"/cmdline");
			String line=new BufferedReader(reader).readLine();
			if (line==null) return;
			// Arguments in cmdline are separated by NUL characters. Empty arguments are lost
			// because the tokenizer drops empty tokens.
			StringTokenizer tokenizer=new StringTokenizer(line, "\0");
			ArrayList params=new ArrayList();
			while (tokenizer.hasMoreTokens()){
				params.add(tokenizer.nextToken());			
			}
			info.params=(String[]) params.toArray(new String[params.size()]);
		}finally{
			IOUtils.closeQuietly(reader);			
		}
	}
	
	/**
	 * Fields are read strictly in file order by splitting on spaces, so a command name that
	 * contains a space shifts every later field.
	 */
	private static void parseStat(ProcInfo info, File file) throws IOException {
		FileReader reader=null;
		try{
			reader=new FileReader(file.getAbsolutePath()+"/stat");
			String line=new BufferedReader(reader).readLine();
			// An empty file leaves all fields at their defaults and cmd null.
			if (line==null) return;
			StringTokenizer tokenizer=new StringTokenizer(line, " ");
			info.pid=Integer.parseInt(tokenizer.nextToken()); //		1 The process id.
			info.cmd=tokenizer.nextToken(); //		2 The filename of the executable, in parentheses. This is visible whether or not the executable is swapped out.
			info.state=tokenizer.nextToken().charAt(0); //		3 One character from the string "RSDZTW" where R is running, S is sleeping in an interruptible wait, D is waiting in uninterruptible disk sleep, Z is zombie, T is traced or stopped (on a signal), and W is paging.
			info.ppid=Integer.parseInt(tokenizer.nextToken()); //		4 The PID of the parent.
			info.pgrp=Integer.parseInt(tokenizer.nextToken()); //		5 The process group ID of the process.
			info.session=Integer.parseInt(tokenizer.nextToken()); //		6 The session id of the process.
			info.tty_nr=Integer.parseInt(tokenizer.nextToken()); //		7 The tty the process uses.
			info.tpgid=Integer.parseInt(tokenizer.nextToken()); //		8 The process group id of the tty process.
			info.flags=Long.parseLong(tokenizer.nextToken()); //		9 The flags of the process.
			info.minflt=Long.parseLong(tokenizer.nextToken()); //		10 The number of minor faults the process has made. This is the number of page faults for which the page required to resolve the fault was already in memory.
			info.cminflt=Long.parseLong(tokenizer.nextToken()); //		11 The number of minor faults that the process's waited-for children have made.
			info.majflt=Long.parseLong(tokenizer.nextToken()); //		12 The number of major faults the process has made. This is the number of page faults for which a page had to be loaded from disk (because it wasn't in memory).
			info.cmajflt=Long.parseLong(tokenizer.nextToken()); //		13 The number of major faults that the process's waited-for children have made.
			info.utime=Long.parseLong(tokenizer.nextToken()); //		14 The number of jiffies that this process has been scheduled in user mode.
			info.stime=Long.parseLong(tokenizer.nextToken()); //		15 The number of jiffies that this process has been scheduled in kernel mode.
			info.cutime=Long.parseLong(tokenizer.nextToken()); //		16 The number of jiffies that this process's waited-for children have been scheduled in user mode.
			info.cstime=Long.parseLong(tokenizer.nextToken()); //		17 The number of jiffies that this process's waited-for children have been scheduled in kernel mode.
			info.priority=Long.parseLong(tokenizer.nextToken()); //		18 For processes running a real-time scheduling policy (policy below; see sched_setscheduler(2)), this is the negated scheduling priority, minus one; that is, a number in the range -2 to -100, corresponding to real-time priorities 1 to 99. For processes running under a normal scheduling policy, this is the raw nice value (see setpriority(2)) as represented in the kernel. The kernel stores nice values as numbers in the range 0 (high) to 39 (low), corresponding to the user-visible nice range of -20 to 19.
			info.nice=Long.parseLong(tokenizer.nextToken()); //		19 The nice value (see setpriority(2)), a value in the range 19 (low priority) to -20 (high priority).
			info.zero=Long.parseLong(tokenizer.nextToken()); //		20 This value is hard coded to 0 as a placeholder for a removed field.
			info.itrealvalue=Long.parseLong(tokenizer.nextToken()); //		21 The time in jiffies before the next SIGALRM is sent to the process due to an interval timer.
			info.starttime=Long.parseLong(tokenizer.nextToken()); //		22 The time the process started in jiffies after system boot. This time is expressed in clock ticks (divide by sysconf(_SC_CLK_TCK)).
			info.vsize=Long.parseLong(tokenizer.nextToken()); //		23 Virtual memory size in bytes.
			info.rss=Long.parseLong(tokenizer.nextToken()); //		24 Resident Set Size: number of pages the process has in real memory. This is just the pages which count towards text, data, or stack space. This does not include pages which have not been demand-loaded in, or which are swapped out.
			info.rlim=Long.parseUnsignedLong(tokenizer.nextToken()); //		25 Current limit in bytes on the RSS of the process.
			info.startcode=Long.parseLong(tokenizer.nextToken()); //		26 The address above which program text can run.
			info.endcode=Long.parseLong(tokenizer.nextToken()); //		27 The address below which program text can run.
			info.startstack=Long.parseLong(tokenizer.nextToken()); //		28 The address of the start (i.e., bottom) of the stack.
			info.kstkesp=Long.parseLong(tokenizer.nextToken()); //		29 The current value of ESP (stack pointer), as found in the kernel stack page for the process.
			info.kstkeip=Long.parseLong(tokenizer.nextToken()); //		30 The current EIP (instruction pointer).
			info.signal=Long.parseLong(tokenizer.nextToken()); //		31 The bitmap of pending signals (obsolete).
			info.blocked=Long.parseLong(tokenizer.nextToken()); //		32 The bitmap of blocked signals (obsolete).
			info.sigignore=Long.parseLong(tokenizer.nextToken()); //		33 The bitmap of ignored signals (obsolete).
			info.sigcatch=Long.parseLong(tokenizer.nextToken()); //		34 The bitmap of caught signals (obsolete).
			info.wchan=Long.parseLong(tokenizer.nextToken()); //		35 This is the "channel" in which the process is waiting. It is the address of a system call, and can be looked up in a namelist if you need a textual name.
			info.nswap=Long.parseLong(tokenizer.nextToken()); //		36 Number of pages swapped (not maintained)
			info.cnswap=Long.parseLong(tokenizer.nextToken()); //		37 Cumulative nswap for child processes (not maintained)
			info.exit_signal=Integer.parseInt(tokenizer.nextToken()); //		38 Signal to be sent to parent when we die.
			info.processor=Integer.parseInt(tokenizer.nextToken()); //		39 CPU number last executed on.
		}finally{
			IOUtils.closeQuietly(reader);
		}
	}

	/**
	 * statm values are page counts. Only size is converted to bytes, in getSize().
	 */
	private static void parseStatm(ProcInfo info, File file) throws IOException{
		FileReader reader=null;
		try{
			reader=new FileReader(file.getAbsolutePath()+"/statm");
			String line=new BufferedReader(reader).readLine();
			if (line==null) return;
			StringTokenizer tokenizer=new StringTokenizer(line, " ");
			info.size=Integer.parseInt(tokenizer.nextToken()); //		1 Total program size
			info.resident=Integer.parseInt(tokenizer.nextToken()); //		2 Size of memory portions
			info.share=Integer.parseInt(tokenizer.nextToken()); //		3 Number of pages that are shared
			info.trs=Integer.parseInt(tokenizer.nextToken()); //		4 Number of pages that are 'code'
			info.drs=Integer.parseInt(tokenizer.nextToken()); //		5 Number of pages of data/stack
			info.lrs=Integer.parseInt(tokenizer.nextToken()); //		6 Number of pages of library
			info.dt=Integer.parseInt(tokenizer.nextToken()); //		7 Number of dirty pages
		}finally{
			IOUtils.closeQuietly(reader);
		}
	}
	
	/**
	 * Counts the numeric directories in /proc; 0 if /proc cannot be listed.
	 */
	public static int getProcessCount(){
		File files[]=getList();
		return (files==null)?0: files.length;
	}
	
	private static File[] getList(){
		return (new File(PROC_FS)).listFiles(new ProcInfo());
	}
	
	public boolean accept(File file) {
		// The pattern also matches an empty prefix; whether non-numeric names pass depends on how
		// JdkUtil.matches applies it.
		return file.isDirectory() && JdkUtil.matches("^[0-9]*", file.getName());
	}
	
	public static void main(String args[]){

		ProcInfo[] infos=ProcInfo.list(null);
		
		for (int i=0;i<infos.length;i++){
			System.out.println(infos[i]);
		}

		System.out.println("Total of "+infos.length+" processes.");

		System.out.println("-----------------------------------");
		infos=ProcInfo.list("java");

		for (int i=0;i<infos.length;i++){
			System.out.println(infos[i]);
		}

		System.out.println("Total of "+infos.length+" processes.");

		
	}

	public String[] getParams() {
		return params;
	}

	public long getSize() {
		// PAGE_SIZE is a long, so the multiplication runs in long and cannot overflow int, e.g.
		// 1000 pages become 4096000 bytes.
		return size*PAGE_SIZE;
	}

	public int getProcessor() {
		return processor;
	}

	public int getResident() {
		return resident;
	}

	public long getRlim() {
		return rlim;
	}

	public long getRss() {
		return rss;
	}

	public int getSession() {
		return session;
	}

	public int getShare() {
		return share;
	}

	public long getSigcatch() {
		return sigcatch;
	}

	public long getSigignore() {
		return sigignore;
	}

	public long getSignal() {
		return signal;
	}

	public long getStartcode() {
		return startcode;
	}

	public long getStartstack() {
		return startstack;
	}

	public long getStarttime() {
		return starttime;
	}

	public char getState() {
		return state;
	}

	public long getStime() {
		return stime;
	}

	public int getTpgid() {
		return tpgid;
	}

	public int getTrs() {
		return trs;
	}

	public int getTty_nr() {
		return tty_nr;
	}

	public long getUtime() {
		return utime;
	}

	public long getVsize() {
		return vsize;
	}

	public long getWchan() {
		return wchan;
	}

	public long getZero() {
		return zero;
	}

	public static long getIdtime() {
		return idtime;
	}

	public static long getUptime() {
		return uptime;
	}

	public long getBlocked() {
		return blocked;
	}

	public long getCmajflt() {
		return cmajflt;
	}

	public String getCmd() {
		return cmd;
	}

	public long getCminflt() {
		return cminflt;
	}

	public long getCnswap() {
		return cnswap;
	}

	public long getCstime() {
		return cstime;
	}

	public long getCutime() {
		return cutime;
	}

	public int getDrs() {
		return drs;
	}

	public int getDt() {
		return dt;
	}

	public long getEndcode() {
		return endcode;
	}

	public int getExit_signal() {
		return exit_signal;
	}

	public long getFlags() {
		return flags;
	}

	public long getItrealvalue() {
		return itrealvalue;
	}

	public long getKstkeip() {
		return kstkeip;
	}

	public long getKstkesp() {
		return kstkesp;
	}

	public int getLrs() {
		return lrs;
	}

	public long getMajflt() {
		return majflt;
	}

	public long getMinflt() {
		return minflt;
	}

	public long getNice() {
		return nice;
	}

	public long getNswap() {
		return nswap;
	}

	public int getPgrp() {
		return pgrp;
	}

	public int getPid() {
		return pid;
	}

	public int getPpid() {
		return ppid;
	}

	public long getPriority() {
		return priority;
	}
	
}
