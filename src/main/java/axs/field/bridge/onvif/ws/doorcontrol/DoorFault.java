package axs.field.bridge.onvif.ws.doorcontrol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The fault information of a door.
 */
public class DoorFault
{
	/**
	 * Created lazily by getAny; the field itself may still be null until then.
	 */
	@SuppressWarnings("unused")
	private List<Object> any;

	@SuppressWarnings("unused")
	private String reason;

	@SuppressWarnings("unused")
	private DoorFaultState state;

	/**
	 * Final and created with the object, so getOtherAttributes never returns null.
	 */
	@SuppressWarnings("unused")
	private final Map<QName, String> otherAttributes = new HashMap<>();

	/**
	 * Gets the value of the reason property.
	 * @return possible object is {@link String }
	 */
	public String getReason()
	{
		return reason;
	}

	/**
	 * Sets the value of the reason property.
	 * @param value allowed object is {@link String }
	 */
	public void setReason(String value)
	{
		this.reason = value;
	}

	/**
	 * Gets the value of the state property.
	 * @return possible object is {@link DoorFaultState }
	 */
	public DoorFaultState getState()
	{
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * @param value allowed object is {@link DoorFaultState }
	 */
	public void setState(DoorFaultState value)
	{
		this.state = value;
	}

	/**
	 * Gets the value of the any property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside this object. This is why there is not a <CODE>set</CODE> method for the any property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAny().add(newItem);
	 * </pre>
	 * @return list of Objects.
	 */
	public List<Object> getAny()
	{
		// Created on first call, so this never returns null. Items are added through the returned
		// list, since there is no setter.
		if (any == null) { any = new ArrayList<>(); }
		return any;
	}

	/**
	 * Gets the value of the doorMonitorFault property.
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isDoorMonitorFault()
	{
		return doorMonitorFault;
	}

	/**
	 * Sets the value of the doorMonitorFault property.
	 * @param value allowed object is {@link Boolean }
	 */
	public void setDoorMonitorFault(Boolean value)
	{
		this.doorMonitorFault = value;
	}

	/**
	 * Boxed so that an absent value (null) stays distinct from false. Using isDoorMonitorFault()
	 * directly in a condition throws NullPointerException when it is unset.
	 */
	private Boolean doorMonitorFault;
	
	/**
	 * Gets the value of the lockFault property.
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isLockFault()
	{
		return lockFault;
	}

	/**
	 * Sets the value of the lockFault property.
	 * @param value allowed object is {@link Boolean }
	 */
	public void setLockFault(Boolean value)
	{
		this.lockFault = value;
	}

	/**
	 * Boxed like doorMonitorFault: null means unset, and unboxing it throws NullPointerException.
	 */
	private Boolean lockFault;
	
	/**
	 * Gets the value of the doubleLockFault property.
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isDoubleLockFault()
	{
		return doubleLockFault;
	}

	/**
	 * Sets the value of the doubleLockFault property.
	 * @param value allowed object is {@link Boolean }
	 */
	public void setDoubleLockFault(Boolean value)
	{
		this.doubleLockFault = value;
	}

	/**
	 * Boxed; null means unset and is not the same as false.
	 */
	private Boolean doubleLockFault;
	
	/**
	 * Gets the value of the lockMonitorFault property.
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isLockMonitorFault()
	{
		return lockMonitorFault;
	}

	/**
	 * Sets the value of the lockMonitorFault property.
	 * @param value allowed object is {@link Boolean }
	 */
	public void setLockMonitorFault(Boolean value)
	{
		this.lockMonitorFault = value;
	}

	/**
	 * Boxed; null means unset and is not the same as false.
	 */
	private Boolean lockMonitorFault;
	
	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string value of the attribute.
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes()
	{
		return otherAttributes;
	}

	@Override
	public String toString()
	{
		// Calls getAny, so printing creates the any list when none exists yet. Null flags print as
		// "null".
		return 
			"["
				+ "any"
				+	"=" + getAny()
				+ "," + "otherAttributes"
				+	"=" + getOtherAttributes()
				+ "," + "reason"
				+	"=" + getReason()
				+ "," + "state"
				+	"=" + getState()
				+ "," + "doorMonitorFault"
				+	"=" + isDoorMonitorFault()
				+ "," + "doubleLockFault"
				+	"=" + isDoubleLockFault()
				+ "," + "lockFault"
				+	"=" + isLockFault()
				+ "," + "lockMonitorFault"
				+	"=" + isLockMonitorFault()
			+ "]"
		;
	}
}
