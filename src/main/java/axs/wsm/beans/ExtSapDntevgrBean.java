/*
 * Sap bean variant whose type code 113 selects its field layout and defaults.
 */
package axs.wsm.beans;

public class ExtSapDntevgrBean extends ExtSapBean {

	private static final long serialVersionUID = -5891967718079827753L;

	public ExtSapDntevgrBean () {
		;
	}

	@Override
	public short getType() {
		return 113;
	}

}
