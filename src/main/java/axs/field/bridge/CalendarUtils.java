/*
 * Returns table code 11 when the database code is 1, otherwise 10.
 */
package axs.field.bridge;

import axs.db.store.Database;

public class CalendarUtils {
	
	public static int getTableCode() {
		return Database.get().getDbCode() == 1 ? 11 : 10;
	}

}
