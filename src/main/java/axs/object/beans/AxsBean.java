package axs.object.beans;

import axs.interfaces.AcronymGetter;
import axs.interfaces.ISystemObject;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.CloneUtils;
import axs.util.TextUtils;

/**
 * Axs Object.
 */
public class AxsBean
		extends BaseBean
		implements Taggable, ISystemObject, IEnable, AcronymGetter {


	static final long serialVersionUID = -3680004306877815666L;
	private boolean enabled = true;
	private int netDeviceId;
	private int version;
	/**
	 * Each instance gets its own configuration, and cloneTemplate gives a clone its own copy.
	 */
	private EventsConfiguration eventCfg = new EventsConfiguration();
	private String acronym = "";


	// ---------------------------------------------------------------
	// --- Constructor
	// ---------------------------------------------------------------
	/**
	 * Constructor.
	 */
	public AxsBean() {
		this(null);
	}


	/**
	 * Constructor.
	 * @param status The status of this object.
	 */
	public AxsBean(Status status) {
		super(status);
	}


	// ---------------------------------------------------------------
	// --- BaseBean methods
	// ---------------------------------------------------------------
	private int getFreeSpace() {
		// There are no reserved bytes at this level, so move(0) in marshal and unmarshal does not
		// shift the position.
		return 0;
	}


	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}


	@Override
	public int getBeanSize() {
		// These sizes must match marshal: 1 + 4 + 4 + 416 + 8 = 433 bytes on top of the
		// superclass.
		return super.getBeanSize() +
			1 + // enabled
			4 + 4 + // netDeviceId, version
			416 // eventCfg
			+ 8 // acronym
			+ getFreeSpace();
	}


	@Override
	public void marshal(ByteStore byteStore) {

		// The superclass writes first and unmarshal reads in the same order. Reordering either
		// side breaks the shared layout.
		super.marshal(byteStore);

		// enabled
		byteStore.putBoolean(enabled);

		// netDeviceId
		byteStore.putInt(netDeviceId);

		// version
		byteStore.putInt(version);

		// eventCfg
		eventCfg.copyTo(byteStore);

		// acronym
		byteStore.putByteString(getAcronym(), 8);

		// free space
		byteStore.move(getFreeSpace());

	}


	@Override
	public void unmarshal(ByteStore byteStore) {

		super.unmarshal(byteStore);

		// enabled
		enabled = byteStore.getBoolean();

		// netDeviceId
		netDeviceId = byteStore.getInt();

		// version
		version = byteStore.getInt();

		// eventCfg
		eventCfg.set(byteStore);

		// acronym
		setAcronym(byteStore.getByteString(8));

		// free space
		byteStore.move(getFreeSpace());

	}


	// ---------------------------------------------------------------
	// --- Methods
	// ---------------------------------------------------------------
	@Override
	public boolean isEnabled() {
		return enabled;
	}


	/**
	 * Enable/Disable this entity.
	 * @param enabled TRUE to enable, FALSE to disable.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}


	/**
	 * Return the id of the net device (node) hosting this entity.
	 * @return The id of the net device hosting this entity.
	 */
	@Override
	public int getNetDeviceId() {
		return netDeviceId;
	}


	/**
	 * Set the id of the net device that hosts the entity.
	 * @param netDeviceId The id of the net device that hosts the entity.
	 */
	public void setNetDeviceId(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}


	/**
	 * Get the version number of the configuration.
	 * @return The version number of the configuration.
	 */
	public int getVersion() {
		return version;
	}


	@Override
	public int getObjectVersion() {
		return getVersion();
	}


	/**
	 * Sets the new configuration version.
	 * @param version The new configuration version.
	 */
	public void setVersion(int version) {
		this.version = version;
	}


	/**
	 * Return the id of the parent of this object.
	 * Not supported in this implementation, sub-classes may return a value.
	 * @return The id of the parent of this object.
	 */
	public int getParentId() {
		// This throws unless a subclass overrides it.
		throw new UnsupportedOperationException("getParentId not supported on class " + AxsBean.class.getSimpleName());
	}


	/**
	 * Gets all the events configuration for this object.
	 * @return All the events configuration for this object.
	 */
	public EventsConfiguration getEventCfg() {
		return eventCfg;
	}


	/**
	 * Sets the creation of object maintenance event.
	 * @param send The new value for maintenance event.
	 */
	public void setSendMaintenance(boolean send) {
		// Event index 0 holds the maintenance event's send flag.
		getEventCfg().setSend(0, send);
	}


	/**
	 * Tells if the creation of a maintenance events is needed.
	 * @return True if maintenance event is created.
	 */
	public boolean isSendMaintenance() {
		return getEventCfg().getSend(0);
	}


	/**
	 * Sets all events configuration with the given bean.
	 * @param eventCfg The new events configuration.
	 */
	public void setEventCfg(EventsConfiguration eventCfg) {
		// The given instance is stored without copying, and null is not rejected.
		this.eventCfg = eventCfg;
	}


	// --------------------------------------------------------------------
	// --- Getter and Setter for event configuration as strings
	// --------------------------------------------------------------------
	/**
	 * Return all the Enabled events as a String.
	 * @return All the Enabled events as a String.
	 */
	public String getEventEnabled() {
		return TextUtils.toString(eventCfg.getEnabled());
	}


	/**
	 * Return all the Send events as a String.
	 * @return All the Send events as a String.
	 */
	public String getEventSend() {
		return TextUtils.toString(eventCfg.getSend());
	}


	/**
	 * Return all the Priority events as a String.
	 * @return All the Priority events as a String.
	 */
	public String getEventPriority() {
		return TextUtils.toString(eventCfg.getPriority());
	}


	/**
	 * Return all the types of events as a String.
	 * @return All the types of events as a String.
	 */
	public String getEventTypeId() {
		return TextUtils.toString(eventCfg.getTypeId());
	}


	/**
	 * Return all the On Emission configuration as a String.
	 * @return All the On Emission configuration as a String.
	 */
	public String getEventOnEmission() {
		return TextUtils.toString(eventCfg.getOnEmission());
	}


	/**
	 * Return all the On Return configuration as a String.
	 * @return All the On Return configuration as a String.
	 */
	public String getEventOnReturn() {
		return TextUtils.toString(eventCfg.getOnReturn());
	}


	/**
	 * Set all the values for enabled events.
	 * @param enabledString The String of all Enabled events in boolean format.
	 */
	public void setEventEnabled(String enabledString) {
		// Each of these string setters parses exactly 32 entries, one per event slot.
		eventCfg.setEnabled(TextUtils.getBooleanArray(enabledString, 32));
	}


	/**
	 * Set all the values for Send events.
	 * @param sendString The String of all Send events in boolean format.
	 */
	public void setEventSend(String sendString) {
		eventCfg.setSend(TextUtils.getBooleanArray(sendString, 32));
	}


	/**
	 * Set all the values for Priority events.
	 * @param prioityString The String of all Priority events in int format.
	 */
	public void setEventPriority(String prioityString) {
		eventCfg.setPriority(TextUtils.getByteArray(prioityString, 32));
	}


	/**
	 * Set all the values for different types of event.
	 * @param typeIdString The String of all types in int format.
	 */
	public void setEventTypeId(String typeIdString) {
		eventCfg.setTypeId(TextUtils.getIntArray(typeIdString, 32));
	}


	/**
	 * Set all the values for On Emission configuration.
	 * @param onEmissionString The String of all On Emission values in int format.
	 */
	public void setEventOnEmission(String onEmissionString) {
		eventCfg.setOnEmission(TextUtils.getIntArray(onEmissionString, 32));
	}


	/**
	 * Set all the values for On Return configuration.
	 * @param onReturnString The String of all On Return values in int format.
	 */
	public void setEventOnReturn(String onReturnString) {
		eventCfg.setOnReturn(TextUtils.getIntArray(onReturnString, 32));
	}


	/**
	 * Set a single Enabled values.
	 * @param n The event's number.
	 * @param enabled The Enabled property.
	 */
	public void setEventEnabled(int n, boolean enabled) {
		eventCfg.setEnabled(n, enabled);
	}


	/**
	 * Set a single Send values.
	 * @param n The event's number.
	 * @param send The Send property.
	 */
	public void setEventSend(int n, boolean send) {
		eventCfg.setSend(n, send);
	}


	/**
	 * Set a single Priority values.
	 * @param n The event's number.
	 * @param priority The Priority property.
	 */
	public void setEventPriority(int n, byte priority) {
		eventCfg.setPriority(n, priority);
	}


	/**
	 * Set a single type of event Id
	 * @param n The event's number.
	 * @param typeId The type Id for the n'th event.
	 */
	public void setEventTypeId(int n, int typeId) {
		eventCfg.setTypeId(n, typeId);
	}


	/**
	 * Set a single On Emission values.
	 * @param n The event's number.
	 * @param onEmission The Emission property.
	 */
	public void setEventOnEmission(int n, int onEmission) {
		eventCfg.setOnEmission(n, onEmission);
	}


	/**
	 * Set a single On Return values.
	 * @param n The event's number.
	 * @param onReturn The Return property.
	 */
	public void setEventOnReturn(int n, int onReturn) {
		eventCfg.setOnReturn(n, onReturn);
	}


	/**
	 * Set the trap emission value for the emission of given event.
	 * @param n The event to change the trap emission property.
	 * @param trapOnEmission The new value for trap emission.
	 */
	public void setEventTrapOnEmission(int n, boolean trapOnEmission) {
		eventCfg.setTrapEmission(n, trapOnEmission);
	}


	/**
	 * Set the trap return value for the return of given event.
	 * @param n The event to change the trap on return property.
	 * @param trapOnReturn The new value for trap return.
	 */
	public void setEventTrapOnReturn(int n, boolean trapOnReturn) {
		eventCfg.setTrapReturn(n, trapOnReturn);
	}


	/**
	 * Gets the most important properties of bean. Use for print or compare only more significant elements
	 * @return The properties of class which must be considered as important.
	 */
	public String[] getMostImportantProperties() {
		return new String[] {
			"id",
		};
	}


	/**
	 * Copies the version of the second bean into the first one.
	 * @param fixedBean The bean receiving the values.
	 * @param thisBean The bean to get the values from.
	 */
	@Override
	public final void fix(BaseBean fixedBean, BaseBean thisBean) {

		super.fix(fixedBean, thisBean);

		// --- header
		((AxsBean) fixedBean).setVersion(((AxsBean) thisBean).getVersion());

	}


	// ---------------------------------------------------------------
	// --
	// --- BaseBean's related methods
	// --
	// ---------------------------------------------------------------

	/**
	 * Sets the current status again, so that it gets verified.
	 */
	protected void verifyStatus() {
		// Passing the current status back through setStatus lets a subclass's getVerifiedStatus
		// replace or correct it.
		setStatus(getStatus());
	}


	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {

		// The id, netDeviceId, version and acronym are not copied here, only enabled and the
		// events configuration.
		AxsBean axsBean = (AxsBean) super.cloneTemplate();
		axsBean.setEnabled(isEnabled());
		axsBean.setEventCfg((EventsConfiguration) getEventCfg().clone());

		return axsBean;

	}


	/**
	 * Gets a filtered version of Status for building of a template bean.
	 * @return The status related to bean.
	 */
	public Status getFilteredStatus() {
		return CloneUtils.getFilteredStatus(this);
	}


	@Override
	public String getAcronym() {
		// An empty acronym is filled on first read from the id. For example, id 255 gives "ff" and
		// id 0 gives "<UNDEF>". The value is then stored, so it does not follow later id changes.
		if (acronym.length() <= 0) {
			setAcronym(getDefaultAcronym(getId()));
		}
		return acronym;
	}


	/**
	 * Get the default acronym for this bean.
	 * @param id The bean's Id.
	 * @return The default acronym for this bean.
	 */
	public static String getDefaultAcronym(int id) {
		// "<UNDEF>" is the same string that isValidAcronym rejects, so a default for id 0 is never
		// valid.
		return id == 0 ? "<UNDEF>" : Integer.toHexString(id);
	}


	/**
	 * Sets the new acronym for this object. Null or empty values are ignored.
	 * @param acronym The new acronym for this object.
	 */
	public void setAcronym(String acronym) {
		if (acronym != null && acronym.length() > 0) {
			this.acronym = acronym;
		}
	}


	/**
	 * Check if the given acronym is valid one for an AxsObject.
	 * @param acronym The candidate acronym.
	 * @return True if the acronym is valid.
	 */
	public static boolean isValidAcronym(String acronym) {
		return ! (acronym == null || acronym.length() <= 0 || acronym.equals("<UNDEF>"));
	}


	@Override
	public String toString() {

		return "\n\t{" + AxsBean.class.getName() + ":[" + //
		"enabled=" + isEnabled() + //
		",netDeviceId=" + getNetDeviceId() + //
		",version=" + getVersion() + //
		",acronym=" + getAcronym() + //
		",free=" + getFreeSpace() + //
		"]}" + //
		super.toString();
	}


	// ---------------------------------------------------------------
	// --- BeanReferencesInterface implementation
	// ---------------------------------------------------------------

	@Override
	public void writeReferences(ReferenceWriter referenceWriter) {

		super.writeReferences(referenceWriter);

		// --- NetElement reference, unless the bean is the net device itself
		if (getNetDeviceId() != getId()) {
			referenceWriter.set1stPassAxsBean("netDeviceId", getNetDeviceId());
		}

		// --- EventsConfiguration reference
		referenceWriter.setReferenceHolder("eventCfg", getEventCfg());

	}


	@Override
	public void readReferences1stPass(ReferenceReader referenceReader) {

		super.readReferences1stPass(referenceReader);

		// --- NetElement reference
		setNetDeviceId(referenceReader.getBeanId("netDeviceId"));

		// --- EventsConfiguration reference
		referenceReader.fillReferenceHolder1stPass("eventCfg", getEventCfg());

	}


	@Override
	public void readReferences2ndPass(ReferenceReader referenceReader) {

		super.readReferences2ndPass(referenceReader);

		// --- EventsConfiguration reference
		referenceReader.fillReferenceHolder2ndPass("eventCfg", getEventCfg());

	}


}
