/*
 * Sap bean variant whose type code 120 selects its field layout and defaults.
 */
package axs.wsm.beans;

public class ExtSapDnbalanBean extends ExtSapBean {

	private static final long serialVersionUID = -4564373896736597251L;

	public ExtSapDnbalanBean () {
		;
	}

	@Override
	public short getType() {
		return 120;
	}

}
