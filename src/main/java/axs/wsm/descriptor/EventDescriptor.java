package axs.wsm.descriptor;

import axs.db.types.Union;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.ExtDbTypeUtils;

import java.util.Date;

/**
 * Event record; its type is fixed at 50, which DescriptorFactory maps to this class.
 */
public class EventDescriptor extends AbstractBaseDescriptor
  implements AlarmListEvent, CameraTrigger {

  private static final long serialVersionUID = -6962668751885317177L;

  private short alarmId;
  private byte alarmType;
  private String description;
  private int eventTypeId;
  private String objectDescription;
  private int objectId;
  private String objectName;
  private short objectType;
  private Union parameter;
  private byte priority;
  /**
   * Epoch milliseconds: toString formats both this and eventReceivedTimestamp through
   * java.util.Date.
   */
  private long timestamp;
  private boolean wsmGenerated;
  private int area;
  private int subLayer;
  /**
   * The array is stored and returned by reference, without a copy.
   */
  private byte[] payload;
  private long eventReceivedTimestamp;


  /**
   * Method getDescription.
   * @return String
   */
  public String getDescription() {
    return description;
  }


  /**
   * @return byte
   */
  public byte getAlarmType() {
    return alarmType;
  }


  /**
   * @return int
   */
  public int getObjectId() {
    return objectId;
  }


  /**
   * @return long
   */
  public long getTimestamp() {
    return timestamp;
  }


  /**
   * Sets the eventReceivedTimestamp.
   * @param eventReceivedTimestamp The eventReceivedTimestamp to set
   */
  public void setEventReceivedTimestamp( long eventReceivedTimestamp ) {
    this.eventReceivedTimestamp = eventReceivedTimestamp;
  }


  /**
   * Returns the eventReceivedTimestamp.
   * @return long
   */
  public long getEventReceivedTimestamp() {
    return eventReceivedTimestamp;
  }


  /**
   * Sets the description.
   * @param description The description to set
   */
  public void setDescription( final String description ) {
    this.description = description;
  }


  /**
   * Sets the alarmType.
   * @param alarmType The alarmType to set
   */
  public void setAlarmType( final byte alarmType ) {
    this.alarmType = alarmType;
  }


  /**
   * Sets the ObjectId.
   * @param objectId The objectId to set
   */
  public void setObjectId( final int objectId ) {
    this.objectId = objectId;
  }


  /**
   * Sets the timestamp.
   * @param timestamp The timestamp to set
   */
  public void setTimestamp( final long timestamp ) {
    this.timestamp = timestamp;
  }


  /**
   * Returns the objectType.
   * @return short
   */
  public short getObjectType() {
    return objectType;
  }


  /**
   * Sets the objectType.
   * @param objectType The objectType to set
   */
  public void setObjectType( final short objectType ) {
    this.objectType = objectType;
  }


  /**
   * @return int
   */
  public int getEventTypeId() {
    return eventTypeId;
  }


  /**
   * Sets the eventTypeId.
   * @param eventTypeId The eventTypeId to set
   */
  public void setEventTypeId( final int eventTypeId ) {
    this.eventTypeId = eventTypeId;
  }


  /**
   * @return short
   */
  public short getType() {
    // Fixed at 50, matching the factory case that builds this class.
    return 50;
  }


  public String getObjectName() {
    return objectName;
  }


  /**
   * Sets the objectName.
   * @param objectName The objectName to set
   */
  public void setObjectName( final String objectName ) {
    this.objectName = objectName;
  }


  public String getObjectDescription() {
    return objectDescription;
  }


  /**
   * Sets the objectDescription.
   * @param objectDescription The objectDescription to set
   */
  public void setObjectDescription( final String objectDescription ) {
    this.objectDescription = objectDescription;
  }


  /**
   * Returns the priority.
   * @return byte
   */
  public byte getPriority() {
    return priority;
  }


  /**
   * Sets the priority.
   * @param priority The priority to set
   */
  public void setPriority( byte priority ) {
    this.priority = priority;
  }


  public short getAlarmId() {
    return alarmId;
  }


  /**
   * Sets the alarmId.
   * @param alarmId The alarmId to set
   */
  public void setAlarmId( short alarmId ) {
    this.alarmId = alarmId;
  }


  /**
   * Sets the parameter.
   * @param parameter The parameter to set
   */
  public void setParameter( Union parameter ) {
    this.parameter = parameter;
  }


  /**
   * Returns the parameter.
   * @return Union
   */
  public Union getParameter() {
    return parameter;
  }


  public String toString() {

    final StringBuilder str = new StringBuilder( super.toString() );

    str.append( '[' );
    str.append( "eventTypeId=" ).append( getEventTypeId() );
    // A value of 0 prints as the epoch date rather than as absent.
    str.append( ",timestamp=" ).append( new Date( getTimestamp() ) );
    str.append( ",eventReceivedTimestamp=" ).append( new Date( getEventReceivedTimestamp() ) );
    str.append( ",objectType=" ).append( getObjectType() );
    str.append( ",objectId=" ).append( getObjectId() );
    str.append( ",description=" ).append( getDescription() );
    str.append( ",alarmType=" ).append( getAlarmType() );
    str.append( ",objectName=" ).append( getObjectName() );
    str.append( ",objectDescription=" ).append( getObjectDescription() );
    str.append( ",priority=" ).append( getPriority() );
    str.append( ",alarmId=" ).append( getAlarmId() );
    str.append( ",parameter=" ).append( getParameter() );
    str.append( ",area=" ).append( getArea() );
    str.append( ",subLayer=" ).append( getSubLayer() );
    // The payload is converted through ExtDbTypeUtils before ArrayUtils formats it.
    str.append( ",payload=" ).append( ArrayUtils.toString( ExtDbTypeUtils.fromByteArray( getPayload() ), false, false ) );
    str.append( ']' );

    return str.toString();

  }


  /**
   * Events built from this class always report themselves as not acknowledged.
   */
  public boolean isAcknowledged() {
    return false;
  }


  /**
   * Events carry no status, so this always returns null; callers must allow for null.
   */
  public Status getStatus() {
    return null;
  }


  public boolean isWsmGenerated() {
    return wsmGenerated;
  }


  public void setWsmGenerated( final boolean wsmGenerated ) {
    this.wsmGenerated = wsmGenerated;
  }


  /**
   * Returns the areaId.
   * @return int
   */
  public int getArea() {
    return area;
  }


  /**
   * Sets the areaId.
   * @param areaId The areaId to set
   */
  public void setArea( final int areaId ) {
    area = areaId;
  }


  public int getSubLayer() {
    return subLayer;
  }


  public void setSubLayer( final int subLayer ) {
    this.subLayer = subLayer;
  }


  public void setPayload( final byte[] payload ) {
    this.payload = payload;
  }


  public byte[] getPayload() {
    return payload;
  }

}
