/*
 * Interface for records whose getBean returns an IZoneChanger, such as XioGate.
 */
package axs.db;

import axs.object.beans.IZoneChanger;

public interface ZoneChangerRecord {

	public IZoneChanger getBean();

}
