/*
 * Accepts records that are CardCode entries for the user id given at construction. Any other
 * record type throws on the cast.
 */
package axs.field.bridge.keys;

import axs.db.CardCode;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

public class KwCardCodeFilter implements MapRecordFilter
{
	private static final long serialVersionUID = 1159012474442893973L;

	private final int userId;
	
	public KwCardCodeFilter(int a_userId)
	{
		userId = a_userId;
	}
	
	@Override
	public boolean filter(MapRecord a_record)
	{
		return ((CardCode)a_record).getUserId() == userId;
	}
}
