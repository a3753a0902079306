/*
 * Immutable carrier for one journal operation: an operation code, a key and a serialized value.
 * The synchronizers read the code as 1 insert, 2 update, 3 delete. They switch on operation and
 * either parse val or collect the keys through getKeys.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.db.store.Journal;
import axs.field.bridge.onvif.OnvifWsUtils;

import java.util.List;

public class OperationBlock
{
    public final int operation;
    public final String key;
    public final String val;

    public OperationBlock(int operation, String key, String val)
    {
        this.operation = operation;
        this.key = key;
        this.val = val;
    }
    
    @Override
    public String toString()
    {
        // Prints the value's length instead of its content, and 0 when val is null, so log lines
        // stay short.
        return "[" + Journal.operationToString(operation) + ",key=" + key + ",val.size=" + ((val == null) ? 0 : val.length()) + "]";
    }
    
    public static List<String> getKeys(List<OperationBlock> blocks)
    {
        // A null list gives null. Null blocks and null keys are skipped, so the result can be
        // shorter than the input.
        if (blocks == null)
            return null;
        List<String> keys = OnvifWsUtils.stringList();
        for (OperationBlock b : blocks)
        {
            if ((b == null) || (b.key == null))
                continue;
            keys.add(b.key);
        }
        return keys;
    }
}
