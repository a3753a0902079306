/*
 * Wraps another Debugger and forwards messages to it, while a separate DebugEnabler decides
 * whether debug and deep-debug output is on. setDebugger derives a child logger named after this
 * object under the wrapped debugger's tag. It also rebuilds the benchmark logger each time, so
 * benchmark output follows the current tag. With no debugger or enabler, every call is dropped and
 * both flags read false; this is what the no-argument constructor and the static factories hand
 * back as a fallback.
 */
package axs.util;

import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.logger.BaseLogger;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

public class ProxyDebugger implements Debugger {
	
	private Debugger debugger;
	private DebugEnabler enabler;
	private Debugger benchmark;
	
	protected ProxyDebugger() {
		this((Debugger)null);
	}
	
	protected ProxyDebugger(Debugger debugger) {
		setDebugger(debugger);
	}
	
	protected ProxyDebugger(String tag) {
		setDebugger(tag+"."+TextUtils.getName(this,true));
	}
	
	public static ProxyDebugger instance() {
		return new ProxyDebugger();
	}
	
	/**
	 * Any object that is not a Debugger, including null, gets a fresh proxy with nothing attached.
	 */
	public static Debugger toDebugger(Object obj) {
		return obj == null ? new ProxyDebugger(): 
			obj instanceof Debugger ? (Debugger)obj : 
			new ProxyDebugger(); 
	}
	
	public static Debugger instance(Debugger debugger) {
		return debugger == null ?
			new ProxyDebugger():
			debugger;
	}
	
	public final boolean isDebug() {
		DebugEnabler enabler = getEnabler();
		return enabler == null ?false : enabler.isDebug();
	}

	public final boolean isDeepDebug() {
		DebugEnabler enabler = getEnabler();
		return enabler == null ? false : enabler.isDeepDebug();
	}
	
	public final void debug(String message) {
		// The field is read once into a local, so a concurrent setDebugger cannot null it between
		// the check and the call.
		Debugger debugger = this.debugger;
		if (debugger!=null) {
			debugger.debug(message);
		}
	}
	
	public final void error(Throwable t) {
		Debugger debugger = this.debugger;
		if (debugger!=null) {
			debugger.error(t);
		}
	}
	
	public final void report(String message) {
		Debugger debugger = this.debugger;
		if (debugger!=null) {
			debugger.report(message);
		}
	}
	
	public final void error(String message) {
		Debugger debugger = this.debugger;
		if (debugger!=null) {
			debugger.error(message);
		}
	}
	
	
	/**
	 * Under deep debug the tag is logged as an exception so a stack trace appears; otherwise only
	 * the tag text is logged as an error.
	 */
	public static final void printTraceOnDeepDebug(Debugger debugger,String tag) {
		Debugger d = instance(debugger);	
		if (d.isDeepDebug()) {
			printTrace(d, tag);
		}
		else {
			d.error(tag);
		}
	}

	public static final void printTrace(Debugger debugger,String tag) {
		Debugger d = instance(debugger);
		d.error(new Exception(BaseLogger.getCleanMessage(tag)));
	}
	
	public final void printTrace(String tag) {
		printTrace(this,tag);
	}
	
	public final void error(String tag,Throwable t) {
		error(tag);
		error(t);
	}
	
	
	/**
	 * Passing this object is ignored, so the proxy never forwards to itself. A null argument
	 * clears both debugger and enabler; otherwise the given debugger also becomes the enabler.
	 */
	public final void setDebugger(Debugger debugger) {
		if (debugger != this) {
			if (debugger == null) {
				setDebugger(null,null);
			}
			else if (debugger.getDebugTag() == null) {
				setDebugger(Logger.getDebugger(TextUtils.getName(this,true),debugger),debugger);
			}
			else {
				setDebugger(Logger.getDebugger(debugger.getDebugTag()+"."+TextUtils.getName(this,true),debugger),debugger);
			}
		}
	}
	
	public final void setEnabler(DebugEnabler enabler) {
		if (enabler != this) {
			this.enabler = enabler;
		}
	}
	
	public final DebugEnabler getEnabler() {
		return this.enabler;
	}

	/**
	 * Rebuilding the benchmark here keeps its tag in step with the new debugger.
	 */
	public final void setDebugger(Debugger debugger, DebugEnabler debugEnabler) {
		if (debugger != this) this.debugger = debugger;
		setEnabler(debugEnabler);
		benchmark = newBenchmark();
	}
	
	public final void setDebugger(String tag) {
		ExtendedDebugger debugger = Logger.getDebugger(tag);
		setDebugger(debugger, debugger);
	}
	
	public String getDebugTag() {
		Debugger debugger = this.debugger;
		return debugger == null ? null : debugger.getDebugTag();
	}
	
	public String toString() {
		return TextUtils.getName(this,true);
	}
	
	public final String getLoggerToString() {
		return toString()+"["+debugger+","+enabler+"]";
	}
			
	public static String toString(String tag,Throwable t) {
		return toString(tag,t,true);
	}
	
	/**
	 * A blank tag becomes null and prints as "null". For an IOException whose message is x, deep
	 * false gives "load: x" and deep true gives "load: java.io.IOException: x".
	 */
	public static String toString(String tag,Throwable t,boolean deep) {
		String s1 = tag == null || tag.trim().length() <=0 ? null : tag;
		String s2 = t == null || (!deep && t.getLocalizedMessage() != null && t.getLocalizedMessage().trim().length() > 0) ? 
			t == null ? null : t.getLocalizedMessage() :
			t == null ? null : ""+t;
			
		return s1 + ": " + s2;
	}
	
	private ExtendedDebugger newBenchmark() {
		String tag  = getDebugTag();
		return Logger.getDebugger(tag == null ? "Benchmark" : tag+".Benchmark");
	}
	
	private Debugger benchmark() {
		if (benchmark == null) this.benchmark = newBenchmark();
		return benchmark;
	}
		
	/**
	 * Returns the start time to pass to benchmarkStop; the START and STOP lines are logged only
	 * under deep debug, but the elapsed millis are always returned.
	 */
	public long  benchmarkStart(String tag) {
		if (isDeepDebug()) benchmark().debug("*** "+tag+" START");
		return TimeUtils.currentTimeMillis();
	}

	public long benchmarkStop(String tag,long started) {
		long delta = TimeUtils.currentTimeMillis() - started;
		if (isDeepDebug())  benchmark().debug("*** "+tag+" STOP ("+delta+" ms).");
		return delta;
	}

}
