package axs.xpoint.enveloper;

import axs.object.beans.ItemBean;
import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.activities.PadActivity;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.pool.ExPanelPool;

import java.awt.Component;

/**
 * Produces a pad activity showing the item's short name when the page is enabled.
 */
public class PreviewActivityProducer extends BaseActivityProducer {

	/**
	 * Returns null for a null item or a disabled page, so callers get an activity only for an
	 * enabled page.
	 */
	public Activity getActivity (
		ItemBean item,
		Envelop envelop,
		boolean pageEnabled,
		Component previousFace,
		ExPanelPool pool) {
			
		if (item == null) return null;
		if (pageEnabled) {
			return new PadActivity(
					Iks.getXpoint(),
					Iks.getXpoint().getMagnet(),
					null,
					item.getShortName(),
					pool);
		}
		return null;
	}
}
