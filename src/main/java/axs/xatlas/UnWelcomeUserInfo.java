/*
 * Carries the personal data, company data and lookup keys of one listed user as plain mutable
 * fields. Setters store their arguments unchecked and getters return them as stored, so a new
 * instance has every field null and userType 0. The class declares Cloneable but has no clone
 * method of its own, so a shallow copy would share the same birth date Date object with the
 * original.
 */
package axs.xatlas;

import java.io.Serializable;
import java.util.Date;

/**
 * Data of a user on the black or gray list, behind UnWelcomeUserBean.
 */
public class UnWelcomeUserInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * A mutable Date held by reference: setBirthDate keeps the caller's object and getBirthDate
	 * hands back that same object, so changing it afterwards changes this bean.
	 */
	private Date birthDate;
	private String birthPlace;
	private String companyName;
	private String companyPiva;
	private String firstName;
	private String idCompanyExt;
	/**
	 * A second company identifier kept apart from idCompanyExt; setting one never fills the other.
	 */
	private String idCompanyXatlas;
	private String idExt;
	private String idSystem;
	private String identifier;
	private String infoMessage;
	/**
	 * Kept as free text; nothing here limits it to particular list names.
	 */
	private String listType;
	/**
	 * The optional keys are stored as given, and null and empty strings stay distinct.
	 */
	private String optCompanyKey1;
	private String optCompanyKey2;
	private String optKey1;
	private String optKey2;
	private String optKey3;
	private String optKey4;
	private String surname;
	/**
	 * A short that is 0 when never set; no check ties it to any set of user types.
	 */
	private short userType;

	public Date getBirthDate() {
		return birthDate;
	}

	/**
	 * Stores the reference itself, so a caller that keeps changing its Date should pass a copy.
	 */
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyPiva() {
		return companyPiva;
	}

	public void setCompanyPiva(String companyPiva) {
		this.companyPiva = companyPiva;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getIdCompanyExt() {
		return idCompanyExt;
	}

	public void setIdCompanyExt(String idCompanyExt) {
		this.idCompanyExt = idCompanyExt;
	}

	public String getIdCompanyXatlas() {
		return idCompanyXatlas;
	}

	public void setIdCompanyXatlas(String idCompanyXatlas) {
		this.idCompanyXatlas = idCompanyXatlas;
	}

	public String getIdExt() {
		return idExt;
	}

	public void setIdExt(String idExt) {
		this.idExt = idExt;
	}

	public String getIdSystem() {
		return idSystem;
	}

	public void setIdSystem(String idSystem) {
		this.idSystem = idSystem;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getInfoMessage() {
		return infoMessage;
	}

	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public String getOptCompanyKey1() {
		return optCompanyKey1;
	}

	public void setOptCompanyKey1(String optCompanyKey1) {
		this.optCompanyKey1 = optCompanyKey1;
	}

	public String getOptCompanyKey2() {
		return optCompanyKey2;
	}

	public void setOptCompanyKey2(String optCompanyKey2) {
		this.optCompanyKey2 = optCompanyKey2;
	}

	public String getOptKey1() {
		return optKey1;
	}

	public void setOptKey1(String optKey1) {
		this.optKey1 = optKey1;
	}

	public String getOptKey2() {
		return optKey2;
	}

	public void setOptKey2(String optKey2) {
		this.optKey2 = optKey2;
	}

	public String getOptKey3() {
		return optKey3;
	}

	public void setOptKey3(String optKey3) {
		this.optKey3 = optKey3;
	}

	public String getOptKey4() {
		return optKey4;
	}

	public void setOptKey4(String optKey4) {
		this.optKey4 = optKey4;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public short getUserType() {
		return userType;
	}

	public void setUserType(short userType) {
		this.userType = userType;
	}
}
