/*
 * Marks an organizational unit as a department with type code 100 and returns name and company as
 * its import keys.
 */
package axs.wsm.beans;

@SuppressWarnings("all")
public class DepartmentBean extends OrganizationalUnitBean  { 			   				  
	private static final long serialVersionUID = 2910795894411542663L;
	private static final String[] keys = {"name", "company"};

	@Override public short getType()                              { return 100; }

	@Override
	public String[] importKeys() {
		return keys;
	}
}
