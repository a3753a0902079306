package axs.interfaces;

/**
 * A Debugger that writes nothing; its debug flags are fixed when it is built, so it can also serve
 * as a plain enabler.
 */
public class DummyDebugger implements Debugger {
	private final String tag;
	private final boolean debug;
	private final boolean deepDebug;

	public DummyDebugger() {
		// The tag is null and both debug flags are off.
		this(null,false,false);
	}

	public DummyDebugger(String tag,boolean debug,boolean deepDebug) {
		this.tag=tag;
		this.debug=debug;
		this.deepDebug=deepDebug;
	}

	public String getDebugTag() {
		return tag;
	}

	public boolean isDebug() {
		return debug;
	}

	public boolean isDeepDebug() {
		return deepDebug;
	}

	/**
	 * The output methods drop their argument whatever the flags say.
	 */
	public void debug(String message) {
	}

	public void error(Throwable e) {
	}

	public void report(String message) {
	}

	public void error(String message) {
	}

	/**
	 * A null tag prints as null, for example "DummyDebugger[null,debug=false,deep=false]".
	 */
	public String toString() {
		return "DummyDebugger["+tag+",debug="+debug+",deep="+deepDebug+"]";
	}
}
