/*
 * Extends a SEC bean with the network, login and option settings of a LaresIP unit and packs them
 * into the second byte store. marshal fills that store before passing both stores to the base
 * class. unmarshal lets the base class read first, then decodes the extended fields in the same
 * fixed order they were written. The setters filter their input: the PIN must be exactly six
 * characters, user and password ignore null, and authentication takes only NONE or DIGEST.
 */
package axs.object.beans;

import axs.object.status.LaresIPStatus;
import axs.object.status.Status;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.TimeField;

public class LaresIPBean extends SECBean {
	private static final long serialVersionUID = -1059245376528757026L;
	public static final int LARESIP_TYPE_16 = 0;
	public static final int LARESIP_TYPE_48 = 1;
	public static final int LARESIP_TYPE_128 = 2;
	public static final int PIN_LENGTH = 6;
	public static final int USER_LENGTH = 16;
	public static final int PASS_LENGTH = 16;
	private String ip = "";
	private String pin = TextUtils.getChars('0', PIN_LENGTH);
	private byte laresIPType = LARESIP_TYPE_16;
	private String user = "admin";
	private String pass = "admin";
	private byte authentication = AUTHENTICATION_NONE;
	final BitField8 flags = new BitField8();
	public static final byte AUTHENTICATION_NONE = 0;
	public static final byte AUTHENTICATION_DIGEST = 1;
	public static final String[] AUTHENTICATION = { "NONE", "DIGEST" };
	/**
	 * The field is final, so getStatusRequest always returns the same instance, and
	 * setStatusRequest copies into it instead of replacing it.
	 */
	private final TimeField statusRequest = new TimeField(1000L);

	public LaresIPBean() {
		// The public constructor fixes the status to a LaresIPStatus and the type to LARESIP_TYPO.
		// Subclasses choose their own through the protected constructor.
		this(new LaresIPStatus(), LARESIP_TYPO);
	}

	protected LaresIPBean(Status status, byte type) {
		super(status, type);
	}

	@Override
	public void marshal(ByteStore s1, ByteStore s2) {
		marshallExtended(s2);
		super.marshal(s1, s2);
	}

	@Override
	public void unmarshal(ByteStore s1, ByteStore s2) {
		super.unmarshal(s1, s2);
		unmarshallExtended(s2);
	}

	@Override
	protected void marshallExtended(ByteStore extended) {
		// The layout is the IP, a 6-byte PIN, a further 6 bytes skipped by move, the type byte,
		// the status-request byte, a 16-byte user, a 16-byte password, the authentication byte and
		// the flag byte. unmarshallExtended mirrors it step for step, including the skip.
		extended.rewind();
		extended.putIp(getIp());
		extended.putByteString(getPin(), PIN_LENGTH);
		extended.move(PIN_LENGTH);
		extended.putByte(getLaresIPType());
		extended.putByte(statusRequest.get());
		extended.putByteString(getUser(), USER_LENGTH);
		extended.putByteString(getPassword(), PASS_LENGTH);
		extended.putByte(getAuthentication());
		extended.putByte(flags.get());

	}

	@Override
	protected void unmarshallExtended(ByteStore extended) {
		extended.rewind();
		setIp(extended.getIp());
		// If the decoded string is not six characters long, setPin keeps the PIN it already holds.
		setPin(extended.getByteString(PIN_LENGTH));
		extended.move(PIN_LENGTH);
		setLaresIPType(extended.getByte());
		statusRequest.set(extended.getByte());
		setUser(extended.getByteString(USER_LENGTH));
		setPassword(extended.getByteString(PASS_LENGTH));
		setAuthentication(extended.getByte());
		flags.set(extended.getByte());
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setPin(String pin) {
		if (pin != null && pin.length() == PIN_LENGTH)
			this.pin = pin;
	}

	public String getPin() {
		return pin;
	}

	public byte getLaresIPType() {
		return laresIPType;
	}

	public void setLaresIPType(byte type) {
		// The value is stored as given, with no check against the LARESIP_TYPE constants.
		this.laresIPType = type;
	}

	public TimeField getStatusRequest() {
		return statusRequest;
	}

	public void setStatusRequest(TimeField statusRequest) {
		this.statusRequest.set(statusRequest);
	}


	public void setUser(String user) {
		if (user != null)
			this.user = user;
	}

	public String getUser() {
		return user;
	}

	public void setPassword(String password) {
		if (password != null)
			this.pass = password;
	}

	public String getPassword() {
		return pass;
	}

	public byte getAuthentication() {
		return authentication;
	}

	public void setAuthentication(byte authentication) {
		switch (authentication) {
		case AUTHENTICATION_NONE:
		case AUTHENTICATION_DIGEST:
			this.authentication = authentication;
		}
	}

	public boolean isDigestAuthentication() {
		return getAuthentication() == AUTHENTICATION_DIGEST;
	}

	public String getAuthenticationToString() {
		// Uses the authentication byte as an index into AUTHENTICATION, so 0 maps to NONE and 1 to
		// DIGEST.
		return TextUtils.getString(AUTHENTICATION, getAuthentication());
	}

	public boolean isPartialByPass() {
		return flags.get(0);
	}

	public void setPartialByPass(boolean partialByPass) {
		flags.set(0, partialByPass);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("\n\t{");
		builder.append(LaresIPBean.class.getName());
		builder.append(":[");
		builder.append("ip=" + getIp());
		builder.append(",pin=" + getPin());
		builder.append(",laresIPType=" + getLaresIPType());
		builder.append(",statusRequest=" + getStatusRequest());
		builder.append(",user=" + getUser());
		// The password is left out of this text, unlike the user name.
		builder.append(",authentication=" + getAuthenticationToString());
		builder.append(",partialByPass=" + isPartialByPass());
		builder.append("]}");
		builder.append(super.toString());
		return builder.toString();
	}
}
