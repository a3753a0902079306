/*
 * Browser panel that keeps its own active flag. Deactivating it also removes it as a key listener
 * on Iks.getXpoint() and restores the XPOINT_JAVA_KEYS mapping, logging any IOException instead of
 * throwing it.
 */
package axs.xpoint.j.comps.custom;

import axs.util.logger.Logger;
import axs.utilities.basic.Activity;
import axs.xpoint.utilities.gluekeys.GlueKeys;

import java.io.IOException;

public class MozillaBrowserXpPanel extends BrowserXpPanel {
	private boolean active = false;
	
	public MozillaBrowserXpPanel(Activity activity) {
		super(activity);
	}
	
	protected boolean isActive() { return active; }
	
	/**
	 * Only sets the flag; no key listener is registered here.
	 */
	public void activate() { active = true; }
	
	public void disactivate() {
		active = false;
		
		Iks.getXpoint().removeKeyListener(this);
		
		try { GlueKeys.setKeys(GlueKeys.XPOINT_JAVA_KEYS); } catch (IOException ioe) { Logger.printTrace(ioe); }
	}
	
	public void postDisactivate() {}
}
