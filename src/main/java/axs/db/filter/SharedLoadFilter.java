/*
 * Accepts Manager records whose bean's shared load group id equals the configured group.
 */
package axs.db.filter;

import axs.db.Manager;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Matches managers that are in the selected shared load group.
 */

public class SharedLoadFilter implements MapRecordFilter
{
	static final long serialVersionUID = -5913718265727520478L;

	private int groupId;


	public SharedLoadFilter(int groupId)
	{
		this.groupId = groupId;
	}


    public int getGroupId(MapRecord record)
    {
        // The cast is unchecked, so records that are not Managers throw rather than being
        // rejected. Zero is not a wildcard.
        return ((Manager) record).getBean().getSharedLoadGroupId();
    }


	public boolean filter(MapRecord record)
	{
		return getGroupId(record) == groupId;
	}
}
