/*
 * Wraps a Zta5SBean as the core of an ExtReaderBean and adds a filter-modality byte, forwarded to
 * the core with no range check.
 */
package axs.wsm.beans;

import axs.object.beans.Zta5SBean;

public class ExtZta5SBean extends ExtReaderBean {
	static final long serialVersionUID = -8449399600798492385L;

	public ExtZta5SBean() {
		super();
		core = new Zta5SBean();
	}

	public byte getFilterModality() {
		return ((Zta5SBean) core).getFilterModality();
	}

	public void setFilterModality(byte filterModality) {
		((Zta5SBean) core).setFilterModality(filterModality);
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
