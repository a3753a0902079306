package axs.db;

import axs.util.properties.StoreSettings;

/**
 * Manages the default number of records. The management is based on
 * the autoresize property.
 */
public class DbNRecs {
    /**
     * The default value if autoresize is enabled.
     */
    public static final int AUTO_DIMENSION = 10;

    /**
     * Property that indicates if autoresize is enabled.
     */
    private static final boolean AUTO_RESIZE = StoreSettings.isAutoResize();

    /**
     * Get the records number according to autoresize property.
     *
     * @param maxRecords the requested amount of records.
     * @return the managed number of records for the autoresize option.
     */
    public static int getRecords(int maxRecords) {
        //No database.
        if (maxRecords <= 0) {
            return 0;
        }

        //We have the database and the autoresize is enabled.
        if (AUTO_RESIZE) {
            return Math.min(maxRecords, AUTO_DIMENSION);
        }

        //We have the database and the autoresize is disabled.
        return maxRecords;
    }
}
