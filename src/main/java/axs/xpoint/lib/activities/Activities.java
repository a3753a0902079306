/*
 * An Activity whose contained activities can be replaced by position.
 */
package axs.xpoint.lib.activities;

import axs.utilities.basic.Activity;

public interface Activities extends Activity {
	
	public boolean setActivity(int position, Activity activity);

}
