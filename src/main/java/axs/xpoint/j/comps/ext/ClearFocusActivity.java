/*
 * Activity whose perform calls JdkAwtUtil.clearGlobalFocusOwner and returns null.
 */
package axs.xpoint.j.comps.ext;

import axs.utilities.JdkAwtUtil;
import axs.utilities.basic.ProceduralActivity;

public class ClearFocusActivity extends ProceduralActivity
{

	/********************* Instance *********************/

	@Override
	public Object perform() {
		JdkAwtUtil.clearGlobalFocusOwner();
		return null;
	}
}
