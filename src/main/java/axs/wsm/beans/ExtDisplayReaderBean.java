package axs.wsm.beans;

import axs.object.beans.DisplayReaderBean;

/**
 * Classe ExtDisplayReaderBean.
 * Incapsula un Java Bean come gli altri della famiglia ExtBean.
 */

public class ExtDisplayReaderBean extends ExtReaderBean
{
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	static final long serialVersionUID = 4314851427651710792L;
	
	public ExtDisplayReaderBean() {
		// Replaces the core set by the superclass constructor so the DisplayReaderBean cast in
		// isDisplay holds.
		core = new DisplayReaderBean();
	}

	@Override
	public boolean isDisplay() {
		return ((DisplayReaderBean)core).isDisplay();
	}

	@Override
	public String toString() {
		return super.toString();
	}	
}
