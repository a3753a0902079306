/*
 * Sap bean variant whose type code 112 selects its field layout and defaults.
 */
package axs.wsm.beans;

public class ExtSapDnpersoBean extends ExtSapBean {

	private static final long serialVersionUID = 1822507066117002127L;

	public ExtSapDnpersoBean () {
		;
	}

	@Override
	public short getType() {
		return 112;
	}

}
