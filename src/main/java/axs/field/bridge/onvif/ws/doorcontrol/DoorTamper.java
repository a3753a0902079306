package axs.field.bridge.onvif.ws.doorcontrol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Tamper information of a door.
 */
public class DoorTamper
{
	/**
	 * Stays null until getAny is first called.
	 */
	@SuppressWarnings("unused")
	private List<Object> any;

	@SuppressWarnings("unused")
	private String reason;

	@SuppressWarnings("unused")
	private DoorTamperState state;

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
	 * @return possible object is {@link DoorTamperState }
	 */
	public DoorTamperState getState()
	{
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * @param value allowed object is {@link DoorTamperState }
	 */
	public void setState(DoorTamperState value)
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
		// Lazy creation means this never returns null. Every call after the first returns the same
		// list, so additions persist in this object.
		if (any == null)
		{
			any = new ArrayList<>();
		}
		return any;
	}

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
		// Printing goes through getAny and so allocates the list when it is still null. An unset
		// reason or state prints as "null".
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
			+ "]"
		;
	}
}
