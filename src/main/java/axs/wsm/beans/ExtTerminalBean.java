package axs.wsm.beans;

import axs.db.types.TerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BeanConstants;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.InternalServletSettings;
import axs.object.beans.RequestMatchedTransSettings;
import axs.object.beans.SemiAutomaticSettings;
import axs.object.beans.TerminalBean;
import axs.object.status.FieldManagerStatus;
import axs.util.ByteStore;

/**
 * Wrapper around the terminal core bean. Nearly every method forwards to the core; only the two
 * event type ids and the external identifier live in this wrapper and are not part of the core's
 * marshalled bytes.
 */
public class ExtTerminalBean extends ExtClassBean
{
	/**
	 * Bumping this value breaks Java deserialization of instances that were serialized with the
	 * old value.
	 */
	static final long serialVersionUID = -1780888523212536569L;
	
	
	/**
	 * Zero means no entry event type; first-pass reference reading also resets it to zero.
	 */
	private int eventTypeEntryId = 0; 
	private int eventTypeExitId = 0;
	
	/**
	 * Starts as an empty string rather than null. It is not copied by cloneTemplate, so clones get
	 * the empty default.
	 */
	private String externalIdentifier = "";

	/**
	 * Default constructor; allocates the core bean this extension extends.
	 */
	public ExtTerminalBean()
	{
		// Every accessor below casts to this core type, so a subclass that assigns another core
		// type would break them.
		core = new TerminalBean();
	}

//--------------------------------------------------------------------------------
//	PUBLIC INTERFACE
//--------------------------------------------------------------------------------
	
	/**
	 * @param fm
	 * @param cardController
	 * @return This method returns the request matched transaction settings that
	 * should be used for this terminal per the defcon level of the provided field
	 * manager.
	 */
	public RequestMatchedTransSettings findRequestMatchedTransSettings(FieldManagerStatus fm, CardController cardController)
	{
		// The defcon level is read from the passed field manager at call time, so the result can
		// change with the manager's state even when this terminal does not change.
		return ((TerminalBean) core).findRequestMatchedTransSettings(fm, cardController);
	}
	
	/**
	 * @return Returns the size in bytes of the marshalled terminal.
	 */
	public int getBeanSize()
	{
		// Reflects only the core's marshalled size; the wrapper-only fields add nothing to it.
		return ((TerminalBean) core).getBeanSize();
	}
	
	/**
	 * @return the behavior enum according to the current behavior mask value
	 */
	public TerminalBehavior getBehavior() 
	{
		// Derived by the core from its current behavior mask, so it follows any later mask change.
		return ((TerminalBean) core).getBehavior();
	}
	
	/**
	 * This method provides a string-equivalent to the behavior bitmask.
	 * 
	 * @return A string representation of the behavior function.
	 */
	public String getBehaviorString()
	{
		return ((TerminalBean) core).getBehaviorString();
	}
	
	/**
	 * This method returns the class name of the core bean.
	 * 
	 * @return The class name.
	 */
	public String getClassName() 
	{
		return ((TerminalBean) core).getClassName();
	}
	
	/**
	 * Returns an extended String representation of this bean.
	 */
	public String getExtendedToString()
	{
		return ((TerminalBean) core).getExtendedToString();
	}
	
	/**
	 * @return This method returns an int value of the first Semi-Automatic Reader ID.
	 */
	public int getFirstMultiSemiAutoReaderId() 
	{
		// Meaningful alongside isMultiSemiAuto; this wrapper does no check that multi-drop mode is
		// on.
		return ((TerminalBean) core).getFirstMultiSemiAutoReaderId();
	}
	
	/**
	 * Returns the id of the gate that this device controls.
	 * 
	 * @return This method returns the gate controlled by the device.
	 */
	public int getGateId()
	{
		return ((TerminalBean) core).getGateId();
	}
	
	/**
	 * @return This method returns the HTTP Request Settings object as it is stored within this terminal bean.
	 */
	public HttpRequestSettings getHttpRequestSettings()
	{
		return ((TerminalBean) core).getHttpRequestSettings();
	}
	
	/**
	 * @return This method returns the Internal Servlet Settings object as it is stored within this terminal bean.
	 */
	public InternalServletSettings getInternalServlet()
	{
		return ((TerminalBean) core).getInternalServlet();
	}
	
	/**
	 * @return This method returns the array of integer ID keys that reference the secondary multi-drop
	 * semi-automatic readers.
	 */
	public int[] getOtherMultiSemiAutoReaderIds() 
	{
		// The core decides whether the returned array is shared with it or copied.
		return ((TerminalBean) core).getOtherMultiSemiAutoReaderIds();
	}
	
	/**
	 * Returns the ID of the parent.
	 * 
	 * @return The ID of the parent.
	 */
	public int getParentId()
	{
		return ((TerminalBean) core).getParentId();
	}
	
	/**
	 * @return This method returns the ending action ID.
	 */
	public int getPathControlEndingActionId() 
	{
		return ((TerminalBean) core).getPathControlEndingActionId();
	}
	
	/**
	 * @return This method returns the device's path control failure action id.
	 */
	public int getPathControlFailureActionId() 
	{
		return ((TerminalBean) core).getPathControlFailureActionId();
	}
	
	/**
	 * @return This method returns the persistent message Id.
	 */
	public int getPersistentMessageId()
	{
		return ((TerminalBean) core).getPersistentMessageId();
	}
	
	/**
	 * Returns the HTTP Request Settings to be activated on Defcon 1 for card type matched transaction.
	 * 
	 * @return The HTTP Request Settings for defcon 1.
	 */
	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon1()
	{
		return ((TerminalBean) core).getRequestMatchedTransSettingsDefcon1();
	}
	
	/**
	 * Returns the HTTP Request Settings to be activated on Defcon 2 for card type matched transaction.
	 * 
	 * @return The HTTP Request Settings for defcon 2.
	 */
	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon2()
	{
		return ((TerminalBean) core).getRequestMatchedTransSettingsDefcon2();
	}
	
	/**
	 * Returns the HTTP Request Settings to be activated on Defcon NONE for card type matched transaction.
	 * 
	 * @return The HTTP Request Settings for defcon NONE.
	 */
	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefconNone()
	{
		return ((TerminalBean) core).getRequestMatchedTransSettingsDefconNone();
	}
	
	/**
	 * Retrieves the Semi-Automatic operating mode settings from the terminal's data.
	 * 
	 * @return The current settings for Semi-Automatic mode of operation.
	 */
	public SemiAutomaticSettings getSemiAutomaticSettings()
	{
		return ((TerminalBean) core).getSemiAutomaticSettings();
	}
		
	/**
	 * This method provides access to the length of the free space in bytes.
	 * 
	 * @return the free space in bytes
	 */
	public int getTotalFreeSpace()
	{
		// Reported by the core and measured in bytes, the same unit as getBeanSize.
		return ((TerminalBean) core).getTotalFreeSpace();
	}
	
	/**
	 * @return This method returns the byte mask value for the transaction type.
	 */
	public byte getTransactionTypeMask()
	{
		return ((TerminalBean) core).getTransactionTypeMask();
	}
	
	/**
	 * This method is used to determine if a device should retract a presented
	 * card upon read, or if it should retract a card once desired direction
	 * of transit is detected.
	 * 
	 * @return True the device will retract a presented card upon a valid read, false if 
	 *         the device will retract a card on desired direction of transit or if
	 *         the device is a read-only.
	 */
	public boolean isAutomaticCardRecession() 
	{
		return ((TerminalBean) core).isAutomaticCardRecession();
	}
	
	/**
	 * @return Returns a boolean of whether or not the controlled device should operate
	 *         while the terminal is disconnected.
	 */
	public boolean isDegradedModeEnabled() {return ((TerminalBean) core).isDegradedModeEnabled();}

	/**
	 * @return True if the terminal always returns a pass result.
	 */
	public boolean isForceResultPass()
	{
		return ((TerminalBean) core).isForceResultPass();
	}
	
	/**
	 * This method is applicable to gates.  On Read result NULL, forces the gate to try automatic.
	 * 
	 * @return True if gate is be forced on READ_NULL_TRANSACTION else false.
	 */
	public boolean isGateForcedOnNullTransaction() 
	{
		return ((TerminalBean) core).isGateForcedOnNullTransaction();
	}
	
	/**
	 * Returns truth that a terminal bean should create a new LDA session when activating actions
	 * assigned to the terminal.
	 * 
	 * @return True if new LDA session, false instead.
	 */
	public boolean isLdaActionStart()
	{
		return ((TerminalBean) core).isLdaActionStart();
	}
	
	/**
	 * @return This methods returns whether or not the manual direction toggle is set for semi-auto.
	 */
	public boolean isManualDirectionToggle() 
	{
		return ((TerminalBean) core).isManualDirectionToggle();
	}
	
	/**
	 * @return This method returns true if the using multi-drop semi-automatic readers.
	 */
	public boolean isMultiSemiAuto() 
	{
		return ((TerminalBean) core).isMultiSemiAuto();
	}
	
	/**
	 * Returns if this terminal has range measurement enabled.
	 * 
	 * @return True if range is enabled.
	 */
	public boolean isRangeEnabled() 
	{
		return ((TerminalBean) core).isRangeEnabled();
	}
	
	/**
	 * Reports the flag written by setSendTransitState.
	 */
	public boolean isSendTransitState()
	{
		return ((TerminalBean) core).isSendTransitState();
	}
	
	/**
	 * @return This method returns whether or not the semi-automatic mode is trusted.
	 */
	public boolean isTa() 
	{
		return ((TerminalBean) core).isTa();
	}
	
	/**
	 * This method instructs the bean to serialize its contents into its provided 
	 * {@link ByteStore} object.
	 * 
	 * @param bs - the provided {@link ByteStore} object
	 */
	public void marshal(ByteStore bs) 
	{
		((TerminalBean) core).marshal(bs);
	}
	
	/**
	 * Always recession upon valid read?
	 * 
	 * @param automaticCardRecession True if automatic, else false.
	 */
	public void setAutomaticCardRecession(boolean automaticCardRecession) 
	{
		((TerminalBean) core).setAutomaticCardRecession(automaticCardRecession);
	}
	
	/**
	 * @param behavior The new terminal behavior.
	 */
	public void setBehavior(TerminalBehavior behavior) 
	{
		((TerminalBean) core).setBehavior(behavior);
	}
	
	/**
	 * This sets the behavior according to a string representation.
	 * 
	 * @param behavior The string representation of the terminal behavior.
	 * 
	 * @see TerminalBean#setBehaviorString(String)
	 */
	public void setBehaviorString(String behavior) 
	{
		((TerminalBean) core).setBehaviorString(behavior);
	}
	
	/**
	 * @param degradedMode If true, operates in degraded mode.
	 */
	public void setDegradedModeEnabled(boolean degradedMode) 
	{
		((TerminalBean) core).setDegradedModeEnabled(degradedMode);
	}
	
	/**
	 * @param firstMultiSemiAutoReaderId The first multidrop semi auto reader id.
	 */
	public void setFirstMultiSemiAutoReaderId(int firstMultiSemiAutoReaderId) 
	{
		((TerminalBean) core).setFirstMultiSemiAutoReaderId(firstMultiSemiAutoReaderId);
	}
	
	/**
	 * Sets the mode that the terminal operates in.  If true the terminal will always return a pass
	 * result.
	 * 
	 * @param forceResultPass True or false which dictates the behavior of the terminal.
	 */
	public void setForceResultPass(boolean forceResultPass)
	{
		((TerminalBean) core).setForceResultPass(forceResultPass);
	}
	
	/**
	 * Always try automatic on null reads: On Transaction Null forced Automatic.
	 * 
	 * @param forced True if gate is forced in automatic, else semi-auto.
	 */
	public void setGateForcedOnNullTransaction(boolean forced) 
	{
		((TerminalBean) core).setGateForcedOnNullTransaction(forced);
	}
	
	/**
	 * This method sets the gate to which this reader is associated.
	 * 
	 * @param gateId The gate Id to associate this reader to.
	 */
	public void setGateId(int gateId) 
	{
		((TerminalBean) core).setGateId(gateId);
	}
	
	/**
	 * @param httpRequestSettings the HTTP request settings to set
	 */
	public void setHttpRequestSettings(HttpRequestSettings httpRequestSettings)
	{
		((TerminalBean) core).setHttpRequestSettings(httpRequestSettings);
	}
	
	/**
	 * @param internalServlet The internal servlet object to set
	 */
	public void setInternalServlet(InternalServletSettings internalServlet)
	{
		((TerminalBean) core).setInternalServlet(internalServlet);
	}
	
	/**
	 * Associates the state of starting a new LDA session when actions are assigned to a terminal.
	 * 
	 * @param create True to create a new LDA session, false if a previous one should be continued.
	 */
	public void setLdaActionStart(boolean create)
	{
		((TerminalBean) core).setLdaActionStart(create);
	}
	
	/**
	 * Allows semi-auto devices to toggle the current state of direction when dealing with semi-auto.
	 * 
	 * @param manualDirection The new manual direction mode for Semi-Auto.
	 */
	public void setManualDirectionToggle(boolean manualDirection) 
	{
		((TerminalBean) core).setManualDirectionToggle(manualDirection);
	}
	
	/**
	 * @param multiSemiAuto If true multiple semi-auto readers are set up.
	 */
	public void setMultiSemiAuto(boolean multiSemiAuto)
	{
		((TerminalBean) core).setMultiSemiAuto(multiSemiAuto);
	}
	
	/**
	 * @param otherMultiSemiAutoReaderIds The array of other semi-auto device ids.
	 */
	public void setOtherMultiSemiAutoReaderIds(int[] otherMultiSemiAutoReaderIds)
	{
		((TerminalBean) core).setOtherMultiSemiAutoReaderIds(otherMultiSemiAutoReaderIds);
	}
	
	/**
	 * @param pathControlEndingActId the path control ending action id to set
	 */
	public void setPathControlEndingActionId(int pathControlEndingActId)
	{
		((TerminalBean) core).setPathControlEndingActionId(pathControlEndingActId);;
	}
	
	/**
	 * Set the device's path control failure action id.
	 */
	public void setPathControlFailureActionId(int pathControlFailureActId)
	{
		((TerminalBean) core).setPathControlFailureActionId(pathControlFailureActId);
	}
	
	/**
	 * Sets which persistent message to look up on a successful card read.
	 * 
	 * @param persistentMessageId The message ID to display after a valid card read.
	 */
	public void setPersistentMessageId(int persistentMessageId) 
	{
		((TerminalBean) core).setPersistentMessageId(persistentMessageId);
	}
	
	/**
	 * Enable the current terminal bean in range measurement.
	 * 
	 * @param enable True if enabled, false if it should not be measured.
	 */
	public void setRangeEnabled(boolean enable) 
	{
		((TerminalBean) core).setRangeEnabled(enable);
	}
	
	/**
	 * Set the HTTP Request Settings to be activated on Defcon 1 for card type matched transaction.
	 * 
	 * @param rmts
	 */
	public void setRequestMatchedTransSettingsDefcon1(RequestMatchedTransSettings rmts)
	{
		((TerminalBean) core).setRequestMatchedTransSettingsDefcon1(rmts);
	}
	
	/**
	 * Set the HTTP Request Settings to be activated on Defcon 2 for card type matched transaction.
	 * 
	 * @param rmts
	 */
	public void setRequestMatchedTransSettingsDefcon2(RequestMatchedTransSettings rmts)
	{
		((TerminalBean) core).setRequestMatchedTransSettingsDefcon2(rmts);
	}
	
	/**
	 * Set the HTTP Request Settings to be activated on Defcon None for card type matched transaction.
	 * 
	 * @param rmts
	 */
	public void setRequestMatchedTransSettingsDefconNone(RequestMatchedTransSettings rmts)
	{
		((TerminalBean) core).setRequestMatchedTransSettingsDefconNone(rmts);
	}
	
	/**
	 * Sets the semi-automatic operating mode settings into the terminal's data.
	 * 
	 * @param sas The terminal object containing Semi-Automatic mode of operation settings.
	 */
	public void setSemiAutomaticSettings(SemiAutomaticSettings sas)
	{
		((TerminalBean) core).setSemiAutomaticSettings(sas);
	}
	
	/**
	 * @param sendDegraded If true, the degraded mode is sent.
	 */
	public void setSendDegradedMode(boolean sendDegraded)
	{
		((TerminalBean) core).setSendDegradedMode(sendDegraded);
	}
	
	/**
	 * @param sendTransitState If true, send transit state message.
	 */
	public void setSendTransitState(boolean sendTransitState)
	{
		((TerminalBean) core).setSendTransitState(sendTransitState);
	}
	
	/**
	 * Provides the TerminalBean with a method to assign which transaction types should be skipped over.
	 * 
	 * @param bitMask The bit mask value to assign to this terminal.
	 */
	public void setTransactionTypeMask(byte bitMask)
	{
		((TerminalBean) core).setTransactionTypeMask(bitMask);
	}
	
	/**
	 * @return This method returns an easily readable stringification of
	 * this object.
	 */
	public String toString()
	{
		// Defers to the parent representation, so the wrapper-only event type ids and external
		// identifier do not appear in the output.
		return super.toString();
	}
	
	/**
	 * This method instructs the bean to deserialize its contents from its provided 
	 * {@link ByteStore} object.
	 * 
	 * @param bs - the provided {@link ByteStore} object
	 */
	public void unmarshal(ByteStore bs)
	{
		((TerminalBean) core).unmarshal(bs);
	}
	
	/**
	 * Beyond the parent's copy, carries both event type ids into the clone. The external
	 * identifier is not copied and stays at its empty default.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// The cast holds because the parent's clone keeps the runtime class of this object.
		ExtTerminalBean extTerminalBean	= (ExtTerminalBean) super.cloneTemplate();
		
		// These ids live only in this wrapper, so without these copies the clone would have zero
		// ids.
		extTerminalBean.setEventTypeEntryId(getEventTypeEntryId());
		extTerminalBean.setEventTypeExitId(getEventTypeExitId());
		
		return extTerminalBean;
	}

	/**
	 * @return The eventTypeEntryId.
	 */
	public int getEventTypeEntryId() {
		return eventTypeEntryId;
	}

	/**
	 * @param eventTypeEntryId the eventTypeEntryId to set
	 */
	public void setEventTypeEntryId(int eventTypeEntryId) {
		this.eventTypeEntryId = eventTypeEntryId;
	}

	/**
	 * @return the eventTypeExitId
	 */
	public int getEventTypeExitId() {
		return eventTypeExitId;
	}

	/**
	 * @param eventTypeExitId the eventTypeExitId to set
	 */
	public void setEventTypeExitId(int eventTypeExitId) {
		this.eventTypeExitId = eventTypeExitId;
	}

	/**
	 * Writes both event type ids as second-pass references. They are resolved only after all beans
	 * exist, so the ids can point to beans read later in the same import.
	 */
	@Override
	public void writeReferences(ReferenceWriter writer) 
	{
		super.writeReferences(writer);
		
		// event type references are resolved in the second pass
        writer.set2ndPassBean("eventTypeEntryId", getEventTypeEntryId(), BeanConstants.TYPE_EVENT_TYPE);
        // Both entries use the same reference type code as the entry id; readReferences2ndPass
        // looks each one up by the same key name.
        writer.set2ndPassBean("eventTypeExitId", getEventTypeExitId(), BeanConstants.TYPE_EVENT_TYPE);
	}

	/**
	 * Clears both ids so that stale values from a source system never survive when the second pass
	 * finds no reference.
	 */
	@Override
	public void readReferences1stPass(ReferenceReader reader) 
	{
		super.readReferences1stPass(reader);

		// set to default value before we try to read from reader
		setEventTypeEntryId(0);
		setEventTypeExitId(0);
	}

	/**
	 * Replaces both ids with the ids the reader resolves for the keys used in writeReferences; the
	 * two key strings must stay identical in both methods.
	 */
	@Override
	public void readReferences2ndPass(ReferenceReader reader) 
	{
		super.readReferences2ndPass(reader);

		// Set the desired id 
		setEventTypeEntryId( reader.getBeanId("eventTypeEntryId") );
		setEventTypeExitId( reader.getBeanId("eventTypeExitId") );
	}

	/**
	 * @return the externalIdentifier
	 */
	public final String getExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * @param externalIdentifier the externalIdentifier to set
	 */
	public final void setExternalIdentifier(String externalIdentifier) {
		this.externalIdentifier = externalIdentifier;
	}
	
	
	
}
