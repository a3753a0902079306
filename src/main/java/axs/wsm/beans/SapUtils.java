/*
 * Supplies fixed field layouts for the nine type codes 112 to 120. getDefault builds, for one
 * code, an array of SapFieldValue entries, each made from a name, a number and a boolean.
 * getDefaultExternalKey gives the subset of those names that forms the external key. At class load
 * the static block asks BeanUtils.getSapTypes for the codes, turns each layout into a read-only
 * name-to-position map and caches it in nameMaps, which getNameMap reads. Both switches reject any
 * other code with IllegalArgumentException, so a code from getSapTypes that neither switch knows
 * makes class initialization fail.
 */
package axs.wsm.beans;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SapUtils
{

    /**
     * Only static helpers exist; the private constructor stops instantiation.
     */
    private SapUtils()
    {
    }

    /**
     * Builds a new array and new SapFieldValue objects on every call, so a caller may change the
     * result without affecting later calls or the cached name maps. Array order matters: each
     * entry's position is the index that getNameMap reports for its name, e.g. for 116 COSTCENTER
     * is at 2 and FROM_DATE at 4.
     */
    public static SapFieldValue[] getDefault(short sapType)
    {
        switch(sapType)
        {
        case 114:
            return (new SapFieldValue[] {
                new SapFieldValue("SOURCE_SYS", 10, true), new SapFieldValue("ATT_ABS_REASON_GRPG", 3, true), new SapFieldValue("PS_GRPG_ATT_ABS_TYPE", 2, true), new SapFieldValue("ES_GRPG_WORK_SCHED", 1, true), new SapFieldValue("ATT_ABS_REASON", 4, true), new SapFieldValue("FROM_DATE", 8, true), new SapFieldValue("TO_DATE", 8, true), new SapFieldValue("LANGU", 1, false), new SapFieldValue("LANGU_ISO", 2, false), new SapFieldValue("ATT_ABS_REASON_TEXT", 30, false)
            });

        case 116:
            return (new SapFieldValue[] {
                new SapFieldValue("SOURCE_SYS", 10, true), new SapFieldValue("COMP_CODE", 4, true), new SapFieldValue("COSTCENTER", 10, true), new SapFieldValue("COSTCENTER_GRP", 15, false), new SapFieldValue("FROM_DATE", 8, true), new SapFieldValue("TO_DATE", 8, true), new SapFieldValue("COCNTR_TXT", 20, false)
            });

        case 117:
            return (new SapFieldValue[] {
                new SapFieldValue("SOURCE_SYS", 10, true), new SapFieldValue("COMP_CODE", 4, true), new SapFieldValue("ORDER_", 12, true), new SapFieldValue("ORDER_GRP", 15, false), new SapFieldValue("ORDER_NAME", 40, false)
            });

        case 118:
            return (new SapFieldValue[] {
                new SapFieldValue("SOURCE_SYS", 10, true), new SapFieldValue("COMP_CODE", 4, true), new SapFieldValue("WBS_ELEMENT", 24, true), new SapFieldValue("WBS_ELEMENT_GRP", 15, false), new SapFieldValue("WBS_SHORTTEXT", 40, false)
            });

        case 119:
            return (new SapFieldValue[] {
                new SapFieldValue("SOURCE_SYS", 10, true), new SapFieldValue("EXT_WAGETYPE_GRPG", 3, true), new SapFieldValue("COUNTRY_GROUPING", 2, true), new SapFieldValue("EXTERNAL_WAGETYPE", 4, true), new SapFieldValue("FROM_DATE", 8, true), new SapFieldValue("TO_DATE", 8, true), new SapFieldValue("WAGETYPE_UNIT", 3, true), new SapFieldValue("WAGETYPE_UNIT_ISO", 3, true), new SapFieldValue("LANGU", 1, false), new SapFieldValue("LANGU_ISO", 2, false), new SapFieldValue("WAGELTEXT", 25, false), new SapFieldValue("UNIT_TEXT", 20, false)
            });

        case 115:
            return (new SapFieldValue[] {
                new SapFieldValue("SOURCE_SYS", 10, true), new SapFieldValue("OBJECT_TYPE", 2, true), new SapFieldValue("OBJ_ID", 8, true), new SapFieldValue("OBJ_ID_GRP", 15, false), new SapFieldValue("FROM_DATE", 8, true), new SapFieldValue("TO_DATE", 8, true), new SapFieldValue("LANGU", 1, false), new SapFieldValue("LANGU_ISO", 2, false), new SapFieldValue("OBJ_ID_TXT", 40, false)
            });

        case 113:
            return (new SapFieldValue[] {
                new SapFieldValue("SOURCE_SYS", 10, true), new SapFieldValue("TIME_EVENT_TYPE_GROUP", 2, true), new SapFieldValue("TEVENTTYPE", 3, true)
            });

        case 112:
            return (new SapFieldValue[] {
                new SapFieldValue("SOURCE_SYS", 10, true), new SapFieldValue("TIMEID_NO", 8, true), new SapFieldValue("FROM_DATE", 8, true), new SapFieldValue("TO_DATE", 8, true), new SapFieldValue("TIMEID_VERSION", 1, false), new SapFieldValue("PERNO", 8, true), new SapFieldValue("EDIT_NAME", 40, false), new SapFieldValue("SORT_NAME", 30, false), new SapFieldValue("LANGU", 1, false), new SapFieldValue("LANGU_ISO", 2, false), new SapFieldValue("PS_GRPG_ATT_ABS_TYPE", 2, true), new SapFieldValue("COUNTRY_GROUPING", 2, true), new SapFieldValue("SUBSYSTEM_GROUPING", 3, false), new SapFieldValue("ES_GRPG_WORK_SCHED", 1, true), new SapFieldValue("ACCESS_CONTROL_GROUP", 2, false), new SapFieldValue("PERSONAL_CODE", 4, false), new SapFieldValue("MAIL_INDICATOR", 1, true), new SapFieldValue("ATT_ABS_REASON_GRPG", 3, true), new SapFieldValue("EXT_WAGETYPE_GRPG", 3, true), new SapFieldValue("TIME_EVENT_TYPE_GROUP", 2, true), new SapFieldValue("COMP_CODE", 4, true), new SapFieldValue("COSTCENTER", 10, true), new SapFieldValue("CUSTOMER_FIELD_1", 20, false), new SapFieldValue("CUSTOMER_FIELD_2", 40, false)
            });

        case 120:
            return (new SapFieldValue[] {
                new SapFieldValue("SOURCE_SYS", 10, true), new SapFieldValue("TIMEID_NO", 8, true), new SapFieldValue("PERNO", 8, true), new SapFieldValue("SUBSYSTEM_GROUPING", 3, true), new SapFieldValue("INFO_FIELD_1", 13, true), new SapFieldValue("INFO_FIELD_2", 13, true), new SapFieldValue("INFO_FIELD_3", 13, true), new SapFieldValue("INFO_FIELD_4", 13, true), new SapFieldValue("INFO_FIELD_5", 13, true), new SapFieldValue("INFO_FIELD_6", 13, true), new SapFieldValue("INFO_FIELD_7", 13, true), new SapFieldValue("INFO_FIELD_8", 13, true), new SapFieldValue("INFO_FIELD_9", 13, true), new SapFieldValue("INFO_FIELD_10", 13, true), new SapFieldValue("TIME_EVAL_MAIL_INDICATOR", 1, true), new SapFieldValue("CUSTOMER_FIELD_1", 20, false), new SapFieldValue("CUSTOMER_FIELD_2", 40, false)
            });

        // Any code outside 112 to 120 ends here, and the static block calls this method too, so it
        // must accept every code BeanUtils.getSapTypes returns.
        default:
            throw new IllegalArgumentException("Not a sap type!");
        }
    }

    /**
     * Returns the cached, unmodifiable map built at class load. For a code not returned by
     * BeanUtils.getSapTypes the lookup finds no entry and yields null, rather than throwing as
     * getDefault does.
     */
    public static Map<String, Integer> getNameMap(short sapType)
    {
        return SapUtils.nameMaps.get(Short.valueOf(sapType));
    }

    /**
     * Maps each field name to its array index; a repeated name would keep only its later index,
     * though no layout here repeats a name.
     */
    private static Map<String, Integer> arrayToMap(SapFieldValue params[])
    {
        Map<String, Integer> map = new HashMap<String, Integer>();
        for(int i = 0; i < params.length; ++i)
            map.put(params[i].getName(), new Integer(i));

        // Wrapped so callers of getNameMap cannot alter the shared cached map.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Keyed by type code and filled once by the static block below; both the outer map and each
     * inner map are read-only.
     */
    private static final Map<Short, Map<String, Integer>> nameMaps;

    /**
     * Every name returned here also appears in the getDefault layout for the same code, so
     * getNameMap can turn it into a position. For 116 the key COMP_CODE, COSTCENTER resolves to
     * indices 1 and 2. A new array is returned on each call.
     */
    public static String[] getDefaultExternalKey(short sapType)
    {
        switch(sapType)
        {
        case 114:
            return (new String[] {
                "ATT_ABS_REASON_GRPG", "PS_GRPG_ATT_ABS_TYPE", "ES_GRPG_WORK_SCHED", "ATT_ABS_REASON", "LANGU_ISO"
            });

        case 116:
            return (new String[] {
                "COMP_CODE", "COSTCENTER"
            });

        case 117:
            return (new String[] {
                "COMP_CODE", "ORDER_"
            });

        case 118:
            return (new String[] {
                "COMP_CODE", "WBS_ELEMENT"
            });

        case 119:
            return (new String[] {
                "EXT_WAGETYPE_GRPG", "COUNTRY_GROUPING", "EXTERNAL_WAGETYPE", "LANGU_ISO"
            });

        case 115:
            return (new String[] {
                "OBJECT_TYPE", "OBJ_ID", "LANGU_ISO"
            });

        case 113:
            return (new String[] {
                "TIME_EVENT_TYPE_GROUP", "TEVENTTYPE"
            });

        // Codes 112 and 120 both use the single field PERNO as their key.
        case 112:
            return (new String[] {
                "PERNO"
            });

        case 120:
            return (new String[] {
                "PERNO"
            });

        default:
            throw new IllegalArgumentException("Not a sap type!");
        }
    }

    /**
     * Builds every map eagerly during class initialization, so getNameMap needs no locking: the
     * cache is complete before any caller can reach the class.
     */
    static 
    {
        Map<Short, Map<String, Integer> > map = new HashMap<Short, Map<String, Integer> >();
        short sapTypes[] = BeanUtils.getSapTypes();
        for(int i = 0; i < sapTypes.length; i++)
            map.put(Short.valueOf(sapTypes[i]), arrayToMap(getDefault(sapTypes[i])));

        // The outer map is published read-only, so the cache stays fixed after initialization.
        nameMaps = Collections.unmodifiableMap(map);
    }
}
