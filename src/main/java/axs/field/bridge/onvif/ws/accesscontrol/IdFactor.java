package axs.field.bridge.onvif.ws.accesscontrol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * One identification factor: an id data name, a match operator name and the value to match
 * against, all plain strings.
 */
public class IdFactor {

    private String idDataName;
    private String idMatchOperatorName;
    /**
     * Kept as a String whatever the operator is; nothing here checks that it suits the operator.
     */
    private String operatorValue;
    private List<Object> any;
    /**
     * Never null, unlike the any list, which stays null until getAny first runs.
     */
    private final Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the idDataName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdDataName() {
        return idDataName;
    }

    /**
     * Sets the value of the idDataName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdDataName(String value) {
        this.idDataName = value;
    }

    /**
     * Gets the value of the idMatchOperatorName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdMatchOperatorName() {
        return idMatchOperatorName;
    }

    /**
     * Sets the value of the idMatchOperatorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdMatchOperatorName(String value) {
        this.idMatchOperatorName = value;
    }

    /**
     * Gets the value of the operatorValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperatorValue() {
        return operatorValue;
    }

    /**
     * Sets the value of the operatorValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperatorValue(String value) {
        this.operatorValue = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        // Created on first access, so callers always get a usable list to add to.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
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

    
	@Override
	public String toString() {
		// Calling getAny here creates an empty list if it was still null.
		return "[any="+getAny()+",idDataName="+getIdDataName()+",idMatchOperatorName="+getIdMatchOperatorName()+",operatorValue="+getOperatorValue()+",otherAttributes="+getOtherAttributes()+"]";
	}
}
