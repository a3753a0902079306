/*
 * Sap bean variant whose type code 114 selects its field layout and defaults.
 */
package axs.wsm.beans;

public class ExtSapDnattabBean extends ExtSapBean {

	private static final long serialVersionUID = 2199015909075461506L;

	public ExtSapDnattabBean() {
		;
	}

	@Override
	public short getType() {
		return 114;
	}

}
