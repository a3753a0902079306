package axs.field.bridge.onvif.ws.accesscontrol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Credential summary: the base fields plus open extension content.
 */
public class CredentialInfo extends CredentialInfoBase {

    private List<Object> any;
    private final Map<QName, String> otherAttributes = new HashMap<QName, String>();

    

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
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    
    /**
     * Never null; the map is created with the object.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    
	@Override
	public String toString() {
		// Calling getAny creates an empty list as a side effect.
		return "[any="+getAny()+",description="+getDescription()+",otherAttributes="+getOtherAttributes()+",status="+getStatus()+",token="+getToken()+",userToken="+getUserToken()+",validFrom="+getValidFrom()+",validTo="+getValidTo()+",enabled="+isEnabled()+"]";
	}

}
