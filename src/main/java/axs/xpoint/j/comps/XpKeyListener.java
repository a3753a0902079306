/*
 * A key listener that can be activated and terminated, and can be asked whether it is ready.
 */
package axs.xpoint.j.comps;

import axs.utilities.Terminable;

import java.awt.event.KeyListener;

public interface XpKeyListener extends KeyListener, Activable, Terminable {
	
	public boolean isReady();
	
}
