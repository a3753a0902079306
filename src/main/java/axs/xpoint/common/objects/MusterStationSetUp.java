/*
 * Holds one display flag, stored as a token that turns it off; the default is on.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.ArrayList;
import java.util.List;

public class MusterStationSetUp
{
	private static final String NO_EXTERNALZONE = "NoShowExt";

	private boolean showExt = true;

	public void setParameters(String paramerers)
	{
		final List<String> list = InternalApplication.splitParameters(paramerers);
		// Any string without the token, including an empty one, sets showExt back to true.
		showExt = !list.contains(NO_EXTERNALZONE);
	}

	public String getParameters()
	{
		List<String> list = new ArrayList<String>(1);
		// When showExt is true, an empty list is merged.
		if (!showExt)
			list.add(NO_EXTERNALZONE);
		return InternalApplication.mergeParameters(list);
	}

	public final boolean isShowExt()
	{
		return showExt;
	}

	public final void setShowExt(boolean showExt)
	{
		this.showExt = showExt;
	}
}
