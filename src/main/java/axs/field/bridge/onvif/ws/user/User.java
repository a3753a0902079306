package axs.field.bridge.onvif.ws.user;

import axs.field.bridge.onvif.ws.pacs.Attribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Information related to a pacs user
 * 
 * <p>Java class for User complex type.
 */
public class User
    extends UserInfo
{

    /**
     * Stays null until getAttribute is first called, which then creates and keeps an empty list.
     */
    private List<Attribute> attribute;
    private UserExtension extension;
    /**
     * Created eagerly and never reassigned, so getOtherAttributes never returns null.
     */
    private Map<QName, String> otherAttributes = new HashMap<>();

    /**
     * Gets the value of the attribute property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the attribute property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Attribute }
     * 
     * 
     */
    public List<Attribute> getAttribute() {
        // Lazy creation: reading the list also installs it, so later additions by callers stay on
        // this user.
        if (attribute == null) {
            attribute = new ArrayList<>();
        }
        return this.attribute;
    }

    /**
     * Gets the value of the extension property.
     * 
     * @return
     *     possible object is
     *     {@link UserExtension }
     *     
     */
    public UserExtension getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserExtension }
     *     
     */
    public void setExtension(UserExtension value) {
        this.extension = value;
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
        // Returns the live map, so callers add or remove attributes by changing it directly.
        return otherAttributes;
    }

}
