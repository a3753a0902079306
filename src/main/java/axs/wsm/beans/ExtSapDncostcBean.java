/*
 * Sap bean variant whose type code 116 selects its field layout and defaults.
 */
package axs.wsm.beans;

public class ExtSapDncostcBean extends ExtSapBean {

	private static final long serialVersionUID = -5611008293867425753L;

	public ExtSapDncostcBean () {
		;
	}

	@Override
	public short getType() {
		return 116;
	}

}
