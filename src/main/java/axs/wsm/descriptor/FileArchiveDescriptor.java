package axs.wsm.descriptor;

import axs.util.FileArchiveCategory;

/**
 * Archived file descriptor, type 161, with a signature, a category and a last modified time.
 */
public class FileArchiveDescriptor extends Descriptor {

  private static final long serialVersionUID = -1212140728209517831L;

  private String signature;
  /**
   * FW_FD is the default category, also used when setFileCategory gets null.
   */
  private FileArchiveCategory fileCategory = FileArchiveCategory.FW_FD;
  private long lastModified;


  /**
   * Constructor for FileArchiveDescriptor.
   */
  public FileArchiveDescriptor() {
    super( (short)161 );
  }


  public String getSignature() {
    return signature;
  }


  /**
   * Sets the signature.
   * @param signature The signature to set
   */
  public void setSignature( final String signature ) {
    this.signature = signature;
  }


  /**
   * Returns the fileCategory.
   * @return FileArchiveCategory
   */
  public FileArchiveCategory getFileCategory() {
    return fileCategory;
  }


  /**
   * Sets the fileCategory; null falls back to the default category.
   * @param category The fileCategory to set
   */
  public void setFileCategory( final FileArchiveCategory category ) {
    // Null is replaced by FW_FD, so getFileCategory never returns null.
    fileCategory = ( category != null ? category : FileArchiveCategory.FW_FD );
  }


  /**
   * Returns the lastModified.
   * @return long
   */
  public long getLastModified() {
    return lastModified;
  }


  /**
   * Sets the lastModified.
   * @param lastModified The lastModified to set
   */
  public void setLastModified( long lastModified ) {
    this.lastModified = lastModified;
  }

}
