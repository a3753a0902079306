/*
 * Offers the same keyboard accessors as the single-gate keyboard wrapper but builds on ExtXioBean,
 * with a Zta5KMultigateBean as core. Each method casts core to that type and forwards unchanged,
 * holding no state of its own.
 */
package axs.wsm.beans;

import axs.object.beans.FunctionKey;
import axs.object.beans.Zta5KMultigateBean;
import axs.util.KeyboardConfiguration;

public class ExtZta5KMultigateBean extends ExtXioBean {
	static final long serialVersionUID = -8401476202164029923L;

	public ExtZta5KMultigateBean() {
		super();
		core = new Zta5KMultigateBean();
	}

	@Override
	public FunctionKey[] getFunctions() {
		return ((Zta5KMultigateBean) core).getFunctions();
	}

	public KeyboardConfiguration getKeyboardConfiguration() {
		return ((Zta5KMultigateBean) core).getKeyboardConfiguration();
	}

	public byte getStrokeTimeout() {
		return ((Zta5KMultigateBean) core).getStrokeTimeout();
	}

	/**
	 * Overrides the parent's setter so the array is stored in the Zta5KMultigateBean; no copy or
	 * length check happens here.
	 */
	@Override
	public void setFunctions(FunctionKey[] functions) {
		((Zta5KMultigateBean) core).setFunctions(functions);
	}

	public void setKeyboardConfiguration(KeyboardConfiguration kc) {
		((Zta5KMultigateBean) core).setKeyboardConfiguration(kc);
	}

	public void setStrokeTimeout(byte strokeTimeout) {
		((Zta5KMultigateBean) core).setStrokeTimeout(strokeTimeout);
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
