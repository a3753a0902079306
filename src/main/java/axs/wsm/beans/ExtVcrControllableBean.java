/*
 * Wraps a VcrControllableBean so the web-service layer can read and change a controllable
 * recorder's network address, ports, credentials and sub-configurations, and move it to and from a
 * ByteStore. Each method casts the inherited core field and delegates. The wrapper holds no state
 * of its own, so a value set through one method reaches the matching getter only by way of core.
 */
package axs.wsm.beans;

import axs.object.beans.VcrControllableBean;
import axs.object.beans.VcrControllableCorporateConfiguration;
import axs.object.beans.VcrControllableEventCommandConfiguration;
import axs.object.beans.VcrControllableImageServerConfiguration;
import axs.util.ByteStore;

public class ExtVcrControllableBean extends ExtAxsBean {

	/**
	 * Fixed serialization identifier. Changing it stops earlier serialized instances from
	 * deserializing.
	 */
	static final long serialVersionUID = -1470619854134520005L;

	/**
	 * Assigned after the ExtAxsBean constructor runs, replacing any core it set. Every cast below
	 * needs core to be this type.
	 */
	public ExtVcrControllableBean(){
		core = new VcrControllableBean();
	}

	public int getBeanSize() {
		return ((VcrControllableBean)core).getBeanSize();
	}

	public String getClassName() {
		return ((VcrControllableBean)core).getClassName();
	}

	public VcrControllableCorporateConfiguration getCorporateConfiguration() {
		return ((VcrControllableBean)core).getCorporateConfiguration();
	}

	public VcrControllableEventCommandConfiguration getEventCommandConfiguration() {
		return ((VcrControllableBean)core).getEventCommandConfiguration();
	}

	public int getEventPort() {
		return ((VcrControllableBean)core).getEventPort();
	}

	public VcrControllableImageServerConfiguration getImageServerConfiguration() {
		return ((VcrControllableBean)core).getImageServerConfiguration();
	}

	public String getImageServerLogin() {
		return ((VcrControllableBean)core).getImageServerLogin();
	}

	/**
	 * The password bytes come back as the array core returns. This method makes no copy, so
	 * writing into the result may alter core's data.
	 */
	public byte[] getImageServerPassword() {
		return ((VcrControllableBean)core).getImageServerPassword();
	}

	/**
	 * Reads the image server port from core; the write side in this class is setImageServerPort.
	 */
	public int getImageSeverPort() {
		return ((VcrControllableBean)core).getImageSeverPort();
	}

	public String getIpAddress() {
		return ((VcrControllableBean)core).getIpAddress();
	}

	public String getLogin() {
		return ((VcrControllableBean)core).getLogin();
	}

	public int getParentId() {
		return ((VcrControllableBean)core).getParentId();
	}

	public byte[] getPassword() {
		return ((VcrControllableBean)core).getPassword();
	}

	public int getPort() {
		return ((VcrControllableBean)core).getPort();
	}

	public byte getVcrType() {
		return ((VcrControllableBean)core).getVcrType();
	}

	/**
	 * Writes the bean's state into the given ByteStore entirely through core, and unmarshal reads
	 * it back through core as well. The byte layout is whatever core defines, so both sides must
	 * use the same core type.
	 */
	public void marshal(ByteStore bs) {
		((VcrControllableBean)core).marshal(bs);
	}

	public void setCorporateConfiguration(VcrControllableCorporateConfiguration corporateConfig) {
		((VcrControllableBean)core).setCorporateConfiguration(corporateConfig);
	}

	public void setEventCommandConfiguration(VcrControllableEventCommandConfiguration eventCommandConfiguration1) {
		((VcrControllableBean)core).setEventCommandConfiguration(eventCommandConfiguration1);
	}

	public void setEventPort(int eventPort) {
		((VcrControllableBean)core).setEventPort(eventPort);
	}

	public void setImageServerConfiguration(VcrControllableImageServerConfiguration imageServerConfig) {
		((VcrControllableBean)core).setImageServerConfiguration(imageServerConfig);
	}

	public void setImageServerLogin(String imageServerLogin) {
		((VcrControllableBean)core).setImageServerLogin(imageServerLogin);
	}

	/**
	 * Passes the caller's byte array straight to core. Reusing or clearing that array afterwards
	 * may affect what core holds unless core copies it.
	 */
	public void setImageServerPassword(byte[] imagePasswd) {
		((VcrControllableBean)core).setImageServerPassword(imagePasswd);
	}

	public void setImageServerPort(int imageServerPort) {
		((VcrControllableBean)core).setImageServerPort(imageServerPort);
	}

	public void setIpAddress(String ipAddress) {
		((VcrControllableBean)core).setIpAddress(ipAddress);
	}

	public void setLogin(String login) {
		((VcrControllableBean)core).setLogin(login);
	}

	public void setParentId(int parentId) {
		((VcrControllableBean)core).setParentId(parentId);
	}

	public void setPassword(byte[] passwd) {
		((VcrControllableBean)core).setPassword(passwd);
	}

	public void setPort(int port) {
		((VcrControllableBean)core).setPort(port);
	}

	public void setVcrType(byte vcrType) {
		((VcrControllableBean)core).setVcrType(vcrType);
	}

	/**
	 * Keeps the inherited text and adds no VCR fields.
	 */
	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore bs) {
		((VcrControllableBean)core).unmarshal(bs);
	}
}
