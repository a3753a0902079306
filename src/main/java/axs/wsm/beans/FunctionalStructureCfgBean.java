/*
 * A user attribute configuration with ten attribute slots, all null at construction, and type code
 * 41.
 */
package axs.wsm.beans;

public class FunctionalStructureCfgBean extends UserAttributeCfgBean {

	static final long serialVersionUID = -4708583530123502996L;
	static final public byte ATTRIBUTE_NUMBER = 10;

	public FunctionalStructureCfgBean() {
		setAttributes(new UserAttribute[ATTRIBUTE_NUMBER]);
	}

	@Override
	public short getType() {
		return 41;
	}

	@Override
	public int getAttributeNumber() {
		return ATTRIBUTE_NUMBER;
	}
}
