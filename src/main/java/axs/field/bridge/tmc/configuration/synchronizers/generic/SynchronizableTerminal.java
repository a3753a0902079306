package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.interfaces.Debugger;

public interface    SynchronizableTerminal
extends             Debugger
{

    /**
     * Receives every change computed for this terminal, including value-less ones that only carry
     * versions.
     */
    public void notify(RecordModify recordModify);

    public void setUnconfigured(boolean unconfigured);

    /**
     * ServerFormat field representing the TableFilterFormat,
     * ex. "0".
     */
    public byte getFormatId(int tableCode);

    /**
     * ServerFormat field representing the Client(Terminal) ID.
     */
    public int getId();

    public boolean isSendTablesOnConfiguration();

    public boolean isUnconfigured();

    /**
     * Read to decide whether a modify with values equal to the stored ones may be sent without its
     * values.
     */
    public boolean isOptimizeRecordModify();

}
