/*
 * IOException subtype for record storage failures, built with or without a message.
 */
package axs.db.store.storage;

import java.io.IOException;

public class FileStorageException extends IOException
{
  static final long serialVersionUID= -128434700975779922L;
  
  public FileStorageException(String str)
  {
    super(str);
  }
  
  public FileStorageException()
  {
    super();
  }
}
