/*
 * Chains Activities collections into one Activity: the constructor links an ActivityArray at
 * position 0 as the base, setActivity writes into that base, and perform runs every linked element
 * in iterator order, returning null.
 */
package axs.xpoint.lib.activities;

import axs.utilities.arrays.LinkedArray;
import axs.utilities.basic.Activity;

import java.util.Iterator;

public class ActivityLinkedArray
	extends LinkedArray
	implements Activities {

	/**
	 * Position of the base array among the linked arrays
	 */
	private static final int BASE_POSITION = 0;

	public ActivityLinkedArray(int initialSize) {
		// getBaseArray casts position 0 to ActivityArray, so this link must stay first for
		// setActivity to work.
		link(new ActivityArray(initialSize));
	}

	@Override
	public boolean setActivity(int position, Activity activity) {
		return getBaseArray().set(position, activity);
	}

	public void link(Activities activities) {
		super.link(activities);
	}

	public void unlink(Activities activities) {
		super.unlink(activities);
	}

	public ActivityArray getBaseArray() {
		return (ActivityArray)get(BASE_POSITION);
	}

	@Override
	public Object perform() {
		for (Iterator it=iterator(); it.hasNext();) {
			Activity activity = (Activity)it.next();
			activity.perform();
		}
		return null;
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
