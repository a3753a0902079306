/*
 * Describes one device kind on top of FdDoorBean. Its typology is fixed to FEDF04_TYPO and any
 * other value is rejected. The filter modality is added to template clones and to the text dump,
 * where this class's part is printed before the parent's.
 */
package axs.object.beans;

import axs.object.status.FeDF04Status;

public class FeDF04Bean extends FdDoorBean {

	static final long serialVersionUID = -3249686167991286025L;

	public FeDF04Bean() {
		super(new FeDF04Status(), FEDF04_TYPO);
		// setTypology only stores values that pass isValidTypology, and this class narrows that
		// check to FEDF04_TYPO alone.
		setTypology(FEDF04_TYPO);

	}

	@Override
	protected boolean isValidTypology(byte type) {
		return type == FEDF04_TYPO;
	}

	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("\n\t{").append(FeDF04Bean.class.getName()).append(":[");
		sb.append("\nfilterModality=").append(getFilterModality());
		
		sb.append("]}");
		
		sb.append(super.toString());
		
		return sb.toString();
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		FeDF04Bean result = (FeDF04Bean) super.cloneTemplate();
		result.setFilterModality(this.getFilterModality());
		
		return result;
	}
	

}
