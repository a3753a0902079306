/*
 * IOX bean wrapper whose only change is to wrap an EmbeddedIOXonXPTBean as its core.
 */
package axs.wsm.beans;

import axs.object.beans.EmbeddedIOXonXPTBean;

public class ExtEmbeddedIOXonXPTBean extends ExtIOXBean {
	static final long serialVersionUID = -838469951191104203L;
	
	public ExtEmbeddedIOXonXPTBean() {
		super();
		core = new EmbeddedIOXonXPTBean();
	}
}
