/*
 * Keeps a terminal's biometric table in step with the device by resetting it when the format ids
 * saved under the BIO. tag, the operative location or the biometric parameter string differ from
 * what the cache holds. At init, isBioChanged compares the current values with the cache, and
 * saveBio records them only after resetTable succeeds. During checks, the format-id check shared
 * with X1CardCodeTableSynchronizer decides whether to save again or to stop further checks. The X1
 * sending-templates flag is raised when a table command is sent and cleared once no
 * synchronization is needed.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.VerTable;

public class X1BioSynchronizer extends X1MultiTerminalTableSynchronizer
{
    private static final String TAG = "BIO.";

    public X1BioSynchronizer(X1 x1, VerTable table)
    {
        super(x1, table);
    }

    @Override
    protected TableCommand newLogic() {
        return new BiometricTableCommand(table, getX1());
    }

    @Override
    protected void initTableSynchronizer()
    {
        if (isBioChanged())
        {
            // The values are saved only when the reset succeeds, so after a failed reset the
            // change is detected again at the next init.
            boolean resetTable = resetTable();
            if (resetTable)
                saveBio();
        }
        super.initTableSynchronizer();
    }

    @Override
    protected void processCheck()
    {
        if (isProcessCheck())
        {
            super.processCheck();
            // True only when ac-table sending is on, the BIO. format ids changed and the reset
            // succeeded; any other result turns process checking off.
            if (formatIdsCheck())
                saveBio();
            else
                setProcessCheck(false);
        }
    }

    private boolean formatIdsCheck()
    {
        return X1CardCodeTableSynchronizer.formatIdsCheck(getX1(), getTableCode(), TAG);
    }

    @Override
    protected void onInitSuccess()
    {
        super.onInitSuccess();
        getX1().notifyPulseAlarm((short) 403);
    }

    protected void setSendingTemplates(boolean b) {
        getX1().setSendingTemplates(b);
    }

    @Override
    protected void onSendingTableCommand(String s) {
        setSendingTemplates(true);
    }

    @Override
    public boolean isSynchonizationNeeded()
    {
        boolean b = super.isSynchonizationNeeded();
        if (b)
            return true;
        // The flag is cleared only when nothing is left to synchronize; a true result leaves it
        // unchanged.
        setSendingTemplates(false);
        return false;
    }

    private boolean isBioChanged()
    {
        if (X1CardCodeTableSynchronizer.isFormatChanged(getX1(), TAG))
            return true;
        if (X1CardCodeTableSynchronizer.isOperativeLocationChanged(getX1()))
            return true;

        String params = getParameters();
        // The cached default is params itself, so a missing entry counts as unchanged: on a first
        // run with no "bio.parameters" entry, get returns params and b is false.
        boolean b = !params.equals(getCache().get(key(), params));
        if (b)
            debug("BIO PARAMS CHANGED TO " + params);
        else
            debug("BIO PARAMS CHECK OK.");
        return b;
    }

    private String getParameters()
    {
        return toString(getX1().getTemplateType()) + "_" + toString(getX1().getBioTechnology()) + "_"
                + toString(getX1().getSupportedTemplateSizes());
    }

    private void saveBio()
    {
        X1CardCodeTableSynchronizer.saveFormat(getX1(), TAG);
        getCache().put(key(), getParameters());
    }

    private static String key()
    {
        return "bio.parameters";
    }
}
