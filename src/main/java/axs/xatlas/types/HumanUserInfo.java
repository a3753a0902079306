/*
 * Carries a human user's birth, residence, contact and note fields as plain values. Each field is
 * read and written through its own getter and setter, with no checks, so any field may be null.
 * The class holds no logic and no state beyond these fields. It is serializable for transfer and
 * marked Cloneable.
 */
package axs.xatlas.types;

import java.io.Serializable;
import java.util.Date;

/**
 * Personal data of a human user behind HumanUserBean.
 */
public class HumanUserInfo implements Serializable, Cloneable {

	/**
	 * Fixed at 1. Adding fields keeps older serialized copies readable with default values, but
	 * changing a field's type makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String birthCountry;
	/**
	 * This is the only mutable reference field. The setter and getter pass the same Date object,
	 * so changing a returned Date alters this user's birth date.
	 */
	private Date birthDate;
	private String birthPlace;
	private String birthProvince;
	private String email;
	private String firstname;
	private String lastname;
	private String residenceCountry;
	private String residencePlace;
	private String residenceProvince;
	private String residenceStreet;
	private String residenceZipCode;
	/**
	 * Kept as a String with no check on length or content, whereas UserSex holds a single
	 * Character.
	 */
	private String sex;
	private String userNotes;

	public String getBirthCountry() {
		return birthCountry;
	}

	public void setBirthCountry(String birthCountry) {
		this.birthCountry = birthCountry;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public String getBirthProvince() {
		return birthProvince;
	}

	public void setBirthProvince(String birthProvince) {
		this.birthProvince = birthProvince;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getResidenceCountry() {
		return residenceCountry;
	}

	public void setResidenceCountry(String residenceCountry) {
		this.residenceCountry = residenceCountry;
	}

	public String getResidencePlace() {
		return residencePlace;
	}

	public void setResidencePlace(String residencePlace) {
		this.residencePlace = residencePlace;
	}

	public String getResidenceProvince() {
		return residenceProvince;
	}

	public void setResidenceProvince(String residenceProvince) {
		this.residenceProvince = residenceProvince;
	}

	public String getResidenceStreet() {
		return residenceStreet;
	}

	public void setResidenceStreet(String residenceStreet) {
		this.residenceStreet = residenceStreet;
	}

	public String getResidenceZipCode() {
		return residenceZipCode;
	}

	public void setResidenceZipCode(String residenceZipCode) {
		this.residenceZipCode = residenceZipCode;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getUserNotes() {
		return userNotes;
	}

	public void setUserNotes(String userNotes) {
		this.userNotes = userNotes;
	}
}
