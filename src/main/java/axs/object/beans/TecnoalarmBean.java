/*
 * Holds the configuration for one family of alarm panels, and accepts only the seven typology
 * constants listed in isValidTypology. Its extended data is one flag byte, then a 6-byte user
 * code, then a 16-byte password, written and read in that order. Bit 0 of the flags stores the
 * encryption setting inverted. The setters cut the user code and password to their field widths
 * and turn null into an empty string. toString prints both through TextUtils.toAsterisk rather
 * than as they are.
 */
package axs.object.beans;

import axs.object.status.TecnoalarmStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class TecnoalarmBean extends SECBean {
    static final long serialVersionUID = 4931181153143327880L;
    /**
     * A set bit 0 means not encrypted. See isEncrypted and setEncrypted.
     */
    private final BitField8 flags = new BitField8();
    private String usercode = "54321";
    private String password = "tecnoalarm";
    public static final int USER_LENGTH = 6;
    public static final int PASS_LENGTH = 16;		 

    public TecnoalarmBean() {
	super(new TecnoalarmStatus(), TECNO_TP16_256_TYPO);
    }

    @Override
    protected boolean isValidTypology(byte typology) {
	switch (typology) {
	    case TECNO_TP16_256_TYPO:
	    case TECNO_TP8_64_BUS_TYPO:
	    case TECNO_TP8_96_VIDEO_TYPO:
	    case TECNO_TP16_512_TYPO:
	    case TECNO_TP8_88_TYPO:
	    case TECNO_TP8_88_PLUS_TYPO:
	    case TECNO_TP20_440_TYPO:
		return true;
	    default:
		return false;
	}
    }

    @Override
    protected void marshallExtended(ByteStore buffer) {
	// Must mirror unmarshallExtended: flag byte, then user code (6), then password (16), all
	// starting at position 0.
	buffer.rewind();
	buffer.putByte(flags.get());
	buffer.putByteString(getUsercode(), USER_LENGTH);
	buffer.putByteString(getPassword(), PASS_LENGTH);
    }

    @Override
    protected void unmarshallExtended(ByteStore buffer) {
	buffer.rewind();
	flags.set(buffer.getByte());
	setUsercode(buffer.getByteString(USER_LENGTH));
	setPassword(buffer.getByteString(PASS_LENGTH));
    }

    @Override
    public boolean isEncrypted() {
	// The flag is inverted: a clear bit 0 reports the panel as encrypted.
	return !flags.get(0);
    }

    @Override
    public void setEncrypted(boolean encrypted) {
	flags.set(0, !encrypted);
    }

    public String getUsercode() {
	return usercode;
    }

    /**
     * Cuts the string to lenght and turns null into "". For example, "1234567" with lenght 6
     * becomes "123456". This keeps stored values within the widths that marshallExtended writes.
     */
    private String toString(String s, int lenght) {
	if (s == null) {
	    return "";
	}
	return s.length() > lenght ? s.substring(0, lenght) : s;
    }
    
    public void setUsercode(String usercode) {
	this.usercode = toString(usercode, USER_LENGTH);
    }

    public String getPassword() {
	return password;
    }

    public void setPassword(String password) {
	this.password = toString(password, PASS_LENGTH);
    }

    @Override
    public String toString() {
	return new StringBuilder().
		append("\n\t{").
		append(TecnoalarmBean.class.getName()).
		append(",encrypted=").
		append(isEncrypted()).
		append(",user=").
		append(TextUtils.toAsterisk(getUsercode())).
		append(",pass=").
		append(TextUtils.toAsterisk(getPassword())).
		append("}").
		append(super.toString()).
		toString();
    }
        
}
