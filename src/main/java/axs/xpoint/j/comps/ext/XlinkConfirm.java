/*
 * Confirm with fixed answers: X confirm true, ident confirm false, and a reset that does nothing.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.j.comps.Confirm;

public class XlinkConfirm implements Confirm {
	
	@Override
	public boolean setXConfirm() {

		return true;
	}

	@Override
	public boolean setIdentConfirm() {

		return false;
	}

	@Override
	public void resetConfirms() {

	}

}
