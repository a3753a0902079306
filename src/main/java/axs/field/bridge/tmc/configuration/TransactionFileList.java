/*
 * Adds the maximum number of transaction files that TransactionRemover keeps.
 */
package axs.field.bridge.tmc.configuration;

public interface TransactionFileList extends FileList {
    public int getMaxTransactionFiles();
}
