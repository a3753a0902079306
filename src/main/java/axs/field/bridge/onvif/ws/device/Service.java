package axs.field.bridge.onvif.ws.device;

import axs.field.bridge.onvif.ws.schema.OnvifVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Holder for one service entry. NameSpace.fromService reads its capabilities to collect namespace
 * declarations.
 */
public class Service
{
	@SuppressWarnings("unused")
	private String namespace;

	@SuppressWarnings("unused")
	private String xAddr;

	@SuppressWarnings("unused")
	private Capabilities capabilities;

	@SuppressWarnings("unused")
	private OnvifVersion version;

	@SuppressWarnings("unused")
	private List<Object> any;

	/**
	 * Final and created with the object, so getOtherAttributes never returns null. Callers add to
	 * the returned map directly.
	 */
	private final Map<QName, String> otherAttributes = new HashMap<>();
	
	/**
	 * Gets the value of the namespace property.
	 * @return possible object is {@link String }
	 */
	public String getNamespace()
	{
		return namespace;
	}

	/**
	 * Sets the value of the namespace property.
	 * @param value allowed object is {@link String }
	 */
	public void setNamespace(String value)
	{
		this.namespace = value;
	}
	
	/**
	 * Gets the value of the xAddr property.
	 * @return possible object is {@link String }
	 */
	public String getXAddr()
	{
		return xAddr;
	}

	/**
	 * Sets the value of the xAddr property.
	 * @param value allowed object is {@link String }
	 */
	public void setXAddr(String value)
	{
		this.xAddr = value;
	}

	/**
	 * Gets the value of the capabilities property.
	 * @return possible object is {@link Capabilities }
	 */
	public Capabilities getCapabilities()
	{
		return capabilities;
	}

	/**
	 * Sets the value of the capabilities property.
	 * @param value allowed object is {@link Capabilities }
	 */
	public void setCapabilities(Capabilities value)
	{
		this.capabilities = value;
	}

	/**
	 * Gets the value of the version property.
	 * @return possible object is {@link OnvifVersion }
	 */
	public OnvifVersion getVersion()
	{
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * @param value allowed object is {@link OnvifVersion }
	 */
	public void setVersion(OnvifVersion value)
	{
		this.version = value;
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
		// The list is created on first call, so this never returns null. Later calls return the
		// same list.
		if (any == null) { any = new ArrayList<>(); }
		return any;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string value of the attribute.
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() { return otherAttributes; }

	@Override
	public String toString()
	{
		// Goes through getAny, so printing a fresh instance creates its any list as a side effect.
		return 
			"["
				+ "any"
				+	"=" + getAny()
				+ "," + "capabilities"
				+	"=" + getCapabilities()
				+ "," + "namespace"
				+	"=" + getNamespace()
				+ "," + "otherAttributes"
				+	"=" + getOtherAttributes()
				+ "," + "version"
				+	"=" + getVersion()
				+ "," + "xAddr"
				+	"=" + getXAddr()
			+ "]"
		;
	}

	/**
	 * The any value is untyped. NameSpace.fromService parses its toString as XML, so it is only
	 * useful there when its toString yields the XML text.
	 */
	public static class Capabilities
	{
		@SuppressWarnings("unused")
		private Object any;

		/**
		 * Gets the value of the any property.
		 * @return possible object is {@link Object }
		 */
		public Object getAny()
		{
			return any;
		}

		/**
		 * Sets the value of the any property.
		 * @param value allowed object is {@link Object }
		 */
		public void setAny(Object value)
		{
			this.any = value;
		}

		@Override
		public String toString()
		{
			return 
				"["
					+ "any"
					+	"=" + getAny()
				+ "]"
			;
		}
	}
}
