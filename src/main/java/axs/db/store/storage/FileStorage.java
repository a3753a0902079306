package axs.db.store.storage;

import axs.db.util.CounterFlag32;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.file.EncryptedRandomAccessFile;
import axs.util.file.FileArray;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.io.SyncFailedException;
import java.util.Arrays;
import java.util.zip.Checksum;

/**
 * FileStorage
 *    
 * <p>
 * 
 * Fixed length record storage on a single file, with a reserved area at the
 * beginning and a flag/CRC header in front of each record.
 * <p>
 * 
 */
public class FileStorage
{
  private final ByteStore buffer;
  private final String dirName;
  private final String extension;
  private final String openMode;
  private final String name;
  
  private final int recSize;
  /**
   * Slot size on disk: the four-byte flag/CRC header plus the payload.
   */
  private final int totalSize;
  
  private final boolean autoClose;
  private final  boolean checkWrite;
  
  private final Checksum crc= ChecksumFactory.getChecksum();
  private final CounterFlag32 flag= new CounterFlag32();
  
  private int modCounter;
  private long lastModified;
  private long length;  
  
  private FileArray file= null;
  
  private boolean forceSync;
  
  
  public static final int HEADER_SIZE= 4;
  
  private static final int RESERVED_SIZE= 4;
  private static final boolean CRYPT_EXT_RECORD= true;
  private static final boolean ALLOW_CLOSE= false;
  private static final boolean THROW_EXCEPTION_ON_DELETED= false;
  
  
  /**
   * Creates a new FileStorage instance
   * 
   * @param size     the fixed length record size
   * @param name     the file name
   * @param dirName  the directory name of the extended record files
   * @param ext      the extension of the extended record files
   * @param mode     the file opening mode
   * @param autoClose  if true, the file will be opened for each operation and
   *                   closed after each operation. 
   * @param forceSync  if true, change(s) will be synchronized on disk
   * @param checkWrite if true, a written record is read back
   *                   and compared with the written content
   * @exception IOException if a IO error occurs
   */
  public FileStorage(int size, String name, String dirName, String ext, 
                                       String mode, boolean autoClose, 
                                       boolean forceSync, boolean checkWrite) throws IOException
  {
    this.autoClose= autoClose;
    this.checkWrite= checkWrite;
    
    this.name= name;
    this.recSize= size;
    this.forceSync= forceSync;
    this.totalSize= RESERVED_SIZE+recSize;
    this.dirName= (dirName == null) ? "" : dirName;
    this.extension= (ext == null) ? "" : ext;
    // Any mode other than rw, rws or rwd falls back to rw.
    this.openMode= ("rw".equals(mode) || "rws".equals(mode) || "rwd".equals(mode)) ? mode : "rw";
    
    try
    {
      buffer= new ByteStore(totalSize);
      
      open();
      
      updateLastModified();
      
      length= file.length();
    }
    finally
    {
      // The autoClose branches are empty, so the file stays open after each operation.
      if(this.autoClose)
        ;
    }
    
  }
  
  // Updates the last modified time from the file timestamp and
  // increases the contents modification counter
  private void updateLastModified() throws IOException
  {
    modCounter++;
    
    long lm= file.lastModified();
    
    // If the file timestamp has not changed, as with coarse clock resolution, the wall clock is
    // used instead so lastModified still moves forward.
    lastModified= (lastModified == lm) ? System.currentTimeMillis() : lm;
  }
  
  /**
   * Returns true if file is open
   *
   */
  public boolean isOpen()
  {
    return (file != null);
  }
  
  /**
   * Gets reserved area
   * 
   * @return reserved
   * @exception IOException if a IO error occurs
   */
  public ByteStore getReserved() throws IOException
  {
    try
    {
      ByteStore b= new ByteStore(getReservedSize());
      open();
      file.readAt(0, b.array());
      return b;
    }
    finally
    {
      if(autoClose)
        ;
    }
  }
  
  /**
   * Sets reserved area
   *
   * @param b reserved
   * @exception IOException if a IO error occurs
   */
  public void setReserved(ByteStore b) throws IOException
  {
    try
    {
      open();
      file.writeAt(0, b.array(), getReservedSize());
    }
    finally
    {
      if(autoClose)
        ;
    }
  }
  
  /**
   * Zeroes the reserved header, which is four bytes because totalFileSize(0) equals the reserved
   * size.
   */
  private void cleanReservedSpace() throws IOException
  {
    int reservedSize = totalFileSize(0);
    
    if(reservedSize > 0)
      setReserved(new ByteStore(reservedSize));
  }
  
  // Gets file total size
  private long getTotalSize() throws IOException
  {
    return length();
  }
  
  // Reserved space at file beginning
  private int getReservedSize()
  {
    return RESERVED_SIZE;
  }
  
  // Data size without reserved area
  private long getDataSize() throws IOException
  {
    return Math.max(0, getTotalSize()-getReservedSize());
  }
  
  private int getDataStartPosition()
  {
    return getReservedSize();
  }
  
  /**
   * Gets the total number of records
   * 
   * @return the total number of records (may be deleted)
   * @exception IOException if a IO error occurs
   */
  public int getTotalRecords() throws IOException
  {
    // Counts slots, deleted ones included; a trailing partial slot is not counted. Example: a 4 +
    // 3*(4+100) byte file holds 3 records of size 100.
    return (int) (getDataSize()/totalSize);
  }
  
  // Gets the position of a record identified by the recId
  private int getPosition(int recId) throws IOException
  {
    // Record N starts after the reserved area; ids past the last whole slot, and negative ids,
    // throw InvalidRecordIDException.
    int p= getDataStartPosition()+(recId*totalSize);
    if((p > (getTotalSize()-totalSize)) || (p < getDataStartPosition()))
    {
      String msg= "Invalid position = "+p+" with file size = "+getTotalSize();
      
      if(Logger.isEnabled())
        report(msg);
      
      throw new InvalidRecordIDException(getReport(msg));
    }
    
    return p;
  }
  
  // File size for records number
  // Calculate the file size from the bytes used for records
  private int totalFileSize(int nrec)
  {
    if(nrec < 0)
      nrec= 0;
    
    return getReservedSize()+((nrec)*totalSize);
  }
  
  /**
   * Changes max records
   * 
   * @param nrec the new max records
   * @exception IOException if a IO error occurs
   */
  public void setTotalRecords(int nrec) throws IOException
  {
    // Failures are logged and then passed on to the caller.
    try
    {
      open();
      setTotalRecordsInternal(nrec);
    }
    catch(Throwable t)
    {
      Logger.printTrace(t);
      throw t;
    }
    finally
    {
      if(autoClose)
        ;
    }
  }
  
  private void setTotalRecordsInternal(int nrec) throws IOException
  {
    // Minimum number of records is 0
    if(nrec < 0)
      nrec= 0;
    
    int oldMax= getTotalRecords();
    
    if(oldMax == nrec)
      return;
    
    if(Logger.isEnabled())
      report("Changing max records from "+oldMax+" to "+nrec);
    
    // Changes file size before changing max record
    file.setLength(totalFileSize(nrec));
    // Clean reserved space if size is zero
    if(nrec == 0)
      cleanReservedSpace();
    
    updateLastModified();
    length= file.length();
    
    // Force sync on disk
    if(forceSync)
    {
      file.sync();
    }
    
    // If extended file size fill remain region of the files
    // marking it as removed
    for(int i= oldMax; i < nrec; i++)
    {
      deleteRecord(i);
    }
  }
  
  private boolean open() throws IOException
  {
    if(file != null)
      return true;
    
    // Both a missing name and a non-positive record size fail here, on the first use of the file.
    if((name == null) || (name.equals("")) || (recSize <= 0))
      throw new FileStorageException();
    
    // Check if the directory of the file name exists
    // Create if nonexisting
    String dirFileName= FileUtils.getPathName(name);
    if(dirFileName.length() > 0)
    {
      File dir= new File(dirFileName);
      if(!dir.exists())
        dir.mkdirs();
    }
    
    file= new EncryptedRandomAccessFile(name, openMode);
    if(file == null)
    {
      throw new IOException("Unable to open "+name+"("+openMode+").");
    }
    
    return true;
  }
  
  /**
   * Retrieves the last modified
   * 
   * @return last modified
   * @exception IOException if IO error occurs
   */ 
  public long lastModified() throws IOException
  {
    return lastModified;
  }
  
  /**
   * Gets the file length
   *
   * @return file length
   * @exception IOException if IO error occurs
   */       
  public long length() throws IOException
  {
    return length;
  }
  
  /**
   * Returns the file name associated
   * 
   * @return name file name associated
   */   
  public String getName()
  {
    return name;
  }
  
  /**
   * Closes the file
   * 
   */ 
  public void close()
  {
    if(file != null)
    {
      try
      {
        file.sync();
        file.close();
      }
      catch(Throwable t)
      {
        Logger.drop(t);
      }
      file= null;
    }
  }
  
  /**
   * Finalize the file
   * 
   * @exception Throwable if errors occurs
   */   
  @Override
  protected void finalize() throws Throwable
  {
    super.finalize();
    
    close();
  }
  
  // Calculates the crc over the buffer
  private int calcCrc(byte b[], int offset)
  {
    crc.reset();
    crc.update(b, offset, recSize);
    // The CRC is masked to 31 bits so that it fits the value field of the flag word.
    return ((int) crc.getValue() & 0x7FFFFFFF);
  }
  
  /**
   * Sets the content of a record.
   * 
   * @param recId the record identifier
   * @param b     the buffer
   * @return  the total record size has written
   */
  public int setRecord(int recId, byte[] b, int offset) throws IOException
  {
    open();
    
    try
    {
      int size= setRecordInternal(recId, b, offset);
      
      if(checkWrite)
      {
        if(size != recSize)
          throw new IOException("VERIFY ERROR: INVALID SIZE "+size+"!="+recSize);
        
        byte r[]= new byte[recSize];
        int n= getRecordInternal(recId, r, 0);
        if(n!= recSize)
          throw new IOException("VERIFY ERROR: GET SIZE IS "+n);
        
        if(!ArrayUtils.equals(b, offset, r, 0, recSize))
        {
          throw new IOException("VERIFY CHECK ERROR.");
        }
      }
      
      return size;
    }
    finally
    {
      if(autoClose)
        ;
    }
  }
  
  private int setRecordInternal(int recId, byte[] b, int offset) throws IOException
  {
    // The shared buffer and flag make this object unsafe for concurrent use without outside
    // locking.
    buffer.rewind();
    
    flag.setFlag(true);
    // The CRC covers only the payload, never the header.
    flag.setValue(calcCrc(b, offset));
    
    // Write 32bit flag
    buffer.putInt(flag.get());
    
    // Copy the buffer into a intermediate one (for adding crc32)
    System.arraycopy(b, offset, buffer.array(), HEADER_SIZE, recSize);
    
    // Positions are checked against the cached length, so writing can overwrite slots but never
    // add one; setTotalRecords must grow the file first.
    int p= getPosition(recId);
    file.writeAt(p, buffer.array());
    
    // Force sync on disk
    if(forceSync)
    {
      file.sync();
    }
    
    updateLastModified();
    
    return recSize;
  }
  
  /**
   * Sets the content of a record.
   * 
   * @param recId the record identifier
   * @param b     the buffer
   * @return  the total record size has written
   */
  public int setRecord(int recId, byte[] b) throws IOException
  {
    return setRecord(recId, b, 0);
  }
  
  /**
   * Sets the content of a record.
   * 
   * @param recId the record identifier
   * @param b     the buffer
   * @return  the total record size has written
   */
  public int setRecord(int recId, ByteStore b) throws IOException
  {
    return setRecord(recId, b.array(), 0);
  }
  
  /**
   * Returns 0 for a deleted record and leaves b untouched; a CRC mismatch throws
   * InvalidRecordCRCException.
   */
  private int getRecordInternal(int recId, byte[] b, int offset) throws IOException
  {
    int p= getPosition(recId);
    int sizeOfRead= file.readAt(p, buffer.array());
    if(sizeOfRead != totalSize)
      throw new IOException(getReport("Read error: "+sizeOfRead+" != "+totalSize));
    
    buffer.rewind();
    flag.set(buffer.getInt());
    
    // Deleted record
    if(!flag.getFlag())
      return 0;
    
    // Check CRC
    if(calcCrc(buffer.array(), HEADER_SIZE) != flag.getValue())
      throw new InvalidRecordCRCException(getReport("Position="+p+", id="+recId));
    
    System.arraycopy(buffer.array(), HEADER_SIZE, b, offset, recSize);
    
    return recSize;
  }
  
  /**
   * Gets the content of a record.
   * 
   * @param recId the record identifier
   * @param b     the buffer
   * @return  the total record size has read
   */
  public int getRecord(int recId, byte[] b, int offset) throws IOException
  {
    open();
    try
    {
      return getRecordInternal(recId, b, offset);
    }
    finally
    {
      if(autoClose)
        ;
    }
  }
  
  public ByteStore getRecord(int recId) throws IOException
  {
    ByteStore b= new ByteStore(recSize);
    getRecord(recId, b.array(), 0);
    return b;
  }
  
  /**
   * Gets the content of a record.
   * 
   * @param recId the record identifier
   * @param b     the buffer
   * @return  the total record size has read
   */
  public int getRecord(int recId, ByteStore b) throws IOException
  {
    return getRecord(recId, b.array(), 0);
  }
  
  /**
   * Deletes a record exists.
   * 
   * @param recId the record identifier
   */
  public void deleteRecord(int recId) throws IOException
  {
    open();
    
    try
    {
      deleteRecordInternal(recId);
    }
    finally
    {
      if(autoClose)
        ;
    }
  }
  
  /**
   * Only the flag bit is cleared; the payload stays on disk.
   */
  private void deleteRecordInternal(int recId) throws IOException
  {
    int p= getPosition(recId);
    
    // Read the flag at the record address
    flag.set(file.readIntAt(p));
    // If record not exists can be avoided to delete it
    if(!flag.getFlag())
      return;
    // Delete record
    flag.setFlag(false);
    file.writeIntAt(p, flag.get());
    
    // Force sync to disk
    if(forceSync)
    {
      file.sync();
    }
    
    updateLastModified();
  }
  
  /**
   * Gets the file entire name having an identifier
   * 
   * @param id the identifier
   * @return name file name
   */   
  public String getExtFileName(String id)
  {
    // Each asterisk becomes "_+" so that the id gives a usable file name.
    id= id.replaceAll("\\*", "_+");
    return (dirName.equals("") ? "" : dirName+File.separatorChar)+id+extension;
  }
  
  /**
   * Sets an extended record identified by the given identifier
   */
  public int setExtRecord(String id, byte b[]) throws IOException
  {
    // If the file is splitted
    if(!dirName.equals(""))
    {
      // Check if the directory exists
      // Create if nonexisting
      File dir= new File(dirName);
      if(!dir.exists())
        dir.mkdirs();
    }
    else
    {
      // Check if old content is equals to the new
      // If so, nothing needs to be written
      if(Arrays.equals(b, getExtRecord(id)))
        return 0;
    }
    
    // The old file is deleted first so a shorter new payload leaves no trailing bytes.
    deleteExtRecord(id);
    
    FileArray f;
    f= new EncryptedRandomAccessFile(getExtFileName(id), "rw");
    f.writeAt(0, b);
    f.close();
    
    return b.length;
  }
  
  public byte[] getExtRecord(String id) throws IOException
  {
    FileArray f;
    f= new EncryptedRandomAccessFile(getExtFileName(id), "r");
    byte b[]= f.readFully();
    f.close();
    
    return b;
  }
  
  public void deleteExtRecord(String id) throws IOException
  {
    File f= new File(getExtFileName(id));
    
    f.delete();
  }
  
  /**
   * Gets the last modified date of a extended record by the identifier
   * 
   * @param id the entire identifier
   * @return lastModified of the external record file
   * @exception IOException if a IO error occurs
   */
  public long lastModifiedExtRecord(String id) throws IOException
  {
    File f= new File(getExtFileName(id));
    
    return f.lastModified();
  }
  
  /**
   * Gets the file modification counter
   * 
   * @return modification counter
   */
  public int getModCounter()
  {
    return modCounter;
  }
  
  /**
   * Retrieves force sync on disk for changes
   * 
   * @return true if enabled
   */
  public boolean isForceSync()
  {
    return forceSync;
  }
  
  /**
   * Sets force sync on disk for changes
   * 
   * @param b the force sync status
   */
  public void setForceSync(boolean b) throws SyncFailedException, IOException
  {
    if(forceSync != b)
    {
      forceSync= b;
      
      if(forceSync)
        sync();  // force a flush after enabling forceSync 
    }
  }
  
  /**
   * Recall sync over the file
   * 
   * @exception SyncFailedException if a IO error occurs
   * @exception IOException if a IO error occurs
   */
  public void sync() throws SyncFailedException, IOException
  {
    if(file != null)
      file.sync();
  }
  
  private void report(String msg)
  {
    Logger.diskReport(getReport(msg));
  }
  
  private String getReport(String msg)
  {
    return name+": ["+msg+"]";
  }
  
  /**
   * Retrieves the string representation of the associated file
   * 
   * @return string the string from getName()
   * @see #getName()
   */
  @Override
  public final String toString()
  {
    return getName();
  }
}
