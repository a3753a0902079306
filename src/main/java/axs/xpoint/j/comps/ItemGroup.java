/*
 * Group that takes items from an Envelop, from two strings, or from a description with service
 * parameters and three activities, and reports whether it is top level.
 */
package axs.xpoint.j.comps;

import axs.utilities.basic.Activity;
import axs.xpoint.enveloper.Envelop;

public interface ItemGroup {

	public boolean isTopLevel();
	public void addItem(Envelop envelop);
	public void addItem(String text, String text2 );
	public void addItem(String description, String serviceParams, int serviceOrdinal, boolean selectParam, 
			Activity a, Activity b, Activity c);
	public void addItem(String description, String serviceParams, Activity a, Activity b, Activity c);

}
