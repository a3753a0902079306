/*
 * Declares a synchronizer bound to one table code, with a status taking one of three integer
 * states; STATUS maps each state value to its display name, e.g. STATUS[STATUS_RUNNING] is
 * "STATUS_RUNNING".
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.field.bridge.legacy.Synchronizer;

public interface    TableSynchronizer
extends             Synchronizer
{

    public static final int STATUS_INITING = 0;
    public static final int STATUS_PREPARE = 1;
    public static final int STATUS_RUNNING = 2;
    public static final String[] STATUS = new String[]
    {
        "STATUS_INITING",
        "STATUS_PREPARE",
        "STATUS_RUNNING"
    };

    public int getTableCode();

    public void setSynchronizerStatus(int status);

    public int getSynchronizerStatus();

    public boolean hasEntries();

}
