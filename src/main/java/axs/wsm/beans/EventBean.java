/*
 * Describes one event reported for an object: when it happened and when it was received, in epoch
 * milliseconds, plus object and network device ids, an alarm id, status, event type, area and
 * sub-layer. It reports type code 50 and turns its alarm id into text through the Alarms table.
 */
package axs.wsm.beans;

import axs.db.types.Alarms;
import axs.object.status.Status;
import axs.wsm.descriptor.AbstractBaseDescriptor;

import java.util.Date;

/**
 * This is a JavaBean implementation of the Event object representing the status of object.
 */
public class EventBean extends AbstractBaseDescriptor
{
    static final long serialVersionUID = 8861322731699567258L;
    
	private long timestamp;
	private long receivedTimestamp;
	private int objectId;
	private int netDeviceId;
	private short alarmId;
    private Status status;
	private String eventType;
	private int area;
	private int subLayer;
    
    public short getAlarmId(){ return this.alarmId; }
    public String getEventType(){ return this.eventType;}	
	public int getNetDeviceId(){ return this.netDeviceId; }    
	public int getObjectId(){ return this.objectId; }	
	public Status getStatus() { return this.status; }
	public long getTimestamp(){ return this.timestamp; }
    
	public void setAlarmId(short alarmId){ this.alarmId=alarmId;}	
	public void setEventType(String eventType){ this.eventType=eventType; }	
	public void setNetDeviceId(int netDeviceId){ this.netDeviceId=netDeviceId; }   	
	public void setObjectId(int objectId){ this.objectId=objectId; }   	
	public void setStatus(Status status){ this.status=status; }   	
	public void setTimestamp(long timestamp){ this.timestamp=timestamp;	}

	public String getDescription() 
	{
		// alarmId indexes Alarms.alarms directly, so a negative or too-large id throws
		// ArrayIndexOutOfBoundsException.
		return Alarms.alarms[alarmId].getMessage();
	}


	public long getReceivedTimestamp() 
	{
		return receivedTimestamp;
	}


	public void setReceivedTimestamp(long receivedTimestamp) 
	{
		this.receivedTimestamp = receivedTimestamp;
	}


	public String toString()
	{
		// Timestamps print as Date values, so a zero timestamp shows the epoch start; the alarm
		// description is not included.
		return	"\n\t{" + EventBean.class.getName() + ":[" 			+ 	
			    	"timestamp="             + new Date(getTimestamp())              + "," +					
				    "receivedTimestamp="     + new Date(getReceivedTimestamp())      + "," +			
					"objectId="              + getObjectId()                         + "," +
					"alarmId="               + getAlarmId()                          + "," +
					"status="                + getStatus()                           + "," +
					"netDeviceId="           + getNetDeviceId()                      + "," +
					"eventType="             + getEventType()						 + "," +					
					"area="				     + getArea()					    	 + "," +
					"subLayer="			     + getSubLayer()					     +
				"]}";
	}


	@Override
	public int getArea() {
		return area;
	}


	@Override
	public void setArea(int area) {
		this.area = area;
	}


	public int getSubLayer() {
		return subLayer;
	}


	public void setSubLayer(int subLayer) {
		this.subLayer = subLayer;
	}
	
	@Override public short getType() 
	{
        return 50;
    }
}
