package axs.hardware;

import axs.utilities.Terminable;

/**
 * Joins Terminable and Runnable so one object can both be run and be stopped.
 */
public interface TerminableRunnable extends Terminable, Runnable {

}
