/*
 * Wraps a Zta5KBean as the core of an ExtX1DeviceBean and adds keyboard settings: function keys,
 * keyboard configuration and stroke timeout. Each accessor casts core to Zta5KBean and forwards
 * the call, so core must keep the type the constructor assigns.
 */
package axs.wsm.beans;

import axs.object.beans.FunctionKey;
import axs.object.beans.Zta5KBean;
import axs.util.KeyboardConfiguration;

public class ExtZta5KBean extends ExtX1DeviceBean {
	static final long serialVersionUID = 4519409998188925730L;

	public ExtZta5KBean() {
		super();
		core = new Zta5KBean();
	}

	/**
	 * Overrides the parent's function-key access so the array comes from the Zta5KBean.
	 */
	@Override
	public FunctionKey[] getFunctions() {
		return ((Zta5KBean) core).getFunctions();
	}

	public KeyboardConfiguration getKeyboardConfiguration() {
		return ((Zta5KBean) core).getKeyboardConfiguration();
	}

	public byte getStrokeTimeout() {
		return ((Zta5KBean) core).getStrokeTimeout();
	}

	@Override
	public void setFunctions(FunctionKey[] functions) {
		((Zta5KBean) core).setFunctions(functions);
	}

	public void setKeyboardConfiguration(KeyboardConfiguration kc) {
		((Zta5KBean) core).setKeyboardConfiguration(kc);
	}

	public void setStrokeTimeout(byte strokeTimeout) {
		((Zta5KBean) core).setStrokeTimeout(strokeTimeout);
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
