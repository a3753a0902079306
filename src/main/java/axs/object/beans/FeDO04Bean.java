/*
 * Describes one device kind on top of FdDoorBean. Its typology is fixed to FEDO04_TYPO and any
 * other value is rejected. The filter modality is added to template clones and to the text dump,
 * where this class's part is printed before the parent's.
 */
package axs.object.beans;

import axs.object.status.FeDO04Status;

public class FeDO04Bean extends FdDoorBean {

	static final long serialVersionUID = -3760084390234952118L;

	public FeDO04Bean() {
		super(new FeDO04Status(), FEDO04_TYPO);
		// setTypology only stores values that pass isValidTypology, and this class narrows that
		// check to FEDO04_TYPO alone.
		setTypology(FEDO04_TYPO);

	}

	@Override
	protected boolean isValidTypology(byte type) {
		return type == FEDO04_TYPO;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("\n\t{").append(FeDO04Bean.class.getName()).append(":[");
		sb.append("\nfilterModality=").append(getFilterModality());

		sb.append("]}");
		sb.append(super.toString());
		
		return sb.toString();
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		FeDO04Bean result = (FeDO04Bean) super.cloneTemplate();
		result.setFilterModality(this.getFilterModality());
		return result;
	}
	
}
