/*
 * A company organizational unit with type code 11, matched on import by its name; its company
 * number is its own id.
 */
package axs.wsm.beans;

public class CompanyBean extends OrganizationalUnitBean
{
  private static final long serialVersionUID = 3194200449208045412L;
  private static final String[] keys = { "name" };

  public String[] importKeys()
  {
    return keys;
  }

  public short getType()
  {
    return 11;
  }

  public int getCompany()
  {
  	return getId();
  }
  
  public void setCompany(int company)
  {
  }
}
