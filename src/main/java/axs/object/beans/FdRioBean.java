/*
 * NeoMax-family bean with its own status and FD_RIO_TYPO; it accepts only typology 102 and
 * inherits filter modality handling unchanged.
 */
package axs.object.beans;

import axs.object.status.FdRioStatus;

public class FdRioBean extends FdNeoMaxBean {

	private static final long serialVersionUID = -1553942669089955019L;

	public FdRioBean(){
		super(new FdRioStatus(), FD_RIO_TYPO);
	}

	protected boolean isValidTypology(final byte typo){
		return (typo == 102);
	}

	public String toString(){
		return "\n\t{" + FdRioBean.class.getName() + ":[" +
		"]}" + super.toString();
	}
}
