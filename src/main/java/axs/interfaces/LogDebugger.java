/*
 * Adapts a log4j Logger to ExtendedDebugger. Most output methods pass three gates before reaching
 * log4j: the global axs.util.logger.Logger enable flag, the enabler Debugger's flags, and the
 * logger's effective level. Messages are passed through BaseLogger.fix before logging.
 * info(Object) and error(Object,Throwable) skip all three gates. startLogger opens the global flag
 * and the level gate together.
 */
package axs.interfaces;

import axs.util.logger.BaseLogger;
import axs.util.logger.Log4j;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LogDebugger implements ExtendedDebugger {
	private final Logger logger;
	private final Debugger enabler;

	public LogDebugger(String name) {
		this(name,null);
	}

	public LogDebugger(String name,Debugger debugger) {
		this(Log4j.getLogger(name),debugger);
	}

	public LogDebugger(Logger logger) {
		this(logger,null);
	}

	public LogDebugger(Logger logger,Debugger debugger) {
		if(logger==null) {
			throw new NullPointerException("Null logger.");
		}

		this.logger=logger;
		// With no debugger given, a DummyDebugger("Enabler",true,true) becomes the enabler, so
		// enabler is never null after construction.
		this.enabler=debugger==null ? new DummyDebugger("Enabler",true,true) : debugger;
	}

	public String getDebugTag() {
		return logger==null ? null : logger.getName();
	}

	private boolean checkLevel(int level) {
		// Passes when the effective level is at or below the one asked for, since log4j int levels
		// grow with severity. For example, an effective INFO (20000) passes ERROR (40000) but not
		// DEBUG (10000).
		return getLevel()<=level;
	}

	private int getLevel() {
		if(logger==null) {
			// Integer.MAX_VALUE makes checkLevel fail for every level, so nothing passes.
			return Integer.MAX_VALUE;
		}

		Level level=logger.getEffectiveLevel();
		if(level==null) {
			return Integer.MAX_VALUE;
		}

		return level.toInt();
	}

	private String getName() {
		return logger==null ? "" : logger.getName();
	}

	public boolean isDeepDebug() {
		// ALL_INT is the lowest log4j level, so deep debug requires the effective level to be ALL.
		return enabler.isDeepDebug() && checkLevel(Level.ALL_INT);
	}

	public boolean isDebug() {
		return enabler.isDebug() && checkLevel(Level.DEBUG_INT);
	}

	public boolean isError() {
		// isError and isInfo also consult enabler.isDebug, so an enabler reporting false silences
		// errors and reports too.
		return enabler.isDebug() && checkLevel(Level.ERROR_INT);
	}

	public boolean isInfo() {
		return enabler.isDebug() && checkLevel(Level.INFO_INT);
	}

	public final void debug(String message) {
		if(isEnabled() && isDebug()) {
			logger.debug(BaseLogger.fix(message));
		}
	}

	public void error(Throwable e) {
		if(isEnabled() && isError()) {
			logger.error("Unexpected exception occurred: "+e,e);
		}
	}

	public final void report(String message) {
		if(isEnabled() && isInfo()) {
			logger.info(BaseLogger.fix(message));
		}
	}

	public final void error(String message) {
		if(isEnabled() && isError()) {
			logger.error(BaseLogger.fix(message));
		}
	}

	private final boolean isEnabled() {
		return axs.util.logger.Logger.isEnabled();
	}

	/**
	 * Goes straight to log4j with no enable, enabler or level check here; log4j still applies its
	 * own level.
	 */
	public final void info(Object o) {
		logger.info(BaseLogger.fix(o));
	}

	public final void error(Object o,Throwable e) {
		logger.error(BaseLogger.fix(o),e);
	}

	public final void addAppender(Object appender) {
		// The argument must be a log4j Appender, or the cast throws ClassCastException.
		logger.addAppender((Appender)appender);
	}

	public final void removeAppender(Object appender) {
		logger.removeAppender((Appender)appender);
	}

	public final void startLogger() {
		// Turns on the global flag and sets this logger to ALL, so the level checks pass; output
		// still depends on the enabler.
		axs.util.logger.Logger.setEnabled(true);
		logger.setLevel(Level.ALL);
	}

	public String toString() {
		return "LogDebugger[" +
			getName()+
			",debug="+isDebug()+
			",deep="+isDeepDebug()+
			",level="+getLevel()+
			",enabler="+toString(enabler)+
		"]";
	}

	private String toString(Debugger debugger) {
		if(debugger==null) {
			return "null";
		}

		// Prevents endless recursion in case the enabler is this object, whose toString would call
		// back here.
		if(debugger==this) {
			return "this";
		}

		return debugger.toString();
	}
}
