/*
 * Wraps a VirtualIOBean and reuses the accessors inherited from ExtFdDa03Bean; toString returns
 * the inherited text unchanged.
 */
package axs.wsm.beans;

import axs.object.beans.VirtualIOBean;

public class ExtVirtualIOBean extends ExtFdDa03Bean {

	static final long serialVersionUID = 6426860035134014598L;

	public ExtVirtualIOBean() {
		core = new VirtualIOBean();
	}

	public String toString() {
		return super.toString();
	}
}
