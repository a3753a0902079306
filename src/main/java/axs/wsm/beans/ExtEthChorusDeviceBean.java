/*
 * Extends the legacy device wrapper with failure and granted layouts, an idle message, and flags
 * for sending granted or denied transits. All of these are stored on an EthChorusDeviceBean, and
 * this class keeps no state of its own.
 */
package axs.wsm.beans;

import axs.object.beans.EthChorusDeviceBean;

public class ExtEthChorusDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 5297620159174003114L;

	public ExtEthChorusDeviceBean() {
		super();
		// Replaces the core set by the parent constructor; each cast below needs this type in
		// core, otherwise it throws ClassCastException.
		core = new EthChorusDeviceBean();
	}

	public String getFailureLayout() {
		return ((EthChorusDeviceBean)core).getFailureLayout();
	}

	public String getGrantedLayout() {
		return ((EthChorusDeviceBean)core).getGrantedLayout();
	}

	public String getIdleMessage() {
		return ((EthChorusDeviceBean)core).getIdleMessage();
	}

	public boolean isSendTransitDenied() {
		return ((EthChorusDeviceBean)core).isSendTransitDenied();
	}

	public boolean isSendTransitGranted() {
		return ((EthChorusDeviceBean)core).isSendTransitGranted();	
	}

	public void setFailureLayout(String layout) {
		((EthChorusDeviceBean)core).setFailureLayout(layout);
	}

	public void setGrantedLayout(String layout) {
		((EthChorusDeviceBean)core).setGrantedLayout(layout);
	}

	public void setIdleMessage(String message) {
		((EthChorusDeviceBean)core).setIdleMessage(message);
	}

	public void setSendTransitDenied(boolean send) {
		((EthChorusDeviceBean)core).setSendTransitDenied(send);
	}

	public void setSendTransitGranted(boolean send) {
		((EthChorusDeviceBean)core).setSendTransitGranted(send);
	}

	@Override
	public String toString() {
		// Adds nothing to the parent's text, so the output comes entirely from the formatting
		// further up the class chain.
		return super.toString();
	}
}
