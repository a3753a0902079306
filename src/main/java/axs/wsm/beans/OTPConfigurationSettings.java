/*
 * Holds one-time-password delivery flags (sms, email) and a template key. copyTo writes them to a
 * ByteStore record and set reads them back, as the DbTypes methods. Both follow the same layout: a
 * flag byte with sms at bit index 0 and email at bit index 1, then the template int, then
 * FREESPACE reserved bytes. The two methods must keep exactly this order for a written record to
 * read back correctly.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

public class OTPConfigurationSettings implements DbTypes, Cloneable {

	/**
	 * Count of reserved bytes that both copyTo and set skip with move after the fields, so each
	 * leaves the store positioned past the record.
	 */
	private static final int FREESPACE = 20;

	public static final int SIZE = 53;
	
	/* sms */
	private boolean sms = false;
	
	/* email */
	private boolean email = false;
	
	/* OTP Template Key */
	private int OTPTemplate = 0;
	

	
	/**
	 * @see axs.util.DbTypes#copyTo(axs.util.ByteStore)
	 */
	@Override
    public void copyTo(final ByteStore bs) {
		
		// Packs both flags into one byte at indexes 0 and 1, matching the reads in set.
		BitField8 bf8 = new BitField8();
        bf8.set(0, isSms());
        bf8.set(1, isEmail());
		bs.putByte(bf8.get());

		bs.putInt(getOTPTemplate());
		
		bs.move(FREESPACE);
	}

	/**
	 * @see axs.util.DbTypes#set(axs.util.ByteStore)
	 */
	@Override
    public void set(ByteStore bs) {
		
		// Reads in the same order copyTo writes. Any change to one method's order must be made in
		// the other, or a written record reads back wrong.
		BitField8 bf8 = new BitField8(bs.getByte());
        setSms(bf8.get(0));
        setEmail(bf8.get(1));
		
		setOTPTemplate(bs.getInt());
		
		bs.move(FREESPACE);
	}

	/**
	 * Makes a field-by-field copy. All three fields are primitives, so the copy shares no state
	 * with the original.
	 */
	@Override
    public OTPConfigurationSettings clone() {
        try {
            return (OTPConfigurationSettings) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new UnknownError();
        }
    }
	
	@Override
    public String toString() {
        return "OTPConfigurationSettings ["
        		+ "isSms="+sms
        		+ "isEmail="+email
        		+ "OTPTemplate="+OTPTemplate
        		+"]";
    }

	public boolean isSms() {
		return sms;
	}

	public void setSms(boolean sms) {
		this.sms = sms;
	}

	public boolean isEmail() {
		return email;
	}

	public void setEmail(boolean email) {
		this.email = email;
	}

	public int getOTPTemplate() {
		return OTPTemplate;
	}

	public void setOTPTemplate(int OTPTemplate) {
		this.OTPTemplate = OTPTemplate;
	}
}
