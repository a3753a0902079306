/*
 * Runs the biometric side of a reader. It sends configuration, info and memory-clear commands, and
 * routes device replies to handlers by message ID. It delegates template transfer to a template
 * thread, which also supplies commands when no other command is pending. The configurator and info
 * requester are shared between the configurator array and the direct calls here, so replies are
 * checked against the same settings that were sent.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.protocol.FieldMessage;
import axs.util.ArrayUtils;
import axs.util.BioUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;
import axs.util.properties.AcSettings;

public class BiometricLogic {
		
	private final IBiometricReader reader;
	private final Configurator[] configurators;
	private final BiometricThread thread;
	private final BiometricInfo info;
	private final BiometricConfigurator configurator;
	private final BiometricInfoRequester requester; 
	private final BioUtils.BioReaderInfoProcessor processor;
	
	/**
	 * Reply labels indexed by the memory-clear status byte: 0, 1 and 2.
	 */
	static final String[] CLEAR_REPLY = new String[] {"CONFIRM", "OK", "ERROR"};
		
	/**
	 * The four discard flags are read once, when the class loads, and each defaults to false.
	 */
	private static final boolean DISCARD_FAILED_ON_1_N = AcSettings.isBiometricReaderDiscardFailedOn1_N(false);
	private static final boolean DISCARD_FAILED_ON_REQ = AcSettings.isBiometricReaderDiscardFailedOnReq(false);
	private static final boolean DISCARD_FAILED_ON_1_1 = AcSettings.isBiometricReaderDiscardFailedOn1_1(false);
	private static final boolean DISCARD_FAILED_ON_OTH = AcSettings.isBiometricReaderDiscardFailedOnOth(false);
	
	public BiometricLogic(IBiometricReader reader, Configurator[] configurators) {
		this.reader = reader;
		this.configurator = new BiometricConfigurator(reader);
		this.requester = new BiometricInfoRequester(reader);
		this.configurators = (Configurator[]) ArrayUtils.merge(configurators, new Configurator[] {configurator, requester});
		// The bttSpread setting chooses which of two template-thread types is used.
		this.thread = AcSettings.isBttSpread() ? new BioSpreadTemplateThread(reader) : new BiometricTemplateThread(reader);
		this.info = new BiometricInfo();
		this.processor = new BioUtils.BioReaderInfoProcessor(reader);
	}
	
	protected BiometricUID getBiometricUID(String data, byte formatID) {
		try {
			CardFormat format = (CardFormat) Database.get().cardformat().get(new Byte(formatID));
			// The code position is 1-based. With position 5 and 8 digits, characters 4 to 11 of
			// the data become the card code.
			final int c = format.getCardCodePosition()-1;
			final String code = data.substring(c, c + format.getCardCodeCiphers());
			return new BiometricUID(new CardKey(code, formatID), reader.getTemplateType(), reader.getBioTechnology());
		} catch (Throwable e) {
			reader.error(e);
			return null;
		}		
	}

	public void startup() {
		thread.startup();
	}
	
	public void shutdown() {
		thread.shutdown();
	}
	
	public String getHardwareInfo(boolean report) {
 		requester.sendConfiguration();		
		// The info shown comes from the last info reply already processed. The request sent above
		// is answered later through deviceResponse.
		return report ? info.toString() + " " + processor.getReport() : info.toString();
	}
	
	protected Configurator[] getConfigurators() {
		return configurators;
	}
	
	public void clearMemory() {
		clearMemory(true);
	}
	
	/**
	 * With flush set, the device clear is left to snapshot recreation. Without it, the two clear
	 * messages go out at once, in order true then false.
	 */
	protected final void clearMemory(boolean flush) {
		try {
			final boolean status = thread.deleteJournal();
			reader.debug(reader.addName("DELETE JOURNAL STATUS: "+status));
			if (flush) reader.debug(reader.addName("MEMORY DELETE WILL BE PERFORMED ON CREATE SNAPSHOT."));
			else {
				reader.debug(reader.addName("Sending MS_BIO_CLEAR.1"));
				reader.setCommand(reader.getFieldProtocol().getBiometricClearMemoryMessage(true));
				reader.debug(reader.addName("Sending MS_BIO_CLEAR.2"));
				reader.setCommand(reader.getFieldProtocol().getBiometricClearMemoryMessage(false));
			}			
			// An info request follows so that the enrolled and available counts are reported again
			// after the clear. The snapshot is recreated only after that.
			requester.sendBiometricInfoMessage();
			if (flush) thread.recreateSnapshot(); 
			
		} catch (Throwable e) {
			reader.error(e);
		}			
	}
	
	
	protected ByteStore deviceResponse(ByteStore store) {
		// Skips the first byte and reads the message ID. A null return means the reply was handled
		// here. Any unknown ID returns the store unchanged for the caller.
		store.seek(1);
		// message id of the device reply
		switch(store.getByte()) {
		case 56: processInfoReceived(store); return null;		
		case 58: processConfigurationReceived(store); return null;		
		case 63: processClearMemoryReceived(store); return null;
		case 61: processTemplateDownloadReceived(store); return null;		
		case 65: processTemplateDeleteReceived(store); return null;
		case 66: return processCheckFailedReceived(store);		
		default: return store;
		}
	}
	
	private void processInfoReceived(ByteStore store) {
		//INFO: MID|STATUS|SENSOR|FIRMWARE 4/CHAR|BUILD 4/HEX|SERIAL 4/INT|TEMPLATE_ENR 4/INT|TEMPLATE_MAX 4/INT|ENR_MODE 4/INT|REV4 4/INT
		reader.debug(reader.addName(": SL_BIO_INFORMATIONS."));
		// The setters must follow the reply layout above exactly, because each getter moves
		// through the store in order.
		info.refresh();
		info.setStatus(store.getByte() != 0);
		info.setSensorType(store.getByte());
		info.setFirmwareVer(store.getInt());
		info.setBuildNumber(store.getInt());
		info.setSerialNumber(store.getInt());
		info.setEnrolled(store.getInt());
		info.setAvailable(store.getInt());
		info.setEnrollMode(store.getInt());
		info.setSpare(store.getInt());
		reader.debug(reader.addName(": "+ info));
	}

    private void processConfigurationReceived(ByteStore store) {
    	reader.debug(reader.addName(": SL_BIO_CONFIGURATION."));
    	configurator.checkConfiguration(store);
    }

	private void processClearMemoryReceived(ByteStore store) {
		final byte status = store.getByte();
		reader.debug(reader.addName(": SL_BIO_MEMORY_CLEAR - REPLY=" + TextUtils.getString(CLEAR_REPLY, status)));	
		// A first confirm (0) raises no alarm. OK (1) raises 403 and any other status raises 404.
		switch(status) {
		case 0: reader.debug(reader.addName("RECEIVED FIRST MEMORY CLEAR CONFIRM.")); break;
		case 1: reader.debug(reader.addName("RECEIVED CLEAR MEMORY OK.")); reader.notifyPulseAlarm((short) 403); break;           
		default: reader.debug(reader.addName("RECEIVED CLEAR MEMORY ERROR: "+status)); reader.notifyPulseAlarm((short) 404); break;
		}
	}
			
	private void processTemplateDownloadReceived(ByteStore store) {
		reader.debug(reader.addName(": SL_BIO_TEMPLATE_ADD."));
		thread.modifyReplyReceived(ByteStore.clone(store, true));
	}
	
	private void processTemplateDeleteReceived(ByteStore store) {
		reader.debug(reader.addName(": SL_BIO_TEMPLATE_DELETE."));
		thread.deleteReplyReceived(ByteStore.clone(store, true));	
	}
	
	private ByteStore processCheckFailedReceived(ByteStore store) {
		reader.debug(reader.addName(": SL_BIO_CHECK_FAIL."));
		
		// A modality whose own discard flag is off falls through to the OTH flag, as do modalities
		// other than 0 to 2. For example, modality 2 with the 1-1 flag off and the OTH flag on is
		// discarded in OTH mode.
		switch (reader.getReaderBean().getBiometricModality()) {
	    case 0:
	    	if (DISCARD_FAILED_ON_1_N)  {
	    		reader.debug(reader.addName(": DISCARDED IN 1-N MODE."));
	    		reader.swipeConfirm();
	    		return null;
	    	}
	    	break;
	    case 1: 
	    	if (DISCARD_FAILED_ON_REQ)  {
	    		reader.debug(reader.addName(": DISCARDED IN REQ MODE."));
	    		reader.swipeConfirm();
	    		return null;
	    	}
	    	break;
	    case 2: 
	    	if (DISCARD_FAILED_ON_1_1)  {
	    		reader.debug(reader.addName(": DISCARDED IN 1-1 MODE."));
	    		reader.swipeConfirm();
	    		return null;
	    	}
	    	break;
	    }
		
		if (DISCARD_FAILED_ON_OTH)  {
    		reader.debug(reader.addName(": DISCARDED IN OTH MODE."));
    		reader.swipeConfirm();
    		return null;
    	}
		
		// A failed check that is not discarded goes through badge-response processing with its
		// flag set to true.
		return reader.processBadgeResponse(store, true);
	}
	
	protected FieldMessage getFieldMessageOnNoCommand() {
		return thread.getFieldMessage();
	}

	public synchronized void setCommunicationFailure(boolean failure) {
		thread.setCommunicationFailure(failure);
	}

	protected void onBeanChange() {
		thread.onBeanChange();		
	}
	
	public final void setSendingTemplates(boolean enabled) {
		// The status notifier is called only when the state changes, and the log shows the state
		// read back afterwards.
		if (reader.isSendingTemplates()!=enabled) {
			reader.getStatusNotifier().genericSetter((byte) 24, enabled, (short) 257);
			reader.debug(reader.addName(": SENDING TEMPLATES IS "+reader.isSendingTemplates()));
		}
	}
	
	protected void onDownloadComplete(int result) {
		if (result == 0) {
			reader.debug("FIRMWARE DOWNLOAD SUCCESS: CLEAR MEMORY.");
			// A successful download uses the flushing clear, so the device memory is cleared when
			// the snapshot is recreated.
			clearMemory();
		} else {
			reader.error("FIRMWARE DOWNLOAD FAILED: "+TextUtils.getString(FieldDeviceDOWNLOAD.FWD_RESULTS, result)); 
		}
	}
	
}
