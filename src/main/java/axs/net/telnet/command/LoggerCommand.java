/*
 * Handles the telnet LO/LOGGER command. exec picks a sub-command from the argument count and from
 * args[1]. Each process method then either changes the static Logger (switches, exception filter,
 * levels) or prints its message buffers, its log4j loggers or a status report. Helpers catch their
 * own failures and return false rather than throw, and true means the request was handled.
 */
package axs.net.telnet.command;

import axs.util.TextUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Log4jRepository;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.io.PrintWriter;
import java.util.Enumeration;

public class LoggerCommand implements Command {

	public String info() {
		return "LO[GGER]      : execute logger sub-commands.";
	}

	/**
	 * Compares args[2] case-insensitively with TRUE and FALSE; any other word leaves the logger
	 * unchanged and returns false. It is reached only with exactly three arguments, so args[2]
	 * exists.
	 */
	private boolean processEnable(String[] args, PrintWriter writer) {
		if(args[2].equalsIgnoreCase("TRUE")) {
			Logger.setEnabled(true);
			return true;
		}
		if(args[2].equalsIgnoreCase("FALSE")) {
			Logger.setEnabled(false);
			return true;
		}
		return false;
	}

	private boolean processEnableVideo(String[] args, PrintWriter writer) {
		if(args[2].equalsIgnoreCase("TRUE")) {
			Logger.setEnableVideo(true);
			return true;
		}
		if(args[2].equalsIgnoreCase("FALSE")) {
			Logger.setEnableVideo(false);
			return true;
		}
		return false;		
	}

	private boolean processEnableDisk(String[] args, PrintWriter writer) {
		if(args[2].equalsIgnoreCase("TRUE")) {
			Logger.setEnableDisk(true);
			return true;
		}
		if(args[2].equalsIgnoreCase("FALSE")) {
			Logger.setEnableDisk(false);
			return true;
		}
		return false;		
	}

	/**
	 * Accepts only a whole number from 0 to 10000 inclusive. "500" is applied, while "-1", "10001"
	 * and "abc" (a NumberFormatException swallowed by the catch) all return false.
	 */
	private boolean processFilter(String[] args, PrintWriter writer) {	
		try {
			long filter = Long.parseLong(args[2]);
			if(filter < 0 || filter > 10000) return false;
			Logger.setExceptionFilter(filter);
			return true;
		}
		catch(Throwable e) {
		}
		return false;
	}

	/**
	 * First sets id -1 to level 6 (NONE in the help text), then applies the requested id and
	 * level. Only the second result is returned, and both calls print their own report lines.
	 */
	private boolean processShow(String[] args, PrintWriter writer) {
		processLevel(new String[]{"LO","l","-1","6"},writer); // set all level = 6.
		return processLevel(args,writer);
	}

	/**
	 * A missing id defaults to -1 and a missing level to 0 (ALL). When isValidId rejects the id,
	 * the one-argument setLevel is used. A non-numeric argument is reported as an error line and
	 * returns false.
	 */
	private boolean processLevel(String[] args, PrintWriter writer) {
		try {
			writer.println("REQUESTED LOGGER LEVEL CHANGE");
			int id = args.length > 2 ? Integer.parseInt(args[2]) : -1;
			int level = args.length > 3 ? Integer.parseInt(args[3]) : 0;
			boolean b = Logger.isValidId(id) ? Logger.setLevel(id,level) : Logger.setLevel(level);
			writer.println("New level: "+id+","+Logger.getLevelString(level)+" --> "+b);
			return b;
		}
		catch(Throwable e) {
			writer.println("ERROR PROCESSING COMMAND: "+e);
		}
		return false;
	}

	/**
	 * L is absent here because exec sends a three-argument L to the log4j listing, so a level
	 * change needs four arguments.
	 */
	private boolean processCommand(String[] args, PrintWriter writer) {
		if(args[1].equalsIgnoreCase("C")||args[1].equalsIgnoreCase("CLASS")) return processClass(args,writer); // class.
		if(args[1].equalsIgnoreCase("E")||args[1].equalsIgnoreCase("ENABLE")) return processEnable(args,writer);
		if(args[1].equalsIgnoreCase("V")||args[1].equalsIgnoreCase("VIDEO")) return processEnableVideo(args,writer);
		if(args[1].equalsIgnoreCase("D")||args[1].equalsIgnoreCase("DISK")) return processEnableDisk(args,writer);
		if(args[1].equalsIgnoreCase("F")||args[1].equalsIgnoreCase("FILTER")) return processFilter(args,writer);
		if(args[1].equalsIgnoreCase("P")||args[1].equalsIgnoreCase("PRINT")) return processPrint(args,writer);
		if(args[1].equalsIgnoreCase("S")||args[1].equalsIgnoreCase("SHOW")) return processShow(args,writer);
		return false;
	}	

	private boolean processClass(String[] args, PrintWriter writer) {
		try {return processArray(Logger.getNoClassDefFoundMessages(),args,writer);} catch(Throwable e) {}
		return false;
	}

	private boolean processPrint(String[] args, PrintWriter writer) {
		try {return processArray(Logger.toArray(),args,writer);} catch(Throwable e) {}
		return false;
	}

	/**
	 * Prints the last size entries, where size comes from args[2] and falls back to the whole
	 * array when it is absent, zero or below, or larger than the array. Example: with 10 messages
	 * and "3", start is 7, so msg[7] to msg[9] are printed.
	 */
	private boolean processArray(String[] msg, String[] args, PrintWriter writer) {
		try {
			int size = args.length > 2 ?Integer.parseInt(args[2]) : msg.length;
			if(size <= 0 || size > msg.length) size = msg.length;
			int start = msg.length-size;
			for(int i = 0; i < size; i++) writer.println(msg[start+i]);
			writer.println("Total of "+msg.length+" lines.");
			return true;
		}
		catch(Throwable e) {}
		return false;
	}

	/**
	 * With a third argument, only loggers whose text contains it are numbered and counted, so the
	 * total is the number of matches.
	 */
	private boolean processLog4j(String[] args, PrintWriter writer) {
		try {
			Enumeration en = Log4j.getCurrentLoggers();
			int i = 0;
			String filter = args.length >= 3 ? args[2] : null;
			while(en.hasMoreElements()) {
				String s = Log4j.toString(en.nextElement());
				if (filter == null || s.indexOf(filter) > -1) {
					i++;
					writer.println(TextUtils.addSpaces(Integer.toString(i),4,true)+". " + s);
				}
			}
			writer.println("Total of " + i + " loggers.");
			return true;
		}
		catch(Throwable e) {}
		return false;
	}

	public boolean exec(String[] args, PrintWriter writer) {
		if(args[0].equalsIgnoreCase("LO")||args[0].equalsIgnoreCase("LOGGER")) {
			// One argument prints help and status, two covers C, P and L, three covers an L name
			// filter plus processCommand, and four covers L and S with id and level. Any other
			// count or word returns false.
			switch(args.length) {
				case 1:
					writer.println();
					writer.println("AVAILABLE COMMANDS");
					writer.println("D[ISK]   TRUE|FALSE : enables disk logger.");
					writer.println("E[NABLE] TRUE|FALSE : enables logger.");
					writer.println("V[IDEO]  TRUE|FALSE : enables video logger.");
					writer.println("F[ILTER] n:[0-10000]: sets filter to 'n'.");
					writer.println("L[EVEL]  id,n:[0-6] : sets level to 'n' (0=ALL,6=NONE).");
					writer.println("S[HOW]   id,n:[0-6] : sets level to 'n' (force others to none).");
					writer.println("P[RINT]  n:[0-?]    : prints last logs.");
					writer.println("C[LASS]  n:[0-?]    : shows last not found classes.");
					writer.println("L[OG4J]             : list all log4j loggers.");
					writer.println("L[OG4J]  NAME       : list all log4j loggers matching 'NAME'.");
					writer.println();
					writer.println("CURRENT LOGGER  : "+ Logger.getName());
					writer.println("CONFIGURATION   : "+ Logger.getConfiguration());
					writer.println();
					writer.println("CURRENT SETTINGS:");
					writer.println(TextUtils.addReturn(Logger.properties()));
					writer.println();
					// Differences in milliseconds are clamped at zero, then divided into whole
					// seconds. Example: startup 0, first exception 12000 and last 72000 give 12
					// and 60; 30 exceptions make a rate of 0.5, and a zero span gives 0.0.
					long firstMtbf = Math.max(0,Logger.getFirstExceptionTime() - Logger.getLoggerStartup()) / 1000;
					long lastMtbf = Math.max(0,Logger.getLastExceptionTime() - Logger.getFirstExceptionTime()) / 1000;
					double rate = lastMtbf == 0 ? 0.0 : Logger.getExceptions()  / (double)lastMtbf;
					writer.println("LOGGER INIT FQCN: "+(Log4jRepository.isInitOk() ? "OK" : "FAILED"));
					writer.println("LOGGER STARTUP  : "+TextUtils.getDateTime(Logger.getLoggerStartup()));
					writer.println("LAST CFG CHECK  : "+Logger.getLastCheckTime());
					writer.println("LAST CHANGE     : "+Logger.getModificationTime());
					writer.println("FIRST MTBF (sec): "+firstMtbf);
					writer.println("LAST MTBF (sec) : "+lastMtbf);
					writer.println("RATE (exc/sec)  : "+rate);
					writer.println("TOTAL EXCEPTIONS: "+Logger.getExceptions());
					writer.println("FIRST EXCEPTION : "+TextUtils.getPreciseTime(Logger.getFirstExceptionTime()));
					writer.println("FIRST TRACE     : ");
					Logger.printTrace(Logger.getFirstException(),writer);
					writer.println("LAST EXCEPTION  : "+TextUtils.getPreciseTime(Logger.getLastExceptionTime()));
					writer.println("LAST TRACE      : ");
					Logger.printTrace(Logger.getLastException(),writer);
					writer.println("CLASS NOT FOUND : "+Logger.getNoClassDefFound());
					writer.println("OUT OF MEMORY   : "+Logger.getOutOfMemory());
					writer.println("STACK OVERFLOW  : "+Logger.getStackOverflow());
					writer.println("INTERNAL ERROR  : "+Logger.getInternalError());
					writer.println("UNKNOWN ERROR   : "+Logger.getUnknownError());
					writer.println("CORE VM ERROR   : "+Logger.getVirtualMachineError());
					writer.println("TRACED LIST     : "+Logger.getTraced());
					writer.println("DROPPED LIST    : "+Logger.getDropped());
					// In verbose mode the throwables of the first and last dropped entries are
					// printed too, each only when non-null.
					if (BaseSettings.isVerbose()) {
						Throwable t = Logger.getDropped().getFirst().getThrowable();
						if (t != null) {
							writer.println("DROPPED FIRST   : ");
							Logger.printTrace(t,writer);
						}
						t = Logger.getDropped().getLast().getThrowable();
						if (t != null) {
							writer.println("DROPPED LAST    : ");
							Logger.printTrace(t,writer);
						}
					}
					writer.println();
					return true;
				case 2: // C[LASS],P[RINT],L[OG4J]
					if (args[1].equalsIgnoreCase("C")||args[1].equalsIgnoreCase("CLASS")) return processClass(args,writer); // class.
					if (args[1].equalsIgnoreCase("P")||args[1].equalsIgnoreCase("PRINT")) return processPrint(args,writer);
					if (args[1].equalsIgnoreCase("L")||args[1].equalsIgnoreCase("LOG4J")) return processLog4j(args,writer);
					break;
				case 3: // L[OG4J]
					if (args[1].equalsIgnoreCase("L")||args[1].equalsIgnoreCase("LOG4J")) return processLog4j(args,writer);
					return processCommand(args,writer);
				case 4: // L[EVEL],S[HOW]
					if(args[1].equalsIgnoreCase("L")||args[1].equalsIgnoreCase("LEVEL")) return processLevel(args,writer);
					if(args[1].equalsIgnoreCase("S")||args[1].equalsIgnoreCase("SHOW")) return processShow(args,writer);
					break;
			}
		}
		return false;
	}

}
