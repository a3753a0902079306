/*
 * Class-bean wrapper with a SelectorBean core: settings, typology, time model, parent id, size
 * queries and single-buffer marshal and unmarshal each cast core and forward. The wrapper keeps no
 * state, so every value read or written is the core's.
 */
package axs.wsm.beans;

import axs.object.beans.SelectorBean;
import axs.object.beans.SelectorSettings;
import axs.object.beans.SelectorTypology;
import axs.util.ByteStore;

public class ExtSelectorBean extends ExtClassBean {

	static final long serialVersionUID = -3819410108756984067L;

	public ExtSelectorBean() {
		core = new SelectorBean();
	}

	public int getBeanSize() {
		return ((SelectorBean)core).getBeanSize();
	}

	public String getClassName() {
		return ((SelectorBean)core).getClassName();
	}

	public int getParentId() {
		return ((SelectorBean)core).getParentId();
	}

	public SelectorSettings getSettings() {
		return ((SelectorBean)core).getSettings();
	}

	public int getTimeModelId() {
		return ((SelectorBean)core).getTimeModelId();
	}

	public int getTotalFreeSpace() {
		return ((SelectorBean)core).getTotalFreeSpace();
	}

	/**
	 * Typology is read-only through this wrapper; it has no setter.
	 */
	public SelectorTypology getTypology() {
		return ((SelectorBean)core).getTypology();
	}

	public void marshal(ByteStore _bs) {
		((SelectorBean)core).marshal(_bs);
	}

	public void setSettings(SelectorSettings settings) {
		((SelectorBean)core).setSettings(settings);
	}

	public void setTimeModelId(int timeModelId) {
		((SelectorBean)core).setTimeModelId(timeModelId);
	}

	/**
	 * Adds nothing; the superclass text is returned unchanged.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore _bs) {
		((SelectorBean)core).unmarshal(_bs);
	}

}
