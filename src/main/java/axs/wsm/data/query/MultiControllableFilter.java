/*
 * Adds a list of type ids and an optional enabled state to ControllableFilter.
 */
package axs.wsm.data.query;

/**
 *	this filter is used to search by multiples ControllableBean subclasses.
 */
public class MultiControllableFilter extends ControllableFilter {

	private static final long serialVersionUID = -6639765069449834065L;

	/**
	 * typesId is null until set and is held by reference.
	 */
	private short [] typesId;
	
	/**
	 * A null enabled value is a third state, separate from true and false.
	 */
	private Boolean enabled = null;
	
	public short [] getTypesId() {
		return this.typesId;
	}

	public void setTypesId(short [] typesId) {
		this.typesId = typesId;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean getEnabled() {
		return enabled;
	}

}
