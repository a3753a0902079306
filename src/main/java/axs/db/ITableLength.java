/*
 * Adds record-length and key-length queries to the table contract.
 */
package axs.db;

public interface ITableLength extends ITable {
    int getRecordLength();

    int getKeyLength();
}
