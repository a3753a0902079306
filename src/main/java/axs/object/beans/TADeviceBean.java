/*
 * Holds the settings of an abstract legacy device type: an idle message, the granted and failure
 * display layouts, periodic transaction timer settings and a port. marshallExtended and
 * unmarshallExtended write and read these fields, in the same fixed order, to and from the
 * inherited extended buffer. Both then skip a reserved block and store the space left in free. The
 * getters keep values in range: the address is clamped to 1..31, and the layouts fall back to
 * their defaults through TextUtils.check. cloneTemplate carries the same fields over to the clone
 * through the setters.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.ExtDbTypeUtils;
import axs.util.PeriodicalTimerSettings;
import axs.util.TextUtils;

public abstract class TADeviceBean extends LegacyDeviceBean {
    static final long serialVersionUID = -8972762784659720362L;
    public static final int PORT_MIN = 1000;
    public static final int PORT_DEF = 3000;
    public static final int PORT_MAX = 65534;    
    public static final byte MIN_ADDRESS = 1;
    public static final byte MAX_ADDRESS = 31;
    /**
     * Size of the block skipped after the port in both marshall and unmarshall, so both sides
     * agree on where free space begins.
     */
    private static final int RESERVED = 1009;
    public static final int IDLE_MESSAGE_LEN_MIN = 20;
    public static final int IDLE_MESSAGE_LEN_MAX = 200;
    public static final int LAYOUT_SIZE = 80;    
    private static final String EMPTY_FAILURE = "%a";
    private static final String EMPTY_GRANTED = "%c %v %d";
    private int free; // Free space
    private String idleMessage = "";
    private String failureLayout = EMPTY_FAILURE;
    private String grantedLayout = EMPTY_GRANTED;
    private static final long MIN_TRAN_PERIOD=10000L;
    /**
     * The settings object itself never changes; setTransactionSettings copies values into it and
     * raises any tick below 10000 to 10000.
     */
    private final PeriodicalTimerSettings transactionSettings=new PeriodicalTimerSettings(0,0,0,MIN_TRAN_PERIOD);
    protected int port=PORT_DEF;

    public TADeviceBean() {
	this(null);
    }
    
    /**
     * The defaults are address 1, reader type 0, extended data on realtime transactions turned on,
     * and out-of-order sending turned off.
     */
    protected TADeviceBean(Status status) {
	super(status);
	setAddress(MIN_ADDRESS);
	setReaderType((byte) 0);
	setExtendedDataOnRealtimeTransaction(true);
	setSendOutOfOrder(false);
    }
    
    @Override
    protected void marshallExtended() {
	// The write order and widths must match unmarshallExtended exactly: idle message (200),
	// granted layout (80), failure layout (80), timer settings, port as an int, then 1009 reserved
	// bytes.
	extended.rewind();
	extended.putString(getIdleMessage(), IDLE_MESSAGE_LEN_MAX);
	extended.putString(getGrantedLayout(), LAYOUT_SIZE);
	extended.putString(getFailureLayout(), LAYOUT_SIZE);
	transactionSettings.copyTo(extended);
	extended.putInt(getPort());
	extended.move(RESERVED);
	// free is whatever the extended buffer has left after the reserved block.
	setFree(extended.available());
    }
    
    @Override
    protected void unmarshallExtended() {
	extended.rewind();
	setIdleMessage(extended.getString(IDLE_MESSAGE_LEN_MAX));
	setGrantedLayout(extended.getString(LAYOUT_SIZE));	
	setFailureLayout(extended.getString(LAYOUT_SIZE));	
	transactionSettings.set(extended);	
	// setPort ignores values outside 1000..65534, so a stored port that is out of range leaves the
	// current port unchanged.
	setPort(extended.getInt());
	extended.move(RESERVED);
	setFree(extended.available());
    }
    
    @Override
    public String toString() {
	return new StringBuilder().
		append("\n\t{").
		append(TADeviceBean.class.getName()).
		append(":[").
		append("sireneCfg=").
		append(getSirene()).
		append(",functionKeys=").
		append(ArrayUtils.printArray(getFunctions(), ",")).
		append(",free=").
		append(getFree()).
		append(",idleMessage=").
		append(getIdleMessage()).
		append(",grantedLayout=").
		append(getGrantedLayout()).
		append(",failureLayout=").
		append(getFailureLayout()).
		append(",transactionSettings=").
		append(getTransactionSettings()).
		append(",port=").
		append(getPort()).
		append("]}").
		append(super.toString()).toString();
    }

    private int getFree() {
	return free;
    }
    
    protected void setFree(int free) {
	this.free = free;
    }
    
    public String getIdleMessage() {
	return idleMessage;
    }

    public void setIdleMessage(String idleMessage) {
	this.idleMessage = idleMessage;
    }

    public String getFailureLayout() {
	// The stored layout goes through TextUtils.check, with the default failure layout as the
	// fallback.
	return TextUtils.check(failureLayout, EMPTY_FAILURE);
    }

    public void setFailureLayout(String failureLayout) {
	this.failureLayout = failureLayout;
    }

    public String getGrantedLayout() {
	return TextUtils.check(grantedLayout, EMPTY_GRANTED);
    }

    public void setGrantedLayout(String grantedLayout) {
	this.grantedLayout = grantedLayout;
    }

    @Override
    public final byte getAddress() {
	// Clamps the stored address into 1..31 and writes the corrected value back. For example, 0
	// becomes 1 and 40 becomes 31. The method is final, so subclasses cannot skip this clamp.
	byte address0 = super.getAddress();
	byte address = address0;
	if (address < getMinAddress()) {
	    address = getMinAddress();
	}
	if (address > getMaxAddress()) {
	    address = getMaxAddress();
	}
	if (address != address0) {
	    setAddress(address);
	}
	return address;
    }

    @Override
    protected byte getMinAddress() {
	return MIN_ADDRESS;
    }

    @Override
    protected byte getMaxAddress() {
	return MAX_ADDRESS;
    }
    
    public PeriodicalTimerSettings getTransactionSettings() {
	return transactionSettings;
    }

    public void setTransactionSettings(PeriodicalTimerSettings transactionSettings) {
	ExtDbTypeUtils.copy(transactionSettings,this.transactionSettings);
	// Raises the tick to the minimum period. For example, a tick of 5000 is stored as 10000.
	if (this.transactionSettings.getTick()<MIN_TRAN_PERIOD){
	    this.transactionSettings.setTick(MIN_TRAN_PERIOD);
	}
    }

    @Override
    public int getPort() {
	return port;
    }

    public void setPort(int port) {
	// Values out of range are dropped without notice. For example, 999 or 65535 keeps the previous
	// port.
	if (port < PORT_MIN || port > PORT_MAX){
	    return;
	}
	this.port = port;
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
	// The fields go through the setters, so the clone also gets the tick floor and the port range
	// check.
	TADeviceBean tmpl=(TADeviceBean)super.cloneTemplate();
	tmpl.setIdleMessage(getIdleMessage());
	tmpl.setFailureLayout(getFailureLayout());
	tmpl.setGrantedLayout(getGrantedLayout());
	tmpl.setTransactionSettings(getTransactionSettings());
	tmpl.setPort(port);
	return tmpl;
    }
}
