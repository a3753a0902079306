/*
 * Sap bean variant whose type code 115 selects its field layout and defaults.
 */
package axs.wsm.beans;

public class ExtSapDnobjidBean extends ExtSapBean {

	private static final long serialVersionUID = -4520057551878862336L;

	public ExtSapDnobjidBean () {
		;
	}

	@Override
	public short getType() {
		return 115;
	}

}
