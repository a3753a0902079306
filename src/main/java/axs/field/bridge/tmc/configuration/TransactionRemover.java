/*
 * Queues Del commands that trim a terminal's transaction files. Files whose name dates lie in the
 * future are deleted unconditionally. From the rest, the first entries in listing order are
 * deleted until no more than getMaxTransactionFiles remain. The commands go into the configurator
 * list, and create() returns false only when such normal deletions were queued.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ITransactionSettings;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.util.ArrayUtils;
import axs.util.DateTime;

public class TransactionRemover extends SimpleListBasedConfigurator {

    private final TransactionFileList list;
    private final ITransactionSettings settings;

    public TransactionRemover(Trax t, TransactionFileList list, ITransactionSettings settings) {
        super(t);
        this.list = list;
        this.settings = settings;
    }

    protected boolean isDisabled() {
        return !settings.isTransactionRemoverEnabled();
    }

    protected boolean create() {
        trax.debug("TransactionRemover.create(" + settings + ")");

        DirFile[] dfs = TraxUtils.listValidPreFiles(trax, list.getFiles());

        if (dfs == null || dfs.length <= 0) {
            trax.debug("No transaction file to delete. (" + list.getRequestFileName() + ")");
            return true;
        }

        DirFile[] originalList = (DirFile[]) ArrayUtils.clone(dfs);
        int deleted = 0;

        // Forced delete
        DateTime now = new DateTime();
        for (int i = 0; i < originalList.length; i++) {
            try {
                // A file whose name cannot be parsed lands in the catch and is kept for the count
                // below.
                if (TraxUtils.getDateTimeFromPreFileName(originalList[i].name).getTime() > now.getTime()) {
                    trax.error("File " + originalList[i] + " is in the future: DELETE FORCED.");
                    getConfiguratorList().put(new Del(trax, originalList[i].name));
                    trax.debug("FORCED Delete: [" + originalList[i].name + "]");
                    originalList[i] = null;
                    deleted++;
                }
            } catch (Throwable t) {
                trax.error(t);
            }
        }

        // Array swapping
        if (deleted > 0) {
            // Copies the non-null survivors in their original order. Example: 10 files with 1 in
            // the future and a max of 5 leave 9 survivors, so upTo is 4 and dfs[0] to dfs[3] are
            // queued.
            dfs = new DirFile[originalList.length - deleted];
            if (dfs.length <= 0) {
                trax.debug("No transaction file to delete after forced delete. (" + list.getRequestFileName() + ")");
                return true;
            }

            int index = 0;
            for (int i = 0; i < originalList.length; i++) {
                if (originalList[i] != null) {
                    dfs[index++] = originalList[i];
                }
            }
        } else {
            dfs = originalList;
        }

        // Check number of files
        int max = list.getMaxTransactionFiles();
        // Returns true even if forced deletions were queued above.
        if (dfs.length <= max) {
            trax.debug("No transaction file to delete: " + dfs.length + " <= " + max + ". (" + list.getRequestFileName() + ")");
            return true;
        }

        // Normal delete
        int upTo = dfs.length - max;

        for (int i = 0; i < upTo; i++) {
            getConfiguratorList().put(new Del(trax, dfs[i].name));
            trax.debug("NORMAL Delete: [" + dfs[i].name + "]");
        }

        trax.debug("File(s) to delete: " + upTo + ".");
        return false;
    }
}
