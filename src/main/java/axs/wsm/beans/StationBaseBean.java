/*
 * Holds station-wide behaviour settings (a reservation flag byte, four settings groups, totem font
 * scale, document policies, names and layout ids, a reservation-required flag, OTP settings and an
 * expired-dismissal policy) and serialises them after the AxsBean fields. marshal and unmarshal
 * walk the fields in the same fixed order, and getBeanSize adds SIZE for them. The settings groups
 * write and read themselves through copyTo and set. cloneTemplate gives the copy its own settings
 * instances, so editing one bean's groups does not touch the other's.
 */
package axs.wsm.beans;

import axs.object.beans.AxsBean;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.xatlas.types.StationConstants;

public class StationBaseBean extends AxsBean {

	private boolean allowReservationWithoutContact;
	private int showPrivacyDocumentPolicy;
	private int showSecurityDocumentPolicy;
	private RegistrationsSettings registration = new RegistrationsSettings();
	private SelfCheckinsSettings selfCheckin = new SelfCheckinsSettings();
	private SelfCheckoutsSettings selfCheckout = new SelfCheckoutsSettings();
	private VisitorFormSettings visitorForm = new VisitorFormSettings();
	/**
	 * Default of 1 is also what unmarshal substitutes for a stored 0.
	 */
	private float totemFontScale = 1f;

	private String securityDocumentName = "";
	private String privacyDocumentName = "";
	private int securityLayoutId;
	private int privacyLayoutId;
	private boolean reservationRequired;
	private OTPConfigurationSettings OTPConfiguration  = new OTPConfigurationSettings();
	private StationConstants.DismissalPolicyExpired dismissalPolicyExpired = StationConstants.DismissalPolicyExpired.NONE;
	
	/**
	 * Byte count this class adds to the superclass size; it must change together with what marshal
	 * writes and unmarshal reads.
	 */
	private final static int SIZE = 308;
	
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore bs) {
		super.marshal(bs);

		// Packs the boolean flag into one byte; only bit 0 is set here, and unmarshal reads only
		// bit 0 back.
		final BitField8 field0 = new BitField8();
		field0.set(0, isAllowReservationWithoutContact());

		bs.putByte(field0.get());
		
		// Each group writes its own bytes; this order must match the set calls in unmarshal or
		// every later field is read from the wrong offset.
		registration.copyTo(bs);
		selfCheckin.copyTo(bs);
		selfCheckout.copyTo(bs);
		visitorForm.copyTo(bs);
		bs.putFloat(totemFontScale);
		bs.putInt(getShowPrivacyDocumentPolicy());
		bs.putInt(getShowSecurityDocumentPolicy());
		bs.putString(securityDocumentName, 32);
		bs.putString(privacyDocumentName, 32);
		bs.putInt(securityLayoutId);
		bs.putInt(privacyLayoutId);
		bs.putBoolean(reservationRequired);
		OTPConfiguration.copyTo(bs);
		// The enum travels as a short via getValue and is rebuilt with forValue on read.
		bs.putShort(dismissalPolicyExpired.getValue());
	}

	@Override
	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);

		// Reads the flag byte written first by marshal; bit 0 is the reservation-without-contact
		// flag.
		final BitField8 field0 = new BitField8(bs.getByte());
		setAllowReservationWithoutContact(field0.get(0));;
		
		registration.set(bs);
		selfCheckin.set(bs);
		selfCheckout.set(bs);
		visitorForm.set(bs);
		totemFontScale = bs.getFloat();
		
		// A stored scale of exactly 0 is read as 1, the same as the field default, so a
		// zero-filled record yields the default scale.
		if (totemFontScale == 0f) {
			totemFontScale = 1f;
		}
		
		setShowPrivacyDocumentPolicy(bs.getInt());
		setShowSecurityDocumentPolicy(bs.getInt());
		securityDocumentName = bs.getString(32);
		privacyDocumentName = bs.getString(32);
		securityLayoutId = bs.getInt();
		privacyLayoutId = bs.getInt();
		reservationRequired = bs.getBoolean();
		OTPConfiguration.set(bs);
		dismissalPolicyExpired = StationConstants.DismissalPolicyExpired.forValue(bs.getShort());
	}

	/**
	 * Copies scalar and string settings over and gives the clone separate settings groups from
	 * each group's clone().
	 */
	public Object cloneTemplate() throws CloneNotSupportedException {
		
		StationBaseBean cloned = (StationBaseBean)super.cloneTemplate();
		
		// Without these clone calls both beans would share one settings object, and edits to the
		// template copy would show in this bean.
		cloned.setRegistration(registration.clone());
		cloned.setSelfCheckin(selfCheckin.clone());
		cloned.setSelfCheckout(selfCheckout.clone());
		cloned.setVisitorForm(visitorForm.clone());
		
		cloned.setTotemFontScale(totemFontScale);
		
		cloned.setShowPrivacyDocumentPolicy(showPrivacyDocumentPolicy);
		cloned.setShowSecurityDocumentPolicy(showSecurityDocumentPolicy);
		cloned.setSecurityDocumentName(securityDocumentName);
		cloned.setPrivacyDocumentName(privacyDocumentName);
		cloned.setSecurityLayoutId(securityLayoutId);
		cloned.setPrivacyLayoutId(privacyLayoutId);
		cloned.setReservationRequired(reservationRequired);
		cloned.setOTPConfiguration(OTPConfiguration.clone());
		cloned.setDismissalPolicyExpired(dismissalPolicyExpired);
		
		return cloned;
	}

	public boolean isAllowReservationWithoutContact() {
		return allowReservationWithoutContact;
	}

	public void setAllowReservationWithoutContact(boolean allowReservationWithoutContact) {
		this.allowReservationWithoutContact = allowReservationWithoutContact;
	}

	public int getShowPrivacyDocumentPolicy() {
		return showPrivacyDocumentPolicy;
	}
	
	public void setShowPrivacyDocumentPolicy(int showPrivacyDocumentPolicy) {
		this.showPrivacyDocumentPolicy = showPrivacyDocumentPolicy;
	}
	
	public int getShowSecurityDocumentPolicy() {
		return showSecurityDocumentPolicy;
	}
	
	public void setShowSecurityDocumentPolicy(int showSecurityDocumentPolicy) {
		this.showSecurityDocumentPolicy = showSecurityDocumentPolicy;
	}
	public RegistrationsSettings getRegistration() {
		return registration;
	}

	public void setRegistration(RegistrationsSettings registration) {
		this.registration = registration;
	}

	public SelfCheckinsSettings getSelfCheckin() {
		return selfCheckin;
	}

	public void setSelfCheckin(SelfCheckinsSettings selfCheckin) {
		this.selfCheckin = selfCheckin;
	}

	public SelfCheckoutsSettings getSelfCheckout() {
		return selfCheckout;
	}
	
	public void setSelfCheckout(SelfCheckoutsSettings selfCheckout) {
		this.selfCheckout = selfCheckout;
	}

	public VisitorFormSettings getVisitorForm() {
		return visitorForm;
	}
	
	public void setVisitorForm(VisitorFormSettings visitorForm) {
		this.visitorForm = visitorForm;
	}

	public float getTotemFontScale() {
		return totemFontScale;
	}

	public void setTotemFontScale(float totemFontScale) {
		this.totemFontScale = totemFontScale;
	}

	public String getSecurityDocumentName() {
		return securityDocumentName;
	}

	public void setSecurityDocumentName(String securityDocumentName) {
		// The name passes through StringUtils.check before it is stored.
		this.securityDocumentName = StringUtils.check(securityDocumentName);
	}

	public String getPrivacyDocumentName() {
		return privacyDocumentName;
	}

	public void setPrivacyDocumentName(String privacyDocumentName) {
		this.privacyDocumentName = StringUtils.check(privacyDocumentName);
	}

	@Override
	public String toString() {
		return "StationBaseBean [allowReservationWithoutContact=" + allowReservationWithoutContact + "," +
				"registration=" + registration + "," +
				"selfCheckin=" + selfCheckin + "," +
				"selfCheckout=" + selfCheckout + "," +
				"visitorForm=" + visitorForm  + "," +
				"totemFontScale=" + totemFontScale  + "," +
				"showPrivacyDocumentPolicy=" + showPrivacyDocumentPolicy + "," +
				"securityDocumentName=" + securityDocumentName + "," +
				"showSecurityDocumentPolicy= " + showSecurityDocumentPolicy + "," +
				"privacyDocumentName=" + privacyDocumentName + "," +
				"securityLayoutId=" + securityLayoutId + "," + 
				"privacyLayoutId=" + privacyLayoutId + "," +
				"reservationRequired=" + reservationRequired + "," +
				"OTPConfiguration" + OTPConfiguration + "," +
				"dismissalPolicyExpired" + dismissalPolicyExpired.getValue() +
				"]";
	}

	public int getSecurityLayoutId() {
		return securityLayoutId;
	}

	public void setSecurityLayoutId(int securityLayoutId) {
		this.securityLayoutId = securityLayoutId;
	}

	public int getPrivacyLayoutId() {
		return privacyLayoutId;
	}

	public void setPrivacyLayoutId(int privacyLayoutId) {
		this.privacyLayoutId = privacyLayoutId;
	}

	public boolean isReservationRequired() {
		return reservationRequired;
	}

	public void setReservationRequired(boolean reservationRequired) {
		this.reservationRequired = reservationRequired;
	}

	public OTPConfigurationSettings getOTPConfiguration() {
		return OTPConfiguration;
	}

	public void setOTPConfiguration(OTPConfigurationSettings settings) {
		this.OTPConfiguration = settings;
	}

	public StationConstants.DismissalPolicyExpired getDismissalPolicyExpired() {
		return dismissalPolicyExpired;
	}

	public void setDismissalPolicyExpired(StationConstants.DismissalPolicyExpired dismissalPolicyExpired) {
		// A null argument is stored as NONE, so marshal and toString, which call getValue on this
		// field, get an object whenever the value was set here.
		this.dismissalPolicyExpired = (dismissalPolicyExpired != null) ? dismissalPolicyExpired : StationConstants.DismissalPolicyExpired.NONE;
	}
	
}
