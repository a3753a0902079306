package axs.wsm.descriptor;

import axs.object.status.Status;
import axs.util.WrapperUtils;
import axs.wsm.beans.BeanFactory;
import axs.wsm.beans.ExtAxsBean;
import axs.xatlas.types.Geoposition;

/**
 * Descriptor for an object that carries a status, image, synoptic, network device and field
 * referent, plus optional network, serial and geographic data.
 */
public class ControllableDescriptor extends ChildDescriptor implements Geopositionable {

  static final long serialVersionUID = -3218886486353039862L;

  private int imageId, synopticId;
  private int netDeviceId, fieldReferentId;
  private Status status;
  private boolean enabled;
  private boolean disused;
  private String enteringReachedZone;
  private String exitingReachedZone;
  private String ipAddress;
  private Short apbControl;
  private String transactionType;
  private String dorsale;
  private String fsVersion;
  private Geoposition geo;
  /**
   * Null means no serial address has been set; a boxed Byte keeps that case apart from a zero
   * address.
   */
  private Byte serialAddress;


  /**
   * Constructor for ControllableDescriptor.
   * @param type short
   */
  public ControllableDescriptor( final short type ) {
    super( type );
  }


  /**
   * Constructor for ControllableDescriptor.
   * @param bean ExtAxsBean
   */
  public ControllableDescriptor( final ExtAxsBean bean ) {
    // The parent constructor runs first; the fields below are then copied one by one from the
    // bean.
    super( bean );

    setName( bean.getName() );
    setDescription( bean.getDescription() );
    setParentId( bean.getParentId() );
    setImageId( bean.getImageId() );
    setSynopticId( bean.getSynopticId() );
    setNetDeviceId( bean.getNetDeviceId() );
    // The status is cloned, so later changes to the bean's status do not reach this descriptor.
    setStatus( BeanFactory.cloneStatus( bean.getStatus() ) );
    setFieldReferentId( bean.getFieldReferentId() );
    setEnabled( bean.isEnabled() );
  }


  public Status getStatus() {
    return status;
  }


  public void setStatus( final Status status ) {
    this.status = status;
  }


  public String toString() {

    final StringBuilder str = new StringBuilder( super.toString() );

    str.append( '[' );
    str.append( "status=" ).append( getStatus() );
    str.append( ",imageId=" ).append( getImageId() );
    str.append( ",synopticId=" ).append( getSynopticId() );
    str.append( ",netDeviceId=" ).append( getNetDeviceId() );
    str.append( ",enabled=" ).append( isEnabled() );
    str.append( ']' );

    return str.toString();

  }


  /**
   * Once a status is set its type takes over, so the reported type can differ from the one passed
   * to the constructor.
   */
  public short getType() {

    if( status == null ) return super.getType();

    return status.getType();

  }


  /**
   * Returns the imageId.
   * @return int
   */
  public int getImageId() {
    return imageId;
  }


  /**
   * Sets the imageId.
   * @param imageId The imageId to set
   */
  public void setImageId( int imageId ) {
    this.imageId = imageId;
  }


  /**
   * The parent clone copies fields shallowly; status is cloned again so the copy does not share a
   * mutable status. Geo and the other references stay shared.
   */
  @Override
  public ControllableDescriptor clone() {

    final ControllableDescriptor clone = (ControllableDescriptor)super.clone();

    clone.status = ( status == null ? null : (Status)status.clone() );

    return clone;

  }


  /**
   * Returns the synopticId.
   * @return int
   */
  public int getSynopticId() {
    return synopticId;
  }


  /**
   * Sets the synopticId.
   * @param synopticId The synopticId to set
   */
  public void setSynopticId( int synopticId ) {
    this.synopticId = synopticId;
  }


  /**
   * Returns the netDeviceId.
   * @return int
   */
  public int getNetDeviceId() {
    return netDeviceId;
  }


  /**
   * Sets the netDeviceId.
   * @param netDeviceId The netDeviceId to set
   */
  public void setNetDeviceId( int netDeviceId ) {
    this.netDeviceId = netDeviceId;
  }


  /**
   * Returns the fieldReferentId.
   * @return int
   */
  public int getFieldReferentId() {
    return fieldReferentId;
  }


  /**
   * Sets the fieldReferentId.
   * @param fieldReferentId The fieldReferentId to set
   */
  public void setFieldReferentId( int fieldReferentId ) {
    this.fieldReferentId = fieldReferentId;
  }


  /**
   * Returns the enabled.
   * @return boolean
   */
  public boolean isEnabled() {
    return enabled;
  }


  /**
   * Sets the enabled.
   * @param enabled The enabled to set
   */
  public void setEnabled( boolean enabled ) {
    this.enabled = enabled;
  }


  /**
   * Returns the enteringReachedZone.
   * @return String
   */
  public String getEnteringReachedZone() {
    return enteringReachedZone;
  }


  /**
   * Sets the enteringReachedZone.
   * @param enteringReachedZone The enteringReachedZone to set
   */
  public void setEnteringReachedZone( String enteringReachedZone ) {
    this.enteringReachedZone = enteringReachedZone;
  }


  /**
   * Returns the exitingReachedZone.
   * @return String
   */
  public String getExitingReachedZone() {
    return exitingReachedZone;
  }


  /**
   * Sets the exitingReachedZone.
   * @param exitingReachedZone The exitingReachedZone to set
   */
  public void setExitingReachedZone( String exitingReachedZone ) {
    this.exitingReachedZone = exitingReachedZone;
  }


  /**
   * Returns the IPaddress.
   * @return String
   */
  public String getIpAddress() {
    return ipAddress;
  }


  /**
   * Sets the ipAddress.
   * @param ipAddress The ipAddress to set
   */
  public void setIpAddress( String ipAddress ) {
    this.ipAddress = ipAddress;
  }


  /**
   * Returns the apbControl.
   * @return Short
   */
  public Short getApbControl() {
    return apbControl;
  }


  /**
   * Sets the apbControl.
   * @param apbControl The apbControl to set
   */
  public void setApbControl( Short apbControl ) {
    this.apbControl = apbControl;
  }


  /**
   * Returns the transactionType.
   * @return String
   */
  public String getTransactionType() {
    return transactionType;
  }


  /**
   * Sets the transactionType.
   * @param transactionType The transactionType to set
   */
  public void setTransactionType( String transactionType ) {
    this.transactionType = transactionType;
  }


  /**
   * Returns the dorsale.
   * @return String
   */
  public String getDorsale() {
    return dorsale;
  }


  /**
   * Sets the dorsale.
   * @param dorsale The dorsale to set
   */
  public void setDorsale( String dorsale ) {
    this.dorsale = dorsale;
  }


  /**
   * Sets the fsVersion.
   * @param fsVersion The fsVersion to set
   */
  public void setFsVersion( String fsVersion ) {
    this.fsVersion = fsVersion;
  }


  /**
   * Returns the disused.
   * @return boolean
   */
  public boolean isDisused() {
    return disused;
  }


  /**
   * Returns the fsVersion.
   * @return String
   */
  public String getFsVersion() {
    return fsVersion;
  }


  /**
   * Sets the disused.
   * @param disused The disused to set
   */
  public void setDisused( boolean disused ) {
    this.disused = disused;
  }


  @Override
  public Geoposition getGeo() {
    return geo;
  }


  /**
   * Sets the geo.
   * @param geo The geo to set
   */
  public void setGeo( final Geoposition geo ) {
    this.geo = geo;
  }


  /**
   * True only after setSerialAddress has been called at least once.
   */
  public boolean isUsingSerialAddress() {
    return serialAddress != null;
  }


  /**
   * Converts the boxed value to a primitive byte through WrapperUtils; check isUsingSerialAddress
   * first to tell an unset address from a real one.
   */
  public byte getSerialAddress() {
    return WrapperUtils.getByte( serialAddress );
  }


  public void setSerialAddress( final byte serialAddress ) {
    this.serialAddress = serialAddress;
  }

}
