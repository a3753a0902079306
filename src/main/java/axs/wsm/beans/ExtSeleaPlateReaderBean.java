/*
 * Plate reader wrapper with a SeleaPlateReaderBean core, forwarding the Selea type byte and the
 * TCP query.
 */
package axs.wsm.beans;

import axs.object.beans.SeleaPlateReaderBean;

public class ExtSeleaPlateReaderBean extends ExtPlateReaderBean {

	static final long serialVersionUID = -566260393263242964L;

	public ExtSeleaPlateReaderBean() {
		core = new SeleaPlateReaderBean();
	}

	public byte getSeleaType() {
		return ((SeleaPlateReaderBean)core).getSeleaType();
	}

	/**
	 * The TCP answer comes from the core; nothing is stored here.
	 */
	public boolean isTcp() {
		return ((SeleaPlateReaderBean)core).isTcp();
	}

	public void setSeleaType(byte type) {
		((SeleaPlateReaderBean)core).setSeleaType(type);
	}

}
