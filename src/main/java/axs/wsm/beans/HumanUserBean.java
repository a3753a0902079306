/*
 * Extends SystemUserBean with a person's details (names, birth and residence data, email, sex and
 * notes), held in a private HumanUserInfo that the accessors read and write straight through, plus
 * a signature id kept on the bean itself. cloneTemplate carries over only birth country, residence
 * country and sex. copyToOtherHumanUser copies the base user data, then every personal field and
 * the signature id. toString lists this bean's fields first and then appends the base class's
 * text.
 */
package axs.wsm.beans;

import axs.xatlas.types.HumanUserInfo;

import java.util.Date;

public class HumanUserBean extends SystemUserBean {

	static final long serialVersionUID = -3956119532305332282L;

	/**
	 * Created with each instance and never replaced; all personal fields live here rather than on
	 * the bean.
	 */
	private final HumanUserInfo info = new HumanUserInfo();
	private int signatureId;

	public HumanUserBean() {
	}

	public void setSex(String sex) {
		info.setSex(sex);
	}

	public int getSignatureId() {
		return signatureId;
	}

	public void setSignatureId(int sid) {
		this.signatureId = sid;
	}

	/**
	 * Only a positive id counts, so 0 and negative ids mean no signature.
	 */
	public boolean hasSignature() {
		return signatureId > 0;
	}

	public String getBirthCountry() {
		return info.getBirthCountry();
	}

	public Date getBirthDate() {
		return info.getBirthDate();
	}

	public String getBirthPlace() {
		return info.getBirthPlace();
	}

	public String getBirthProvince() {
		return info.getBirthProvince();
	}

	public String getEmail() {
		return info.getEmail();
	}

	public String getFirstname() {
		return info.getFirstname();
	}

	public String getLastname() {
		return info.getLastname();
	}

	public String getResidenceCountry() {
		return info.getResidenceCountry();
	}

	public String getResidencePlace() {
		return info.getResidencePlace();
	}

	public String getResidenceProvince() {
		return info.getResidenceProvince();
	}

	public String getResidenceStreet() {
		return info.getResidenceStreet();
	}

	public String getResidenceZipCode() {
		return info.getResidenceZipCode();
	}

	public String getSex() {
		return info.getSex();
	}

	public void setBirthCountry(String birthCountry) {
		info.setBirthCountry(birthCountry);
	}

	public void setBirthDate(Date birthDate) {
		info.setBirthDate(birthDate);
	}

	public void setBirthPlace(String birthPlace) {
		info.setBirthPlace(birthPlace);
	}

	public void setBirthProvince(String birthProvince) {
		info.setBirthProvince(birthProvince);
	}

	public void setEmail(String email) {
		info.setEmail(email);
	}

	public void setFirstname(String firstname) {
		info.setFirstname(firstname);
	}

	public void setLastname(String lastname) {
		info.setLastname(lastname);
	}

	public void setResidenceCountry(String residenceCountry) {
		info.setResidenceCountry(residenceCountry);
	}

	public void setResidencePlace(String residencePlace) {
		info.setResidencePlace(residencePlace);
	}

	public void setResidenceProvince(String residenceProvince) {
		info.setResidenceProvince(residenceProvince);
	}

	public void setResidenceStreet(String residenceStreet) {
		info.setResidenceStreet(residenceStreet);
	}

	public void setResidenceZipCode(String residenceZipCode) {
		info.setResidenceZipCode(residenceZipCode);
	}

	public String getUserNotes() {
		return info.getUserNotes();
	}

	public void setUserNotes(String userNotes) {
		info.setUserNotes(userNotes);
	}

	/**
	 * Starts from the base class's template, then sets just three fields from this bean's info.
	 * The cast requires super.cloneTemplate to return a HumanUserBean, otherwise it throws
	 * ClassCastException.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		HumanUserBean user = (HumanUserBean) super.cloneTemplate();

		user.setBirthCountry(getBirthCountry());
		user.setResidenceCountry(getResidenceCountry());
		user.setSex(getSex());

		return user;
	}

	/**
	 * Base fields are copied first through copyToOtherSystemUser, then each personal field and the
	 * signature id; the target's own values for these are overwritten, nulls included.
	 */
	public void copyToOtherHumanUser(HumanUserBean user) {
		super.copyToOtherSystemUser(user);

		user.setBirthCountry(getBirthCountry());
		user.setBirthDate(getBirthDate());
		user.setBirthPlace(getBirthPlace());
		user.setBirthProvince(getBirthProvince());
		user.setEmail(getEmail());
		user.setFirstname(getFirstname());
		user.setLastname(getLastname());
		user.setResidenceCountry(getResidenceCountry());
		user.setResidencePlace(getResidencePlace());
		user.setResidenceProvince(getResidenceProvince());
		user.setResidenceStreet(getResidenceStreet());
		user.setResidenceZipCode(getResidenceZipCode());
		user.setSex(getSex());
		user.setSignatureId(getSignatureId());
		user.setUserNotes(getUserNotes());
	}

	/**
	 * Starts with a newline and a tab, and ends with the base class's string right after the
	 * closing bracket.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t{").append(HumanUserBean.class.getName());
		sb.append(":[");
		sb.append("lastname=").append(getLastname());
		sb.append(",firstname=").append(getFirstname());
		sb.append(",birthDate=").append(getBirthDate());
		sb.append(",birthPlace=").append(getBirthPlace());
		sb.append(",birthProvince=").append(getBirthProvince());
		sb.append(",birthCountry=").append(getBirthCountry());
		sb.append(",residenceStreet=").append(getResidenceStreet());
		sb.append(",residencePlace=").append(getResidencePlace());
		sb.append(",residenceZipCode=").append(getResidenceZipCode());
		sb.append(",residenceProvince=").append(getResidenceProvince());
		sb.append(",residenceCountry=").append(getResidenceCountry());
		sb.append(",email=").append(getEmail());
		sb.append(",signatureId=").append(getSignatureId());
		sb.append(",sex=").append(getSex());
		sb.append(",userNotes=").append(getUserNotes());
		sb.append("]}");
		sb.append(super.toString());

		return sb.toString();
	}

}
