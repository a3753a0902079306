/*
 * Wraps a QuasarBean core and declares no accessors beyond those inherited from ExtSECBean.
 */
package axs.wsm.beans;

import axs.object.beans.QuasarBean;

public class ExtQuasarBean extends ExtSECBean {
	
	static final long serialVersionUID = -8173565344641355148L;
	public ExtQuasarBean(){
		super();
		this.core = new QuasarBean();
	}
	
	public String toString(){
		return super.toString();
	}

}
