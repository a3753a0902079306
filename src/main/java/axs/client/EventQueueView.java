/*
 * Read-only access to a queue's events and their count.
 */
package axs.client;

import java.util.Collection;

public interface EventQueueView {
	
	public abstract Collection events();

	public abstract int size();

}
