/*
 * Orders ExtUserState objects by their user state's modify time, oldest first, with equal times
 * comparing as equal; the explicit comparison returns the sign without narrowing a long
 * difference.
 */
package axs.field.daemon.apb;

import axs.db.types.ExtUserState;

import java.util.Comparator;

class LastExtUserModifyComparator implements Comparator
{

	public int compare(Object o1, Object o2)
	{
		ExtUserState u1 = (ExtUserState)o1;
		ExtUserState u2 = (ExtUserState)o2;
		long n1 = u1.getUserState().getModifyTime();
		long n2 = u2.getUserState().getModifyTime();
		if (n1==n2)
			return 0;
		else if (n1>n2)
			return 1;
		else
			return -1;
	}

}
