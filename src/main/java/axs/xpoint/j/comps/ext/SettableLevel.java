/*
 * Overrides setLevel publicly, passing the value unchanged to LevelImpl.
 */
package axs.xpoint.j.comps.ext;

import axs.utilities.run.LevelImpl;

public class SettableLevel extends LevelImpl {
	
	@Override
	public void setLevel(int level) {
		
		super.setLevel(level);
	}
}
