/*
 * Binds the full Credential XML type: the fields of CredentialInfoBase, followed in propOrder by
 * identifier data, attributes, authentication profile strings and access profile entries. JAXB
 * fills the lists through the fields, while code reaches them only through getters that create
 * empty lists on demand. Unmapped attributes are kept in otherAttributes and written back.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", propOrder = {
    "idData",
    "attribute",
    "authenticationProfile",
    "credentialAccessProfile"
})
public class Credential extends CredentialInfoBase {

    // Repeated IdData elements, kept in document order.
    @XmlElement(name = "IdData")
    protected List<IdData> idData;
    @XmlElement(name = "Attribute")
    protected List<org.pellatec.ver10.pacs.Attribute> attribute;
    @XmlElement(name = "AuthenticationProfile")
    protected List<String> authenticationProfile;
    // Nested elements rather than strings, unlike authenticationProfile just above.
    @XmlElement(name = "CredentialAccessProfile")
    protected List<CredentialAccessProfile> credentialAccessProfile;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<>();

    public List<IdData> getIdData() {
        if (idData == null) {
            idData = new ArrayList<>();
        }
        return this.idData;
    }

    public List<org.pellatec.ver10.pacs.Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<>();
        }
        return this.attribute;
    }

    public List<String> getAuthenticationProfile() {
        if (authenticationProfile == null) {
            authenticationProfile = new ArrayList<>();
        }
        return this.authenticationProfile;
    }

    // A list created here is empty, so an unset property and an empty one marshal the same way,
    // with no CredentialAccessProfile element.
    public List<CredentialAccessProfile> getCredentialAccessProfile() {
        if (credentialAccessProfile == null) {
            credentialAccessProfile = new ArrayList<>();
        }
        return this.credentialAccessProfile;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
