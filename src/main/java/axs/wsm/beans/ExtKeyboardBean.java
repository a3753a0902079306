/*
 * Wraps a KeyboardBean in the inherited core field and forwards every call to it, including
 * marshal and unmarshal against a ByteStore and the size queries. Function keys, keyboard
 * configuration, stroke timeout and the camera and silent flags all live in core.
 */
package axs.wsm.beans;

import axs.object.beans.FunctionKey;
import axs.object.beans.KeyboardBean;
import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;

public class ExtKeyboardBean extends ExtIdentifierBean {

	/**
	 * The explicit super() runs the ExtIdentifierBean constructor first, and the assignment after
	 * it replaces any core stored there with a KeyboardBean.
	 */
	public ExtKeyboardBean() {
		super();
		core = new KeyboardBean();
	}

	static final long serialVersionUID = -8828360183543835149L;

	public int getBeanSize() {
		return ((KeyboardBean) core).getBeanSize();
	}

	public FunctionKey[] getFunctions() {
		return ((KeyboardBean) core).getFunctions();
	}

	public KeyboardConfiguration getKeyboardConfiguration() {
		return ((KeyboardBean) core).getKeyboardConfiguration();
	}

	public byte getStrokeTimeout() {
		return ((KeyboardBean) core).getStrokeTimeout();
	}

	public int getTotalFreeSpace() {
		return ((KeyboardBean) core).getTotalFreeSpace();
	}

	public boolean isCamera() {
		return ((KeyboardBean) core).isCamera();
	}

	public boolean isSilent() {
		return ((KeyboardBean) core).isSilent();
	}

	/**
	 * Serialisation is done by core, so marshal writes, and unmarshal reads, only what core
	 * encodes.
	 */
	public void marshal(ByteStore store) {
		((KeyboardBean) core).marshal(store);
	}

	public void setCamera(boolean camera) {
		((KeyboardBean) core).setCamera(camera);
	}

	public void setFunctions(FunctionKey[] functions) {
		((KeyboardBean) core).setFunctions(functions);
	}

	public void setKeyboardConfiguration(KeyboardConfiguration kbc) {
		((KeyboardBean) core).setKeyboardConfiguration(kbc);
	}

	public void setSilent(boolean silent) {
		((KeyboardBean) core).setSilent(silent);
	}

	public void setStrokeTimeout(byte strokeTimeout) {
		((KeyboardBean) core).setStrokeTimeout(strokeTimeout);
	}

	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore store) {
		((KeyboardBean) core).unmarshal(store);
	}

}
