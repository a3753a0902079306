package axs.wsm.data.query;

/**
 * Filtro generico per le tipologie di controllabile, no data da passare
 */
public class ControllableTypeFilter extends Filter {

	private static final long serialVersionUID = -8041770325404382343L;

	private short[] typesId;

	/**
	 * Null means enabled state is not part of the criteria.
	 */
	private Boolean enabled;

	private boolean countByType;

	public short[] getTypesId() {
		return typesId;
	}
	/**
	 * Indica il tipo di controllabile per cui fare il filtro
	 * @param typesId Per ogni tipo desiderato inserire il relativo id nell'array
	 */
	public void setTypesId(short[] typesId) {
		this.typesId = typesId;
	}
	/**
	 * Indica se la controllabile deve essere abilitata o meno
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * Indica se la controllabile deve essere abilitata o meno
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	public boolean isCountByType() {
		return countByType;
	}

	/**
	 * Turning this on also turns on count mode; turning it off leaves count mode as it was.
	 */
	public void setCountByType(boolean countByType) {
		this.countByType = countByType;
		if (countByType) setCountMode(true);
	}

	@Override
	public short getBeanType() {
		return 159;
	}

}
