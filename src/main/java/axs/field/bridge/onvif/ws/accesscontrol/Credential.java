package axs.field.bridge.onvif.ws.accesscontrol;

import axs.field.bridge.onvif.ws.pacs.Attribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Full credential: the base fields plus id data, attributes, authentication profiles and access
 * profile links. Lists are built lazily by their getters.
 */
public class Credential extends CredentialInfoBase {

    private List<IdData> idData;
    private List<Attribute> attribute;
    private List<String> authenticationProfile;
    private List<CredentialAccessProfile> credentialAccessProfile;
    /**
     * Never null, unlike the list fields, which remain null until first read.
     */
    private final Map<QName, String> otherAttributes = new HashMap<>();

    /**
     * Gets the value of the idData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIdData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IdData }
     * 
     * 
     */
    public List<IdData> getIdData() {
        // Callers fill this list in place, since there is no setter.
        if (idData == null) {
            idData = new ArrayList<IdData>();
        }
        return this.idData;
    }

    /**
     * Gets the value of the attribute property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attribute property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Attribute }
     * 
     * 
     */
    public List<Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
    }

    /**
     * Gets the value of the authenticationProfile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authenticationProfile property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthenticationProfile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAuthenticationProfile() {
        if (authenticationProfile == null) {
            authenticationProfile = new ArrayList<String>();
        }
        return this.authenticationProfile;
    }

    /**
     * Gets the value of the credentialAccessProfile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the credentialAccessProfile property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCredentialAccessProfile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CredentialAccessProfile }
     * 
     * 
     */
    public List<CredentialAccessProfile> getCredentialAccessProfile() {
        if (credentialAccessProfile == null) {
            credentialAccessProfile = new ArrayList<CredentialAccessProfile>();
        }
        return this.credentialAccessProfile;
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
		// Printing calls every list getter, which creates empty lists for any still null, so
		// toString changes state.
		return "[attribute="+getAttribute()+",authenticationProfile="+getAuthenticationProfile()+",credentialAccessProfile="+getCredentialAccessProfile()+",description="+getDescription()+",idData="+getIdData()+",otherAttributes="+getOtherAttributes()+",status="+getStatus()+",token="+getToken()+",userToken="+getUserToken()+",validFrom="+getValidFrom()+",validTo="+getValidTo()+",enabled="+isEnabled()+"]";
	}

}
