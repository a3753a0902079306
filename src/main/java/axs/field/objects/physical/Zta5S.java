/*
 * Gives the FdRfid5 reader local IO by pairing it with an IoxLocalHelper built on this instance.
 * Analog and supply reads, disable commands, output commands and object binding go straight to the
 * helper. Configuration, response handling, link state and unlink run the base reader first and
 * then the helper. Settings such as the filter modality are read from a Zta5SBean, so the base
 * bean must be of that type.
 */
package axs.field.objects.physical;

import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.Zta5SDebugVisibleCommand;
import axs.interfaces.visible.Zta5SVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.Zta5SBean;
import axs.util.ByteStore;
import axs.util.message.MessageReceiver;

public class Zta5S extends FdRfid5 implements Zta5SVisibleCommand, Zta5SDebugVisibleCommand, IODevice, IOXLocal {
	/**
	 * One helper per device, created with this instance. Every IO call goes through it, and so
	 * does the second half of the configuration, response and link steps.
	 */
	private final IoxLocalHelper helper = new IoxLocalHelper(this);

	@Override protected boolean isIOSupported() { return true; }
	@Override public byte getObjectType() { return 10; }
	@Override public int getPowerCheckTime() { return 0; }
	/**
	 * Casts the base bean, so a bean of another type throws ClassCastException here and in
	 * getFilterModality.
	 */
	public Zta5SBean getZta5SBean() { return (Zta5SBean)getBaseBean(); }
	@Override public byte getFilterModality() { return getZta5SBean().getFilterModality(); } 
	
	@Override
	public void setTamperAlarm(boolean status, int index) {
		// Only index 0 reaches the status notifier; any other index is silently ignored.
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
		// When the helper is not ready, neither the base nor the IOX configuration is sent. When
		// it is ready, the base messages always go out before the IOX ones.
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
		// A null from the base handler ends processing, so the helper only sees responses the base
		// class passes on.
		if(response==null) return null;
		return helper.deviceResponse(response);
	}

	/**
	 * The device counts as linked only when both sides are. Unlink clears the base first and then
	 * the helper.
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
