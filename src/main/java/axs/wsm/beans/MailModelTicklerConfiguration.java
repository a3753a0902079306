/*
 * Holds ten int settings, one for each pair of mail kind (notice or expiry) and recipient group
 * (supervisor, user, external company, company, site). Each setting is read and written through a
 * plain getter and setter with no checks, and no setting depends on another. Instances are
 * serializable and copied with clone, and toString prints every field for logging.
 */
package axs.wsm.beans;

import java.io.Serializable;

public class MailModelTicklerConfiguration implements Serializable, Cloneable {

    /**
     * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a primitive int, so a setting that was never assigned reads as 0, not null.
     * Callers cannot tell an unset setting from an explicit 0.
     */
    private int modelMailNoticeSupervisor;
	
	private int modelMailNoticeUser;
	
	private int modelMailExpirySupervisor;
	
	private int modelMailExpiryUser;
	
	private int modelMailNoticeExtCompany;
	
	private int modelMailNoticeCompany;
	
	private int modelMailNoticeSite;
	
	private int modelMailExpiryExtCompany;
	
	private int modelMailExpiryCompany;

    private int modelMailExpirySite;

    /**
     * Makes a field-by-field copy via Object.clone. Because all ten fields are primitives, the
     * copy shares no state with the original, and setters on one never affect the other.
     */
    @Override
    public MailModelTicklerConfiguration clone() {
        try {
            return (MailModelTicklerConfiguration) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here. The catch only
            // satisfies the checked exception and turns that case into an Error.
            throw new UnknownError();
        }
    }

    public int getModelMailNoticeSupervisor() {
        return modelMailNoticeSupervisor;
    }

    public void setModelMailNoticeSupervisor(int modelMailNoticeSupervisor) {
        this.modelMailNoticeSupervisor = modelMailNoticeSupervisor;
    }

    public int getModelMailNoticeUser() {
        return modelMailNoticeUser;
    }

    public void setModelMailNoticeUser(int modelMailNoticeUser) {
        this.modelMailNoticeUser = modelMailNoticeUser;
    }

    public int getModelMailExpirySupervisor() {
        return modelMailExpirySupervisor;
    }

    public void setModelMailExpirySupervisor(int modelMailExpirySupervisor) {
        this.modelMailExpirySupervisor = modelMailExpirySupervisor;
    }

    public int getModelMailExpiryUser() {
        return modelMailExpiryUser;
    }

    public void setModelMailExpiryUser(int modelMailExpiryUser) {
        this.modelMailExpiryUser = modelMailExpiryUser;
    }

    public int getModelMailNoticeExtCompany() {
        return modelMailNoticeExtCompany;
    }

    public void setModelMailNoticeExtCompany(int modelMailNoticeExtCompany) {
        this.modelMailNoticeExtCompany = modelMailNoticeExtCompany;
    }

    public int getModelMailNoticeCompany() {
        return modelMailNoticeCompany;
    }

    public void setModelMailNoticeCompany(int modelMailNoticeCompany) {
        this.modelMailNoticeCompany = modelMailNoticeCompany;
    }

    public int getModelMailNoticeSite() {
        return modelMailNoticeSite;
    }

    public void setModelMailNoticeSite(int modelMailNoticeSite) {
        this.modelMailNoticeSite = modelMailNoticeSite;
    }

    public int getModelMailExpiryExtCompany() {
        return modelMailExpiryExtCompany;
    }

    public void setModelMailExpiryExtCompany(int modelMailExpiryExtCompany) {
        this.modelMailExpiryExtCompany = modelMailExpiryExtCompany;
    }

    public int getModelMailExpiryCompany() {
        return modelMailExpiryCompany;
    }

    public void setModelMailExpiryCompany(int modelMailExpiryCompany) {
        this.modelMailExpiryCompany = modelMailExpiryCompany;
    }

    public int getModelMailExpirySite() {
        return modelMailExpirySite;
    }

    public void setModelMailExpirySite(int modelMailExpirySite) {
        this.modelMailExpirySite = modelMailExpirySite;
    }

    /**
     * Lists fields in declaration order, separated by ", ", so notice and expiry values are
     * interleaved rather than grouped.
     */
    @Override
    public String toString() {
        return "MailModelTicklerConfiguration [modelMailNoticeSupervisor=" + modelMailNoticeSupervisor
                + ", modelMailNoticeUser=" + modelMailNoticeUser + ", modelMailExpirySupervisor="
                + modelMailExpirySupervisor + ", modelMailExpiryUser=" + modelMailExpiryUser
                + ", modelMailNoticeExtCompany=" + modelMailNoticeExtCompany + ", modelMailNoticeCompany="
                + modelMailNoticeCompany + ", modelMailNoticeSite=" + modelMailNoticeSite
                + ", modelMailExpiryExtCompany=" + modelMailExpiryExtCompany + ", modelMailExpiryCompany="
                + modelMailExpiryCompany + ", modelMailExpirySite=" + modelMailExpirySite + "]";
    }	
}
