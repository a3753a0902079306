/*
 * Stateless Confirm in which an ident confirmation always succeeds at once, an X confirmation
 * never does, and resetting does nothing.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.j.comps.Confirm;

public class IdentConfirm implements Confirm
{

	/********************* Methods  *********************/

	@Override
	public boolean setXConfirm() {
		return false;
	}

	@Override
	public boolean setIdentConfirm() {
		return true;
	}

	@Override
	public void resetConfirms() {
	}

	/*************************************************/

}
