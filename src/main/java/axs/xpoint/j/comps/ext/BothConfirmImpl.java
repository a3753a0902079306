/*
 * Two-step confirmation that succeeds once both kinds arrive, in either order. A setter returns
 * true only if the other kind was already pending, and it clears that flag. Otherwise it records
 * its own kind and returns false. Example: setXConfirm returns false, then setIdentConfirm returns
 * true and leaves both flags clear.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.j.comps.Confirm;

public class BothConfirmImpl implements Confirm
{

	/********************* Fields  *********************/

	private boolean xLink = false;
	private boolean ident = false;

	/********************* Methods  *********************/

	@Override
	public boolean setXConfirm() {
		if (ident) {
			resetIdentConfirm();
			return true;
		} else {
			xLink = true;
		}
		return false;
	}

	@Override
	public boolean setIdentConfirm() {
		if (xLink) {
			resetXConfirm();
			return true;
		} else {
			ident = true;
		}
		return false;
	}

	private void resetXConfirm() {
		xLink =  false;
	}

	private void resetIdentConfirm() {
		ident = false;
	}

	@Override
	public void resetConfirms() {
		resetXConfirm();
		resetIdentConfirm();
	}

	/*************************************************/

}
