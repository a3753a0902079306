package axs.wsm.descriptor;

/**
 * Descriptor of type 3 that records the wsmId and firmware details such as MAC, file system,
 * kernel, systemino and boot loader.
 */
public class FmDescriptor extends FmcDescriptor {

  private static final long serialVersionUID = 1L;

  private int wsmId;
  private String mac, fileSystem, kernelVersion, systemino, bootLoader;


  /**
   * Constructor for FmDescriptor.
   */
  public FmDescriptor() {
    super( (short)3 );
  }


  /**
   * Returns the wsmId.
   * @return int
   */
  public int getWsmId() {
    return wsmId;
  }


  /**
   * Sets the wsmId.
   * @param wsmId The wsmId to set
   */
  public void setWsmId( int wsmId ) {
    this.wsmId = wsmId;
  }


  /**
   * @see java.lang.Object#toString()
   * @return String
   */
  public String toString() {
    // Unlike the sibling classes, each field ends with a newline, so the output spans several
    // lines.
    return new StringBuilder( super.toString() ).
            append( '[' ).
            append( "wsmId=" ).append( getWsmId() ).append( '\n' ).
            append( "MAC=" ).append( getMAC() ).append( '\n' ).
            append( "FileSystem=" ).append( getFileSystem() ).append( '\n' ).
            append( "KernelVersion=" ).append( getKernelVersion() ).append( '\n' ).
            append( "Systemino=" ).append( getSystemino() ).append( '\n' ).
            append( "BootLoader=" ).append( getBootLoader() ).append( '\n' ).
            append( ']' ).toString();
  }


  /**
   * Returns the MAC.
   * @return String
   */
  public String getMAC() {
    return mac;
  }


  /**
   * Sets the MAC.
   * @param mac The MAC to set
   */
  public void setMAC( String mac ) {
    this.mac = mac;
  }


  /**
   * Returns the fileSystem.
   * @return String
   */
  public String getFileSystem() {
    return fileSystem;
  }


  /**
   * Sets the fileSystem.
   * @param fileSystem The fileSystem to set
   */
  public void setFileSystem( String fileSystem ) {
    this.fileSystem = fileSystem;
  }


  /**
   * Returns the kernelVersion.
   * @return String
   */
  public String getKernelVersion() {
    return kernelVersion;
  }


  /**
   * Sets the kernelVersion.
   * @param kernelVersion The kernelVersion to set
   */
  public void setKernelVersion( String kernelVersion ) {
    this.kernelVersion = kernelVersion;
  }


  /**
   * Returns the systemino.
   * @return String
   */
  public String getSystemino() {
    return systemino;
  }


  /**
   * Sets the systemino.
   * @param systemino The systemino to set
   */
  public void setSystemino( String systemino ) {
    this.systemino = systemino;
  }


  /**
   * Returns the bootLoader.
   * @return String
   */
  public String getBootLoader() {
    return bootLoader;
  }


  /**
   * Sets the bootLoader.
   * @param bootLoader The bootLoader to set
   */
  public void setBootLoader( String bootLoader ) {
    this.bootLoader = bootLoader;
  }

}
