/*
 * Holds HTTP request settings (external-server flags, a degraded-mode policy, the internal servlet
 * choice, an HTTPS flag and a port) and packs them into a fixed record of SIZE bytes through
 * ByteStore. copyTo and set run the same two halves in the same order. Part 1 is a degraded-mode
 * byte plus one byte of eight flags, and part 2 is the port int plus padding. The internal servlet
 * type is not stored as its own field but derived from the autoCheckIn and vehicleAutoEnroll
 * flags. InternalServletSettings carries that type, useHttps and the port in and out.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class HttpRequestSettings extends ExternalizableDbType {
	
	private static final long serialVersionUID = -1539851571635494960L;
	
	/**
	 * Accepted values for degradedModeBehavior; setDegradedModeBehavior ignores any other number.
	 */
	public static final int DEGRADED_MODE_NEVER_AUTHORIZE = 0;
	public static final int DEGRADED_MODE_FM_AUTHORIZE = 1;
	public static final int DEGRADED_MODE_ALWAYS_AUTHORIZE = 2;

	/**
	 * Internal servlet kinds that getInternalServletType derives from the autoCheckIn and
	 * vehicleAutoEnroll flags.
	 */
	public static final byte INTERNAL_SERVLET_NO = 0;
	public static final byte INTERNAL_SERVLET_AUTOCHECKIN = 1;
	public static final byte INTERNAL_SERVLET_VEHICLE_AUTOENROLL = 2;

	/**
	 * Bytes written by copyTo1: one for the degraded mode and one for the eight flags.
	 */
	public static final int SIZE1 = 2;
	/**
	 * Padding skipped after the port in both copyTo2 and set2, so SIZE2 is the port int plus these
	 * bytes (10 = 4 + 6).
	 */
	private static final int FREE_SPACE = 6;
	public static final int SIZE2 = 10;
	/**
	 * Total record length, 2 + 10 = 12 bytes, reported by getSize.
	 */
	public static final int SIZE = SIZE1 + SIZE2;
	
	private boolean externalServerEnabled = false;
	private boolean externalServerPerformLocalControlControl = true;
	private boolean externalServerSendOnAccessGranted = true;
	private boolean externalServerSendOnAccessDenied = false;
	/**
	 * Defaults to FM authorization; a value the setter rejects leaves the current one in place.
	 */
	private int degradedModeBehavior = DEGRADED_MODE_FM_AUTHORIZE;
	private boolean saveTransactionServerEnabled;
	private boolean autoCheckIn;
	private boolean vehicleAutoEnroll = false;
	private boolean useHttps = false;
	/**
	 * Default port, overwritten by set2 whenever a record is read.
	 */
	private int wsmPort = 8080;

	public void setExternalServerEnabled(boolean externalServerEnabled) {
		this.externalServerEnabled = externalServerEnabled;
	}

	public boolean isExternalServerEnabled() {
		return externalServerEnabled;
	}

	public void setExternalServerPerformLocalControl(boolean externalServerPerformLocalControlControl) {
		this.externalServerPerformLocalControlControl = externalServerPerformLocalControlControl;
	}

	public boolean isExternalServerPerformLocalControl() {
		return externalServerPerformLocalControlControl;
	}

	public void setExternalServerSendOnAccessGranted(boolean externalServerSendOnAccessGranted) {
		this.externalServerSendOnAccessGranted = externalServerSendOnAccessGranted;
	}

	public boolean isExternalServerSendOnAccessGranted() {
		return externalServerSendOnAccessGranted;
	}

	public void setExternalServerSendOnAccessDenied(boolean externalServerSendOnAccessDenied) {
		this.externalServerSendOnAccessDenied = externalServerSendOnAccessDenied;
	}

	public boolean isExternalServerSendOnAccessDenied() {
		return externalServerSendOnAccessDenied;
	}

	public int getDegradedModeBehavior() {
		return degradedModeBehavior;
	}

	/**
	 * Values outside 0..2 are dropped silently, so passing 5 keeps the previous behaviour instead
	 * of raising an error.
	 */
	public void setDegradedModeBehavior(int degradedModeBehavior) {
		if (degradedModeBehavior == DEGRADED_MODE_NEVER_AUTHORIZE || degradedModeBehavior == DEGRADED_MODE_FM_AUTHORIZE || degradedModeBehavior == DEGRADED_MODE_ALWAYS_AUTHORIZE) {
			this.degradedModeBehavior = degradedModeBehavior;
		}
	}

	@Override
	public int getSize() {
		return SIZE;
	}

	@Override
	public byte getUID() {
		return 0x27;
	}

	@Override
	public void copyTo(ByteStore bs) {
		copyTo1(bs);
		copyTo2(bs);
	}

	public void copyTo1(ByteStore bs) {
		// The byte cast loses nothing because the setter keeps the value within 0..2.
		bs.putByte((byte) getDegradedModeBehavior());
		// The bit order below is the record format and must stay in step with set1.
		byte flags = 0;
		flags = (byte) TextUtils.setBit(flags, 0, isExternalServerEnabled());
		flags = (byte) TextUtils.setBit(flags, 1, isExternalServerPerformLocalControl());
		flags = (byte) TextUtils.setBit(flags, 2, isExternalServerSendOnAccessGranted());
		flags = (byte) TextUtils.setBit(flags, 3, isExternalServerSendOnAccessDenied());
		flags = (byte) TextUtils.setBit(flags, 4, isSaveTransactionServerEnabled());
		flags = (byte) TextUtils.setBit(flags, 5, isAutoCheckIn());
		flags = (byte) TextUtils.setBit(flags, 6, isVehicleAutoEnroll());
		flags = (byte) TextUtils.setBit(flags, 7, isUseHttps());
		bs.putByte(flags);
	}

	public void copyTo2(ByteStore bs) {
		bs.putInt(getWsmPort());

		// Skips the reserved bytes so the second half always spans SIZE2, whatever the port value.
		bs.move(FREE_SPACE);
	}

	@Override
	public void set(ByteStore bs) {
		set1(bs);
		set2(bs);
	}

	public void set1(ByteStore bs) {
		// The byte is widened to int and passed through the validating setter, so an out-of-range
		// byte leaves the field unchanged.
		setDegradedModeBehavior(bs.getByte());
		// Reads the flags in the same bit order as copyTo1; a record with both bits 5 and 6 set
		// restores both flags, and getInternalServletType then reports auto check-in.
		byte flags = bs.getByte();
		setExternalServerEnabled(TextUtils.getBit(flags, 0));
		setExternalServerPerformLocalControl(TextUtils.getBit(flags, 1));
		setExternalServerSendOnAccessGranted(TextUtils.getBit(flags, 2));
		setExternalServerSendOnAccessDenied(TextUtils.getBit(flags, 3));
		setSaveTransactionServerEnabled(TextUtils.getBit(flags, 4));
		setAutoCheckIn(TextUtils.getBit(flags, 5));
		setVehicleAutoEnroll(TextUtils.getBit(flags, 6));
		setUseHttps(TextUtils.getBit(flags, 7));
	}

	public void set2(ByteStore bs) {
		setWsmPort(bs.getInt());

		bs.move(FREE_SPACE);
	}

	public void setSaveTransactionServerEnabled(boolean saveTransactionServerEnabled) {
		this.saveTransactionServerEnabled = saveTransactionServerEnabled;
	}

	public boolean isSaveTransactionServerEnabled() {
		return saveTransactionServerEnabled;
	}

	public boolean isAutoCheckIn() {
		return autoCheckIn;
	}

	public void setAutoCheckIn(boolean autoCheckIn) {
		this.autoCheckIn = autoCheckIn;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this)+ ":["
			+ "externalServerEnabled=" + isExternalServerEnabled()
			+ ",performLocalControl=" + isExternalServerPerformLocalControl()
			+ ",confirmAuthUser=" + isExternalServerSendOnAccessGranted()
			+ ",confirmNotAuthUser=" + isExternalServerSendOnAccessDenied()
			+ ",degradedModeBehavior=" + getDegradedModeBehavior()
			+ ",saveTransactionServerEnabled=" + isSaveTransactionServerEnabled()
			+ ",autoCheckIn=" + isAutoCheckIn()
			+ ",vehicleAutoEnroll=" + isVehicleAutoEnroll()
			+ ",useHttps=" + isUseHttps()
			+ ",wsmPort=" + getWsmPort()
			+ "]"; 
	}

	public boolean isVehicleAutoEnroll() {
		return vehicleAutoEnroll;
	}

	public void setVehicleAutoEnroll(boolean vehicleAutoEnroll) {
		this.vehicleAutoEnroll = vehicleAutoEnroll;
	}
	
	/**
	 * Auto check-in takes precedence: with autoCheckIn and vehicleAutoEnroll both true this
	 * returns INTERNAL_SERVLET_AUTOCHECKIN.
	 */
	public int getInternalServletType() {
		if (isAutoCheckIn()) {
			return INTERNAL_SERVLET_AUTOCHECKIN;
		}
		else if (isVehicleAutoEnroll()) {
			return INTERNAL_SERVLET_VEHICLE_AUTOENROLL;
		}
		else {
			return INTERNAL_SERVLET_NO;
		}
	}
	
	/**
	 * Keeps the two flags mutually exclusive; INTERNAL_SERVLET_NO and any unknown value clear
	 * both.
	 */
	public void setInternalServletType(int internalServletType) {
		switch(internalServletType)	{
		case INTERNAL_SERVLET_AUTOCHECKIN:
			setAutoCheckIn(true);
			setVehicleAutoEnroll(false);
		break;
		case INTERNAL_SERVLET_VEHICLE_AUTOENROLL:
			setAutoCheckIn(false);
			setVehicleAutoEnroll(true);
		break;
		default:
			setAutoCheckIn(false);
			setVehicleAutoEnroll(false);
		}
	}

	public boolean isUseHttps() {
		return useHttps;
	}

	public void setUseHttps(boolean useHttps) {
		this.useHttps = useHttps;
	}

	public int getWsmPort() {
		return wsmPort;
	}

	public void setWsmPort(int wsmPort) {
		this.wsmPort = wsmPort;
	}

	/**
	 * Builds a new InternalServletSettings from this object on each call.
	 */
	public InternalServletSettings getInternalServlet() {
		return new InternalServletSettings(this);
	}

	/**
	 * Applies the servlet type, HTTPS flag and port in turn; a null argument throws
	 * NullPointerException at the first call.
	 */
	public void setInternalServlet(InternalServletSettings internalServlet) {
		setInternalServletType(internalServlet.getInternalServletType());
		setUseHttps(internalServlet.isUseHttps());
		setWsmPort(internalServlet.getWsmPort());
	}

}
