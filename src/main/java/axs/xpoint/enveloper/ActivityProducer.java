/*
 * Contract for building the activity that runs when a menu item is chosen, plus the activity used
 * to exit.
 */
package axs.xpoint.enveloper;

import axs.object.beans.ItemBean;
import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.pool.ExPanelPool;

import java.awt.Component;

public interface ActivityProducer {
	public Activity getActivity(ItemBean ib, Envelop envelop, boolean padwin, Component comp, ExPanelPool pool);
	public Activity getExitActivity();
}
