/*
 * Holds the configuration of one terminal attached to a gate and packs it into a fixed-size binary
 * record. marshal and unmarshal walk the same field order after the parent bean's part, and
 * getBeanSize adds up the same byte counts plus 1453 reserved bytes, so all three must change
 * together. Several setters check byte-coded options and silently ignore rejected values, which
 * also filters what unmarshal and cloneTemplate can load. The settings, biometric and behavior
 * objects are final fields that setters pass to ExtDbTypeUtils.copy instead of reassigning. The
 * gate and path-control action ids are exported as references and read back in two passes.
 */
package axs.object.beans;

import axs.db.types.TerminalBehavior;
import axs.db.types.XioTerminalBehavior;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.object.status.XioTerminalStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.TransactionMask;

public class XioTerminalBean
extends AxsBean
implements IClassBean, ITerminalObject {

    // ===========================================================================
    // Constants
    // ===========================================================================
    
	private static final long serialVersionUID = 6559905825464042248L;

	/**
	 * Byte that marshal writes in the typology slot when no typology is set.
	 */
	public final static byte TYPO_NONE = 0;
    
    /**
     * May be null; marshal then writes TYPO_NONE, and getClassName falls back to a fixed class
     * name.
     */
    private XioTerminalTypology typology;
    /**
     * Also serves as the parent id and is resolved in the first reference pass on import.
     */
    private int gateId;
    /**
     * Stored without validation; toString formats it through TransactionMask.
     */
    private byte transactionTypeMask;
    private byte address;
    /**
     * Zero means unset, so getRs485Address falls back to the plain address. The setter accepts
     * only 1 to 32.
     */
    private byte rs485Address;

    public final static byte ENTRY_EXIT_DEFAULT = 0,
                             ENTRY_ONLY = 1,
                             EXIT_ONLY  = 2,
                             ENTRY_EXIT = 3,
                             EXIT_ENTRY = 4,
                             ENTRY_OR_EXIT = 5;
    public final static String SWIPE_CONVERSION_STRINGS[] = {
        /* 0 */ "ENTRY_EXIT_DEFAULT",
        /* 1 */ "ENTRY_ONLY",
        /* 2 */ "EXIT_ONLY",
        /* 3 */ "ENTRY_EXIT",
        /* 4 */ "EXIT_ENTRY",
        /* 5 */ "ENTRY_OR_EXIT",
        /* 6 */ "ENTRY_AND_EXIT",
    };

    /**
     * Default ENTRY_ONLY; setSwipeConversion keeps only values 0 to 5.
     */
    private byte swipeConversion = ENTRY_ONLY;


    public final static byte OPERATING_MODE_AUTOMATIC                = 0,
                             OPERATING_MODE_CARD_AND_PIN             = 1,	    /* card + pin */
                             OPERATING_MODE_CARD_ONLY                = 2,
                             OPERATING_MODE_PIN_ONLY                 = 3,
                             OPERATING_MODE_CARD_NO_TRANSIT          = 4 /* card - no transit */,
                             
                             OPERATING_MODE_CARD_OR_CODE             = 5 /*
                                                                              * card - no pin
                                                                              * OR
                                                                              * no card - code
                                                                              */,
                             
                             OPERATING_MODE_CARD_OR_CODE_AND_PIN     = 6 /*
                                                                         * card - pin
                                                                         * OR 
                                                                         * no card - code - pin
                                                                         */,
                             OPERATING_MODE_CODE_ONLY                = 7 /* code */,

                             OPERATING_MODE_CODE_ONLY_AND_PIN        = 8 /* code and pin */;
    
    /**
     * Indexed by the operating mode byte in toString, so entry order must follow the constant
     * values 0 to 8.
     */
    public final static String OPERATING_MODES[] = {
        "OPERATING_MODE_AUTOMATIC",
        "OPERATING_MODE_CARD_AND_PIN",
        "OPERATING_MODE_CARD_ONLY",
        "OPERATING_MODE_PIN_ONLY",
        "OPERATING_MODE_CARD_NO_TRANSIT",
        "OPERATING_MODE_CARD_OR_CODE",
        "OPERATING_MODE_CARD_OR_CODE_AND_PIN",
        "OPERATING_MODE_CODE_ONLY",        
        "OPERATING_MODE_CODE_ONLY_AND_PIN",        
    };
    
    /**
     * Default CARD_ONLY. setOperatingMode accepts only 1, 2, 5 and 6, so the other five mode
     * constants are never stored in this field.
     */
    private byte operatingMode = OPERATING_MODE_CARD_ONLY;
    
    /**
     * Character limit passed to putString and getString; getBeanSize counts two bytes per
     * character, so the idle message takes 400 bytes.
     */
    private static final int	IDLE_MESSAGE_LEN_MAX			= 200;
    /**
     * Used the same way for both layouts, which take 160 bytes each in the record.
     */
    public static final int		LAYOUT_SIZE						= 80;
    /**
     * Initial failure layout, also passed as the second argument to TextUtils.check in
     * getFailureLayout.
     */
    private static final String EMPTY_FAILURE					= "%a";
    /**
     * Initial granted layout, passed to TextUtils.check in getGrantedLayout in the same way.
     */
    private static final String EMPTY_GRANTED					= "%c %v %d";
    public static final int 	IDLE_ROWS 						= 2;
    public static final int 	IDLE_COLS 						= 16;
    private String idleMessage = "";
    private String failureLayout = EMPTY_FAILURE;
    private String grantedLayout = EMPTY_GRANTED;
    private final XioTerminalSettings xts = new XioTerminalSettings();	// never null
    /**
     * Final like xts; getBeanSize counts 4 bytes for it.
     */
    private final BiometricConfiguration bio = new BiometricConfiguration();
    
    public final static int DIR_OPTION_NORMAL                       = 0,
                            DIR_OPTION_NONE                         = 1,
    	               		DIR_OPTION_LABELS				        = 2;
    
    public final static String DIR_OPTIONS[] = {
        "NORMAL",
        "NONE",
        "LABELS",
    };
    
    /**
     * setDirOption keeps only the three DIR_OPTION values 0 to 2.
     */
    private byte dirOption = DIR_OPTION_NORMAL;

    
    /**
     * Single persisted byte. This class reads and writes bits 0 to 3, but the whole byte is
     * marshalled and cloned.
     */
    private final BitField8 flags = new BitField8();
    /**
     * Built with true for entry and false for exit. Both are final; each is written in three parts
     * that take 18 bytes together.
     */
    private final TerminalBehavior behaviorEntry = new XioTerminalBehavior(true);
    private final TerminalBehavior behaviorExit  = new XioTerminalBehavior(false);
    
    /**
     * Both action ids are restored only in the second reference pass and are zeroed in the first.
     */
    private int pathControlFailureActionId;
    private int pathControlEndingActionId;



    /**
     * setAddress checks against MIN_ADDRESS and MAX_ADDRESS_24 only; the 8 and 16 limits are
     * returned by getMaxAddress.
     */
    public final static byte MIN_ADDRESS = 0;
    public final static byte MAX_ADDRESS    = 16;
    public final static byte MAX_ADDRESS_8  = 8;
    public final static byte MAX_ADDRESS_24 = 24;
    public final static byte MIN_485_ADDRESS = 1;
    public final static byte MAX_485_ADDRESS = 32;    
    
    // ===========================================================================
    // Constructors
    // ===========================================================================

    public XioTerminalBean() {

        // A bean built without a status gets a fresh XioTerminalStatus.
        this(new XioTerminalStatus());
    }

    public XioTerminalBean(Status status) {
        super(status);
    }

    // ===========================================================================
    // Methods
    // ===========================================================================

    private int getFreeSpace() {
        // Bytes reserved at the end of this class's record part. marshal and unmarshal skip
        // exactly this many, and getBeanSize and getTotalFreeSpace count them.
        return 1453;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    /**
     * This class's part after the parent is 799 bytes of fields plus 1453 reserved, 2252 in all.
     * Each term must match a write in marshal.
     */
    @Override
    public int getBeanSize() {
        return super.getBeanSize() +
        		1 +			//  byte typology;
        		4 +			//  int gateId;
        		1 +			//  byte swipeConversion;
        		1 +			//  byte transactionTypeMask;
        		1 +			//  byte address;
        		1 +			//  byte operatingMode;
        		IDLE_MESSAGE_LEN_MAX * 2 + // idleMessage
        		LAYOUT_SIZE * 2 + // grantedLayout
        		LAYOUT_SIZE * 2 + // failureLayout
        		19 + // xts
        		4 +			//  bio
        		1 +			//  byte dirOption;
        		1 +			//  byte flags;
        		18 +		//  behaviorEntry
        		18 +		//  behaviorExit
        		8 +			//  int pathControlFailureActionId + int pathControlEndingActionId
        		1 + // byte rs485Address
        		getFreeSpace();

    }
    
    /**
     * Reads the address and the gate id of a terminal from the given ByteStore,
     * restoring the store's position afterwards.
     * @param store
     * @return The address and the gateId combined into a long
     */
    public long getAddressAndGateId(ByteStore store) {
    	
        int position = store.getPosition();
        // The seek is absolute, to where this class's part starts after the parent's bytes. Reads
        // at offsets 1 and 7 match marshal: typology 0, gateId 1 to 4, swipe 5, mask 6, address 7.
        store.seek(super.getBeanSize());
        store.move(1 /* BYTE typology              */);
        
        int gateId = store.getInt();
        store.move(2 /* BYTE swipe conversion + BYTE transaction mask */);
        byte address = store.getByte();
        
        long res = getAddressAndGateId(address, gateId);
        
        // Puts the store back where the caller had it, so this read has no side effect on the
        // position.
        store.seek(position);

        return res;
    }
    
    /**
     * The address goes through MathUtils.getUnsignedByte before MathUtils.getLong joins it with
     * gateId. The ByteStore overload uses the same call, so keys built either way match.
     */
    public static long getAddressAndGateId(byte address, int gateId) {
        return MathUtils.getLong(MathUtils.getUnsignedByte(address), gateId);
    }

    @Override
    public final void marshal(ByteStore store) {
    	
        // The parent's bytes come first, which is why getAddressAndGateId seeks past
        // super.getBeanSize().
        super.marshal(store);
        
        store.putByte(getTypology() == null? TYPO_NONE : getTypology().getTypo());    // 0

        store.putInt(getGateId());              // 1
        store.putByte(getSwipeConversion());    // 5
        store.putByte(getTransactionTypeMask());      // 6
        store.putByte(getAddress());            // 7
        store.putByte(getOperatingMode());      // 8
        // Strings are written with fixed limits so every record has the same size whatever the
        // text length.
        store.putString(getIdleMessage(), IDLE_MESSAGE_LEN_MAX);
        store.putString(getGrantedLayout(), LAYOUT_SIZE);
        store.putString(getFailureLayout(), LAYOUT_SIZE);
        xts.copyTo(store);
        bio.copyTo(store);
        store.putByte(getDirOption());
        store.putByte(flags.get());
        // The three behavior parts are interleaved as entry 0, entry 1, exit 0, exit 1, entry 2,
        // exit 2; unmarshal must read them in this same order.
        getBehaviorEntry().copyTo(store, 0);
        getBehaviorEntry().copyTo(store, 1);
        getBehaviorExit().copyTo(store, 0);
        getBehaviorExit().copyTo(store, 1);
        getBehaviorEntry().copyTo(store, 2);
        getBehaviorExit().copyTo(store, 2);
        store.putInt(getPathControlFailureActionId()); 
        store.putInt(getPathControlEndingActionId());
        // Writes the effective address, so an unset rs485Address is stored as the plain address.
        // After a round trip the field then holds that address, unless it is 0, which the setter
        // rejects.
        store.putByte(getRs485Address());
        // Skips the reserved bytes so the store ends at the record boundary.
        store.move(getFreeSpace());
    }

    @Override
    public final void unmarshal(ByteStore store) {
    	
        super.unmarshal(store);
        
        verifyStatus();
        
        // The typology byte is mapped back through XioTerminalTypology.byTypo, the counterpart of
        // getTypo in marshal.
        setTypology(XioTerminalTypology.byTypo(store.getByte()));

        setGateId(store.getInt());                    // 1
        // Each byte is read before its setter runs, so a rejected value is still consumed and the
        // stream stays aligned; the field keeps its current value, such as ENTRY_ONLY on a new
        // bean.
        setSwipeConversion(store.getByte());    // 5
        setTransactionTypeMask(store.getByte());      // 6
        setAddress(store.getByte());            // 7
        setOperatingMode(store.getByte());      // 8
        setIdleMessage(store.getString(IDLE_MESSAGE_LEN_MAX));
        setGrantedLayout(store.getString(LAYOUT_SIZE));
        setFailureLayout(store.getString(LAYOUT_SIZE));
        // xts and bio are filled in place, matching copyTo in marshal.
        xts.set(store);
        bio.set(store);
        setDirOption(store.getByte());
        flags.set(store.getByte());
        getBehaviorEntry().set(store, 0);
        getBehaviorEntry().set(store, 1);
        getBehaviorExit().set(store, 0);
        getBehaviorExit().set(store, 1);
        getBehaviorEntry().set(store, 2);
        getBehaviorExit().set(store, 2);
        setPathControlFailureActionId(store.getInt());
        setPathControlEndingActionId(store.getInt());
        // A stored 0 is ignored by the setter, so rs485Address keeps its prior value and the
        // getter may fall back to the address.
        setRs485Address(store.getByte());
        // Must skip the same reserved count that marshal wrote.
        store.move(getFreeSpace());
    }

    @Override
    protected final Status getVerifiedStatus(Status status) {

		// A null status is replaced by a new XioTerminalStatus; other statuses go through
		// StatusUtils.getVerifiedStatus.
		return status == null ?
				new XioTerminalStatus() :
				StatusUtils.getVerifiedStatus(status);
    }

    @Override
    public String getClassName() {
        
        verifyStatus();
        
        // With no typology this fixed class name is returned; otherwise the typology supplies it.
        return typology == null ? 
                "axs.field.bridge.x1.XioTerminal" : 
                typology.getClassName();
    }
    
    public XioTerminalTypology getTypology() {
        
        return typology;
    }
    
    public void setTypology(XioTerminalTypology typo) {
        
        typology = typo;
    }

    public byte getAddress() {
        
        return address;
    }
    
    /**
     * Returns 24 for the XIO and IDOOR types, 8 for the multigate, X7, X3_BIO and ZTA5 types
     * listed, and 16 for every other type.
     */
    public static byte getMaxAddress(short type) {
        switch(type) {
	            case TYPE_XIO:
	            case TYPE_IDOOR:
	            case TYPE_IDOOR_PLUS:
	            	return MAX_ADDRESS_24;
	
	            case TYPE_AX_DOOR_MULTIGATE:
	            case TYPE_X0_DEVICE_MULTIGATE:
	            case TYPE_X3_MULTIGATE:
	            case TYPE_SUPERTRAX_LITE_MULTIGATE:
	            case TYPE_SUPERGLASS4_MULTIGATE:
	            case TYPE_X7:
	            case TYPE_X3_BIO_MULTIGATE:
	            case TYPE_ZTA5_MULTIGATE:
	            case TYPE_ZTA5K_MULTIGATE:
	            	return MAX_ADDRESS_8;

            default: 	return MAX_ADDRESS;
        }
    }
    
    public void setAddress(byte address) {
        
        // Accepts 0 to 24 whatever the terminal type. A value outside that range, including
        // negative bytes, is ignored and the previous address stays.
        if (    MIN_ADDRESS <= address && address <= MAX_ADDRESS_24) {

            this.address = address;
        }
    }

    public byte getRs485Address() {
    	// Example: with address 5 and rs485Address 0 this returns 5; with rs485Address 12 it
    	// returns 12.
    	return rs485Address == 0? getAddress() : rs485Address;
    }
    
    public void setRs485Address(byte address485) {
        
        // Values 0, negative or above 32 are ignored, so the setter can never reset the field to
        // unset.
        if (    MIN_485_ADDRESS <= address485 && address485 <= MAX_485_ADDRESS) {

            this.rs485Address = address485;
        }
    }
    
    @Override
    public int getGateId() {
        
        return gateId;
    }
    
    public void setGateId(int gateId) {
        
        // Not checked here; on import it comes from reader.getBeanId in the first pass.
        this.gateId = gateId;
    }

    /** Convenience method. Checks the state of transaction conversion and returns if the controller is considered
     * as an entrance controller.
     */
    public boolean isEntry() {
        
        // EXIT_ONLY gives false and every other valid conversion gives true. Only values that
        // setSwipeConversion accepts can reach this switch.
        switch(getSwipeConversion()) {
            case EXIT_ONLY                  : return false;
            case ENTRY_EXIT_DEFAULT         :
            case ENTRY_ONLY                 :
            case ENTRY_EXIT                 :
            case EXIT_ENTRY                 :
            case ENTRY_OR_EXIT              : return true ;     // NOTE: Fall-through
            default: return false;
        }
    }
    
    @Override
    public byte getTransactionTypeMask() {
        
        return transactionTypeMask;
    }
    
    public void setTransactionTypeMask(byte transactionTypeMask) {
        
        // Accepted as is, with no range check.
        this.transactionTypeMask = transactionTypeMask;
    }
    
    public byte getOperatingMode() {
        
        return operatingMode;
    }
    
    public void setOperatingMode(byte operatingMode) {
        
        // Only the four card-based modes are kept; for example, passing OPERATING_MODE_PIN_ONLY
        // leaves the mode unchanged.
        switch(operatingMode) {

            case OPERATING_MODE_CARD_AND_PIN          :
            case OPERATING_MODE_CARD_ONLY             :
            case OPERATING_MODE_CARD_OR_CODE          :
            case OPERATING_MODE_CARD_OR_CODE_AND_PIN  : this.operatingMode = operatingMode; break;

            default:
        }
    }

    public boolean isPinNecessary() {
        
    	final byte operatingMode = getOperatingMode();
        // Of the storable modes, CARD_AND_PIN and CARD_OR_CODE_AND_PIN need a PIN, while CARD_ONLY
        // and CARD_OR_CODE do not.
        return operatingMode == OPERATING_MODE_CARD_AND_PIN 
                || operatingMode == OPERATING_MODE_CARD_OR_CODE_AND_PIN;
    }
    
    public boolean isCodeAllowed() {
        
        final byte operatingMode = getOperatingMode();
        // True for CARD_OR_CODE and CARD_OR_CODE_AND_PIN, so the latter reports both a code and a
        // PIN.
        return operatingMode == OPERATING_MODE_CARD_OR_CODE 
                || operatingMode == OPERATING_MODE_CARD_OR_CODE_AND_PIN;
    }
    
    public String getIdleMessage() {
        
        return idleMessage;
    }
    
    public void setIdleMessage(String idleMessage) {
        
        // No length check here; marshal passes the text to putString with IDLE_MESSAGE_LEN_MAX.
        this.idleMessage = idleMessage;
    }
    
    public String getFailureLayout() {
        
        // marshal and cloneTemplate use this getter, so whatever TextUtils.check returns is what
        // gets saved and copied.
        return TextUtils.check(failureLayout, EMPTY_FAILURE);
    }
    
    public void setFailureLayout(String userMessage) {
        
        this.failureLayout = userMessage;
    }
    
    public String getGrantedLayout() {
        
        return TextUtils.check(grantedLayout, EMPTY_GRANTED);
    }
    
    public void setGrantedLayout(String grantedLayout) {
        
        this.grantedLayout = grantedLayout;
    }

    public XioTerminalSettings getTerminalSettings() {
        
        return xts;
    }
    
    public void setTerminalSettings(XioTerminalSettings settings) {
        
        // xts stays the same final object; the given settings go to ExtDbTypeUtils.copy with xts
        // as the target, so references from getTerminalSettings remain the same instance.
        ExtDbTypeUtils.copy(settings, xts);
    }
    
    public BiometricConfiguration getBiometricConfiguration() {
        
        return bio;
    }
    
    public void setBiometricConfiguration(BiometricConfiguration bio) {
        
        // Same pattern as setTerminalSettings for the final bio field.
        ExtDbTypeUtils.copy(bio, this.bio);
    }
    
    public byte getBioTechnology() {
        
        return bio.getBioTechnology();
    }
    
    public byte getTemplateType() {
        
        return bio.getTemplateType();
    }
    
    public void setTemplateType(byte templateType) {
        
        // A non-zero template type alone makes isBiometric return true.
        bio.setTemplateType(templateType);
    }
    
    public byte getBiometricModality() {
        
        return bio.getBiometricModality();
    }
    
    public void setBiometricModality(byte biometricModality) {
        
        bio.setBiometricModality(biometricModality);
    }
    
    public boolean isBiometric() {
        
        // True when the typology reports biometric or any template type other than 0 is set, so a
        // null typology can still be biometric.
        return (typology != null && typology.isBiometric())
            || bio.getTemplateType() != 0
            ;
    }
    
    public byte getSwipeConversion() {
        
        return swipeConversion;
    }
    
    public void setSwipeConversion(byte swipeConversion) {
        
        // Only 0 to 5 are kept; SWIPE_CONVERSION_STRINGS has a label at index 6, but the setter
        // rejects that value.
        switch(swipeConversion) {

            case ENTRY_EXIT_DEFAULT :
            case ENTRY_ONLY         :
            case EXIT_ONLY          :
            case ENTRY_EXIT         :
            case EXIT_ENTRY         :
            case ENTRY_OR_EXIT: this.swipeConversion = swipeConversion; break;

            default:
        }
    }
    
    public byte getDirOption() {
        
        return dirOption;
    }
    
    public void setDirOption(byte dirOption) {
        
        // Any value other than 0, 1 or 2 is ignored.
        if (   dirOption == DIR_OPTION_NONE
            || dirOption == DIR_OPTION_NORMAL
            || dirOption == DIR_OPTION_LABELS
            ) {

            this.dirOption = dirOption;
        }
    }
    
    @Override
    public boolean isAutomaticCardRecession() {
        
        // Flag bit 0; bits 1 to 3 hold force pass, LDA action start and run action.
        return flags.get(0);
    }

    public void setAutomaticCardRecession(boolean automaticCardRecession) {
        
        flags.set(0, automaticCardRecession);
    }
    
    public boolean isForceResultPass() {        
        return flags.get(1); 
    }

    public void setForceResultPass(boolean forcePass) {        
        flags.set(1, forcePass);
    }
    

    public boolean isLdaActionStart() {
        
        return flags.get(2);
    }

    public void setLdaActionStart(boolean ldaActionStart) {
        
        flags.set(2, ldaActionStart);
    }
    

    public boolean isRunAction() {
        
        return flags.get(3);
    }

    public void setRunAction(boolean runAction) {
        
        flags.set(3, runAction);
    }
    
    public TerminalBehavior getBehaviorEntry() {
        
        return behaviorEntry;
    }
    
    public TerminalBehavior getBehaviorExit() {
        
        return behaviorExit;
    }

    private void setBehavior(TerminalBehavior terminalBehavior, boolean isEntry) {
        
        // A null behavior is ignored, leaving the current entry or exit settings untouched.
        if (terminalBehavior != null) {
            
            TerminalBehavior behavior = isEntry
                    ? getBehaviorEntry()
                    : getBehaviorExit();

            // Copies into the final field selected by isEntry, then applies the APB override to
            // that same object.
            ExtDbTypeUtils.copy(terminalBehavior, behavior);
            
            forceApbControls(behavior);
        }
    }

    // APB controls are never forced off
    private boolean isApbControlDisabled() {
        return false;
    }
    
    private void forceApbControls(TerminalBehavior behavior) {
        
        // When this check is true, APB and the lunch setting are switched off after every copy, so
        // a copied-in behavior could not turn them back on.
        if (isApbControlDisabled()) {
            
            behavior.setApbEnabled(false);
            behavior.setApbLunchDisabled();
        }
    }
    
    public void setBehaviorEntry(TerminalBehavior behaviorEntry) {
        
        setBehavior(behaviorEntry, true);
    }
    
    public void setBehaviorExit(TerminalBehavior behaviorExit) {
        
        setBehavior(behaviorExit, false);
    }
    
    public int getPathControlFailureActionId() {
        
        return pathControlFailureActionId;
    }
    
    public void setPathControlFailureActionId(int actionId) {
        
        pathControlFailureActionId = actionId;
    }
    
    public int getPathControlEndingActionId() {
        
        return pathControlEndingActionId;
    }
    
    public void setPathControlEndingActionId(int actionId) {
        
        pathControlEndingActionId = actionId;
    }

    // ===========================================================================
    // From Object
    // ===========================================================================

    @Override
    public String toString() {
        
        // The swipe, operating mode and direction option bytes are shown as labels looked up in
        // their string arrays, and the RS-485 value shown is the effective one.
        return ""
            + "\n\t{" + XioTerminalBean.class.getName()

            + ":[" + "address=" + getAddress()
            + ",rs485Address=" + getRs485Address()
            + ",gateId=" + getGateId()
            + ",typology=" + getTypology()
            + ",swipeConv=" + TextUtils.getString(SWIPE_CONVERSION_STRINGS, getSwipeConversion())
            + ",biometric=" + isBiometric()
            + ",idleMessage=" + getIdleMessage()
            + ",grantedLayout=" + getGrantedLayout()
            + ",failureLayout=" + getFailureLayout()
            + ",transactionTypeMask=" + TransactionMask.toString(getTransactionTypeMask())
            + ",operatingMode=" + TextUtils.getString(OPERATING_MODES, getOperatingMode())
            + ",dirOption=" + TextUtils.getString(DIR_OPTIONS, getDirOption())
            + ",settings=" + getTerminalSettings()
            + ",bio=" + getBiometricConfiguration()
            + ",automaticCardRecession=" + isAutomaticCardRecession()
            + ",behavior.entry=" + getBehaviorEntry()
            + ",behavior.exit=" + getBehaviorExit()
            + ",pathControlFailureActionId=" + getPathControlFailureActionId()
            + ",pathControlEndingActionId=" + getPathControlEndingActionId()
            + ",free=" + getFreeSpace()
            + "]}"
            + super.toString()
            ;
    }

    @Override
    public int getParentId() {
        
        // The gate is the parent of the terminal.
        return getGateId();
    }
    
	@Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        
        // Sets neither gateId, address nor rs485Address; whatever super.cloneTemplate leaves in
        // them stays. Other fields go through setters, which accept them because they come from a
        // valid bean.
        XioTerminalBean bean = (XioTerminalBean)super.cloneTemplate();
        
        bean.setTypology(getTypology());
        bean.setSwipeConversion(getSwipeConversion());
        bean.setTransactionTypeMask(getTransactionTypeMask());
        bean.setIdleMessage(getIdleMessage());
        bean.setFailureLayout(getFailureLayout());
        bean.setGrantedLayout(getGrantedLayout());
        bean.setOperatingMode(getOperatingMode());
        bean.setTerminalSettings(getTerminalSettings());
        bean.setBiometricConfiguration(getBiometricConfiguration());
        bean.setDirOption(getDirOption());
        // Copies the whole flag byte directly, which also carries bits not set through any setter.
        bean.flags.set(flags.get());
        // Each behavior is cloned before it is passed to the setter, which then copies it into the
        // new bean's own final field.
        bean.setBehaviorEntry((TerminalBehavior)getBehaviorEntry().clone());
        bean.setBehaviorExit((TerminalBehavior)getBehaviorExit().clone());
        bean.setPathControlFailureActionId(getPathControlFailureActionId());
        bean.setPathControlEndingActionId(getPathControlEndingActionId());
        
        return bean;
    }
    
    @Override
    public void writeReferences(ReferenceWriter writer) {

        super.writeReferences(writer);
        
        // The gate id is a first-pass reference, so it is set before the second-pass action ids
        // are resolved.
        writer.set1stPassAxsBean("gateId", getGateId());
        writer.set2ndPassAxsBean("pathControlFailureActionId", getPathControlFailureActionId());
        writer.set2ndPassAxsBean("pathControlEndingActionId", getPathControlEndingActionId());
    }
    
    @Override
    public void readReferences1stPass(ReferenceReader reader) {
        
        super.readReferences1stPass(reader);

        setGateId(reader.getBeanId("gateId"));
        // Clears both action ids so they hold no id from the source system until the second pass
        // fills them in.
        setPathControlFailureActionId(0);
        setPathControlEndingActionId(0);
    }

    @Override
    public void readReferences2ndPass(ReferenceReader reader) {
        
        super.readReferences2ndPass(reader);

        // Runs after every first pass, so the action beans referred to here can be resolved.
        setPathControlFailureActionId(reader.getBeanId("pathControlFailureActionId"));
        setPathControlEndingActionId(reader.getBeanId("pathControlEndingActionId"));
    }
}
