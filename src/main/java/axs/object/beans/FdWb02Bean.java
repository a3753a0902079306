/*
 * NeoMax-family bean with its own status and WB02_TYPO, accepting only typology 80.
 */
package axs.object.beans;

import axs.object.status.FdWb02Status;

public class FdWb02Bean extends FdNeoMaxBean {

	static final long serialVersionUID = 1322622466160769406L;

	public FdWb02Bean(){
		super(new FdWb02Status(), WB02_TYPO);
	}

	protected boolean isValidTypology(final byte typo){
		return (typo == 80);
	}

	public String toString(){
		return "\n\t{" + FdWb02Bean.class.getName() + ":[" +
		"\nfilterModality=" + getFilterModality() +
		"]}" + super.toString();
	}

	public Object cloneTemplate() throws CloneNotSupportedException {
		FdWb02Bean t = (FdWb02Bean) super.cloneTemplate();
		// The copy uses the inherited getter and setter, so it writes to the same holder the
		// superclass clone already set.
		t.setFilterModality(getFilterModality());
		return t;
	}
}
