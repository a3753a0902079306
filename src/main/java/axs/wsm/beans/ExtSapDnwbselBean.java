/*
 * Sap bean variant whose type code 118 selects its field layout and defaults.
 */
package axs.wsm.beans;

public class ExtSapDnwbselBean extends ExtSapBean {

	private static final long serialVersionUID = -3556309237396478202L;

	public ExtSapDnwbselBean () {
		;
	}

	@Override
	public short getType() {
		return 118;
	}

}
