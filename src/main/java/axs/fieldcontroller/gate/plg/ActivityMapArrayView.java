/*
 * Typed wrapper over MapArrayView that stores and returns Activity values keyed by integer index.
 */
package axs.fieldcontroller.gate.plg;

import axs.utilities.arrays.MapArrayView;
import axs.utilities.basic.Activity;

public class ActivityMapArrayView extends MapArrayView {
	public Activity getActivity(int index){
		return getActivity(new Integer(index));
	}
	public boolean setActivity(int index, Activity activity){
		return setActivity(new Integer(index), activity);
	}
	public Activity getActivity(Integer index){
		// The cast fails with ClassCastException if a non-Activity value was stored under this
		// index.
		return (Activity)get(index);
	}
	public boolean setActivity(Integer index, Activity activity){
		return set(index, activity);
	}

}
