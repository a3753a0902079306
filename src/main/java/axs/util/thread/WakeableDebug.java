package axs.util.thread;

import axs.interfaces.Debugger;

/**
 * A wakeable that also takes the debug output of whoever wakes it.
 */
public interface WakeableDebug extends Wakeable, Debugger {
}
