/*
 * Bean of type 108 whose getters and setters forward every field of an UnWelcomeUserInfo to one
 * held info object. It also keeps a separate set of user ids that is not part of that object.
 * Replacing the object with setUser redirects all forwarding accessors at once, and values set
 * earlier remain only in the old object. toString lists the identity, personal and company fields
 * and then appends the parent's text.
 */
package axs.wsm.beans;

import axs.xatlas.UnWelcomeUserInfo;

import java.util.Date;
import java.util.Set;

public class UnWelcomeUserBean extends ExtCoreBean {

	private static final long serialVersionUID = -1243792509150000782L;
	/**
	 * Created with the bean so the forwarding accessors work at once; if setUser passes null,
	 * every forwarding call throws NullPointerException.
	 */
	private UnWelcomeUserInfo user = new UnWelcomeUserInfo();
	/**
	 * Raw Set, null until setUserIds is called. The bean stores the caller's set itself, so later
	 * changes the caller makes to that set show here.
	 */
	private Set userIds;

	public short getType() {
		return 108;
	}

	public Date getBirthDate() {
		return user.getBirthDate();
	}

	public String getBirthPlace() {
		return user.getBirthPlace();
	}

	public String getCompanyName() {
		return user.getCompanyName();
	}

	public String getCompanyPiva() {
		return user.getCompanyPiva();
	}

	public String getFirstName() {
		return user.getFirstName();
	}

	public String getIdCompanyExt() {
		return user.getIdCompanyExt();
	}

	public String getIdCompanyXatlas() {
		return user.getIdCompanyXatlas();
	}

	public String getIdExt() {
		return user.getIdExt();
	}

	public String getIdSystem() {
		return user.getIdSystem();
	}

	public String getListType() {
		return user.getListType();
	}

	public String getOptCompanyKey1() {
		return user.getOptCompanyKey1();
	}

	public String getOptCompanyKey2() {
		return user.getOptCompanyKey2();
	}

	public String getOptKey1() {
		return user.getOptKey1();
	}

	public String getOptKey2() {
		return user.getOptKey2();
	}

	public String getOptKey3() {
		return user.getOptKey3();
	}

	public String getOptKey4() {
		return user.getOptKey4();
	}

	public String getSurname() {
		return user.getSurname();
	}

	public short getUserType() {
		return user.getUserType();
	}

	public void setBirthDate(Date birthDate) {
		user.setBirthDate(birthDate);
	}

	public void setBirthPlace(String birthPlace) {
		user.setBirthPlace(birthPlace);
	}

	public void setCompanyName(String companyName) {
		user.setCompanyName(companyName);
	}

	public void setCompanyPiva(String companyPiva) {
		user.setCompanyPiva(companyPiva);
	}

	public void setFirstName(String firstName) {
		user.setFirstName(firstName);
	}

	public void setIdCompanyExt(String idCompanyExt) {
		user.setIdCompanyExt(idCompanyExt);
	}

	public void setIdCompanyXatlas(String idCompanyXatlas) {
		user.setIdCompanyXatlas(idCompanyXatlas);
	}

	public void setIdExt(String idExt) {
		user.setIdExt(idExt);
	}

	public void setIdSystem(String idSystem) {
		user.setIdSystem(idSystem);
	}

	public void setListType(String listType) {
		user.setListType(listType);
	}

	public void setOptCompanyKey1(String optCompanyKey1) {
		user.setOptCompanyKey1(optCompanyKey1);
	}

	public void setOptCompanyKey2(String optCompanyKey2) {
		user.setOptCompanyKey2(optCompanyKey2);
	}

	public void setOptKey1(String optKey1) {
		user.setOptKey1(optKey1);
	}

	public void setOptKey2(String optKey2) {
		user.setOptKey2(optKey2);
	}

	public void setOptKey3(String optKey3) {
		user.setOptKey3(optKey3);
	}

	public void setOptKey4(String optKey4) {
		user.setOptKey4(optKey4);
	}

	public void setSurname(String surname) {
		user.setSurname(surname);
	}

	public void setUserType(short userType) {
		user.setUserType(userType);
	}

	public String getIdentifier() {
		return user.getIdentifier();
	}

	public void setInfoMessage(String infoMessage) {
		user.setInfoMessage(infoMessage);
	}

	/**
	 * Reads the info message written by setInfoMessage; both go through the same held info object.
	 */
	public String getInfoMessaage() {
		return user.getInfoMessage();
	}

	public void setIdentifier(String identifier) {
		user.setIdentifier(identifier);		
	}

	/**
	 * Returns the stored set itself, so callers can change the bean's ids through it.
	 */
	public Set getUserIds() {
		return userIds;
	}

	public void setUserIds(Set userIds) {
		this.userIds = userIds;
	}
	
	/**
	 * Builds one line that starts with a newline and a tab and leaves out userIds, userType,
	 * listType and the info message, then appends the parent's toString.
	 */
	public String toString() {
		return "\n\t{"+UnWelcomeUserBean.class.getName()+":["+",identifier="+getIdentifier()+",idSystem="+getIdSystem()+",idExt="+getIdExt()+",optKey1="+getOptKey1()+",optKey2="+getOptKey2()+",optKey3="+getOptKey3()+",optKey4="+getOptKey4()+",firstName="+getFirstName()+",surname="+getSurname()+",birthDate="+getBirthDate()+",birthPlace="+getBirthPlace()+",companyName="+getCompanyName()+",idCompanyXatlas="+getIdCompanyXatlas()+",idCompanyExt="+getIdCompanyExt()+",companyPiva="+getCompanyPiva()+",optCompanyKey1="+getOptCompanyKey1()+",optCompanyKey1="+getOptCompanyKey2()+"]}"+super.toString(); //$NON-NLS-1$
	}

	/**
	 * Returns the held info object itself, so edits made through it change what this bean's
	 * getters return.
	 */
	public UnWelcomeUserInfo getUser() {
		return user;
	}

	public void setUser(UnWelcomeUserInfo user) {
		this.user = user;
	}
	
	
}
