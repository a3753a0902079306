/*
 * FileStorageException thrown by FileStorage when a record's stored checksum does not match its
 * data.
 */
package axs.db.store.storage;

public class InvalidRecordCRCException extends FileStorageException
{
  static final long serialVersionUID= 566361209656857952L;
  
  public InvalidRecordCRCException(String str)
  {
    super(str);
  }
  
  public InvalidRecordCRCException()
  {
    super();
  }
}
