/*
 * IOX bean wrapper whose only change is to wrap an EmbeddedIOXBean as its core.
 */
package axs.wsm.beans;

import axs.object.beans.EmbeddedIOXBean;

public class ExtEmbeddedIOXBean extends ExtIOXBean {
	static final long serialVersionUID = -838469951191104204L;
	
	public ExtEmbeddedIOXBean() {
		super();
		core = new EmbeddedIOXBean();
	}
}
