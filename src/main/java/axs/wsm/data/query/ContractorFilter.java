/*
 * Carries contractor search criteria: a contractor number, a self-reference number and an optional
 * array of company ids, with a fixed filter type code and no validation.
 */
package axs.wsm.data.query;

public class ContractorFilter extends Filter {

	private static final long serialVersionUID = -8701082625988443263L;

	private int contractor;

	private int selfReference;

	/**
	 * Stored and returned as the caller's own array reference; null until set.
	 */
	private Integer[] companies;

	@Override
	public short getFilterType() {
		return 34;
	}

	public int getContractor() {
		return contractor;
	}

	public void setContractor(int contractor) {
		this.contractor = contractor;
	}

	public int getSelfReference() {
		return selfReference;
	}

	public void setSelfReference(int selfReference) {
		this.selfReference = selfReference;
	}

	public Integer[] getCompanies() {
		return companies;
	}

	public void setCompanies(Integer[] companies) {
		this.companies = companies;
	}
}
