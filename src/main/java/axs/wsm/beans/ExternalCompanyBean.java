/*
 * Extends the organizational unit with a contractor id and a list of company ids; import matches
 * on name plus company.
 */
package axs.wsm.beans;

public class ExternalCompanyBean extends OrganizationalUnitBean {
	private static final long serialVersionUID = 1504699974134060281L;

	private static final String[] keys = { "name", "company" };

	private int contractor = 0;

	public int getContractor() {
		return contractor;
	}

	public void setContractor(int contractor) {
		this.contractor = contractor;
	}

	public String[] importKeys() {
		return keys;
	}

	public short getType() {
		return 12;
	}

	private int[] companies;

	public int[] getCompanies() {
		// Lazily replaces a null list with an empty array, so callers never receive null.
		if (companies == null)
			companies = new int[0];
		return companies;
	}

	public void setCompanies(int[] companies) {
		this.companies = companies;
	}

}
