/*
 * Holds the contact details of a site as six independent strings. Each is null until set and
 * stored exactly as given, with no format check on the phone numbers or the email.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Contact data of a site.
 */
public class ContactInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private String availabilityTel;
	private String email;
	private String fax;
	private String officeTel;
	private String personalTel;
	/**
	 * Free text held as given; nothing links it to another record.
	 */
	private String responsible;

	public String getAvailabilityTel() {
		return availabilityTel;
	}

	public void setAvailabilityTel(String availabilityTel) {
		this.availabilityTel = availabilityTel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getOfficeTel() {
		return officeTel;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public String getPersonalTel() {
		return personalTel;
	}

	public void setPersonalTel(String personalTel) {
		this.personalTel = personalTel;
	}

	public String getResponsible() {
		return responsible;
	}

	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}
}
