/*
 * Supplies a fresh set of records; SmartRecordSet calls it on each reload.
 */
package axs.field.daemon.apb;

import java.util.Set;

public interface IRecordSetGetter
{
	public Set getNewRecordSet();
	
}
