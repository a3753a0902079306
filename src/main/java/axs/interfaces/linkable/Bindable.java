package axs.interfaces.linkable;

import axs.object.beans.BaseBeanPublisher;

/**
 * An object to which other objects bind to follow it, and unbind when they stop.
 */
public interface Bindable {
	void bindObject(BaseBeanPublisher object);
	/**
	 * Pair each bindObject with this call when the bound object stops following.
	 */
	void unbindObject(BaseBeanPublisher object);
}
