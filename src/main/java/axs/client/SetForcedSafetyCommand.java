/*
 * Carries a boolean value for forced safety on one bean, identified by id and type, together with
 * confirmation info; the constructor sets command code 75, and the three fields are final.
 */
package axs.client;

import axs.wsm.beans.ConfirmInfo;

/**
 * 
 * @see ForcedSafetyEvent
 */
public class SetForcedSafetyCommand extends BeanCommand{

	/**
	 * Default serial version UID
	 */
	private static final long serialVersionUID = 1L;

	private final boolean value;

	private final int beanId;

	private final short beanType;

	public SetForcedSafetyCommand(boolean value, int beanId, short beanType, ConfirmInfo confirmInfo) {
		setCommand((byte) 75);
		setConfirmInfo(confirmInfo);

		this.value = value;
		this.beanId = beanId;
		this.beanType = beanType;
	}

	public boolean isValue() {
		return this.value;
	}

	public int getBeanId() {
		return this.beanId;
	}

	public short getBeanType() {
		return this.beanType;
	}
}
