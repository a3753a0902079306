/*
 * An Array of Activity objects that performs as one Activity: perform runs the occupied slots in
 * index order and returns null, which isNullReturned and getClassReturned report.
 */
package axs.xpoint.lib.activities;

import axs.utilities.arrays.Array;
import axs.utilities.basic.Activity;

public class ActivityArray
	extends Array
	implements Activities {
	
	public ActivityArray(int initialSize) {
		super(initialSize);
	}
	
	public Activity getActivity(int position) {
		return (Activity)super.get(position);
	}
	
	@Override
	public boolean setActivity(int position, Activity activity) {
		return super.set(position, activity);
	}

	@Override
	public Object perform() {
		perform(0, dimension());
		return null;
	}
	
	public void perform(int from, int to) {
		if (from > to)
			return;
		// The upper bound is exclusive; slots for which thereIs is false are skipped.
		for (int n=from; n<to; n++) {
			if (thereIs(n))
				getActivity(n).perform();
		}
	}

	@Override
	public boolean isClassReturned(Class type) {return false;}

	@Override
	public Class getClassReturned() {
		return null;
	}

	@Override
	public boolean isNullReturned() {return true;}

}
