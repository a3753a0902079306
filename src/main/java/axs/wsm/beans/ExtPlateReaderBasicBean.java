/*
 * Wraps a PlateReaderBasicBean core and declares no accessors beyond those inherited from
 * ExtPlateReaderBean.
 */
package axs.wsm.beans;

import axs.object.beans.PlateReaderBasicBean;

public class ExtPlateReaderBasicBean extends ExtPlateReaderBean {

	static final long serialVersionUID = -1280898059044130904L;

	
	
	
	public ExtPlateReaderBasicBean() {
		super();
		this.core = new PlateReaderBasicBean();
	}

	
}
