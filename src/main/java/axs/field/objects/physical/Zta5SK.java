/*
 * Adds local IO handling to the FdRfid5K reader through an IoxLocalHelper built on this instance.
 * The keyboard configuration and filter modality come from a Zta5SKBean. IO reads, disables,
 * output commands and binding are forwarded unchanged to the helper. Configuration, response
 * parsing, link state and unlink combine the base reader and the helper, always with the base
 * reader first.
 */
package axs.field.objects.physical;

import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.Zta5SKDebugVisibleCommand;
import axs.interfaces.visible.Zta5SKVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.Zta5SKBean;
import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;
import axs.util.message.MessageReceiver;

public class Zta5SK extends FdRfid5K implements Zta5SKVisibleCommand, Zta5SKDebugVisibleCommand, IODevice, IOXLocal {
	/**
	 * Created with this instance. It carries the IO side of configuration, response parsing and
	 * linking for this device.
	 */
	private final IoxLocalHelper helper = new IoxLocalHelper(this);

	@Override protected boolean isIOSupported() { return true; }
	@Override public byte getObjectType() { return 10; }
	@Override public KeyboardConfiguration getKeyboardConfiguration() { return getZta5SKBean().getKeyboardConfiguration(); } 
	@Override public int getPowerCheckTime() { return 0; }
	/**
	 * A base bean that is not a Zta5SKBean throws ClassCastException here, which also breaks the
	 * keyboard configuration and filter modality getters.
	 */
	public Zta5SKBean getZta5SKBean() { return (Zta5SKBean)getBaseBean(); }
	@Override public byte getFilterModality() { return getZta5SKBean().getFilterModality(); } 
	
	@Override
	public void setTamperAlarm(boolean status, int index) {
		// Only index 0 is forwarded to the status notifier; other indices change nothing.
		if(index==0) {
			getStatusNotifier().genericSetter((byte) 29, status, (short) 41);
		}
	}

	@Override
	public void setTamperBoxAlarm(boolean status, int index) {
		error("NO TAMPER BOX IS PRESENT.");
	}

	@Override
	public void sendConfigurationMessages() {
		// If the helper is not ready, nothing is sent and only an error is logged. Otherwise the
		// base configuration precedes the IOX configuration.
		if(helper.canSendIOXConfiguration()) {
			super.sendConfigurationMessages();				
			helper.sendIOXConfiguration();
		} else {
			error("UNABLE TO SEND CONFIGURATION: NOT READY.");
		}
	}

	@Override
	protected ByteStore deviceResponse(ByteStore response) {
		response = super.deviceResponse(response);
		// Null means the base handler produced nothing further, so the helper is skipped.
		if(response==null) return null;
		return helper.deviceResponse(response);
	}

	/**
	 * Both the base link and the helper link must hold. unlink tears down the base before the
	 * helper.
	 */
	@Override public boolean isLinked() { return super.isLinked() && helper.isLinked(); }
	@Override public void unlink() { super.unlink(); helper.unlink(); }
	
  	@Override public void getAnalogValues(MessageReceiver receiver) { helper.getAnalogValues(receiver); }

  	@Override public void getSupplyValues(MessageReceiver receiver) { helper.getSupplyValues(receiver); }
	
	@Override public boolean isSendInitialStatus() { return helper.isSendInitialStatus(); }
	@Override public boolean isSendOutputNormality() { return helper.isSendOutputNormality(); }
		
	@Override public void sendDisabled(int id, boolean disabled) { helper.sendDisabled(id, disabled); }
	@Override public void sendPartialDisabled(int id, boolean disabled) { helper.sendPartialDisabled(id, disabled); }
	
	@Override public void setOutputById(int id, final byte command, final int timeout) { helper.setOutputById(id, command, timeout); }

	@Override
	public void bindObject(BaseBeanPublisher object) { helper.bindObject(object); }
	@Override
	public void unbindObject(BaseBeanPublisher object) { helper.unbindObject(object); }
}
