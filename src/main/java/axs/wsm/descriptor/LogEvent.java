package axs.wsm.descriptor;

import axs.client.event.SystemEventFactory;
import axs.object.beans.BeanConstants;
import axs.util.time.TimeUtils;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.HumanUserBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.SystemUserBean;
import axs.wsm.beans.VehicleBean;

import java.util.Date;

/**
 * Default system log structure
 *
 */
public class LogEvent extends AbstractBaseDescriptor implements Cloneable
{
    private static final long serialVersionUID = -7668838723082713300L;

    /**
     * Event's timestamp (number of milliseconds since 01.01.1970 GMT)
     */
    private long timestamp;

    /**
     * The type of the BaseBean representing the object (identified by {@link #objectId}) on which the operation was executed.
     *
     * @see BaseBeanMetaData
     */
    private short objectType;

    /**
     * The ID of the BaseBean on which the operation (identified by {@link #operationCode}) was executed
     */
    private int objectId;

    /**
     * The name of the BaseBean (identified by {@link #objectType} and {@link #objectId}) on which the operation was executed.
     * Usually, the names of the beans are also stored here because the names can be subject to frequent changes as well as the
     * relations. Storing the names here enables you to easily search and sort the system log according to one of these 2
     * attributes. You can store here the name the bean had at the time when the operation was executed for backward
     * compatibility.
     */
    private String object;

    /**
     * The ID of the {@link AlarmBean alarm} that was raised.
     */
    private int alarmId;

    /**
     * The ID of the {@link StationBean station} on which the operation was executed. The name of the station is also stored
     * here because frequent changes in relations can take place after such an event and chances are that that name could
     * change in the meantime.
     */
    private int stationId;

    /**
     * The name of the station. The name of the station is also stored here because frequent changes in relations can take
     * place after such an event and chances are that that name could change in the meantime.
     */
    private String station;

    /**
     * The ID of the {@link OperatorBean operator} who executed the operation. For events that are triggered automatically and
     * have no operator, like an alarm on an input or a relay, this value will be 0 and the value of the {@link #operator}
     * value will be the empty string.
     */
    private int operatorId;

    /**
     * The short name of the {@link OperatorBean operator} who executed the operation. For events that are triggered
     * automatically and have no operator, like an alarm on an input or a relay, the default value is the empty string. The
     * short name of the operator is also stored here for backward compatibility.
     */
    private String operator;

    /**
     * The area the object associated to this LogEvent
     */
    private int areaId;

    /**
     * The name of the area by name
     */
    private String area;

    /**
     * The operation that was executed. For a list of the most frequent operation codes, see {@link SystemEventFactory}.
     */
    private byte operationCode;

    private String description;

    private byte[] payload;

    private boolean blobAvailable;

    private String note;
    private String reason;


    public LogEvent()
    {
        // Operation code -1 marks an event created without an operation code.
        this((byte)-1);
    }

    /**
     * Constructor accepting the desired operation code.
     * 
     * @param operationCode
     *            a byte value that identifies the operation, for a list of the most frequent operation codes see
     *            {@link SystemEventFactory}.
     */
    public LogEvent(byte operationCode)
    {
        // Object id 0 and object type 0 mean no object is attached yet.
        this(operationCode, 0, (short) 0);
    }

    public LogEvent(byte operationCode, int objectId, short objectType)
    {
        this.operationCode = operationCode;
        this.objectId = objectId;
        this.objectType = objectType;
    }

    /**
     * 
     * @return the timestamp, in ms
     */
    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public String toString()
    {
        // Turns the timestamp into a Date, so toString prints it in local date form rather than as
        // raw milliseconds.
        return super.toString() + "[id=" + getId() + ",operationCode=" + getOperationCode() + ",operationType="
                + SystemEventFactory.getTypeName(getOperationCode()) + ",timestamp=" + new Date(getTimestamp())
                + ",stationId=" + getStationId() + ",station=" + getStation() + ",operatorId=" + getOperatorId() + ",operator="
                + getOperator() + ",objectId=" + getObjectId() + ",object=" + getObject() + ",objectType=" + getObjectType()
                + ",alarmId=" + getAlarmId() + ",description=" + getDescription() + ",area=" + getArea() + ",areaName="+ getAreaName()
                + ",note=" + getNote() + ",reason=" + getReason() + "]";
    }

    @Override
    public short getType()
    {
        // Fixed bean type code 68 for log events; it does not depend on objectType, which
        // describes the target object.
        return 68;
    }

    public int getObjectId()
    {
        return objectId;
    }

    public short getObjectType()
    {
        return objectType;
    }

    public int getOperatorId()
    {
        return operatorId;
    }

    public int getStationId()
    {
        return stationId;
    }

    public void setObjectId(int objectId)
    {
        this.objectId = objectId;
    }

    public void setObjectType(short objectType)
    {
        this.objectType = objectType;
    }

    public void setOperatorId(int operatorId)
    {
        this.operatorId = operatorId;
    }

    public void setStationId(int stationId)
    {
        this.stationId = stationId;
    }

    public String getOperator()
    {
        // Null is read back as an empty string, matching the documented empty value for events
        // with no operator.
        return (operator == null) ? "" : operator;
    }

    public String getStation()
    {
        return (station == null) ? "" : station;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }

    public void setStation(String station)
    {
        this.station = station;
    }

    /**
     * 
     * @return a byte value that identifies the operation, for a list of the most frequent operation codes see
     *         {@link SystemEventFactory}.
     */
    public byte getOperationCode()
    {
        return operationCode;
    }

    /**
     * 
     * @param operationCode
     *            a byte value that identifies the operation, for a list of the most frequent operation codes see
     *            {@link SystemEventFactory}.
     */
    public void setOperationCode(byte operationCode)
    {
        this.operationCode = operationCode;
    }

    /**
     * 
     * @return the string representation of the operation performed on the object identified by the {@link #objectId},
     *         {@link #objectType}
     */
    public String getObject()
    {
        return object;
    }

    /**
     * Sets the object's name, which usually contains more details for the object identified by {@link #objectId},
     * {@link #objectType}
     * 
     * @param object
     *            the description of the object or null if not used.
     */
    public void setObject(String object)
    {
        this.object = object;
    }

    /**
     * 
     * @return the description for the object
     */
    public String getDescription()
    {
        // Null descriptions are read back as empty strings; getObject, getNote and getReason still
        // return null as stored.
        return (description == null)?"":description;
    }

    /**
     * Set the description of the object
     * 
     * @param description
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getOperationType()
    {
        return SystemEventFactory.getTypeName(getOperationCode());
    }

    /**
     * Builds a fresh event field by field instead of calling super.clone(). blobAvailable is not
     * copied, so a clone always reports false.
     */
    @Override
    public Object clone()
    {
        LogEvent event = new LogEvent();
        event.setCompany(getCompany());
        event.setDescription(getDescription());
        event.setOperationCode(getOperationCode());
        event.setId(getId());
        event.setLayer(getLayer());
        event.setObject(getObject());
        event.setObjectId(getObjectId());
        event.setObjectType(getObjectType());
        // The getters turn null operator, station, area name and description into empty strings,
        // so the clone holds "" where the source held null.
        event.setOperator(getOperator());
        event.setOperatorId(getOperatorId());
        event.setSite(getSite());
        event.setArea(getArea());
        event.setAreaName(getAreaName());
        event.setStation(getStation());
        event.setStationId(getStationId());
        event.setTimestamp(getTimestamp());
        // The payload array is cloned so the copy and the original do not share byte contents; a
        // null payload stays null.
        event.setPayload(getPayload() != null ? getPayload().clone() : null);
        event.setNote(getNote());
        event.setReason(getReason());
        event.setAlarmId(getAlarmId());
        return event;
    }

    /**
     * Return the binary payload that relative to the object associated with this LogEvent
     * 
     * @return
     */
    public byte[] getPayload()
    {
        return payload;
    }

    public void setPayload(byte[] payload)
    {
        this.payload = payload;
    }

    public int getAlarmId()
    {
        return alarmId;
    }

    public void setAlarmId(int alarmId)
    {
        this.alarmId = alarmId;
    }

    /**
     * Factory method that creates a log event with the given operation code and the current timestamp.
     * 
     * @param operationCode the operation code of the event
     * @return a new LogEvent instance
     */
    public static LogEvent createLogEvent(byte operationCode)
    {
        return createLogEvent(operationCode, null, null);
    }

    /**
     * Factory method that creates a log event with the given operation code and the current timestamp. It will use the
     * provided station and operator, when not null, to set the <code>station, operator, site, area and layer</code> fields.
     * 
     * @param operationCode the operation code of the event
     * @param operatorBean the operator who executed the operation, or null
     * @param station the station on which the operation was executed, or null
     * @return a new LogEvent instance
     */
    public static LogEvent createLogEvent(byte operationCode, OperatorBean operatorBean, StationBean station)
    {
        // The event starts with only the operation code; station, operator and timestamp are
        // filled in below.
        LogEvent event = new LogEvent(operationCode);
        
        // Station values are applied first, so they take precedence over the operator's site and
        // area.
        if (station != null)
        {
            event.setStationId(station.getId());
            event.setStation(station.getName());
            event.setSite(station.getSite());
            // Area 0 is treated as unset; a station with area 0 leaves the field free for the
            // operator's area.
            if (station.getArea() != 0) {
                event.setArea(station.getArea());
            }
            event.setLayer(station.getLayer());
        }

        if (operatorBean != null)
        {
            event.setOperatorId(operatorBean.getId());
            event.setOperator(operatorBean.getName());
            // The operator's site is used only when the station gave none (0) or no station was
            // passed.
            if( event.getSite() == 0 ) {
                event.setSite(operatorBean.getSite());
            }

            // Same rule for area: the operator's area is used only if the event still has none and
            // the operator's area is non-zero.
            if( event.getArea() == 0 && operatorBean.getArea()!= 0) {
                event.setArea(operatorBean.getArea());
            }
        }

        // The timestamp is taken last, after all lookups, from TimeUtils rather than directly from
        // the system clock.
        event.setTimestamp(TimeUtils.currentTimeMillis());
        return event;
    }

    /**
     * Sets the object's name, description, object's id and type for the provided LogEvent object.
     * 
     * @param bean
     *            the {@link BaseBean} object
     * @param logEvent
     *            the LogEvent object
     */
    public static void setLogEventData(ExtCoreBean bean, LogEvent logEvent)
    {
        // Id and type are always set from the bean before the name and description, which depend
        // on the type.
        logEvent.setObjectId(bean.getId());
        logEvent.setObjectType(bean.getType());
        // The bean is cast to a concrete class by type code, so a bean whose type does not match
        // its class throws ClassCastException.
        switch (bean.getType())
        {
        // Types 28, 29 and 133 are human users: the identifier goes to object, and "lastname
        // firstname" goes to the description.
        case BeanConstants.TYPE_INTERNAL_USER:
        case BeanConstants.TYPE_EXTERNAL_USER:
        case BeanConstants.TYPE_PARTICIPANT:
        {
            HumanUserBean huser = (HumanUserBean) bean;
            logEvent.setObject(huser.getIdentifier());
            logEvent.setDescription(huser.getLastname() + " " + huser.getFirstname());
            break;
        }
        case BeanConstants.TYPE_VEHICLE:
        {
            VehicleBean vehicle = (VehicleBean) bean;
            logEvent.setObject(vehicle.getIdentifier());
            // Description reads "brand model plate", separated by single spaces; a null part is
            // printed as "null".
            logEvent.setDescription(vehicle.getBrand() + " " + vehicle.getModel() + " " + vehicle.getPlate());
            break;
        }
        case BeanConstants.TYPE_CARD:
        {
            // Card events store only the clear code, and no description is set.
            CardBean card = (CardBean) bean;
            logEvent.setObject(card.getClearCode());
            // TODO add description for card, e.g. expiration date
            break;
        }
        case BeanConstants.TYPE_VISITOR:
        {
            // System users store only their short name.
            SystemUserBean systemUser = (SystemUserBean) bean;
            logEvent.setObject(systemUser.getShortName());
            break;
        }
        case BeanConstants.TYPE_VISIT:
        {
            logEvent.setObject(BeanUtils.getTag(bean)); // short name instead of alternate name
            logEvent.setDescription(bean.getDescription());
            break;
        }
        // Like 51, uses the tag from BeanUtils instead of the bean name.
        case BeanConstants.TYPE_RESERVATION:  
        {
            logEvent.setObject(BeanUtils.getTag(bean)); // the short name instead of getName()
            logEvent.setDescription(bean.getDescription());
            break;
        }            
        // All other types use the bean's name and description.
        default:
            logEvent.setObject(bean.getName());
            logEvent.setDescription(bean.getDescription());
            break;
        }
    }

    /**
     * Set the blobAvaiable, that' set to true if a blob is available for this LogEvent and always false for un-commited data
     * @param blobAvailable: a boolean
     */
    public final void setBlobAvailable(boolean blobAvailable)
    {
        this.blobAvailable = blobAvailable;
    }

    /**
     * Return if the blob is available, this parameter is set only when a LogEvent is read from the persistent storage
     * @return the boolean value for the blobAvailable property
     */
    public final boolean isBlobAvailable()
    {
        return blobAvailable;
    }

    public String getAreaName()
    {
        return (area == null) ? "" : area;
    }

    /**
     * Stored in the field area, which is separate from the numeric area id read by getArea.
     */
    public void setAreaName(String area)
    {
        this.area = area;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }
}
