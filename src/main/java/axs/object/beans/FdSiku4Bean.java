/*
 * NeoMax-family bean with its own status and FD_SIKU_TYPO; it accepts only typology 103 and
 * inherits filter modality handling unchanged.
 */
package axs.object.beans;

import axs.object.status.FdSiku4Status;

public class FdSiku4Bean extends FdNeoMaxBean {

	private static final long serialVersionUID = 8522897396084388350L;

	public FdSiku4Bean(){
		super(new FdSiku4Status(), FD_SIKU_TYPO);
	}

	protected boolean isValidTypology(final byte typo){
		return (typo == 103);
	}

	public String toString(){
		return "\n\t{" + FdSiku4Bean.class.getName() + ":[" +
		"]}" + super.toString();
	}
}
