/*
 * Models the configuration of an X1 terminal on top of the Chorus bean and packs it into the
 * extended byte block. marshallExtended writes the superclass fields first, then this class's flag
 * word and values, the reader flags and formats, each settings object, and last a fixed
 * SUB_EXTENDED_SIZE block that subclasses fill through the marshallExtended(ByteStore) hook.
 * unmarshallExtended reads the same items back in the same order. The boolean options are bits of
 * one int, flags, read and written through is and set. The settings objects are final and setters
 * copy into them, so getters hand out live objects that cloneTemplate and the reference methods
 * copy or export.
 */
package axs.object.beans;

import axs.db.types.SerialPrinterConfiguration;
import axs.interfaces.IReasonFilter;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.x1.SirenX1;
import axs.object.beans.x1.SirenX1Cfg;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.object.status.X1DeviceStatus;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;
import axs.util.TransactionMask;

/**
 * An X1 terminal: a Chorus-like terminal with up to three readers (primary, secondary,
 * external), its own gate settings, sirens, FTP access, printer and biometric configuration, and
 * the choice of the tables it receives.
 * Its fields follow the Chorus ones in the extended block; then comes the SUB_EXTENDED_SIZE block
 * that subclasses fill through marshallExtended(ByteStore).
 */
public class X1DeviceBean extends EthChorusDeviceBean implements IReasonFilter
{
	static final long serialVersionUID = 3176542962470017291L;

	/**
	 * Display names indexed by reasonOrder: 0 is CODE and 1 is DESCRIPTION.
	 */
	public static final String[] REASON_ORDER_STRINGS = { "CODE", "DESCRIPTION" };
	/**
	 * Size of the subclass block. The block is always written in full, so the layout and the free
	 * count after it do not depend on how much a subclass uses.
	 */
	protected static final int SUB_EXTENDED_SIZE = 512;

	/**
	 * These are bit indexes, not masks: is and set shift 1 by them, so HTTP = 5 stands for the bit
	 * value 32. The numbers are part of the stored int, so renumbering one moves its option to
	 * another bit of records already saved.
	 */
	private static final int AC_ZIP_TABLE_SEND = 0, CODE_ALLOWED = 1, ENCRYPTED = 2, ENQUIRY_ENABLED = 3, FKEY_ENABLED = 4, HTTP = 5,
		INDEXING = 6, MANDATORY_FUNCTION = 7, MASSIVE_TABLE_SEND = 8, MULTI_FORMAT = 9, REASON_SEND = 10, RUN_ACTION = 11,
		SEND_AC_TABLES = 12, SEND_CONFIGURATION = 13, SEND_DISABLED_USERS = 14, SEND_MECHATRONICS_LOCK_TABLE = 15, ZIP_TABLE_AUTO = 16;

	/**
	 * By default enquiry, function keys, access control tables, configuration and reasons are
	 * sent, at bits 3, 4, 12, 13 and 10. That is 8 + 16 + 4096 + 8192 + 1024 = 13336, which
	 * toString prints as flags=0x3418.
	 */
	private int flags = (1 << ENQUIRY_ENABLED) | (1 << FKEY_ENABLED) | (1 << SEND_AC_TABLES) | (1 << SEND_CONFIGURATION) | (1 << REASON_SEND);
	private byte acZipTableSendMode;
	/**
	 * Default audio level for a new bean. unmarshallExtended replaces it with the stored byte.
	 */
	private byte audio = 50;
	private byte reasonOrder;
	/**
	 * The field is final so that holders of getReasonFilter keep seeing the live mask.
	 * setReasonFilter copies into it instead of replacing it.
	 */
	private final TransactionMask reasonFilter = new TransactionMask();
	private byte rs485Type;
	private int logLevel;
	/**
	 * Default port for a new bean. getPort returns it in place of the superclass value.
	 */
	private int port = 8000;
	private final X1ExternalReaderSettings external = new X1ExternalReaderSettings();
	private final FtpSettings ftpSettings = new FtpSettings();
	private final IdleSettings idleSettings = new IdleSettings();
	private final SerialPrinterConfiguration printer = new SerialPrinterConfiguration();
	private final BiometricConfiguration biometricConfiguration = new BiometricConfiguration();
	/**
	 * This initializer calls the overridable newGateSettings. An override therefore runs before
	 * its own subclass's fields are set and must not rely on them.
	 */
	private final X1DeviceGateSettingsVers2 gateSettings = newGateSettings();
	private final SirenX1Cfg sirensX1 = new SirenX1Cfg();
	private final SecurityAlarmCausalsSettings securityCentralCausal = new SecurityAlarmCausalsSettings();
	/**
	 * Scratch block reused by every marshall and unmarshall call for the subclass hooks.
	 */
	private final ByteStore subExtended = new ByteStore(SUB_EXTENDED_SIZE);

	public X1DeviceBean()
	{
		this(new X1DeviceStatus());
	}

	public X1DeviceBean(Status status)
	{
		super(status);
	}

	@Override
	protected ReaderSettings newPrimaryReaderSettings()
	{
		// Creating the primary reader as an X1 type is what lets marshallExtended and
		// getPrimaryReaderSettings cast primary to the X1 reader types.
		return new X1PrimaryReaderSettings();
	}

	@Override
	protected ReaderSettings newSecondaryReaderSettings()
	{
		return new X1SecondaryReaderSettings();
	}

	/**
	 * Overridable factory that lets a subclass supply its own gate settings type. It is called
	 * from the field initializer above.
	 */
	protected X1DeviceGateSettingsVers2 newGateSettings()
	{
		return new X1DeviceGateSettingsVers2();
	}

	// ---------------------------------------------------------------
	// --- layout
	// ---------------------------------------------------------------

	@Override
	protected void marshallExtended()
	{
		// The superclass fields come first, and unmarshallExtended reads them first too. Every put
		// below must keep the same order and width as the matching get there.
		super.marshallExtended();
		extended.putInt(flags);
		extended.putByte(acZipTableSendMode);
		extended.putByte(audio);
		extended.putByte(reasonOrder);
		extended.putByte(reasonFilter.getTransactionType());
		extended.putByte(rs485Type);
		extended.putInt(logLevel);
		extended.putInt(port);
		extended.putByte(((X1ReaderSettings) primary).getFlags());
		extended.putByte(((X1ReaderSettings) secondary).getFlags());
		extended.putByte(external.getFlags());
		// Swipe conversion is stored here only for the secondary and external readers, not for the
		// primary one.
		extended.putByte(secondary.getSwipeConversion());
		extended.putByte(external.getSwipeConversion());
		extended.putByte(external.getFormatId());
		// The card format id takes four bytes, unlike the one-byte format id just before it.
		extended.putInt(external.getCardFormatId());
		extended.putByte(external.getDisplayCardCodeLength());
		extended.putByte(external.getDisplayCardCodePosition());
		extended.putByte(external.getLedRed());
		// Each settings object writes its own part in turn. Their sizes together decide the offset
		// at which the sub block starts.
		ftpSettings.copyTo(extended);
		idleSettings.copyTo(extended);
		printer.copyTo(extended);
		biometricConfiguration.copyTo(extended);
		gateSettings.marshall(extended);
		sirensX1.copyTo(extended);
		securityCentralCausal.copyTo(extended);
		// Rewinding makes the hook write from offset 0 of the reused block.
		subExtended.rewind();
		marshallExtended(subExtended);
		// The whole SUB_EXTENDED_SIZE array is written whatever the hook used, so the block keeps
		// its length. In this class the hook writes nothing.
		extended.write(subExtended.array());
		// Passes the bytes still available in the extended block after all these fields to
		// setFree.
		setFree(extended.available());
	}

	@Override
	protected void unmarshallExtended()
	{
		super.unmarshallExtended();
		// Reads come in exactly the order that marshallExtended writes them. One shifted read
		// would misplace every field after it.
		flags = extended.getInt();
		acZipTableSendMode = extended.getByte();
		audio = extended.getByte();
		reasonOrder = extended.getByte();
		// A stored transaction type of 0 leaves the reason filter disabled, as
		// isReasonFilterEnabled shows.
		reasonFilter.setTransactionType(extended.getByte());
		rs485Type = extended.getByte();
		logLevel = extended.getInt();
		port = extended.getInt();
		((X1ReaderSettings) primary).setFlags(extended.getByte());
		((X1ReaderSettings) secondary).setFlags(extended.getByte());
		// The external reader's setFlags also takes bit 3 as its Wiegand output flag.
		external.setFlags(extended.getByte());
		secondary.setSwipeConversion(extended.getByte());
		external.setSwipeConversion(extended.getByte());
		external.setFormatId(extended.getByte());
		external.setCardFormatId(extended.getInt());
		external.setDisplayCardCodeLength(extended.getByte());
		external.setDisplayCardCodePosition(extended.getByte());
		external.setLedRed(extended.getByte());
		ftpSettings.set(extended);
		idleSettings.set(extended);
		printer.set(extended);
		biometricConfiguration.set(extended);
		// Inside unmarshall, setType ignores a stored type other than 100 or 101 and keeps the
		// current type.
		gateSettings.unmarshall(extended);
		sirensX1.set(extended);
		securityCentralCausal.set(extended);
		// The whole sub block is read before the hook runs, so the position in extended is past
		// the block even if a subclass reads less of it.
		extended.read(subExtended.array());
		subExtended.rewind();
		unmarshallExtended(subExtended);
		setFree(extended.available());
	}

	/**
	 * Hook for subclasses: writes their fields into a block of SUB_EXTENDED_SIZE bytes.
	 */
	protected void marshallExtended(ByteStore block)
	{
	}

	/**
	 * Counterpart of the write hook. It reads the subclass fields from offset 0 of the block, in
	 * the order they were written.
	 */
	protected void unmarshallExtended(ByteStore block)
	{
	}

	private boolean is(int flag)
	{
		// Tests the bit at index flag. For example, is(REASON_SEND) checks 1 << 10 = 1024, which
		// the default flags have set.
		return (flags & (1 << flag)) != 0;
	}

	private void set(int flag, boolean value)
	{
		// Sets or clears one bit and leaves the others. For example, set(HTTP, true) on the
		// default 13336 gives 13336 | 32 = 13368.
		flags = value ? flags | (1 << flag) : flags & ~(1 << flag);
	}

	// ---------------------------------------------------------------
	// --- flags
	// ---------------------------------------------------------------

	public boolean isAcZipTableSend() { return is(AC_ZIP_TABLE_SEND); }
	public void setAcZipTableSend(boolean value) { set(AC_ZIP_TABLE_SEND, value); }
	/**
	 * There is no setter for this option. The bit changes only through the stored flag word in
	 * unmarshallExtended or through cloneTemplate.
	 */
	public boolean isCodeAllowed() { return is(CODE_ALLOWED); }
	public boolean isEncrypted() { return is(ENCRYPTED); }
	public void setEncrypted(boolean value) { set(ENCRYPTED, value); }
	public boolean isEnquiryEnabled() { return is(ENQUIRY_ENABLED); }
	public void setEnquiryEnabled(boolean value) { set(ENQUIRY_ENABLED, value); }
	public boolean isFkeyEnabled() { return is(FKEY_ENABLED); }
	public void setFkeyEnabled(boolean value) { set(FKEY_ENABLED, value); }
	public boolean isHttp() { return is(HTTP); }
	public void setHttp(boolean value) { set(HTTP, value); }
	public boolean isIndexing() { return is(INDEXING); }
	public void setIndexing(boolean value) { set(INDEXING, value); }
	public boolean isMandatoryFunction() { return is(MANDATORY_FUNCTION); }
	public void setMandatoryFunction(boolean value) { set(MANDATORY_FUNCTION, value); }
	public boolean isMassiveTableSend() { return is(MASSIVE_TABLE_SEND); }
	public void setMassiveTableSend(boolean value) { set(MASSIVE_TABLE_SEND, value); }
	public boolean isMultiFormat() { return is(MULTI_FORMAT); }
	public void setMultiFormat(boolean value) { set(MULTI_FORMAT, value); }
	public boolean isReasonSend() { return is(REASON_SEND); }
	public void setReasonSend(boolean value) { set(REASON_SEND, value); }
	public boolean isRunAction() { return is(RUN_ACTION); }
	public void setRunAction(boolean value) { set(RUN_ACTION, value); }
	public boolean isSendAccessControlTables() { return is(SEND_AC_TABLES); }
	public void setSendAccessControlTables(boolean value) { set(SEND_AC_TABLES, value); }
	public boolean isSendConfiguration() { return is(SEND_CONFIGURATION); }
	public void setSendConfiguration(boolean value) { set(SEND_CONFIGURATION, value); }
	public boolean isSendDisabledUsers() { return is(SEND_DISABLED_USERS); }
	public void setSendDisabledUsers(boolean value) { set(SEND_DISABLED_USERS, value); }
	public boolean isSendMechatronicsLockTable() { return is(SEND_MECHATRONICS_LOCK_TABLE); }
	public void setSendMechatronicsLockTable(boolean value) { set(SEND_MECHATRONICS_LOCK_TABLE, value); }
	public boolean isZipTableAuto() { return is(ZIP_TABLE_AUTO); }
	public void setZipTableAuto(boolean value) { set(ZIP_TABLE_AUTO, value); }

	/**
	 * Whether the tamper alarm of the terminal is detected and sent.
	 */
	public boolean isTamperSend()
	{
		// This option is kept in the event configuration under the tamper alarm status, not in
		// flags.
		return getEventCfg().getSend(LegacyDeviceStatus.TAMPER_ALARM);
	}

	public void setTamperSend(boolean value)
	{
		getEventCfg().setSend(LegacyDeviceStatus.TAMPER_ALARM, value);
	}

	/**
	 * Whether the event of the table download in progress is sent.
	 */
	public void setSendingTables(boolean value)
	{
		getEventCfg().setSend(X1DeviceStatus.SENDING_TABLES, value);
	}

	// ---------------------------------------------------------------
	// --- values
	// ---------------------------------------------------------------

	public byte getAcZipTableSendMode() { return acZipTableSendMode; }
	public void setAcZipTableSendMode(byte value) { acZipTableSendMode = value; }
	public byte getAudio() { return audio; }
	public void setAudio(byte value) { audio = value; }
	public byte getReasonOrder() { return reasonOrder; }
	public void setReasonOrder(byte value) { reasonOrder = value; }
	public byte getRs485Type() { return rs485Type; }
	public void setRs485Type(byte value) { rs485Type = value; }
	public int getLogLevel() { return logLevel; }
	public void setLogLevel(int value) { logLevel = value; }

	public String getReasonOrderToString()
	{
		// Passes reasonOrder as an index into REASON_ORDER_STRINGS.
		return TextUtils.getString(REASON_ORDER_STRINGS, reasonOrder);
	}

	@Override
	public int getPort()
	{
		return port;
	}

	public void setPort(int port)
	{
		this.port = port;
	}

	public TransactionMask getReasonFilter()
	{
		return reasonFilter;
	}

	public void setReasonFilter(TransactionMask reasonFilter)
	{
		// A null filter is ignored. Otherwise its values are copied into the bean's own mask
		// object, which stays in place.
		if (reasonFilter != null)
			this.reasonFilter.copyFrom(reasonFilter);
	}

	/**
	 * Reasons are filtered by transaction type once a type is chosen.
	 */
	public boolean isReasonFilterEnabled()
	{
		return reasonFilter.getTransactionType() != 0;
	}

	// ---------------------------------------------------------------
	// --- readers
	// ---------------------------------------------------------------

	public X1PrimaryReaderSettings getPrimaryReaderSettings()
	{
		// The cast holds because newPrimaryReaderSettings creates an X1PrimaryReaderSettings. A
		// subclass that overrides that factory must keep this type.
		return (X1PrimaryReaderSettings) primary;
	}

	public void setPrimaryReaderSettings(X1PrimaryReaderSettings settings)
	{
		// Copies into the existing reader through set instead of replacing it.
		primary.set(settings);
	}

	public X1SecondaryReaderSettings getSecondaryReaderSettings()
	{
		return (X1SecondaryReaderSettings) secondary;
	}

	public void setSecondaryReaderSettings(X1SecondaryReaderSettings settings)
	{
		secondary.set(settings);
	}

	public X1ExternalReaderSettings getExternalReaderSettings()
	{
		return external;
	}

	public void setExternalReaderSettings(X1ExternalReaderSettings settings)
	{
		external.set(settings);
	}

	/**
	 * The reader of the index: 0 primary, 1 secondary, 2 external, null otherwise.
	 */
	public X1ReaderSettings getX1ReaderSettings(int index)
	{
		switch (index)
		{
			case 0:
				return getPrimaryReaderSettings();
			case 1:
				return getSecondaryReaderSettings();
			case 2:
				return external;
			default:
				// Any other index, such as 3 or -1, gives null, and callers such as
				// getSwipeConversion(int) must handle that.
				return null;
		}
	}

	public byte getSwipeConversionSecondary() { return secondary.getSwipeConversion(); }
	public void setSwipeConversionSecondary(byte value) { secondary.setSwipeConversion(value); }
	public byte getSwipeConversionExternal() { return external.getSwipeConversion(); }
	public void setSwipeConversionExternal(byte value) { external.setSwipeConversion(value); }

	@Override
	public byte getSwipeConversion(int readerIndex)
	{
		X1ReaderSettings reader = getX1ReaderSettings(readerIndex);
		// Index 2 gives the external reader's value. An index with no X1 reader, such as 5, falls
		// back to the no-argument getSwipeConversion.
		return reader == null ? getSwipeConversion() : reader.getSwipeConversion();
	}

	@Override
	public byte getExtFormatId()
	{
		return external.getFormatId();
	}

	public void setExtFormatId(byte formatId)
	{
		external.setFormatId(formatId);
	}

	@Override
	public int getExtCardFormatId()
	{
		return external.getCardFormatId();
	}

	public void setExtCardFormatId(int cardFormatId)
	{
		external.setCardFormatId(cardFormatId);
	}

	@Override
	public byte getFormatId(int readerIndex)
	{
		// Only index 2 is answered here, from the external reader. Indexes 0, 1 and any other go
		// to the superclass.
		return readerIndex == 2 ? getExtFormatId() : super.getFormatId(readerIndex);
	}

	// ---------------------------------------------------------------
	// --- settings
	// ---------------------------------------------------------------

	public FtpSettings getFtpSettings() { return ftpSettings; }
	/**
	 * Setters for the settings objects copy into the final fields through ExtDbTypeUtils.copy, so
	 * the objects that the getters handed out stay the live ones.
	 */
	public void setFtpSettings(FtpSettings settings) { ExtDbTypeUtils.copy(settings, ftpSettings); }
	public boolean isFtpEnabled() { return ftpSettings.isFtpEnabled(); }
	public void setFtpEnabled(boolean value) { ftpSettings.setFtpEnabled(value); }
	public String getFtpUsername() { return ftpSettings.getFtpUsername(); }
	public void setFtpUsername(String value) { ftpSettings.setFtpUsername(value); }
	public String getFtpPassword() { return ftpSettings.getFtpPassword(); }
	public void setFtpPassword(String value) { ftpSettings.setFtpPassword(value); }

	public IdleSettings getIdleSettings() { return idleSettings; }
	public void setIdleSettings(IdleSettings settings) { ExtDbTypeUtils.copy(settings, idleSettings); }

	public SerialPrinterConfiguration getPrinter() { return printer; }
	public void setPrinter(SerialPrinterConfiguration settings) { ExtDbTypeUtils.copy(settings, printer); }

	public BiometricConfiguration getBiometricConfiguration() { return biometricConfiguration; }
	public void setBiometricConfiguration(BiometricConfiguration settings) { ExtDbTypeUtils.copy(settings, biometricConfiguration); }
	public byte getBiometricModality() { return biometricConfiguration.getBiometricModality(); }
	public void setBiometricModality(byte value) { biometricConfiguration.setBiometricModality(value); }
	public byte getTemplateType() { return biometricConfiguration.getTemplateType(); }
	public void setTemplateType(byte value) { biometricConfiguration.setTemplateType(value); }

	public X1DeviceGateSettingsVers2 getGateSettings() { return gateSettings; }
	/**
	 * copyFrom ignores null. Otherwise it copies by marshalling the argument into a block and
	 * unmarshalling that block into these settings.
	 */
	public void setGateSettings(X1DeviceGateSettingsVers2 settings) { gateSettings.copyFrom(settings); }

	public SirenX1[] getSirensX1() { return sirensX1.getSirens(); }
	public void setSirensX1(SirenX1[] sirens) { sirensX1.setSirens(sirens); }

	public SecurityAlarmCausalsSettings getSecurityCentralCausal() { return securityCentralCausal; }
	public void setSecurityCentralCausal(SecurityAlarmCausalsSettings settings) { securityCentralCausal.set(settings); }

	/**
	 * The protocol values of the terminal as one object; setting it sets the terminal's values.
	 */
	public X1DeviceProtocolSettings getDeviceProtocolSettings()
	{
		// Builds a new object from five inherited protocol values on each call. Changes to that
		// object reach the bean only through setDeviceProtocolSettings.
		return new X1DeviceProtocolSettings(getLeadingPad(), getSendTokenTime(), getWaitAckTime(), getAnomalyCounter(), getFailCounter());
	}

	public void setDeviceProtocolSettings(X1DeviceProtocolSettings settings)
	{
		// A null argument leaves all five values unchanged.
		if (settings == null)
			return;
		setLeadingPad(settings.getLeadingPad());
		setSendTokenTime(settings.getSendTokenTime());
		setWaitAckTime(settings.getWaitAckTime());
		setAnomalyCounter(settings.getAnomalyCounter());
		setFailCounter(settings.getFailureCounter());
	}

	// ---------------------------------------------------------------
	// --- bean
	// ---------------------------------------------------------------

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// The superclass copy comes first. Everything below then writes into the copy's own
		// objects through copying setters, so the template shares no settings object with this
		// bean.
		X1DeviceBean t = (X1DeviceBean) super.cloneTemplate();
		t.flags = flags;
		t.acZipTableSendMode = acZipTableSendMode;
		t.audio = audio;
		t.reasonOrder = reasonOrder;
		t.setReasonFilter(reasonFilter);
		t.rs485Type = rs485Type;
		t.logLevel = logLevel;
		t.port = port;
		t.primary.set(primary);
		t.secondary.set(secondary);
		t.external.set(external);
		t.setFtpSettings(ftpSettings);
		t.setIdleSettings(idleSettings);
		t.setPrinter(printer);
		t.setBiometricConfiguration(biometricConfiguration);
		t.setGateSettings(gateSettings);
		// The array and each siren in it are cloned, so editing a siren on the copy does not
		// change this bean's sirens.
		final SirenX1[] sirens = getSirensX1().clone();
		for (int i = 0; i < sirens.length; i++) sirens[i] = sirens[i].clone();
		t.setSirensX1(sirens);
		t.setSecurityCentralCausal(securityCentralCausal);
		// Subclass fields are carried over by running this bean's write hook into a fresh block
		// and then the copy's read hook over that block. Subclasses therefore need not copy those
		// fields in cloneTemplate themselves.
		ByteStore bs = new ByteStore(SUB_EXTENDED_SIZE);
		marshallExtended(bs);
		bs.rewind();
		t.unmarshallExtended(bs);
		return t;
	}

	@Override
	public String toString()
	{
		// The reason filter is shown only when a transaction type is chosen, and DISABLED
		// otherwise. The superclass text follows after the closing brace.
		return "\n\t{" + X1DeviceBean.class.getName() + ":[flags=0x" + Integer.toHexString(flags)
			+ ",acZipTableSendMode=" + acZipTableSendMode + ",audio=" + audio + ",reasonOrder=" + getReasonOrderToString()
			+ ",reasonFilter=" + (isReasonFilterEnabled() ? (Object) reasonFilter : "DISABLED") + ",rs485Type=" + rs485Type
			+ ",logLevel=" + logLevel + ",port=" + port + ",primary=" + primary + ",secondary=" + secondary + ",external=" + external
			+ ",ftp=" + ftpSettings + ",idle=" + idleSettings + ",printer=" + printer + ",biometric=" + biometricConfiguration
			+ ",gate=" + gateSettings + ",sirens=" + sirensX1 + ",securityCentralCausal=" + securityCentralCausal
			+ "]}" + super.toString();
	}

	@Override
	public void writeReferences(ReferenceWriter writer)
	{
		super.writeReferences(writer);
		// These holder names must match the names read in both passes below.
		writer.setReferenceHolder("externalReader", external);
		writer.setReferenceHolder("securityCentralCausal", securityCentralCausal);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader)
	{
		super.readReferences1stPass(reader);
		reader.fillReferenceHolder1stPass("externalReader", external);
		reader.fillReferenceHolder1stPass("securityCentralCausal", securityCentralCausal);
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader)
	{
		// The second pass fills the same two holders under the same names as the first pass.
		super.readReferences2ndPass(reader);
		reader.fillReferenceHolder2ndPass("externalReader", external);
		reader.fillReferenceHolder2ndPass("securityCentralCausal", securityCentralCausal);
	}
}
