/*
 * Describes one device kind on top of FdX0Bean, with its typology fixed to FEGA04_TYPO. The filter
 * modality lives in this class's own FilterModality holder, and the overridden getter and setter
 * go through that holder. toString and template clones carry the value, and toString prints this
 * class's part before the parent's.
 */
package axs.object.beans;

import axs.object.status.FeGA04Status;

public class FeGA04Bean extends FdX0Bean {

	static final long serialVersionUID = -6868237304673772950L;
	/**
	 * The only storage for the filter modality value here; getFilterModality and setFilterModality
	 * read and write this holder.
	 */
	private final FilterModality modality = new FilterModality();

	public FeGA04Bean() {
		super(new FeGA04Status(), FEGA04_TYPO);
		setTypology(FEGA04_TYPO);

	}

	@Override
	protected boolean isValidTypology(byte type) {
		return type == FEGA04_TYPO;
	}

	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("\n\t{").append(FeGA04Bean.class.getName()).append(":[");
		sb.append("\nfilterModality=").append(getFilterModality());
		sb.append("]}");
		
		sb.append(super.toString());
		
		return sb.toString();
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		FeGA04Bean result = (FeGA04Bean) super.cloneTemplate();
		result.setFilterModality(getFilterModality());
		return result;
	}

	@Override
	public byte getFilterModality() {
		return modality.getFilterModality();
	}

	@Override
	public void setFilterModality(byte filterModality) {
		this.modality.setFilterModality(filterModality);
	}
	
	
}
