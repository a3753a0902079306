/*
 * Exposes the function keys, keyboard configuration and stroke timeout of a HidRPK40ReaderBean
 * held in the inherited core field. Each accessor casts core to that type and passes the call
 * straight through.
 */
package axs.wsm.beans;

import axs.object.beans.FunctionKey;
import axs.object.beans.HidRPK40ReaderBean;
import axs.util.KeyboardConfiguration;

public class ExtHidRPK40ReaderBean extends ExtReaderBean {

	static final long serialVersionUID = 2267147910238139563L;
	
	public ExtHidRPK40ReaderBean() {
		super();
		// Assigned after super() returns, so any earlier core is replaced; every cast to
		// HidRPK40ReaderBean below depends on this and would throw ClassCastException for another
		// core type.
		this.core = new HidRPK40ReaderBean();
	}

	public FunctionKey[] getFunctions() {
		return ((HidRPK40ReaderBean) this.core).getFunctions();
	}

	public KeyboardConfiguration getKeyboardConfiguration() {
		return ((HidRPK40ReaderBean) this.core).getKeyboardConfiguration();
	}

	public byte getStrokeTimeout() {
		return ((HidRPK40ReaderBean) this.core).getStrokeTimeout();
	}

	public void setFunctions(FunctionKey[] functions) {
		((HidRPK40ReaderBean) this.core).setFunctions(functions);
	}

	public void setKeyboardConfiguration(KeyboardConfiguration keyboardConfiguration) {
		((HidRPK40ReaderBean) this.core).setKeyboardConfiguration(keyboardConfiguration);
	}

	public void setStrokeTimeout(byte strokeTimeout) {
		((HidRPK40ReaderBean) this.core).setStrokeTimeout(strokeTimeout);
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
