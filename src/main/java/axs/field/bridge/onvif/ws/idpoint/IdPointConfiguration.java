package axs.field.bridge.onvif.ws.idpoint;

import axs.field.bridge.onvif.ws.config.Configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Java class for IdPointConfiguration complex type.
 */
public class IdPointConfiguration {

    /**
     * Holds the identifier of the device this configuration belongs to; null until setDeviceUUID
     * is called.
     */
    private String deviceUUID;
    /**
     * Created on first access by getIdDataConfiguration, so it stays null until something reads
     * it.
     */
    private List<String> idDataConfiguration;
    /**
     * Created on first access by getConfiguration; code that reads the field directly must handle
     * null.
     */
    private List<Configuration> configuration;
    private String token;
    /**
     * Final and created eagerly, so getOtherAttributes never returns null and always returns the
     * same map.
     */
    private final Map<QName, String> otherAttributes = new HashMap<>();

    /**
     * Gets the value of the deviceUUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceUUID() {
        return deviceUUID;
    }

    /**
     * Sets the value of the deviceUUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceUUID(String value) {
        this.deviceUUID = value;
    }

    /**
     * Gets the value of the idDataConfiguration property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the idDataConfiguration property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIdDataConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIdDataConfiguration() {
        // Lazy creation means a caller that only reads still allocates an empty list that is kept
        // afterwards.
        if (idDataConfiguration == null) {
            idDataConfiguration = new ArrayList<>();
        }
        return this.idDataConfiguration;
    }

    /**
     * Gets the value of the configuration property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the configuration property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Configuration }
     * 
     * 
     */
    public List<Configuration> getConfiguration() {
        // Same lazy pattern as idDataConfiguration: never returns null, and adding to the result
        // changes this object.
        if (configuration == null) {
            configuration = new ArrayList<>();
        }
        return this.configuration;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    /**
     * Goes through the getters, so printing an untouched object creates both empty lists as a side
     * effect.
     */
    public String toString() {
    	final StringBuilder sb = new StringBuilder();
    	// Fields print in alphabetical order, not declaration order; a null value prints as
    	// "null".
    	sb.append("[configuration=").append(getConfiguration()).append(',');
    	sb.append("deviceUUID=").append(getDeviceUUID()).append(',');
    	sb.append("idDataConfiguration=").append(getIdDataConfiguration()).append(',');
    	sb.append("otherAttributes=").append(getOtherAttributes()).append(',');
    	sb.append("token=").append(getToken()).append("]");
    	return sb.toString();
    }
    
}
