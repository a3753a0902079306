/*
 * A browser panel that, once active, registers itself with BrowserCentre as the launcher, starts
 * the shared browser and opens the page given to its constructor. Deactivation reverses this and
 * gives focus back to the main frame.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;
import axs.utilities.basic.PrintOutUtils;
import axs.xpoint.j.comps.ext.ClearFocusActivity;
import axs.xpoint.modules.browser.BrowserCentre;

public class CyreMexBrowserXpPanel extends BrowserXpPanel {
	private String page = null;
	private boolean active = false;
	
	public CyreMexBrowserXpPanel(Activity success, String page) {
		super(success);
		this.page = page;
	}
	
	public void activate() {
		active = true;
		// Any Throwable from registration, startup or page opening is reported and swallowed, so
		// activate never throws and active stays true.
		try {
			BrowserCentre.setBrowserLaucher(this);
			BrowserCentre.getXpointBrowser().startBrowser();
			BrowserCentre.getXpointBrowser().openPage(page);
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(), t);
		}
	}
	
	public void disactivate() {
		active = false;
		BrowserCentre.getXpointBrowser().stopBrowser();
		new ClearFocusActivity().perform();
		// Bringing the frame to the front before asking for focus lets the focus request land on
		// the visible frame.
		Iks.getXpoint().getXpFrame().toFront();
		Iks.getXpoint().getXpFrame().requestFocusInWindow();
		BrowserCentre.setBrowserLaucher(null);
		Iks.getXpoint().removeKeyListener(this);
	}
	
	protected boolean isActive() {
		return active;
	}
	
	public void postDisactivate() {
		// Void
	}
}
