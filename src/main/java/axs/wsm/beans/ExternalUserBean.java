/*
 * Adds an external company id to a visitable user; import matches on identifier plus that id, and
 * the key filter looks the user up by the same pair.
 */
package axs.wsm.beans;

import axs.wsm.data.query.ExternalUserFilter;
import axs.wsm.data.query.Filter;

public class ExternalUserBean extends VisitableUserBean {
	static final long serialVersionUID = 2087550638526647865L;

	static final String[] keys = { "identifier", "externalCompanyId" };

	public String[] importKeys() {
		return keys;
	}

	public short getType() {
		return 29;
	}

	private int externalCompanyId;

	/**
	 * Turns off transaction export for every new instance.
	 */
	public ExternalUserBean() {
		setExportTransaction(false);
	}

	public int getExternalCompanyId() {
		return externalCompanyId;
	}

	public void setExternalCompanyId(int externalCompanyId) {
		this.externalCompanyId = externalCompanyId;
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		// Copies the external company id on top of the template fields the parent copies.
		ExternalUserBean ub = (ExternalUserBean) super.cloneTemplate();
		ub.setExternalCompanyId(getExternalCompanyId());
		return ub;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t{");
		sb.append(ExternalUserBean.class.getName()).append(":[");
		sb.append("externalCompanyId=").append(getExternalCompanyId())
				.append("]}");
		// This class's field comes first, followed by the parent's text.
		sb.append(super.toString());
		return sb.toString();
	}

	public Filter getKeyFilter() {
		ExternalUserFilter bf = new ExternalUserFilter();
		bf.setParameterType((byte) 1);
		bf.setParameter(getIdentifier());
		bf.setExternalCompany(getExternalCompanyId());
		return bf;
	}
}
