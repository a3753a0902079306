/*
 * FileStorageException subtype for an invalid record, built with or without a message.
 */
package axs.db.store.storage;

public class InvalidRecordException extends FileStorageException
{
  static final long serialVersionUID= 5912102086256433654L;
  
  public InvalidRecordException(String str)
  {
    super(str);
  }
  
  public InvalidRecordException()
  {
    super();
  }
}
