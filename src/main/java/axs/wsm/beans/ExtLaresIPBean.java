/*
 * Wraps a LaresIPBean in the inherited core field and forwards the address, login, authentication,
 * status request and partial bypass settings to it. Serialisation takes two ByteStore arguments, a
 * main store and a separate password store, and both are handed to core untouched.
 */
package axs.wsm.beans;

import axs.object.beans.LaresIPBean;
import axs.util.ByteStore;
import axs.util.TimeField;

public class ExtLaresIPBean extends ExtSECBean {

	public ExtLaresIPBean() {
		core = new LaresIPBean();
	}

	static final long serialVersionUID = 4301631776117731362L;

	public byte getAuthentication() {
		return ((LaresIPBean) core).getAuthentication();
	}

	/**
	 * The text form and the digest test both come from core; this class adds no mapping of its own
	 * on top of the authentication byte.
	 */
	public String getAuthenticationToString() {
		return ((LaresIPBean) core).getAuthenticationToString();
	}

	public String getIp() {
		return ((LaresIPBean) core).getIp();
	}

	public byte getLaresIPType() {
		return ((LaresIPBean) core).getLaresIPType();
	}

	/**
	 * Password, PIN and user strings are returned and stored as given, with no encoding or null
	 * check in this wrapper.
	 */
	public String getPassword() {
		return ((LaresIPBean) core).getPassword();
	}

	public String getPin() {
		return ((LaresIPBean) core).getPin();
	}

	public TimeField getStatusRequest() {
		return ((LaresIPBean) core).getStatusRequest();
	}

	public String getUser() {
		return ((LaresIPBean) core).getUser();
	}

	public boolean isDigestAuthentication() {
		return ((LaresIPBean) core).isDigestAuthentication();
	}

	public boolean isPartialByPass() {
		return ((LaresIPBean) core).isPartialByPass();
	}

	/**
	 * Reading back with unmarshal takes the same two stores, so callers must supply both in each
	 * direction.
	 */
	public void marshal(ByteStore store, ByteStore pswStore) {
		((LaresIPBean) core).marshal(store, pswStore);
	}

	public void setAuthentication(byte authentication) {
		((LaresIPBean) core).setAuthentication(authentication);
	}

	public void setIp(String ip) {
		((LaresIPBean) core).setIp(ip);
	}

	public void setLaresIPType(byte laresIPType) {
		((LaresIPBean) core).setLaresIPType(laresIPType);
	}

	public void setPartialByPass(boolean partialByPass) {
		((LaresIPBean) core).setPartialByPass(partialByPass);
	}

	public void setPassword(String password) {
		((LaresIPBean) core).setPassword(password);
	}

	public void setPin(String pin) {
		((LaresIPBean) core).setPin(pin);
	}

	public void setStatusRequest(TimeField statusRequest) {
		((LaresIPBean) core).setStatusRequest(statusRequest);
	}

	public void setUser(String user) {
		((LaresIPBean) core).setUser(user);
	}

	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore store, ByteStore pswStore) {
		((LaresIPBean) core).unmarshal(store, pswStore);
	}

}
