package axs.interfaces;

/**
 * Tells whether debug and deep debug output are on.
 */
public interface DebugEnabler {
	boolean isDebug();
	boolean isDeepDebug();
}
