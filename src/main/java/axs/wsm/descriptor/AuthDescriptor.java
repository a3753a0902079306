/*
 * Descriptor of type 39, passed to the superclass and also returned by getType, that carries one
 * flag, RmEnabled, which starts false.
 */
package axs.wsm.descriptor;

public class AuthDescriptor extends Descriptor implements Comparable {
	static final long serialVersionUID = -8396613816227387246L;

	private boolean RmEnabled = false;

	public AuthDescriptor() {
		super((short) 39);
	}

	public boolean isRmEnabled() {
		return RmEnabled;
	}

	public void setRmEnabled(boolean rmEnabled) {
		RmEnabled = rmEnabled;
	}

	@Override
	public short getType() {
		return 39;
	}
}
