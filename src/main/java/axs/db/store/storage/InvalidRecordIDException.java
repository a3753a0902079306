/*
 * FileStorageException thrown by FileStorage when a record id maps outside the file's record area.
 */
package axs.db.store.storage;

public class InvalidRecordIDException extends FileStorageException
{
  static final long serialVersionUID= 8845097002684112903L;
  
  public InvalidRecordIDException(String str)
  {
    super(str);
  }
  
  public InvalidRecordIDException()
  {
    super();
  }
}
