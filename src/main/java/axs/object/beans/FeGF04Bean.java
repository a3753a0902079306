/*
 * Describes one device kind on top of FdX0Bean, with its typology fixed to FEGF04_TYPO. The filter
 * modality lives in this class's own FilterModality holder, and the overridden getter and setter
 * go through that holder. toString and template clones carry the value, and toString prints this
 * class's part before the parent's.
 */
package axs.object.beans;

import axs.object.status.FeGF04Status;

public class FeGF04Bean extends FdX0Bean {

	static final long serialVersionUID = 5553715367096989751L;
	/**
	 * The only storage for the filter modality value here; getFilterModality and setFilterModality
	 * read and write this holder.
	 */
	private final FilterModality modality = new FilterModality();

	public FeGF04Bean() {
		super(new FeGF04Status(), FEGF04_TYPO);
		setTypology(FEGF04_TYPO);

	}

	@Override
	protected boolean isValidTypology(byte type) {
		return type == FEGF04_TYPO;
	}

	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("\n\t{").append(FeGF04Bean.class.getName()).append(":[");
		sb.append("\nfilterModality=").append(getFilterModality());
		
		sb.append("]}");
		
		sb.append(super.toString());
		
		return sb.toString();
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		FeGF04Bean result = (FeGF04Bean) super.cloneTemplate();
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
