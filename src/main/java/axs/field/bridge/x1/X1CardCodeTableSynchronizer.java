/*
 * Resets a terminal's card code table when the cached format ids, range-enabled flag or operative
 * location differ from the device's current values, and saves the new values after a successful
 * reset. The static helpers are also used by the biometric and range synchronizers. Each compares
 * or stores format ids under its own tag, so each table tracks its own saved formats. The location
 * and range keys carry no tag. formatIdsCheck is the check-time counterpart and resets through the
 * massive table sender when one exists for the table.
 */
package axs.field.bridge.x1;

import axs.db.store.DbUtils;
import axs.field.bridge.x1.tables.VerTable;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ArrayUtils;
import axs.util.MathUtils;

public class X1CardCodeTableSynchronizer extends X1MultiTerminalTableSynchronizer
{
    private static final String TAG = "CARD.";

    public X1CardCodeTableSynchronizer(X1 x1, VerTable table)
    {
        super(x1, table);
    }

    @Override
    protected void initTableSynchronizer()
    {
        // While a massive table send is active, no comparison, reset or save happens here.
        if (getX1().isMassiveTableSend())
        {
            debug("CARD FORMAT CHECK DROPPED.");
        }
        else
        {
            // The checks short-circuit in order; resetTable runs only if one of them reports a
            // change, and the values are saved only if the reset returns true.
            if ((isFormatChanged(getX1()) || isCardRangeChanged(getX1()) || isOperativeLocationChanged(getX1()))
                    && resetTable())
                saveFilterParameters(getX1());
        }
        super.initTableSynchronizer();
    }

    @Override
    protected void processCheck()
    {
        if (isProcessCheck())
        {
            super.processCheck();
            if (formatIdsCheck())
                saveFilterParameters(getX1());
            else
                setProcessCheck(false);
        }
    }

    private boolean formatIdsCheck()
    {
        return formatIdsCheck(getX1(), getTableCode(), TAG);
    }

    /**
     * Returns true only if ac-table sending is on, a synchronizer exists for tableCode, the tagged
     * format ids changed and the chosen reset returns true; every other path returns false.
     */
    protected static boolean formatIdsCheck(X1 x1, int tableCode, String tag)
    {
        if (x1.isAcTableSend())
        {
            X1TableSynchronizer synchronizer = x1.getTableSynchronizer(tableCode);
            String tableName = DbUtils.getTableName(tableCode);

            if (synchronizer == null)
            {
                x1.error("NO " + tableName + " SYNCHRONIZER FOUND.");
                return false;
            }

            if (isFormatChanged(x1, tag))
            {
                x1.debug(tableName + " REINIT IN PROGRESS.");
                X1MassiveTableSender massiveTableSender = x1.getMassiveTableSender(tableCode);
                return massiveTableSender == null ? synchronizer.resetTable() : massiveTableSender.resetTable();
            }
        }
        return false;
    }

    protected static boolean isFormatChanged(X1 x1)
    {
        return isFormatChanged(x1, TAG);
    }

    protected static boolean isFormatChanged(X1 x1, String tag)
    {
        X1Cache cache = x1.getCache();
        byte[] array = x1.getFormatIdCardRecordFilterParameters().getFormatIdArray();

        // The cache default is the current id, so a missing entry matches; the first mismatch
        // returns true. Example: array {1,4} with a cached formatId[1] of 2 fails at index 1.
        for (int index = 0; index < array.length; index++)
        {
            String key = key(tag, index);
            // The byte widens to the int overload of get, and getByte narrows the result back for
            // the comparison.
            byte cachedFormatId = MathUtils.getByte(cache.get(key, array[index]));
            if (cachedFormatId != array[index])
            {
                x1.error(tag + "FORMAT ID[" + index + "] MISMATCH: " + cachedFormatId + "!=" + array[index] + " " + ArrayUtils.toString(array, false, false) + " " + cache.entrySet(tag + "formatId"));
                return true;
            }
        }

        if (x1.isDeepDebug())
            x1.debug(tag + "FORMAT ARRAY CHECK OK: " + ArrayUtils.toString(array, false, false));

        return false;
    }

    public static boolean isOperativeLocationChanged(X1 x1)
    {
        LegacyDeviceBean bean = x1.getBean();
        X1Cache cache = x1.getCache();

        int entityId = bean.getOperativeLocationId();
        // A missing entry defaults to the current value and so counts as unchanged; the same holds
        // for the flag below.
        int cachedEntityId = cache.get("operative.location.id", entityId);
        if (cachedEntityId != entityId)
            return true;

        boolean nonSignificativeLocation = bean.isAuthorizeNonSignificativeOperativeLocation();
        boolean cachedNonSignificativeLocation = cache.get("operative.location.autorize.if.none", nonSignificativeLocation);

        if (cachedNonSignificativeLocation != nonSignificativeLocation)
            return true;

        x1.debug("OPERATIVE LOCATION CHECK OK.");
        return false;
    }

    public static boolean isCardRangeChanged(X1 x1)
    {
        LegacyDeviceBean bean = x1.getBean();
        X1Cache cache = x1.getCache();

        boolean enabled = bean.isRangeEnabled();
        boolean cachedEnabled = cache.get("range.enabled", enabled);

        if (cachedEnabled != enabled)
            return true;

        x1.debug("RANGE CHECK OK.");
        return false;
    }

    public static final void saveFilterParameters(X1 x1)
    {
        saveFilterParameters(x1, TAG);
    }

    /**
     * Writes the format ids under tag, plus the untagged location and range values that
     * isOperativeLocationChanged and isCardRangeChanged read.
     */
    public static final void saveFilterParameters(X1 x1, String tag)
    {
        saveFormat(x1, tag);

        X1Cache cache = x1.getCache();
        LegacyDeviceBean bean = x1.getBean();

        cache.put("operative.location.id",  bean.getOperativeLocationId());
        cache.put("operative.location.autorize.if.none", bean.isAuthorizeNonSignificativeOperativeLocation());
        cache.put("range.enabled", bean.isRangeEnabled());
    }

    public static final void saveFormat(X1 x1, String tag)
    {
        byte[] array = x1.getFormatIdCardRecordFilterParameters().getFormatIdArray();
        x1.debug("ON SAVE CARD.FORMAT - FORMAT ID ARRAY: " + ArrayUtils.toString(array, false, false));

        for (int index = 0; index < array.length; index++)
        {
            String key = key(tag, index);
            byte formatId = array[index];
            // The byte widens to the int overload of put, so the id is stored as decimal text.
            x1.getCache().put(key, formatId);
        }
    }

    protected static String key(String tag, int index)
    {
        // Example: key("CARD.", 2) gives "CARD.formatId[2]".
        return tag + "formatId[" + index + "]";
    }
}
