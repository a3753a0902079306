package axs.object.beans.chorus;

/**
 * A configuration table sent to a Chorus terminal: its description record and its data records.
 */
public interface IConfTable
{
	byte getAttributes();

	byte getSearchKeyPosition();

	byte getSearchKeyLength();

	byte getTableNumber();

	String getName();

	/**
	 * Time of the table contents, in milliseconds.
	 */
	long getTimestamp();

	byte getRelatedTable();

	/**
	 * getRecord answers indexes 0 to this count minus one.
	 */
	int getRecordNumber();

	/**
	 * The bytes of a data record, null when the table has no such record.
	 */
	byte[] getRecord(short index);

	/**
	 * The fields of the table, readable.
	 */
	String print();
}
