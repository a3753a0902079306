/*
 * Wraps a Zta5SKBean as the core of an ExtReaderBean, combining the filter-modality byte with
 * keyboard settings: function keys, keyboard configuration and stroke timeout. Each accessor casts
 * core to Zta5SKBean and forwards the call unchanged.
 */
package axs.wsm.beans;

import axs.object.beans.FunctionKey;
import axs.object.beans.Zta5SKBean;
import axs.util.KeyboardConfiguration;

public class ExtZta5SKBean extends ExtReaderBean {
	static final long serialVersionUID = 4585241504921248784L;

	public ExtZta5SKBean() {
		super();
		core = new Zta5SKBean();
	}

	public byte getFilterModality() {
		return ((Zta5SKBean) core).getFilterModality();
	}

	/**
	 * The function-key array and keyboard configuration pass straight through; any copying or
	 * validation is left to the Zta5SKBean.
	 */
	public FunctionKey[] getFunctions() {
		return ((Zta5SKBean) core).getFunctions();
	}

	public KeyboardConfiguration getKeyboardConfiguration() {
		return ((Zta5SKBean) core).getKeyboardConfiguration();
	}

	public byte getStrokeTimeout() {
		return ((Zta5SKBean) core).getStrokeTimeout();
	}

	public void setFilterModality(byte filterModality) {
		((Zta5SKBean) core).setFilterModality(filterModality);
	}

	public void setFunctions(FunctionKey[] functions) {
		((Zta5SKBean) core).setFunctions(functions);
	}

	public void setKeyboardConfiguration(KeyboardConfiguration kc) {
		((Zta5SKBean) core).setKeyboardConfiguration(kc);
	}

	public void setStrokeTimeout(byte strokeTimeout) {
		((Zta5SKBean) core).setStrokeTimeout(strokeTimeout);
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
