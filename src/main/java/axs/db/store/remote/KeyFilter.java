package axs.db.store.remote;

import java.io.Serializable;

/**
 * Selects store keys; it travels to remote stores, so it is serializable.
 */
public interface KeyFilter extends Serializable {

	/**
	 * True selects the key.
	 */
	boolean filter(Object key);
}
