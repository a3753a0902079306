/*
 * Answers metadata queries by property name for the database code currently set in FactoryStore:
 * the list of table names, the table count and DbUtils's field tables. Unknown names yield null.
 * getProperties builds its map by calling getProperty once for each requested name, and ping does
 * nothing, serving as a liveness call for remote callers.
 */
package axs.db.store;

import axs.db.TableParameters;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Database Descriptor
 *
 * Provides a framework and RMI access of database metadata
 * 
 */
public class DatabaseDescriptor implements DatabaseDescriptorRemote {

    public static final String RMI_NAME = "DatabaseDescriptor";
    
    public static final String TABLE_NAMES = "TableNames";
    public static final String TABLE_COUNT = "TableCount";
    public static final String FIELD_TABLES = "FieldTables";
    
    @Override
    public Object getProperty(String name) {
        if (TABLE_NAMES.equals(name)) {
            TableParameters [] tps = DbUtils.getTableParameters(FactoryStore.getDbCode());
            // The names come back in the same order as the table parameters for the current
            // database code.
            String [] ans = new String[tps.length];
            for (int i=0; i<ans.length; i++) {
                ans[i] = tps[i].getTableName();
            }
            return ans;
        }        
        if (TABLE_COUNT.equals(name)) return DbUtils.getTableParameters(FactoryStore.getDbCode()).length;
        if (FIELD_TABLES.equals(name)) return DbUtils.getFieldTables();
        return null;
    }

    @Override
    public Map<String, Object> getProperties(Set<String> names) {
        Map<String, Object> map = new HashMap<>();
        // Every requested name gets an entry, and unknown names map to null.
        for (String name : names) {
            map.put(name, getProperty(name));
        }
        return map;
    }

    @Override
    public void ping() { }
}
