/*
 * Legacy device bean that keeps an idle message and two layout strings and packs them into, and
 * reads them from, the inherited extended buffer in a fixed order. It also switches two event
 * codes in the event configuration. The marshall and unmarshall methods must keep the same field
 * order and widths, and both record how many bytes are left free after a reserved block. The
 * layout getters pass the stored text through TextUtils.check with a default pattern.
 */
package axs.object.beans;

import axs.object.status.EthChorusStatus;
import axs.object.status.Status;
import axs.util.ArrayUtils;
import axs.util.TextUtils;

public class EthChorusDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = -8972762784659720362L;
	/**
	 * Skipped after the three strings in both directions, so the free count never includes it.
	 */
	private static final int RESERVED = 1024;
	public static final int IDLE_MESSAGE_LEN_MIN  = 20;
	public static final int IDLE_MESSAGE_LEN_MAX  = 200;
	public static final int LAYOUT_SIZE   = 80;
	private static final String EMPTY_FAILURE = "%a";
	private static final String EMPTY_GRANTED = "%c %v %d";
	
	private int free;
	private String idleMessage  = "";
	private String failureLayout = EMPTY_FAILURE;
	private String grantedLayout = EMPTY_GRANTED;
	
	public EthChorusDeviceBean(){
		this(new EthChorusStatus());
	}

	/**
	 * These defaults are applied after the superclass constructor has run; subclasses reach this
	 * constructor by passing their own status.
	 */
	protected EthChorusDeviceBean(Status status){
		super(status);
		setAddress((byte)0x01);
		setReaderType((byte)0x00);
		setExtendedDataOnRealtimeTransaction(true);
		setSendTransitGranted(false);
		setSendTransitDenied(false);
	}

	/**
	 * @param onOff
	 * <code>true</code> to send "transitGranted" events
	 */
	public void setSendTransitGranted(boolean onOff){
		// Code 22 is read back by isSendTransitGranted, so both must use the same code.
		getEventCfg().setSend(22, onOff);
	}

	/**
	 * @param onOff
	 * <code>true</code> to send "transitDenied" events
	 */
	public void setSendTransitDenied(boolean onOff){
		// Code 23 is shared with isSendTransitDenied.
		getEventCfg().setSend(23, onOff);
	}
	
	/**
	 * @see #setSendTransitDenied(boolean)
	 */
	public boolean isSendTransitDenied(){
		return getEventCfg().getSend(23);
	}
	
	/**
	 * @see #setSendTransitGranted(boolean)
	 */
	public boolean isSendTransitGranted(){
		return getEventCfg().getSend(22);
	}
	
	/**
	 * Buffer order: idle message at width 200, granted layout at 80, failure layout at 80, then
	 * 1024 reserved bytes; whatever is still available is stored as free.
	 */
	protected void marshallExtended(){
		extended.rewind();
		extended.putString(getIdleMessage(), IDLE_MESSAGE_LEN_MAX);
		extended.putString(getGrantedLayout(), LAYOUT_SIZE);
		extended.putString(getFailureLayout(), LAYOUT_SIZE);
		extended.move(RESERVED);
		setFree(extended.available());
	}

	/**
	 * Must read in the same order and widths as marshallExtended, or every later field shifts.
	 */
	protected void unmarshallExtended(){
		extended.rewind();
		setIdleMessage(extended.getString(IDLE_MESSAGE_LEN_MAX));
		setGrantedLayout(extended.getString(LAYOUT_SIZE));
		setFailureLayout(extended.getString(LAYOUT_SIZE));
		extended.move(RESERVED);
		setFree(extended.available());
	}

	public String toString(){
		return "\n\t{" + EthChorusDeviceBean.class.getName() + ":[" +
		"sireneCfg="        + getSirene() +
		",functionKeys="    + ArrayUtils.printArray(getFunctions(),",") +
		",free="            + getFree() +
		",idleMessage="     + getIdleMessage() +
		",grantedLayout="   + getGrantedLayout() +
		",failureLayout="   + getFailureLayout() +
		"]}" + super.toString();
	}

	private int getFree(){
		return free;
	}

	protected void setFree(final int t){
		free = t;
	}

	public String getIdleMessage(){
		return idleMessage;
	}
	
	public void setIdleMessage(final String idleMessage){
		this.idleMessage = idleMessage;
	}
	
	public String getFailureLayout(){
		return TextUtils.check(failureLayout, EMPTY_FAILURE);
	}
	
	public void setFailureLayout(final String failureLayout){
		this.failureLayout = failureLayout;
	}

	public String getGrantedLayout(){
		return TextUtils.check(grantedLayout, EMPTY_GRANTED);
	}
	
	public void setGrantedLayout(final String grantedLayout){
		this.grantedLayout = grantedLayout;
	}
	
	/**
	 * The layouts are copied through their getters, so the clone receives the values after
	 * TextUtils.check.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException {
		EthChorusDeviceBean t = (EthChorusDeviceBean) super.cloneTemplate();
		t.setIdleMessage(getIdleMessage());
		t.setFailureLayout(getFailureLayout());
		t.setGrantedLayout(getGrantedLayout());
		return t;
	}
}
