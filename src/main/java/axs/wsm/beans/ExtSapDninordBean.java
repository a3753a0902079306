/*
 * Sap bean variant whose type code 117 selects its field layout and defaults.
 */
package axs.wsm.beans;

public class ExtSapDninordBean extends ExtSapBean {

	private static final long serialVersionUID = 3227206609341895269L;

	public ExtSapDninordBean () {
		;
	}

	@Override
	public short getType() {
		return 117;
	}

}
