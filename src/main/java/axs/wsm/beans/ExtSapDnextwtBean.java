/*
 * Sap bean variant whose type code 119 selects its field layout and defaults.
 */
package axs.wsm.beans;

public class ExtSapDnextwtBean extends ExtSapBean {

	private static final long serialVersionUID = 2388798686782981280L;

	public ExtSapDnextwtBean () {
		;
	}

	@Override
	public short getType() {
		return 119;
	}

}
