/*
 * Adapts an XioTerminalBean to the ExtAxsBean type and adds three values the core does not hold:
 * entry and exit event type ids and an external identifier. Terminal settings, behaviors, layouts,
 * biometric options and the marshal/unmarshal byte form all go through core. The constructor sets
 * core to a new XioTerminalBean, and each delegating method casts it back. The extra fields live
 * only in this wrapper, so marshal does not write them; the event type ids travel instead through
 * the reference export/import hooks and through cloneTemplate. Import runs in two passes: the
 * first zeroes both ids, and the second replaces them with ids resolved from the reader by key.
 */
package axs.wsm.beans;

import axs.db.types.TerminalBehavior;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BeanConstants;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.XioTerminalBean;
import axs.object.beans.XioTerminalSettings;
import axs.object.beans.XioTerminalTypology;
import axs.util.ByteStore;

public class ExtXioTerminalBean extends ExtAxsBean {

	static final long serialVersionUID = -7928643040186712588L;
	/**
	 * Id of the event type for entries. It is 0 until set and is reset to 0 by the first import
	 * pass. Because it is stored here rather than in core, it is carried only by the reference
	 * hooks and cloneTemplate, not by marshal.
	 */
	private int eventTypeEntryId = 0;
	/**
	 * Exit counterpart of eventTypeEntryId, with the same defaults, reset and carrying rules.
	 */
	private int eventTypeExitId = 0;
	/**
	 * Starts as an empty string rather than null, but the setter makes no check, so null can be
	 * stored. No method in this class writes it to the ByteStore, the reference writer or a cloned
	 * template.
	 */
	private String externalIdentifier = "";

	public ExtXioTerminalBean() {
		// The delegating casts in this class depend on core holding the XioTerminalBean assigned
		// here.
		core = new XioTerminalBean();
	}

	public byte getAddress() {
		return ((XioTerminalBean) core).getAddress();
	}

	/**
	 * The ByteStore is passed through; how the address and gate id are combined into the long is
	 * decided by the core.
	 */
	public long getAddressAndGateId(ByteStore store) {
		return ((XioTerminalBean) core).getAddressAndGateId(store);
	}

	public int getBeanSize() {
		return ((XioTerminalBean) core).getBeanSize();
	}

	/**
	 * Entry and exit behaviors are separate objects held by the core; the matching setters replace
	 * them as a whole.
	 */
	public TerminalBehavior getBehaviorEntry() {
		return ((XioTerminalBean) core).getBehaviorEntry();
	}

	public TerminalBehavior getBehaviorExit() {
		return ((XioTerminalBean) core).getBehaviorExit();
	}

	public byte getBioTechnology() {
		return ((XioTerminalBean) core).getBioTechnology();
	}

	public BiometricConfiguration getBiometricConfiguration() {
		return ((XioTerminalBean) core).getBiometricConfiguration();
	}

	public byte getBiometricModality() {
		return ((XioTerminalBean) core).getBiometricModality();
	}

	public String getClassName() {
		return ((XioTerminalBean) core).getClassName();
	}

	public byte getDirOption() {
		return ((XioTerminalBean) core).getDirOption();
	}

	public String getFailureLayout() {
		return ((XioTerminalBean) core).getFailureLayout();
	}

	public int getGateId() {
		return ((XioTerminalBean) core).getGateId();
	}

	public String getGrantedLayout() {
		return ((XioTerminalBean) core).getGrantedLayout();
	}

	public String getIdleMessage() {
		return ((XioTerminalBean) core).getIdleMessage();
	}

	public byte getOperatingMode() {
		return ((XioTerminalBean) core).getOperatingMode();
	}

	public int getParentId() {
		return ((XioTerminalBean) core).getParentId();
	}

	public int getPathControlEndingActionId() {
		return ((XioTerminalBean) core).getPathControlEndingActionId();
	}

	public int getPathControlFailureActionId() {
		return ((XioTerminalBean) core).getPathControlFailureActionId();
	}

	public byte getRs485Address() {
		return ((XioTerminalBean) core).getRs485Address();
	}

	public byte getSwipeConversion() {
		return ((XioTerminalBean) core).getSwipeConversion();
	}

	public byte getTemplateType() {
		return ((XioTerminalBean) core).getTemplateType();
	}

	public XioTerminalSettings getTerminalSettings() {
		return ((XioTerminalBean) core).getTerminalSettings();
	}

	public int getTotalFreeSpace() {
		return ((XioTerminalBean) core).getTotalFreeSpace();
	}

	public byte getTransactionTypeMask() {
		return ((XioTerminalBean) core).getTransactionTypeMask();
	}

	public XioTerminalTypology getTypology() {
		return ((XioTerminalBean) core).getTypology();
	}

	public boolean isAutomaticCardRecession() {
		return ((XioTerminalBean) core).isAutomaticCardRecession();
	}

	public boolean isBiometric() {
		return ((XioTerminalBean) core).isBiometric();
	}

	public boolean isCodeAllowed() {
		return ((XioTerminalBean) core).isCodeAllowed();
	}

	/**
	 * Answered entirely by the core; the entry event type id held in this class plays no part.
	 */
	public boolean isEntry() {
		return ((XioTerminalBean) core).isEntry();
	}

	public boolean isForceResultPass() {
		return ((XioTerminalBean) core).isForceResultPass();
	}

	public boolean isLdaActionStart() {
		return ((XioTerminalBean) core).isLdaActionStart();
	}

	public boolean isPinNecessary() {
		return ((XioTerminalBean) core).isPinNecessary();
	}

	public boolean isRunAction() {
		return ((XioTerminalBean) core).isRunAction();
	}

	/**
	 * Only the core's state reaches the store. The event type ids and externalIdentifier are left
	 * out, so a round trip through bytes alone does not restore them.
	 */
	public void marshal(ByteStore store) {
		((XioTerminalBean) core).marshal(store);
	}

	public void setAddress(byte value) {
		((XioTerminalBean) core).setAddress(value);
	}

	public void setAutomaticCardRecession(boolean value) {
		((XioTerminalBean) core).setAutomaticCardRecession(value);
	}

	public void setBehaviorEntry(TerminalBehavior behavior) {
		((XioTerminalBean) core).setBehaviorEntry(behavior);
	}

	public void setBehaviorExit(TerminalBehavior behavior) {
		((XioTerminalBean) core).setBehaviorExit(behavior);
	}

	public void setBiometricConfiguration(BiometricConfiguration configuration) {
		((XioTerminalBean) core).setBiometricConfiguration(configuration);
	}

	public void setBiometricModality(byte value) {
		((XioTerminalBean) core).setBiometricModality(value);
	}

	public void setDirOption(byte value) {
		((XioTerminalBean) core).setDirOption(value);
	}

	public void setFailureLayout(String value) {
		((XioTerminalBean) core).setFailureLayout(value);
	}

	public void setForceResultPass(boolean value) {
		((XioTerminalBean) core).setForceResultPass(value);
	}

	public void setGateId(int value) {
		((XioTerminalBean) core).setGateId(value);
	}

	public void setGrantedLayout(String value) {
		((XioTerminalBean) core).setGrantedLayout(value);
	}

	public void setIdleMessage(String value) {
		((XioTerminalBean) core).setIdleMessage(value);
	}

	public void setLdaActionStart(boolean value) {
		((XioTerminalBean) core).setLdaActionStart(value);
	}

	public void setOperatingMode(byte value) {
		((XioTerminalBean) core).setOperatingMode(value);
	}

	public void setPathControlEndingActionId(int value) {
		((XioTerminalBean) core).setPathControlEndingActionId(value);
	}

	public void setPathControlFailureActionId(int value) {
		((XioTerminalBean) core).setPathControlFailureActionId(value);
	}

	public void setRs485Address(byte value) {
		((XioTerminalBean) core).setRs485Address(value);
	}

	public void setRunAction(boolean value) {
		((XioTerminalBean) core).setRunAction(value);
	}

	public void setSwipeConversion(byte value) {
		((XioTerminalBean) core).setSwipeConversion(value);
	}

	public void setTemplateType(byte value) {
		((XioTerminalBean) core).setTemplateType(value);
	}

	public void setTerminalSettings(XioTerminalSettings settings) {
		((XioTerminalBean) core).setTerminalSettings(settings);
	}

	public void setTransactionTypeMask(byte value) {
		((XioTerminalBean) core).setTransactionTypeMask(value);
	}

	public void setTypology(XioTerminalTypology typology) {
		((XioTerminalBean) core).setTypology(typology);
	}

	public String toString() {
		return super.toString();
	}

	public void unmarshal(ByteStore store) {
		((XioTerminalBean) core).unmarshal(store);
	}

	/**
	 * The cast relies on super.cloneTemplate returning an ExtXioTerminalBean; otherwise it throws
	 * ClassCastException. Both event type ids are then copied from this instance onto the copy, so
	 * the copy carries them whatever the superclass copied.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException {
		ExtXioTerminalBean bean = (ExtXioTerminalBean) super.cloneTemplate();
		bean.setEventTypeEntryId(getEventTypeEntryId());
		bean.setEventTypeExitId(getEventTypeExitId());
		return bean;
	}

	public int getEventTypeEntryId() {
		return eventTypeEntryId;
	}

	public void setEventTypeEntryId(int eventTypeEntryId) {
		this.eventTypeEntryId = eventTypeEntryId;
	}

	public int getEventTypeExitId() {
		return eventTypeExitId;
	}

	public void setEventTypeExitId(int eventTypeExitId) {
		this.eventTypeExitId = eventTypeExitId;
	}

	/**
	 * Superclass references are written first, then both ids as second-pass references typed as
	 * event types. The key strings must match those that readReferences2ndPass looks up, or the
	 * ids will not be found on import.
	 */
	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		writer.set2ndPassBean("eventTypeEntryId", this.getEventTypeEntryId(), BeanConstants.TYPE_EVENT_TYPE);
		writer.set2ndPassBean("eventTypeExitId", this.getEventTypeExitId(), BeanConstants.TYPE_EVENT_TYPE);
	}

	/**
	 * After the superclass pass, both ids are set to 0. Until readReferences2ndPass runs, the bean
	 * holds 0 rather than the ids it had before the import.
	 */
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		setEventTypeEntryId(0);
		setEventTypeExitId(0);
	}

	/**
	 * Must run after the first pass, whose zeroing would otherwise undo it. Each id is read under
	 * the same key writeReferences used, and whatever reader.getBeanId returns is stored as is,
	 * with no check here.
	 */
	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		setEventTypeEntryId(reader.getBeanId("eventTypeEntryId"));
		setEventTypeExitId(reader.getBeanId("eventTypeExitId"));
	}
	
	/**
	 * The accessor pair is final, so subclasses cannot override how the identifier is read or
	 * stored.
	 */
	public final String getExternalIdentifier() {
		return externalIdentifier;
	}
	
	public final void setExternalIdentifier(String externalIdentifier) {
		this.externalIdentifier = externalIdentifier;
	}
}
