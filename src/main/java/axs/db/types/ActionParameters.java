package axs.db.types;

/**
 * A request to run an action: its id, how to run it alongside instances already running, and the
 * data of the requester.
 */
public class ActionParameters {

	/** Running modes: see ActionPool. */
	public static final int PARALLEL = 0;
	public static final int NO_PARALLEL = 1;
	public static final int KILL_RUNNING = 2;
	public static final int ACTION_DEFAULT = 3;

	/**
	 * Indexed by the mode constants: PARALLEL is 0 and reads MODALITIES[0]. A new mode needs its
	 * text at its own index.
	 */
	private static final String[] MODALITIES = { "PARALLEL", "NO PARALLEL", "KILL RUNNING", "ACTION DEFAULT" };

	private final int actionId;
	private final int runningMode;
	private final Object userData;

	public ActionParameters(int actionId, int runningMode, Object userData) {
		this.actionId = actionId;
		this.runningMode = runningMode;
		this.userData = userData;
	}

	public static String getModality(int runningMode) {
		// Out-of-range modes print with their number, so mode 7 gives "UNKNOWN(7)".
		return runningMode >= 0 && runningMode < MODALITIES.length ? MODALITIES[runningMode] : "UNKNOWN(" + runningMode + ")";
	}

	public int getActionId() { return actionId; }

	public int getRunningMode() { return runningMode; }

	public Object getUserData() { return userData; }

	public String toString() {
		return "[action=" + actionId + ",mode=" + getModality(runningMode) + ",data=" + userData + "]";
	}
}
