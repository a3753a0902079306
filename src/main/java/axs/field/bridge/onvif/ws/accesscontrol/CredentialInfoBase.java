/*
 * Holds the credential fields shared by the full and summary credential types, on top of the token
 * inherited from DataEntity. Each field has a plain getter and setter with no checks.
 */
package axs.field.bridge.onvif.ws.accesscontrol;

import axs.field.bridge.onvif.ws.pacs.DataEntity;

import javax.xml.datatype.XMLGregorianCalendar;

public class CredentialInfoBase extends DataEntity {

    private String userToken;
    private String description;
    private XMLGregorianCalendar validFrom;
    private XMLGregorianCalendar validTo;
    /**
     * A primitive, so it reads false until set, while status stays null until set.
     */
    private boolean enabled;
    private CredentialStatusEnum status;
    
    public String getUserToken() {
        return userToken;
    }

    
    public void setUserToken(String value) {
        this.userToken = value;
    }

    
    public String getDescription() {
        return description;
    }

    
    public void setDescription(String value) {
        this.description = value;
    }

    
    public XMLGregorianCalendar getValidFrom() {
        return validFrom;
    }

    
    public void setValidFrom(XMLGregorianCalendar value) {
        this.validFrom = value;
    }

    
    public XMLGregorianCalendar getValidTo() {
        return validTo;
    }

    
    public void setValidTo(XMLGregorianCalendar value) {
        this.validTo = value;
    }

    
    public boolean isEnabled() {
        return enabled;
    }

    
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    
    public CredentialStatusEnum getStatus() {
        return status;
    }

    
    public void setStatus(CredentialStatusEnum value) {
        this.status = value;
    }

    

    /**
     * Concatenation prints unset fields as "null". Status appears as its wire string, since the
     * enum's toString returns that value.
     */
    public String toString() {
		return "[description="+getDescription()+",status="+getStatus()+",token="+getToken()+",userToken="+getUserToken()+",validFrom="+getValidFrom()+",validTo="+getValidTo()+",enabled="+isEnabled()+"]";
	}

}
