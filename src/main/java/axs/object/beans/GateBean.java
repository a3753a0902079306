/*
 * Holds the configuration of one access gate and moves it between memory, a fixed-length binary
 * record and an import/export reference scheme. The typology byte picks the controller class name
 * from gateClassNames and the GateMachineSettings subtype that unmarshal creates. marshal and
 * unmarshal append this bean's fields after ClassBean's in one fixed order, so the two must change
 * together along with getBeanSize. Most setters silently ignore out-of-range input and keep the
 * previous value. For import, writeReferences records bean ids; readReferences1stPass restores the
 * parent and clears the other references, and readReferences2ndPass assigns them again from the
 * reader.
 */
package axs.object.beans;

import axs.db.types.gate.EmptySettings;
import axs.db.types.gate.GateMachineSettings;
import axs.interfaces.db.IZoneRelated;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.GateStatus;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;

@SuppressWarnings("deprecation")
public class GateBean extends ClassBean implements IZoneRelated, IZoneChanger, GateConstants
{
	/**
	 * Fixed so that serialized instances stay compatible across builds; changing it makes Java
	 * deserialization of stored beans fail.
	 */
	static final long serialVersionUID = -2525448471822438178L;

	// constants
	public static final String NO_GATE_CLASS = "axs.fieldcontroller.gate.GateNoGate";
	public static final String DOOR_GATE_CLASS = "axs.fieldcontroller.gate.DoorGate";
	public static final String BI_DOOR_GATE_CLASS = "axs.fieldcontroller.gate.BiDoorGate";
	public static final String MAG_DOOR_GATE_CLASS = "axs.fieldcontroller.gate.MagDoorGate";
	public static final String MAG_BI_DOOR_GATE_CLASS = "axs.fieldcontroller.gate.MagBiDoorGate";
	public static final String STILE_GATE_CLASS = "axs.fieldcontroller.gate.StileGate";
	public static final String PNG_STILE_GATE_CLASS = "axs.fieldcontroller.gate.plg.HiddenPngStilePLG";
	public static final String PMD_STILE_GATE_CLASS = "axs.fieldcontroller.gate.plg.SwingPngStilePLG";
	public static final String BAR_GATE_CLASS = "axs.fieldcontroller.gate.plg.BarGatePLG";
	public static final String MONO_GATE_CLASS = "axs.fieldcontroller.gate.plg.MonoGatePLG";
	public static final String SW_PNG_STILE_GATE_CLASS = "axs.fieldcontroller.gate.plg.SwHiddenPngStilePLG";
	public static final String GYRO_SW_PNG_STILE_GATE_CLASS = "axs.fieldcontroller.gate.plg.GyroSwHiddenPngStilePLG";
	public static final String BUTTON_GYRO_SW_PNG_STILE_GATE_CLASS = "axs.fieldcontroller.gate.plg.ButtonGyroSwHiddenPngStilePLG";
	public static final String CAR_BOOTH_CLASS = "axs.fieldcontroller.gate.sqn.CarBoothSequenceGate";
	public static final String SPIRE_CAR_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.SpireCarSequenceGate";
	public static final String GARAGE_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.GarageSequenceGate";
	public static final String SENTINEL_PNG_GATE_CLASS = "axs.fieldcontroller.gate.plg.SentinelSwHiddenPngStilePLG";
	public static final String CORRIDOR_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.CorridorSequenceGate";
	public static final String GATE_WITH_SPIRE_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.GateWithSpireSequenceGate";
	public static final String GATE_WITHOUT_SPIRE_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.GateWithoutSpireSequenceGate";
	public static final String WIEGAND_COUNTER_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.WiegandCounterSequenceGate";
	public static final String AERO_CA_001_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.AeroCa001SequenceGate";
	public static final String AERO_CA_002_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.AeroCa002SequenceGate";
	public static final String AERO_CA_L4_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.AeroCaL4SequenceGate";
	public static final String SLIDING_DOOR_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.SlidingDoorSequenceGate";
	public static final String VEHICLE_T_35_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.VehicleT35SequenceGate";
	public static final String VEHICLE_T_36_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.VehicleT36SequenceGate";
	public static final String RICHMONT_GUARDS_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.RichmontGuardsSequenceGate";
	public static final String RICHMONT_REPAIRER_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.RichmontRepairerSequenceGate";
	public static final String DOOR_OR_TURNSTILE_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.DoorOrTurnstileSequenceGate";
	public static final String SECURITY_BOOTH_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.SecurityBoothSequenceGate";
	public static final String HIDDEN_GATE_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.HiddenGateSequenceGate";
	public static final String VEHICLE_BARRIER_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.VehicleBarrierSequenceGate";
	public static final String INTERLOCKED_DOOR_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.InterlockedDoorSequenceGate";
	public static final String VEHICLE_SECURITY_BOOTH_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.VehicleSecurityBoothSequenceGate";
	public static final String VEHICLE_GENERIC_BIDI_GATE_CLASS = "axs.fieldcontroller.gate.sqn.auto.VehicleGenericBidiSequenceGate";
	public static final String DEFAULT_GATE_CLASS = NO_GATE_CLASS;
	
	/**
	 * Each TYPO value is the index of its controller class name in gateClassNames, which has 46
	 * entries (0 to 45); setTypology rejects any code outside that range, so a new typology needs
	 * both a constant and a new array entry at the matching position.
	 */
	public static final byte TYPO_DEFAULT = 0;
	public static final byte TYPO_NONE = 1;
	public static final byte TYPO_NO_CONTROL_GATE_SINGLE_READER = 2;
	public static final byte TYPO_NO_CONTROL_GATE_WITH_LIGHT = 3;
	public static final byte TYPO_FLAP_DOOR_SINGLE_READER = 4;
	public static final byte TYPO_FLAP_DOOR_MAGLOCK_SINGLE_READER = 5;
	public static final byte TYPO_NO_CONTROL_GATE_DOUBLE_READER = 6;
	public static final byte TYPO_FLAP_DOOR_DOUBLE_READER = 7;
	public static final byte TYPO_FLAP_DOOR_DOUBLE_READER_MAGLOCK = 8;
	public static final byte TYPO_TURNSTILE = 9;
	public static final byte TYPO_TURNSTILE_WITH_PHOTOCELL = 10;
	public static final byte TYPO_TURNSTILE_DOUBLE_STATUS = 11;
	public static final byte TYPO_TURNSTILE_ITALDIS = 12;
	public static final byte TYPO_SECURITY_BOOTH_DOOR = 13;
	public static final byte TYPO_NO_CONTROL_GATE_WITH_DIRECTION = 14;
	public static final byte TYPO_AIRPORT_BOARDING_GATE = 15;
	public static final byte TYPO_PNG_STILE = 16;
	public static final byte TYPO_PMD_STILE = 17;
	public static final byte TYPO_GENERIC_NO_CONTROL_GATE = 18;
	public static final byte TYPO_MONODIR_NO_CONTROL_GATE = 19;
	public static final byte TYPO_SW_PNG_STILE = 20;
	public static final byte TYPO_TRAP_DOOR_GATE = 21;
	public static final byte TYPO_BUTTON_TRAP_DOOR_GATE = 22;
	public static final byte TYPO_CAR_BOOTH = 23;
	public static final byte TYPO_SPIRE_CAR_GATE = 24;
	public static final byte TYPO_GARAGE_GATE = 25;
	public static final byte TYPO_SENTINEL_PNG_GATE = 26;
	public static final byte TYPO_CORRIDOR_GATE = 27;
	public static final byte TYPO_GATE_WITH_SPIRE_GATE = 28;
	public static final byte TYPO_GATE_WITHOUT_SPIRE_GATE = 29;
	public static final byte TYPO_WIEGAND_COUNTER_GATE = 30;
	public static final byte TYPO_AERO_CA_001_GATE = 31;
	public static final byte TYPO_AERO_CA_002_GATE = 32;
	public static final byte TYPO_AERO_CA_L4_GATE = 33;
	public static final byte TYPO_SLIDING_DOOR_GATE = 34;
	public static final byte TYPO_VEHICLE_T_35_GATE = 35;
	public static final byte TYPO_VEHICLE_T_36_GATE = 36;
	public static final byte TYPO_RICHMONT_GUARDS_GATE = 37;
	public static final byte TYPO_RICHMONT_REPAIRER_GATE = 38;
	public static final byte TYPO_DOOR_OR_TURNSTILE_GATE = 39;
	public static final byte TYPO_SECURITY_BOOTH = 40;
	public static final byte TYPO_HIDDEN_GATE = 41;
	public static final byte TYPO_VEHICLE_BARRIER = 42;
	public static final byte TYPO_INTERLOCKED_DOOR = 43;
	public static final byte TYPO_VEHICLE_SECURITY_BOOTH = 44;
	public static final byte TYPO_VEHICLE_GENERIC_BIDI_GATE = 45;
	
	
	/** vector of names of classes implementing differents gate controllers, indexed by typology */
	public static final String [] gateClassNames = new String [] {
		"", // void type gate machine (00)
		NO_GATE_CLASS, 
		NO_GATE_CLASS, 
		NO_GATE_CLASS, 
		DOOR_GATE_CLASS, 
		MAG_DOOR_GATE_CLASS, 
		NO_GATE_CLASS, 
		BI_DOOR_GATE_CLASS, 
		MAG_BI_DOOR_GATE_CLASS, 
		STILE_GATE_CLASS,
		NO_GATE_CLASS,
		NO_GATE_CLASS,
		NO_GATE_CLASS,
		NO_GATE_CLASS,
		NO_GATE_CLASS,
		NO_GATE_CLASS,
		PNG_STILE_GATE_CLASS,
		PMD_STILE_GATE_CLASS,
		BAR_GATE_CLASS,
		MONO_GATE_CLASS,
		SW_PNG_STILE_GATE_CLASS,
		GYRO_SW_PNG_STILE_GATE_CLASS,
		BUTTON_GYRO_SW_PNG_STILE_GATE_CLASS,
		CAR_BOOTH_CLASS,
		SPIRE_CAR_GATE_CLASS,
		GARAGE_GATE_CLASS,
		SENTINEL_PNG_GATE_CLASS,
		CORRIDOR_GATE_CLASS,
		GATE_WITH_SPIRE_GATE_CLASS,
		GATE_WITHOUT_SPIRE_GATE_CLASS,
		WIEGAND_COUNTER_GATE_CLASS,
		AERO_CA_001_GATE_CLASS,
		AERO_CA_002_GATE_CLASS,
		AERO_CA_L4_GATE_CLASS,
		SLIDING_DOOR_GATE_CLASS,
		VEHICLE_T_35_GATE_CLASS,
		VEHICLE_T_36_GATE_CLASS,
		RICHMONT_GUARDS_GATE_CLASS,
		RICHMONT_REPAIRER_GATE_CLASS,
		DOOR_OR_TURNSTILE_GATE_CLASS,
		SECURITY_BOOTH_GATE_CLASS,
		HIDDEN_GATE_GATE_CLASS,
		VEHICLE_BARRIER_GATE_CLASS,
		INTERLOCKED_DOOR_GATE_CLASS,
		VEHICLE_SECURITY_BOOTH_GATE_CLASS,
		VEHICLE_GENERIC_BIDI_GATE_CLASS
	};

	/** gate typology */
	 private byte typology = TYPO_NONE;

	
	/** zona a la quale l'entrata porta. */
	private int enteringReachedZone;
	/** zona a la quale l'uscita porta. */
	private int exitingReachedZone;
	
	/**
	 * Bean ids carried as second-pass references on import; readReferences1stPass clears them to
	 * 0.
	 */
	private int entrySelector;
	private int exitSelector;
	/**
	 * Defaults apply until a setter receives a value of at least 1; all four are stored as
	 * two-byte shorts in the binary record.
	 */
	private short stdOpenTime = 5;
	private short stdCloseTime = 5;
	private short longOpenTime = 10;
	private short longCloseTime = 10;
	/**
	 * Always 32 slots, because marshal writes exactly 32 ints (128 bytes) and unmarshal reads into
	 * this same array in place; getIoIdsArray returns this instance, so callers that write into it
	 * change the bean.
	 */
	private int [] ioIdsArray = new int[32];

	/**
	 * DEFAULT_DISPLAY_TIMEOUT and DEFAULT_SELECTION_TIMEOUT are compile-time static constants, so
	 * using them here before their declaration is legal and yields 30 and 3.
	 */
	private byte displayTimeout = DEFAULT_DISPLAY_TIMEOUT;
	private byte selectionTimeout = DEFAULT_SELECTION_TIMEOUT;

	/**
	 * Kept non-null: setGateMachineSettings swaps null for EmptySettings, and marshal calls copyTo
	 * on this value unconditionally.
	 */
	private GateMachineSettings gateMachineSettings = new EmptySettings();
	
	/**
	 * Zero means no explicit parent; getParentId then falls back to the net device id, while
	 * getParentIdInner exposes the raw value.
	 */
	private int parentId;

	/**
	 * These five flags share a single byte in the binary record: bits 0 to 4 in declaration order.
	 */
	private boolean filterMultipleTransits = false;
	private boolean doorImplicitFraud = false;
	private boolean resilient = false;
	/**
	 * Defaults to true and is written inverted, so a record whose bit 3 is clear still reads back
	 * as true.
	 */
	private boolean filterTransaction = true;
	
	private boolean outOfOrderInclusive = false;
	
	/**
	 * Bounds enforced by setDisplayTimeout; 125 also stays under the byte maximum of 127.
	 */
	public static final byte DISPLAY_TIMEOUT_LOWER_BOUND = (byte) 10;
	public static final byte DISPLAY_TIMEOUT_UPPER_BOUND = (byte) 125;
	public static final byte DEFAULT_DISPLAY_TIMEOUT = (byte) 30;

	/**
	 * Bounds enforced by setSelectionTimeout; a value of 0 or above 125 is ignored.
	 */
	public static final byte SELECTION_TIMEOUT_LOWER_BOUND = (byte) 1;
	public static final byte SELECTION_TIMEOUT_UPPER_BOUND = (byte) 125;
	public static final byte DEFAULT_SELECTION_TIMEOUT = (byte) 3;

	
	/**
	 * Passing null makes the other constructor create a fresh GateStatus.
	 */
	public GateBean ()
	{
		this(null);
	}
	
	public GateBean(Status status)
	{
		// A null status is replaced by a new GateStatus, so the superclass always receives one;
		// the four event-send flags (event indices 8, 17, 18, 19) are then switched off.
		super(status == null ? new GateStatus() : status);
		// disabilitate per default
		setSendTransitState(false);
		setSendTransitGranted(false);
		setSendEntryNotPerformed(false);
		setSendExitNotPerformed(false);
	}
	
	private int getFreeSpace()
	{
		// Eight reserved bytes at the end of this bean's record; marshal and unmarshal skip them
		// with move, and both size methods count them.
		return 8;
	}
	
	public int getTotalFreeSpace()
	{
		// Adds this bean's 8 reserved bytes to ClassBean's total.
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getBeanSize()
	{
		// Mirrors marshal's layout: typology 1, two zones 8, gap 1, four times 8, display timeout
		// 1, flags 1, gap 4, I/O ids 128, parent 4, settings 64, selectors 8, selection timeout 1,
		// free space 8, which adds 237 bytes to ClassBean's size; any layout change must update
		// this sum.
		return super.getBeanSize() + 1 + 4 + 4 + 1 + 2 + 2 + 2 + 2 + 1 + //
			1 + 4 + 32 * 4 + 4 + 64 + 4 + 4 + 1 + //
			getFreeSpace();
	}
	
	public void marshal(ByteStore b)
	{
		// marshal ClassBean
		super.marshal(b);
		// marshal this
		b.putByte(getTypology());
		b.putInt(getEnteringReachedZone());
		b.putInt(getExitingReachedZone());
		// Leaves one byte untouched between the zones and the times; unmarshal skips the same
		// byte.
		b.move(1);
		b.putShort(getStdOpenTime());
		b.putShort(getStdCloseTime());
		b.putShort(getLongOpenTime());
		b.putShort(getLongCloseTime());
		b.putByte(getDisplayTimeout());
		// Packs the flags into one byte; bit 3 holds the negation of filterTransaction.
		BitField8 bf8 = new BitField8();
		bf8.set(0, isFilterMultipleTransits());
		bf8.set(1, isDoorImplicitFraud());
		bf8.set(2, isResilient());
		// filterTransaction is stored inverted.
		bf8.set(3, !isFilterTransaction());
		bf8.set(4, isOutOfOrderInclusive());
		b.putByte(bf8.get());
		// Four reserved bytes before the I/O id block, matched by the skip in unmarshal.
		b.move(4);
		b.write(getIoIdsArray());
		// Writes the fallback net device id when parentId is 0, so after a round trip the field
		// holds that id explicitly instead of 0.
		b.putInt(getParentId());
		// The settings object writes its own block, sized at 64 bytes in getBeanSize.
		getGateMachineSettings().copyTo(b);
		b.putInt(getEntrySelector());
		b.putInt(getExitSelector());
		b.putByte(getSelectionTimeout());
		
		b.move(getFreeSpace());
	}
	
	public void unmarshal(ByteStore b)
	{
		// unmarshal ClassBean
		super.unmarshal(b);
		// unmarshal this
		setTypology(b.getByte());
		setEnteringReachedZone(b.getInt());
		setExitingReachedZone(b.getInt());
		b.move(1);
		setStdOpenTime(b.getShort());
		setStdCloseTime(b.getShort());
		setLongOpenTime(b.getShort());
		setLongCloseTime(b.getShort());
		// An out-of-range stored value leaves the current display timeout in place.
		setDisplayTimeout(b.getByte());
		BitField8 bf8 = new BitField8(b.getByte());
		setFilterMultipleTransits(bf8.get(0));
		setDoorImplicitFraud(bf8.get(1));
		setResilient(bf8.get(2));
		// Bit 3 is stored inverted, so it is negated again here.
		setFilterTransaction(!bf8.get(3));
		setOutOfOrderInclusive(bf8.get(4));
		b.move(4);
		// Fills the existing 32-slot array in place, reading 128 bytes.
		b.read(getIoIdsArray());
		setParentId(b.getInt());
		// Typology must already be read because it decides which settings subtype is created; the
		// new instance is installed first, then filled from the stream.
		GateMachineSettings settings = GateMachineSettings.forTypology(getTypology());
		setGateMachineSettings(settings);
		settings.set(b);
		setEntrySelector(b.getInt());
		setExitSelector(b.getInt());
		setSelectionTimeout(b.getByte());
		b.move(getFreeSpace());
	}
			
	/**
	 * Event sending is kept in the inherited event configuration under fixed indices: 8 transit
	 * state, 17 transit granted, 18 entry not performed, 19 exit not performed.
	 */
	public void setSendTransitState(boolean b)
	{
		getEventCfg().setSend(8, b);
	}

	public void setSendTransitGranted(boolean b)
	{
		getEventCfg().setSend(17, b);
	}

	public void setSendEntryNotPerformed(boolean b)
	{
		getEventCfg().setSend(18, b);
	}

	public void setSendExitNotPerformed(boolean b)
	{
		getEventCfg().setSend(19, b);
	}

	public boolean isSendTransitState()
	{
		return getEventCfg().getSend(8);
	}

	public boolean isSendTransitGranted()
	{
		return getEventCfg().getSend(17);
	}

	public boolean isSendEntryNotPerformed()
	{
		return getEventCfg().getSend(18);
	}

	public boolean isSendExitNotPerformed()
	{
		return getEventCfg().getSend(19);
	}

	public int getParentId()
	{
		// Example: with parentId 0 and net device id 12 this returns 12; with parentId 5 it
		// returns 5.
		return parentId == 0 ? getNetDeviceId() : parentId;
	}
	
	public void setParentId(int p)
	{
		parentId = p;
	}

	private int getParentIdInner()
	{
		// Raw value without the net-device fallback, used for export so that the fallback id is
		// not written as a reference.
		return parentId;
	}

	public byte getTypology()
	{
		return typology;
	}
	
	public int getEnteringReachedZone()
	{
		return enteringReachedZone;
	}
	
	public int getExitingReachedZone()
	{
		return exitingReachedZone;
	}
	
	public void setExitingReachedZone(int z)
	{
		exitingReachedZone = z;
	}
	
	public void setEnteringReachedZone(int z)
	{
		enteringReachedZone = z;
	}
	
	public int getEntrySelector()
	{
		return entrySelector;
	}
	
	public void setEntrySelector(int e)
	{
		entrySelector = e;
	}
	
	public int getExitSelector()
	{
		return exitSelector;
	}
	
	public void setExitSelector(int e)
	{
		exitSelector = e;
	}
	
	public byte getSelectionTimeout()
	{
		return selectionTimeout;
	}
	
	public void setSelectionTimeout(byte t)
	{
		// Example: 0 or 126 is ignored and the value stays as it was (3 by default); 1 through 125
		// are stored.
		if (t >= SELECTION_TIMEOUT_LOWER_BOUND && t <= SELECTION_TIMEOUT_UPPER_BOUND)
			selectionTimeout = t;
	}
	
	private String[] getClassNames()
	{
		return gateClassNames;
	}
	
	private boolean isValidTypology(byte newTypo)
	{
		// Accepts 0 through 45 with the current 46-entry array; a negative byte fails the first
		// test.
		return newTypo >= 0 && newTypo < getClassNames().length;
	}

	public void setTypology(byte newTypo)
	{
		// high bit is masked off
		byte typo = (byte) (newTypo & 0x7f);
		if (isValidTypology(typo))
			typology = typo;
	}
	
	// class name depends on the typology
	public String getClassName()
	{
		// The typology field is only assigned through setTypology, which validates it, so the
		// array lookup is normally used; typology 0 gives the empty string, not the superclass
		// name.
		return isValidTypology(getTypology()) ? getClassNames()[getTypology()] : super.getClassName();
	}

	public int [] getIoIdsArray()
	{
		return ioIdsArray;
	}
	
	public void setIoIdsArray(int [] array)
	{
		// Normalization to 32 slots is delegated to ArrayUtils.setArray; readReferences1stPass
		// passes null here.
		ioIdsArray = ArrayUtils.setArray(array, 32);
	}
	
	public void setIoIds(String s)
	{
		// Parses the text into an int array for 32 slots through TextUtils, then stores it via
		// setIoIdsArray.
		setIoIdsArray(TextUtils.getIntArray(s, 32));
	}
	
	public String getIoIds()
	{
		return TextUtils.toString(ioIdsArray);
	}
	
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		// This bean's fields are printed first and ClassBean's text is appended after the closing
		// bracket; parentId appears with its net-device fallback applied.
		sb.append("\n\t{").append(GateBean.class.getName()).append(":[");  
		sb.append("parentId=").append(getParentId()); 
		
		sb.append(",typology=").append(getTypology());
		
		sb.append(",enteringReachedZone=").append(getEnteringReachedZone());
		sb.append(",exitingReachedZone=").append(getExitingReachedZone());

		sb.append(",entrySelector=").append(getEntrySelector());
		sb.append(",exitSelector=").append(getExitSelector());
		sb.append(",selectionTimeout=").append(getSelectionTimeout());

		sb.append(",stdOpenTime=").append(getStdOpenTime());
		sb.append(",stdCloseTime=").append(getStdCloseTime());
		sb.append(",longOpenTime=").append(getLongOpenTime());
		sb.append(",longCloseTime=").append(getLongCloseTime());

		sb.append(",displayTimeout(forNoGates)=").append(getDisplayTimeout());
		
		sb.append(",ioIdsArray=");
		sb.append(ArrayUtils.printArray(ioIdsArray, ","));
		
		sb.append(",filterMultipleTransits=").append(isFilterMultipleTransits()); 
		sb.append(",doorImplicitFraud=").append(isDoorImplicitFraud()); 
		sb.append(",resilient=").append(isResilient()); 
		sb.append(",filterTransaction=").append(isFilterTransaction()); 
		
		sb.append(",outOfOrderInclusive=").append(isOutOfOrderInclusive());
		
		sb.append("]}");
		
		sb.append(super.toString());
		
		return sb.toString();
	}

	public short getLongCloseTime()
	{
		return longCloseTime;
	}

	public short getLongOpenTime()
	{
		return longOpenTime;
	}

	public short getStdCloseTime()
	{
		return stdCloseTime;
	}

	public short getStdOpenTime()
	{
		return stdOpenTime;
	}

	public void setLongCloseTime(short tout)
	{
		// Values below 1, including 0 and negatives, are ignored; the same rule applies to the
		// other three time setters.
		if (tout >= 1) 
			longCloseTime = tout;
	}
	
	public void setLongOpenTime(short tout)
	{
		if (tout >= 1)
			longOpenTime = tout;
	}
	
	public void setStdCloseTime(short tout)
	{
		if (tout >= 1)
			stdCloseTime = tout;
	}
	
	public void setStdOpenTime(short tout)
	{
		if (tout >= 1)
			stdOpenTime = tout;
	}
	
	public int getArrivalZoneId(boolean toEnter)
	{
		// Entering leads to the entering zone and exiting to the exiting zone; e.g. with zones 3
		// and 7, entry arrives in 3 and leaves 7.
		return toEnter ? getEnteringReachedZone() : getExitingReachedZone();
	}
	
	public int getLeaveZoneId(boolean toEnter)
	{
		return toEnter ? getExitingReachedZone() : getEnteringReachedZone(); 
	}
	
	public boolean isInZone(int zoneId)
	{
		// A zone left at 0 makes this return true for zoneId 0.
		return zoneId == getEnteringReachedZone() || zoneId == getExitingReachedZone();
	}
	
	public int[] getZoneIds()
	{
		// A new two-element array on each call: entering zone first, exiting zone second.
		return new int[] {
			getEnteringReachedZone(),
			getExitingReachedZone()
		};
	}
	
	public boolean isValidZoneId()
	{
		// Valid when at least one zone id is positive; both 0 or negative gives false.
		return getEnteringReachedZone() > 0 || getExitingReachedZone() > 0;
	}

	public byte getDisplayTimeout()
	{
		return displayTimeout;
	}

	public void setDisplayTimeout(byte timeout)
	{
		// Values outside 10 to 125 are ignored, keeping the current timeout (30 by default).
		if (timeout >= DISPLAY_TIMEOUT_LOWER_BOUND && timeout <= DISPLAY_TIMEOUT_UPPER_BOUND) 
			displayTimeout = timeout;
	}
	
	public static boolean isNonControlledGate(byte typology)
	{
		// Exactly four typology codes count as not controlled; all others, including 0, return
		// false.
		switch (typology)
		{
			case TYPO_NONE:
			case TYPO_PMD_STILE: 
			case TYPO_GENERIC_NO_CONTROL_GATE:
			case TYPO_MONODIR_NO_CONTROL_GATE:
				return true;
			default:
				return false;
		}
	}

	public static boolean isDoorSurrogate(byte typology)
	{
		// Five typology codes (the four flap-door variants and the plain turnstile) return true;
		// all others return false.
		switch (typology)
		{
			case TYPO_FLAP_DOOR_SINGLE_READER:
			case TYPO_FLAP_DOOR_MAGLOCK_SINGLE_READER:
			case TYPO_FLAP_DOOR_DOUBLE_READER_MAGLOCK:
			case TYPO_FLAP_DOOR_DOUBLE_READER:
			case TYPO_TURNSTILE:
				return true;
			default:
				return false;
		}
	}
	
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// Copies the configuration fields through the setters; ioIdsArray and parentId are not
		// among the fields set here.
		GateBean template = (GateBean) super.cloneTemplate();
		
		template.setTypology(getTypology());
		
		template.setEnteringReachedZone(getEnteringReachedZone());
		template.setExitingReachedZone(getExitingReachedZone());

		template.setEntrySelector(getEntrySelector());
		template.setExitSelector(getExitSelector());
		template.setSelectionTimeout(getSelectionTimeout());

		template.setStdOpenTime(getStdOpenTime());
		template.setStdCloseTime(getStdCloseTime());
		template.setLongOpenTime(getLongOpenTime());
		template.setLongCloseTime(getLongCloseTime());
		template.setDisplayTimeout(getDisplayTimeout());
		template.setFilterMultipleTransits(isFilterMultipleTransits());
		template.setDoorImplicitFraud(isDoorImplicitFraud());
		template.setResilient(isResilient());
		// setGateMachineSettings + clone, not set only
		template.setGateMachineSettings((GateMachineSettings) getGateMachineSettings().clone());
		template.setFilterTransaction(isFilterTransaction());
		
		template.setOutOfOrderInclusive(isOutOfOrderInclusive());
		
		return template;
	}
	
	/**
	 * @return the filterMultipleTransits
	 */
	public boolean isFilterMultipleTransits()
	{
		return filterMultipleTransits;
	}
	
	/**
	 * @param filterMultipleTransits the filterMultipleTransits to set
	 */
	public void setFilterMultipleTransits(boolean filterMultipleTransits)
	{
		this.filterMultipleTransits = filterMultipleTransits;
	}
	
	/**
	 * @return the doorImplicitFraud
	 */
	public boolean isDoorImplicitFraud()
	{
		return doorImplicitFraud;
	}
	
	/**
	 * @param doorImplicitFraud the doorImplicitFraud to set
	 */
	public void setDoorImplicitFraud(boolean doorImplicitFraud)
	{
		this.doorImplicitFraud = doorImplicitFraud;
	}

	/**
	 * @return the resilient
	 */
	public boolean isResilient()
	{
		return resilient;
	}

	/**
	 * @param resilient the resilient to set
	 */
	public void setResilient(boolean resilient)
	{
		this.resilient = resilient;
	}
	
	public GateMachineSettings getGateMachineSettings()
	{
		return gateMachineSettings;
	}
	
	
	public void setGateMachineSettings(GateMachineSettings settings)
	{
		// Null becomes a fresh EmptySettings so the field can be dereferenced without a check.
		this.gateMachineSettings = settings == null ? new EmptySettings() : settings;
	}

	public boolean isFilterTransaction()
	{
		return filterTransaction;
	}

	public void setFilterTransaction(boolean filterTransaction)
	{
		this.filterTransaction = filterTransaction;
	}
	
	public boolean isOutOfOrderInclusive()
	{
		return outOfOrderInclusive;
	}

	public void setOutOfOrderInclusive(boolean outOfOrderInclusive)
	{
		this.outOfOrderInclusive = outOfOrderInclusive;
	}


	public void writeReferences(ReferenceWriter writer)
	{
		// parentId goes in the first pass using the raw value, and the other references go in the
		// second pass; each I/O slot is written under an indexed name built from "ioIdsArray" and
		// its position.
		super.writeReferences(writer);
		writer.set1stPassAxsBean("parentId", getParentIdInner());
		int [] array = getIoIdsArray();
		for (int i = 0; i < array.length; ++i)
		{
			writer.set2ndPassAxsBean(BeanReferences.idx("ioIdsArray", i), array[i]);
		}
		writer.set2ndPassAxsBean("enteringReachedZone", getEnteringReachedZone());
		writer.set2ndPassAxsBean("exitingReachedZone", getExitingReachedZone());
		writer.set2ndPassAxsBean("entrySelector", getEntrySelector());
		writer.set2ndPassAxsBean("exitSelector", getExitSelector());
	}

	public void readReferences1stPass(ReferenceReader reader)
	{
		// The parent is restored now, while the I/O ids, zones and selectors are cleared to 0 or
		// null until readReferences2ndPass reassigns them, so this must run first.
		super.readReferences1stPass(reader);
		// references reset here are reassigned in the 2nd pass.
		setParentId(reader.getBeanId("parentId"));
		setIoIdsArray(null);
		setEnteringReachedZone(0);
		setExitingReachedZone(0);
		setEntrySelector(0);
		setExitSelector(0);
	}
	
	public void readReferences2ndPass(ReferenceReader reader)
	{
		// Looks up every slot of the current I/O array by its indexed name and writes it in place,
		// then stores the array back through setIoIdsArray; zones and selectors are then read by
		// name.
		super.readReferences2ndPass(reader);
		int [] array = getIoIdsArray();
		for (int i = 0; i < array.length; ++i)
		{
			array[i] = reader.getBeanId(BeanReferences.idx("ioIdsArray", i));
		}
		setIoIdsArray(array);
		setEnteringReachedZone(reader.getBeanId("enteringReachedZone"));
		setExitingReachedZone(reader.getBeanId("exitingReachedZone"));
		setEntrySelector(reader.getBeanId("entrySelector"));
		setExitSelector(reader.getBeanId("exitSelector"));
	}
	
}
