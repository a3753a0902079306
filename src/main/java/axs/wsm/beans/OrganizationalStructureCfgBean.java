/*
 * Holds a fixed set of eight user attributes; the constructor sizes the array with the same
 * constant that getAttributeNumber reports, so the two always match.
 */
package axs.wsm.beans;

public class OrganizationalStructureCfgBean extends UserAttributeCfgBean
{
    static final long serialVersionUID = -293229987420865183L;
    public static final byte ATTRIBUTE_NUMBER = 8;

    public OrganizationalStructureCfgBean()
    {
    	setAttributes(new UserAttribute[ATTRIBUTE_NUMBER]);
    }

    @Override
	public short getType()
    {
        return 42;
    }

    @Override
    public int getAttributeNumber()
    {
    	return ATTRIBUTE_NUMBER;
    }
}
