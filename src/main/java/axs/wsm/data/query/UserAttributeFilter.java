package axs.wsm.data.query;

import axs.wsm.beans.BeanUtils;

/**
 * Filtro utilizzato per interrogare gli attributi degli utenti del sistema.
 * I tipi di utente non forniti oppure
 * non validi sono considerati come se fossero pari a 0.
 * Se non viene fornita la societa' delle entita' (utente o categoria applicativa che sia)
 * viene considerato un valore pari a 0.
 */
public class UserAttributeFilter extends Filter {

	private static final long serialVersionUID = 7454153565786001574L;

	private int company;

	private short userType = 0;
	private boolean sortByIdAsc;

	@Override
	public int getCompany() {
		return company;
	}

	@Override
	public void setCompany(final int company) {
		this.company = company;
	}

	public short getUserType() {
		return userType;
	}

	public boolean isSortByIdAsc() {
		return sortByIdAsc;
	}

	public void setSortByIdAsc(final boolean sortByIdAsc) {
		this.sortByIdAsc = sortByIdAsc;
	}

	public void setUserType(final short userType) {
		if(!BeanUtils.isUserType(userType)) {
			// Resets to 0 even if a valid type was set before.
			this.userType = 0;		// se il tipo non esiste
		}
		else {
			this.userType = userType;
		}
	}

	@Override
	public short getFilterType() {
		return 19;
	}

	@Override
	public String toString() {
		// Every field is always printed, including zero and false values.
		return super.toString() + "[company=" + getCompany() + ",userType=" + getUserType() + ",sortByIdAsc=" + isSortByIdAsc() + "]";
	}

}
