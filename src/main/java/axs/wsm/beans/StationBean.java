/*
 * Holds one station's settings as a serializable bean whose values live in three stores: its own
 * fields, the final StationInfo held in info, and the StationBaseBean that the constructor
 * installs as core. Nearly every accessor is a one-line delegate to one of these stores, and each
 * getter and setter pair goes to the same store. Several setters swap a null argument for a fresh
 * default, so those getters never return null. cloneTemplate builds a template copy by pushing
 * this station's values through the clone's setters and cloning the mutable configuration objects.
 * readObject and getStatus repair a typology or status that arrives in an unexpected form.
 */
package axs.wsm.beans;

import axs.object.status.StationStatus;
import axs.object.status.Status;
import axs.util.CloneUtils;
import axs.xatlas.types.PassParameters;
import axs.xatlas.types.StationConstants;
import axs.xatlas.types.StationInfo;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Station extended data member.
 *
 */
public class StationBean
    extends
        ExtAxsBean
    implements
        StationConstants
    {
    private static final long                 serialVersionUID = -5895977677177720883L;
    private int                               profileId;
    private int                               visibilityId;
    private int                               ringLayerId;
    /**
     * Pass layout parameters; getFontSize, setFontSize, getPassWidth and setPassWidth read and
     * write this object in place, so after setPassParameters they act on whatever instance was
     * handed in.
     */
    private PassParameters                    passParams       = new PassParameters();
    /**
     * Separate from passParams; only getSignatureParameters and setSignatureParameters touch it,
     * and neither toString nor cloneTemplate sets it explicitly.
     */
    private PassParameters                    signatureParams  = new PassParameters();
    /**
     * Final, so the instance is never replaced: every info-backed setter mutates this one object,
     * and cloneTemplate copies its values one by one into the clone's own info.
     */
    private final StationInfo                 info             = new StationInfo();
    private String                            language;
    private String                            timeZone;
    private boolean                           meetingManagement;
    private boolean                           toipRequest;
    /**
     * Starts as STANDARD; setTypology refuses null, so outside deserialization this field stays
     * non-null.
     */
    private Typology                          typology         = Typology.STANDARD;
    /**
     * Starts non-null and setFakeTransactionConfiguration replaces null with a new instance, which
     * lets cloneTemplate call clone() on it directly.
     */
    private FakeTransactionConfiguration      fakeTransactionConfiguration = new FakeTransactionConfiguration();
    private StationReservationConfiguration   reservationConfiguration     = new StationReservationConfiguration();
    private ManagePassConfiguration           managePassConfiguration      = new ManagePassConfiguration();
    private ManageSignatureConfiguration      manageSignatureConfiguration = new ManageSignatureConfiguration();
    private ManageConsentsConfiguration       manageConsentsConfiguration = new ManageConsentsConfiguration();
    /**
     * Starts at 0 and is stored without any range check by setCardFormat.
     */
    private int                               cardFormat        = 0;
    private StationCheckInConfiguration       checkInConfiguration = new StationCheckInConfiguration();
    private int                               contactNotificationCheckOutTemplate;
    /**
     * Starts as NONE, and setDismissalPolicy maps null back to NONE, so getDismissalPolicy never
     * yields null.
     */
    private DismissalPolicy                   dismissalPolicy    = DismissalPolicy.NONE;
    /**
     * Plain id fields with default 0; cloneTemplate does not pass these ids to the clone's
     * setters.
     */
    private int                               ticklerId;
    private int                               operatorId;
    private int                               assemblyPointId;
    private int						          ldaGroupForcedId;
    private int						          ldaGroupAvailableId;
    /**
     * Starts non-null, but its setter stores the argument as given, null included, unlike the
     * reservation and check-in setters.
     */
    private ContactChangeRequestConfiguration contactChangeRequestConfiguration = new ContactChangeRequestConfiguration();
    private ContactChangeConfiguration        contactChangeConfiguration = new ContactChangeConfiguration();
    private DismissalOfContactConfiguration   dismissalOfContactConfiguration = new DismissalOfContactConfiguration(); 
    private ExpirationDismissalConfiguration  expirationDismissalConfiguration = new ExpirationDismissalConfiguration(); 
    private ExpiredDismissalConfiguration     expiredDismissalConfiguration = new ExpiredDismissalConfiguration(); 
    
    /**
     * Installs the concrete core and status types that the casts and the status check below depend
     * on.
     */
    public StationBean()
        {
        // Every ((StationBaseBean) core) cast further down relies on this assignment; if core
        // later held another type, those accessors would throw ClassCastException.
        core = new StationBaseBean();
        // Starts with a StationStatus so getStatus normally returns it without wrapping.
        setStatus(new StationStatus());
        }

    /**
     * Get the status, wrapping it in a station status when needed.
     *
     * @return an instance of the station status
     */
    @Override
    public Status getStatus()
        {
        // A null status passes straight through and is returned as null.
        Status status = super.getStatus();

        // A status of another type, for example one set by a caller through the inherited setter,
        // is wrapped once and stored, so later calls find a StationStatus and skip this branch.
        if (status != null && !(status instanceof StationStatus))
            {
            setStatus(new StationStatus(status));
            // Reads back through super so the caller gets exactly the instance that was stored,
            // not a second wrapper.
            return super.getStatus();
            }

        return status;
        }

    @Override
    public short getType()
        {
        // Fixed type code returned for every StationBean, independent of its state.
        return 19;
        }

    public Typology getTypology()
        {
        return typology;
        }

    public void setTypology(final Typology typology)
        {
        // A null typology is ignored and the previous value kept, so a caller can't clear it.
        if (typology != null)
            {
            this.typology = typology;
            }
        }

    /**
     * Custom deserialization hook found by Java serialization because of its exact private
     * signature; it has to keep that signature to be called.
     */
    private void readObject(final ObjectInputStream in)
        throws
            IOException,
            ClassNotFoundException
        {
        // Must run first: it fills typology and info from the stream, and the fallback below reads
        // both.
        in.defaultReadObject();
        // The constructor and field initializers don't run for this class during deserialization,
        // so a stream that carries no typology value leaves the field null here.
        if (typology == null)
            {
            // The fallback depends on the flag just read into info: an identified station gets
            // STANDARD, any other gets DEFAULT_UNIDENTIFIED.
            typology = isIdentified() ? Typology.STANDARD : Typology.DEFAULT_UNIDENTIFIED;
            }
        }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
        {
        // Builds a newline-and-tab-prefixed bracketed list of selected values and then appends the
        // parent's own toString; language, time zone, ids other than profile and visibility, and
        // several configuration objects are not included.
        return new StringBuilder()
            .append("\n\t{").append(StationBean.class.getName()).append(":[")
            .append("typology=").append(getTypology())
            .append(",defaultCountry=").append(getDefaultCountry())
            .append(",defaultProvice=").append(getDefaultProvince())
            .append(",modem=").append(isModem())
            .append(",visitorCardValidity=").append(getVisitorCardValidity())
            .append(",visitorTimeCardValidity=").append(getVisitorTimeCardValidity())
            .append(",tempCardValidity=").append(getTempCardValidity())
            .append(",tempTimeCardValidity=").append(getTempTimeCardValidity())
            .append(",visitorModificationDay=").append(getVisitorModificationDay())
            .append(",virtualTransaction=").append(isVirtualTransaction())
            .append(",cardAssignation=").append(getCardAssignation())
            .append(",changeCardStation=").append(isChangeCardStation())
            .append(",closeOthersVisit=").append(isCloseOthersVisit())
            .append(",printPass=").append(getPrintPass())
            .append(",visitReason=").append(getVisitReason())
            .append(",mandatoryDocument=").append(getMandatoryDocument())
            .append(",passParameters").append(getPassParameters())
            .append(",profileId=").append(getProfileId())
            .append(",visibilityId=").append(getVisibilityId())
            .append(",identifier=").append(getIdentifier())
            .append(",identified=").append(isIdentified())
            .append(",intercom=").append(isIntercom())
            .append(",enableControlledCheckin=").append(isEnableControlledCheckin())
            .append(",takebackCheckout=").append(getTakebackCheckout())
            .append(",fakeTransactionConfiguration=").append(getFakeTransactionConfiguration())
            .append(",cardFormat=").append(getCardFormat())
            .append(",lastLogin=").append(getLastLogin())
            .append(",dismissalPolicy=").append(getDismissalPolicy())
            .append(",manageConsentsConfiguration=").append(getManageConsentsConfiguration())
            .append(",allowReservationWithoutConctact=").append(isAllowReservationWithoutContact())
            .append(",showPrivacyDocumentPanel=").append(getShowPrivacyDocumentPolicy()).append("dismissalCheckoutDate,").append(isEnableDismissalCheckoutDate())
            .append("]}")
            .append(super.toString())
            .toString();
        }

    /**
     * Get the profile id.
     *
     * @return the profile id.
     */
    public int getProfileId()
        {
        return profileId;
        }

    /**
     * Set the profile id.
     *
     * @param profileId the new profile id.
     */
    public void setProfileId(final int profileId)
        {
        this.profileId = profileId;
        }

    /**
     * Get the visibility id.
     *
     * @return the visibility id.
     */
    public int getVisibilityId()
        {
        return visibilityId;
        }

    /**
     * Set the visibility id.
     *
     * @param visibilityId the new visibility id.
     */
    public void setVisibilityId(final int visibilityId)
        {
        this.visibilityId = visibilityId;
        }

    /**
     * Returns the live object, not a copy, so changes through it alter this station.
     */
    public PassParameters getPassParameters()
        {
        return passParams;
        }

    public void setPassParameters(final PassParameters passParams)
        {
        // A null argument is replaced by a new PassParameters, keeping passParams non-null for the
        // font size and pass width delegates.
        this.passParams = passParams != null ? passParams : new PassParameters();
        }

    public PassParameters getSignatureParameters()
        {
        return signatureParams;
        }

    public void setSignatureParameters(final PassParameters sigParams)
        {
        // Same null rule as setPassParameters, so getSignatureParameters never returns null.
        this.signatureParams = sigParams != null ? sigParams : new PassParameters();
        }

    /**
     * Reads from the current passParams, which cannot be null because of the initializer and the
     * setter's null check.
     */
    public int getFontSize()
        {
        return passParams.getFontSize();
        }

    /**
     * Writes into the current pass parameters object. Any bean holding the same instance, set
     * through setPassParameters, sees the change.
     */
    public void setFontSize(final int fontSize)
        {
        passParams.setFontSize(fontSize);
        }

    /**
     * Returns the constant -1 for every station, regardless of any stored value.
     */
    @Override
    public int getParentId()
        {
        return -1;
        }

    /**
     * Like getFontSize, reads straight from the current passParams instance.
     */
    public int getPassWidth()
        {
        return passParams.getPassWidth();
        }

    public void setPassWidth(final int passWidth)
        {
        passParams.setPassWidth(passWidth);
        }

    /**
     * Exposes ringLayerId under the shorter name RingLayer; cloneTemplate copies it through this
     * pair.
     */
    public int getRingLayer()
        {
        return ringLayerId;
        }

    public void setRingLayer(final int ringLayerId)
        {
        this.ringLayerId = ringLayerId;
        }

    /**
     * Copies the station template field by field onto the clone made by the parent. The
     * configuration objects and the pass parameters are cloned so that editing them on the copy
     * leaves this station unchanged. Fields not listed here, such as the signature parameters,
     * ring-layer-independent ids like operator, tickler and assembly point, and the manage
     * configurations, are only copied if the parent clone already carries them.
     */
    @Override
    public Object cloneTemplate()
        throws
            CloneNotSupportedException
        {
        // The cast requires the parent's cloneTemplate to return a StationBean for a StationBean
        // receiver; any other type would throw ClassCastException here.
        StationBean clone = (StationBean)super.cloneTemplate();
        // Typology is copied first; setTypology ignores null, but this station's typology is
        // non-null apart from a deserialized stream with none.
        clone.setTypology(getTypology());
        clone.setCardAssignation(getCardAssignation());
        clone.setChangeCardStation(isChangeCardStation());
        clone.setCloseOthersVisit(isCloseOthersVisit());
        clone.setDefaultCountry(getDefaultCountry());
        clone.setDefaultProvince(getDefaultProvince());
        clone.setIdentified(isIdentified());
        clone.setIntercom(isIntercom());
        clone.setModem(isModem());
        clone.setPassParameters(CloneUtils.clone(getPassParameters()));
        clone.setPrintPass(getPrintPass());
        clone.setVisitReason(getVisitReason());
        clone.setMandatoryDocument(getMandatoryDocument());
        clone.setProfileId(getProfileId());
        clone.setVisibilityId(getVisibilityId());
        clone.setRingLayer(getRingLayer());
        clone.setTempCardValidity(getTempCardValidity());
        clone.setTempTimeCardValidity(getTempTimeCardValidity());
        clone.setVirtualTransaction(isVirtualTransaction());
        clone.setVisitorCardValidity(getVisitorCardValidity());
        clone.setVisitorModificationDay(getVisitorModificationDay());
        clone.setVisitorTimeCardValidity(getVisitorTimeCardValidity());
        clone.setEnableControlledCheckin(isEnableControlledCheckin());
        clone.setTakebackCheckout(getTakebackCheckout());
        // getFakeTransactionConfiguration cannot return null, so clone() here never meets a null
        // receiver.
        clone.setFakeTransactionConfiguration(getFakeTransactionConfiguration().clone());
        clone.setCardFormat(getCardFormat());
        // Last login is copied too, so a template copy starts with this station's login time
        // rather than none.
        clone.setLastLogin(getLastLogin());
        clone.setDismissalPolicy(getDismissalPolicy());
        clone.setLanguage(getLanguage());
        clone.setTimeZone(getTimeZone());
        // This flag and the privacy document policy live in core, so copying them writes into the
        // clone's own core object.
        clone.setAllowReservationWithoutContact(isAllowReservationWithoutContact());
        clone.setShowPrivacyDocumentPolicy(getShowPrivacyDocumentPolicy());
        clone.setEnableDismissalCheckoutDate(isEnableDismissalCheckoutDate());
        
        // The check-in configuration is non-null because its setter replaces null, so clone() is
        // called directly.
        clone.setCheckInConfiguration(getCheckInConfiguration().clone());
        clone.setContactChangeConfiguration(getContactChangeConfiguration().clone());
        // Copied as a plain int, while the configuration objects around it are cloned.
        clone.setContactNotificationCheckOutTemplate(getContactNotificationCheckOutTemplate());
        clone.setDismissalOfContactConfiguration(getDismissalOfContactConfiguration().clone());
        clone.setExpirationDismissalConfiguration(getExpirationDismissalConfiguration().clone());
        clone.setExpiredDismissalConfiguration(getExpiredDismissalConfiguration().clone());
        return clone;
        }

    /**
     * Every accessor from here to setVisitorTimeCardValidity only forwards to info, so these
     * values are stored in the StationInfo object and not in fields of this class.
     */
    public String getDefaultCountry()
        {
        return info.getDefaultCountry();
        }

    public String getDefaultProvince()
        {
        return info.getDefaultProvince();
        }

    public String getIdentifier()
        {
        return info.getIdentifier();
        }

    public int getPrintPass()
        {
        return info.getPrintPass();
        }

    public int getVisitReason()
        {
        return info.getVisitReason();
        }

    public int getMandatoryDocument()
        {
        return info.getMandatoryDocument();
        }

    /**
     * Card validity values are bytes, so a caller widening from int must cast and values beyond
     * the byte range wrap around.
     */
    public byte getTempCardValidity()
        {
        return info.getTempCardValidity();
        }

    public int getTempTimeCardValidity()
        {
        return info.getTempTimeCardValidity();
        }

    public byte getVisitorCardValidity()
        {
        return info.getVisitorCardValidity();
        }

    public int getVisitorModificationDay()
        {
        return info.getVisitorModificationDay();
        }

    public int getVisitorTimeCardValidity()
        {
        return info.getVisitorTimeCardValidity();
        }

    public int getCardAssignation()
        {
        return info.getCardAssignation();
        }

    public boolean isChangeCardStation()
        {
        return info.isChangeCardStation();
        }

    public boolean isCloseOthersVisit()
        {
        return info.isCloseOthersVisit();
        }

    /**
     * Besides its own use, this flag decides the typology fallback in readObject.
     */
    public boolean isIdentified()
        {
        return info.isIdentified();
        }

    public boolean isIntercom()
        {
        return info.isIntercom();
        }

    public boolean isModem()
        {
        return info.isModem();
        }

    public boolean isVirtualTransaction()
        {
        return info.isVirtualTransaction();
        }

    public void setCardAssignation(final int cardAssignation)
        {
        info.setCardAssignation(cardAssignation);
        }

    public void setChangeCardStation(final boolean changeCardStation)
        {
        info.setChangeCardStation(changeCardStation);
        }

    public void setCloseOthersVisit(final boolean closeOthersVisit)
        {
        info.setCloseOthersVisit(closeOthersVisit);
        }

    public void setDefaultCountry(final String defaultCountry)
        {
        info.setDefaultCountry(defaultCountry);
        }

    public void setDefaultProvince(final String defaultProvince)
        {
        info.setDefaultProvince(defaultProvince);
        }

    /**
     * Changing this does not change typology afterwards; the identified flag affects typology only
     * when a deserialized stream has none.
     */
    public void setIdentified(final boolean identified)
        {
        info.setIdentified(identified);
        }

    /**
     * cloneTemplate never calls this setter, so a template copy gets the identifier only if the
     * parent clone carries it.
     */
    public void setIdentifier(final String identifier)
        {
        info.setIdentifier(identifier);
        }

    public void setIntercom(final boolean intercom)
        {
        info.setIntercom(intercom);
        }

    public void setModem(final boolean modem)
        {
        info.setModem(modem);
        }

    public void setPrintPass(final int printPass)
        {
        info.setPrintPass(printPass);
        }

    public void setVisitReason(final int visitReason)
        {
        info.setVisitReason(visitReason);
        }

    public void setMandatoryDocument(final int mandatoryDocument)
        {
        info.setMandatoryDocument(mandatoryDocument);
        }

    /**
     * Takes a byte, matching getTempCardValidity, so stored values range from -128 to 127.
     */
    public void setTempCardValidity(final byte tempCardValidity)
        {
        info.setTempCardValidity(tempCardValidity);
        }

    public void setTempTimeCardValidity(final int tempTimeCardValidity)
        {
        info.setTempTimeCardValidity(tempTimeCardValidity);
        }

    public void setVirtualTransaction(final boolean virtualTransaction)
        {
        info.setVirtualTransaction(virtualTransaction);
        }

    /**
     * Takes a byte like setTempCardValidity.
     */
    public void setVisitorCardValidity(final byte visitorCardValidity)
        {
        info.setVisitorCardValidity(visitorCardValidity);
        }

    public void setVisitorModificationDay(final int visitorModificationDay)
        {
        info.setVisitorModificationDay(visitorModificationDay);
        }

    public void setVisitorTimeCardValidity(final int visitorTimeCardValidity)
        {
        info.setVisitorTimeCardValidity(visitorTimeCardValidity);
        }

    /**
     * Language and time zone are own fields and may be null; cloneTemplate copies both references.
     */
    public String getLanguage()
        {
        return language;
        }

    public String getTimeZone()
        {
        return timeZone;
        }

    public void setLanguage(final String language)
        {
        this.language = language;
        }

    public void setTimeZone(final String timeZone)
        {
        this.timeZone = timeZone;
        }

    /**
     * Meeting management and the toip request flag are own fields that cloneTemplate does not pass
     * to the clone's setters.
     */
    public boolean isMeetingManagement()
        {
        return meetingManagement;
        }

    public void setMeetingManagement(final boolean meetingManagement)
        {
        this.meetingManagement = meetingManagement;
        }

    public boolean isToipRequest()
        {
        return toipRequest;
        }

    public void setToipRequest(final boolean toipRequest)
        {
        this.toipRequest = toipRequest;
        }

    /**
     * Stored in info, and copied by cloneTemplate through setEnableControlledCheckin.
     */
    public boolean isEnableControlledCheckin()
        {
        return info.isEnableControlledCheckin();
        }

    public void setEnableControlledCheckin(final boolean enable)
        {
        info.setEnableControlledCheckin(enable);
        }

    /**
     * Byte-valued like the card validity fields.
     */
    public byte getTakebackCheckout()
        {
        return info.getTakebackCheckout();
        }

    public void setTakebackCheckout(final byte takebackCheckout)
        {
        info.setTakebackCheckout(takebackCheckout);
        }

    /**
     * Never null, thanks to the initializer and the setter's null replacement.
     */
    public FakeTransactionConfiguration getFakeTransactionConfiguration()
        {
        return fakeTransactionConfiguration;
        }

    public void setFakeTransactionConfiguration(final FakeTransactionConfiguration fakeTransactionConfiguration)
        {
        this.fakeTransactionConfiguration = fakeTransactionConfiguration != null ? fakeTransactionConfiguration : new FakeTransactionConfiguration();
        }

    /**
     * Get the station reservation configuration.
     *
     * @return the station reservation configuration.
     * @see #setReservationConfiguration(StationReservationConfiguration)
     */
    public StationReservationConfiguration getReservationConfiguration()
        {
        return reservationConfiguration;
        }

    /**
     * Set the station reservation configuration.
     *
     * @param reservationConfiguration the new station reservation configuration,
     *                                 {@code null} will be replaced by a new empty
     *                                 type.
     * @see #getReservationConfiguration()
     */
    public void setReservationConfiguration(final StationReservationConfiguration reservationConfiguration)
        {
        // A null argument gets a fresh empty configuration, which keeps getConfirmation and
        // setConfirmation from dereferencing null.
        this.reservationConfiguration = reservationConfiguration != null
            ? reservationConfiguration
            : new StationReservationConfiguration();
        }

    /**
     * No range check; the value is copied as is by cloneTemplate and shown by toString.
     */
    public void setCardFormat(int format)
        {
        this.cardFormat=format;
        }

    public int getCardFormat()
        {
        return cardFormat;
        }

    /**
     * Never null: set by the initializer and guarded by the setter below.
     */
    public StationCheckInConfiguration getCheckInConfiguration()
        {
        return checkInConfiguration;
        }

    /**
     * Sets the Bean Configurations for Station Check-In.
     * 
     * @param checkInConfiguration the new Bean Configurations for Station Check-In
     */
    public void setCheckInConfiguration(final StationCheckInConfiguration checkInConfiguration)
        {
        // Null becomes a new empty configuration, which cloneTemplate relies on when it calls
        // clone().
        this.checkInConfiguration = checkInConfiguration != null
            ? checkInConfiguration
            : new StationCheckInConfiguration();
        }
    
    /**
     * Sets the last login time for this station.
     *
     * @param lastLogin the last login time in milliseconds
     */
    public void setLastLogin(final long lastLogin)
        {
        info.setLastLogin(lastLogin);
        }

    /**
     * Gets the last login time for this station.
     *
     * @return the last login time in milliseconds
     */
    public long getLastLogin()
        {
        return info.getLastLogin();
        }

    /**
     * Get the policy to apply for dismissal.
     * @return the {@link DismissalPolicy} <tt>enum</tt>
     * @see #setDismissalPolicy(DismissalPolicy)
     */
    public DismissalPolicy getDismissalPolicy()
        {
        return dismissalPolicy;
        }
    /**
     * Specify the policy to apply for dismissal.
     * @param dismissalPolicy the policy, {@code null} is replaced by {@link DismissalPolicy#NONE}
     * @see #getDismissalPolicy()
     */
    public void setDismissalPolicy(final DismissalPolicy dismissalPolicy)
        {
        // For example, setDismissalPolicy(null) leaves dismissalPolicy equal to NONE.
        this.dismissalPolicy = dismissalPolicy != null ? dismissalPolicy : DismissalPolicy.NONE;
        }

    /**
     * Starts non-null and its setter replaces null, so this getter never returns null.
     */
    public ManagePassConfiguration getManagePassConfiguration()
        {
        return managePassConfiguration;
        }

    public void setManagePassConfiguration(final ManagePassConfiguration managePassConfiguration)
        {
        // A null argument is replaced by a new ManagePassConfiguration.
        this.managePassConfiguration = managePassConfiguration != null
            ? managePassConfiguration
            : new ManagePassConfiguration();
        }

    public ManageSignatureConfiguration getManageSignatureConfiguration()
        {
        return manageSignatureConfiguration;
        }

    /**
     * @param manageSignatureConfiguration
     *            the manageSignatureConfiguration to set
     */
    public void setManageSignatureConfiguration(final ManageSignatureConfiguration manageSignatureConfiguration)
        {
        // A null argument is replaced by a new ManageSignatureConfiguration, keeping the getter
        // non-null.
        this.manageSignatureConfiguration = manageSignatureConfiguration != null
            ? manageSignatureConfiguration
            : new ManageSignatureConfiguration();
        }

    public ManageConsentsConfiguration getManageConsentsConfiguration()
        {
        return manageConsentsConfiguration;
        }

    public void setManageConsentsConfiguration(final ManageConsentsConfiguration manageConsentsConfiguration)
        {
        // Same null replacement, so toString always prints a configuration object here.
        this.manageConsentsConfiguration = manageConsentsConfiguration != null
            ? manageConsentsConfiguration
            : new ManageConsentsConfiguration();
        }
    
    /**
     * Boxed Integer straight from info, so it can be null; unboxing it to int without a check
     * would throw NullPointerException.
     */
    public Integer getPrintPassPolicy()
        {
        return info.getPrintPassPolicy();
        }

    public void setPrintPassPolicy(final Integer printPassPolicy)
        {
        info.setPrintPassPolicy(printPassPolicy);
        }

    /**
     * Maps to info's signature privacy policy under a shorter name; the value may be null.
     */
    public Integer getPrivacyPolicy()
        {
        return info.getSignaturePrivacyPolicy();
        }

    public void setPrivacyPolicy(final Integer privacyPolicy)
        {
        info.setSignaturePrivacyPolicy(privacyPolicy);
        }

    /**
     * Maps to info's signature film policy; no default is substituted for null.
     */
    public Integer getFilmPolicy()
        {
        return info.getSignatureFilmPolicy();
        }

    public void setFilmPolicy(final Integer filmPolicy)
        {
        info.setSignatureFilmPolicy(filmPolicy);
        }

    /**
     * Maps to info's signature tickler policy, again returning null unchanged.
     */
    public Integer getTicklerPolicy()
        {
        return info.getSignatureTicklerPolicy();
        }

    public void setTicklerPolicy(final Integer ticklerPolicy)
        {
        info.setSignatureTicklerPolicy(ticklerPolicy);
        }

    public Integer getSignatureManagePolicy()
        {
        // Unlike the neighbouring policy getters, a null stored in info comes back as 0: if info
        // holds null the caller gets 0, if it holds 2 the caller gets 2.
        return info.getSignatureManagePolicy() != null ? info.getSignatureManagePolicy() : 0;
        }

    public void setSignatureManagePolicy(final Integer signatureManagePolicy)
        {
        // Stores null as given; only the getter turns it into 0.
        info.setSignatureManagePolicy(signatureManagePolicy);
        }

    public Integer getSignatureSavePolicy()
        {
        // Returns info's value unchanged, so null is possible here, unlike
        // getSignatureManagePolicy.
        return info.getSignatureSavePolicy();
        }

    public void setSignatureSavePolicy(final Integer signatureSavePolicy)
        {
        info.setSignatureSavePolicy(signatureSavePolicy);
        }

    public Integer getSignatureManagePolicyCheckOut()
        {
        // Same null-to-0 rule as getSignatureManagePolicy, applied to the check-out policy.
        return info.getSignatureManagePolicyCheckOut() != null ? info.getSignatureManagePolicyCheckOut() : 0;
        }

    public void setSignatureManagePolicyCheckOut(final Integer signatureCheckOutManage)
        {
        info.setSignatureManagePolicyCheckOut(signatureCheckOutManage);
        }

    /**
     * Returns a boxed Boolean that may be null; using it directly in an if condition would unbox
     * it and throw on null.
     */
    public Boolean isSignatureUpdatePrivacy()
        {
        return info.isSignatureUpdatePrivacy();
        }

    public void setSignatureUpdatePrivacy(final Boolean signaturePrivacyUpdate)
        {
        info.setSignatureUpdatePrivacy(signaturePrivacyUpdate);
        }

    /**
     * Same boxed, possibly null result as isSignatureUpdatePrivacy.
     */
    public Boolean isSignatureUpdateFilm()
        {
        return info.isSignatureUpdateFilm();
        }

    public void setSignatureUpdateFilm(final Boolean signatureFilmUpdate)
        {
        info.setSignatureUpdateFilm(signatureFilmUpdate);
        }

    /**
     * Also a boxed Boolean passed through from info without a default.
     */
    public Boolean isSignatureUpdateTickler()
        {
        return info.isSignatureUpdateTickler();
        }

    public void setSignatureUpdateTickler(final Boolean signatureTicklerUpdate)
        {
        info.setSignatureUpdateTickler(signatureTicklerUpdate);
        }

    /**
     * Own field, default 0, not passed to the clone's setters by cloneTemplate.
     */
    public int getTicklerId()
        {
        return ticklerId;
        }

    public void setTicklerId(final int ticklerId)
        {
        this.ticklerId = ticklerId;
        }

    /**
     * Contact notification check-out template id.
     */
    public final int getContactNotificationCheckOutTemplate()
        {
        // Final, so subclasses cannot override how this id is read; cloneTemplate copies it as an
        // int.
        return contactNotificationCheckOutTemplate;
        }

    /**
     * Final like its getter, so this plain field write cannot be replaced in a subclass.
     */
    public final void setContactNotificationCheckOutTemplate(int contactNotificationCheckOutTemplate)
        {
        this.contactNotificationCheckOutTemplate = contactNotificationCheckOutTemplate;
        }

    /**
     * From here on, accessors cast core to StationBaseBean and keep the value there rather than in
     * this class or in info.
     */
    public boolean isAllowReservationWithoutContact()
    	{
    	return ((StationBaseBean) core).isAllowReservationWithoutContact();
    	}
    
    
    public void setAllowReservationWithoutContact(boolean allowReservationWithoutContact)
    	{
    	((StationBaseBean) core).setAllowReservationWithoutContact(allowReservationWithoutContact);
    	}
    
    /**
     * Stored in core; cloneTemplate copies it and toString prints it.
     */
    public int getShowPrivacyDocumentPolicy()
    	{
    	return ((StationBaseBean) core).getShowPrivacyDocumentPolicy();
    	}

    
    public void setShowPrivacyDocumentPolicy(int showPrivacyDocumentPolicy)
    	{
    	((StationBaseBean) core).setShowPrivacyDocumentPolicy(showPrivacyDocumentPolicy);
    	}
    
    
    /**
     * The security document policy lives in core too, but cloneTemplate does not copy it.
     */
    public int getShowSecurityDocumentPolicy()
    	{
    	return ((StationBaseBean) core).getShowSecurityDocumentPolicy();
    	}

    public void setShowSecurityDocumentPolicy(int securityDocumentPolicy)
    	{
    	((StationBaseBean) core).setShowSecurityDocumentPolicy(securityDocumentPolicy);
    	}
    
    
    /**
     * Returns whatever settings object core holds, with no null replacement at this level.
     */
    public RegistrationsSettings getRegistration()
    	{
    	return ((StationBaseBean) core).getRegistration();
    	}
    
    
    public void setRegistration(RegistrationsSettings registration)
    	{
    	((StationBaseBean) core).setRegistration(registration);
    	}
    
    /**
     * Self check-in settings pass straight through to core.
     */
    public SelfCheckinsSettings getSelfCheckin()
    	{
    	return ((StationBaseBean) core).getSelfCheckin();
    	}

    
    public void setSelfCheckin(SelfCheckinsSettings selfCheckin)
    	{
    	((StationBaseBean) core).setSelfCheckin(selfCheckin);
    	}

    
    /**
     * Self check-out settings pass straight through to core.
     */
    public SelfCheckoutsSettings getSelfCheckout()
    	{
    	return ((StationBaseBean) core).getSelfCheckout();
    	}
    
    public void setSelfCheckout(SelfCheckoutsSettings selfCheckout)
    	{
    	((StationBaseBean) core).setSelfCheckout(selfCheckout);
    	}

    
    /**
     * Visitor form settings are held in core, not in this class.
     */
    public VisitorFormSettings getVisitorForm()
    	{
    	return ((StationBaseBean) core).getVisitorForm();
    	}

    
    public void setVisitorForm(VisitorFormSettings visitorForm)
    	{
    	((StationBaseBean) core).setVisitorForm(visitorForm);
    	}

    
    /**
     * Float scale held in core, with no range check in this class.
     */
    public float getTotemFontScale()
    	{
    	return ((StationBaseBean) core).getTotemFontScale();
    	}

    
    public void setTotemFontScale(float totemFontScale)
    	{
    	((StationBaseBean) core).setTotemFontScale(totemFontScale);
    	}

    
    /**
     * Document names are strings stored in core and may be null.
     */
    public String getSecurityDocumentName()
    	{
    	return ((StationBaseBean) core).getSecurityDocumentName();
    	}

    
    public void setSecurityDocumentName(String securityDocumentName)
    	{
    	((StationBaseBean) core).setSecurityDocumentName(securityDocumentName);
    	}

    
    public String getPrivacyDocumentName()
    	{
    	return ((StationBaseBean) core).getPrivacyDocumentName();
    	}

    
    public void setPrivacyDocumentName(String privacyDocumentName)
    	{
    	((StationBaseBean) core).setPrivacyDocumentName(privacyDocumentName);
    	}

    /**
     * Own field, default 0; not copied by cloneTemplate.
     */
    public int getOperatorId()
        {
        return operatorId;
        }

    public void setOperatorId(final int operatorId)
        {
        this.operatorId = operatorId;
        }

    /**
     * Own field, default 0; not copied by cloneTemplate.
     */
    public int getAssemblyPointId()
        {
        return assemblyPointId;
        }

    public void setAssemblyPointId(final int assemblyPointId)
        {
        this.assemblyPointId = assemblyPointId;
        }
     
    /**
     * Layout ids are kept in core next to the document names and policies.
     */
    public int getSecurityLayoutId()
    	{
    	return ((StationBaseBean) core).getSecurityLayoutId();
    	}
    
    public void setSecurityLayoutId(int securityLayoutId)
    	{
        ((StationBaseBean) core).setSecurityLayoutId(securityLayoutId);
    	}


    /**
     * Read through the same core cast as getSecurityLayoutId.
     */
    public int getPrivacyLayoutId()
    	{
       	return ((StationBaseBean) core).getPrivacyLayoutId();
    	}
    
    public void setPrivacyLayoutId(int privacyLayoutId)
    	{
    	((StationBaseBean) core).setPrivacyLayoutId(privacyLayoutId);
    	}

    /**
     * Own int field without validation; the available and forced ids are independent of each
     * other.
     */
    public void setLdaGroupAvailableId(int ldaGroupAvailableId)
    	{
    	this.ldaGroupAvailableId=ldaGroupAvailableId;	
    	}

    public int getLdaGroupAvailableId()
    	{
    	return ldaGroupAvailableId;
    	}
    
    /**
     * Own field, default 0; not copied by cloneTemplate.
     */
    public int getLdaGroupForcedId()
    	{
    	return ldaGroupForcedId;  
    	}   
     
    public void setLdaGroupForcedId(int ldaGroupForcedId)
     	{
    	this.ldaGroupForcedId=ldaGroupForcedId;	  
    	}
    
    /**
     * Reservation requirement is a core flag, separate from reservationConfiguration.
     */
    public boolean isReservationRequired()
    	{
    	return ((StationBaseBean) core).isReservationRequired();
    	}
    
    public void setReservationRequired(boolean reservationRequired)
    	{
    	((StationBaseBean) core).setReservationRequired(reservationRequired);
    	}
    
    /**
     * OTP settings pass through core with no null replacement here.
     */
    public OTPConfigurationSettings getOTPConfiguration() {
        return ((StationBaseBean) core).getOTPConfiguration();
    }

    
    public void setOTPConfiguration(OTPConfigurationSettings otpConfiguration) {
        ((StationBaseBean) core).setOTPConfiguration(otpConfiguration);
    }

    /**
     * Goes through reservationConfiguration, which is never null because of its initializer and
     * setter.
     */
    public ReservationConfirmation getConfirmation()
        {
        return reservationConfiguration.getConfirmation();
        }

    public void setConfirmation(final ReservationConfirmation confirmation)
        {
        // Writes into the current reservationConfiguration object, so a caller holding that same
        // instance sees the new confirmation.
        reservationConfiguration.setConfirmation(confirmation);
        }
    /**
     * Get a reservation management bean.
     * The bean contains {@link ReservationConfirmation} and the reservation without contact flag.
     *
     * @return the bean.
     *
     * @see #setManageReservation(ManageReservation)
     */
	public ManageReservation getManageReservation()
		{
		// Builds a new snapshot on each call from two stores, reservationConfiguration and core;
		// changing the returned object does not change this station until it is passed to
		// setManageReservation.
		return new ManageReservation(getConfirmation(),isAllowReservationWithoutContact());
		}
	/**
	 * Set a reservation management bean.
	 * The bean contains {@link ReservationConfirmation} and the reservation without contact flag.
     *
     * @param manageReservation the bean.
	 *
	 * @see #getManageReservation()
	 */
	public void setManageReservation(ManageReservation manageReservation)
		{
		// A null argument throws NullPointerException here, before either value is written; the
		// confirmation is written first, then the flag in core.
		setConfirmation(manageReservation.getConfirmation());
		setAllowReservationWithoutContact(manageReservation.isAllowReservationWithoutContact());
		}
	/**
	 * Get configuration for contact change requests.
     *
     * @return configuration bean.
	 *
	 * @see #setContactChangeRequestConfiguration(ContactChangeRequestConfiguration)
	 */
	public ContactChangeRequestConfiguration getContactChangeRequestConfiguration()
		{
		// May return null, because the matching setter stores null as given.
		return contactChangeRequestConfiguration;
		}

	/**
    * Set configuration for contact change requests.
    *
    * @param contactChangeRequestConfiguration configuration bean.
	*
	* @see #getContactChangeRequestConfiguration()
	*/
	public void setContactChangeRequestConfiguration(ContactChangeRequestConfiguration contactChangeRequestConfiguration)
	    {
		// Stores the argument as given, without the null replacement used by the reservation and
		// check-in setters.
		this.contactChangeRequestConfiguration = contactChangeRequestConfiguration;
		}

	/**
	 * Get configuration for authorization of contact changes after the visit date.
    *
    * @return configuration bean.
	 *
	 * @see #setContactChangeConfiguration(ContactChangeConfiguration)
	 */
	public ContactChangeConfiguration getContactChangeConfiguration()
		{
		// May return null if null was set; cloneTemplate calls clone() on this value.
		return contactChangeConfiguration;
		}

	/**
    * Set configuration for authorization of contact changes after the visit date.
    *
    * @param contactChangeConfiguration configuration bean.
	*
	* @see #getContactChangeConfiguration()
	*/
	public void setContactChangeConfiguration(ContactChangeConfiguration contactChangeConfiguration)
	    {
		// Stores the argument as given, including null.
		this.contactChangeConfiguration = contactChangeConfiguration;
		}
	
	 /**
    * Get configuration for automatic dismissal of contact after visit date expired.
    *
    * @return configuration bean.
	 *
	 * @see #setDismissalOfContactConfiguration(DismissalOfContactConfiguration)
	 */
	public DismissalOfContactConfiguration getDismissalOfContactConfiguration()
		{
		// Returns whatever was last set, null included.
		return dismissalOfContactConfiguration;
		}

	 /**
    * Set configuration for automatic dismissal of contact after visit date expired.
    *
    * @param dismissalOfContactConfiguration configuration bean.
	*
	* @see #getDismissalOfContactConfiguration()
	*/
	public void setDismissalOfContactConfiguration(DismissalOfContactConfiguration dismissalOfContactConfiguration)
	    {
		// Stores the argument as given, including null.
		this.dismissalOfContactConfiguration = dismissalOfContactConfiguration;
		}
		
	/**
    * Get configuration for contact automatic dismissal on contract expiration.
    *
    * @return configuration bean.
	 *
	 * @see #setExpirationDismissalConfiguration(ExpirationDismissalConfiguration)
	 */
	public ExpirationDismissalConfiguration getExpirationDismissalConfiguration()
		{
		// Returns whatever was last set, null included.
		return expirationDismissalConfiguration;
		}

	 /**
    * Set configuration for contact automatic dismissal on contract expiration.
    *
    * @param expirationDismissalConfiguration configuration bean.
	*
	* @see #getExpirationDismissalConfiguration()
	*/
	public void setExpirationDismissalConfiguration(ExpirationDismissalConfiguration expirationDismissalConfiguration)
	    {
		// Stores the argument as given, including null.
		this.expirationDismissalConfiguration = expirationDismissalConfiguration;
		}
	
	 /**
    * Get configuration for contact automatic dismissal for visitor expiration.
    *
    * @return configuration bean.
	 *
	 * @see #setExpiredDismissalConfiguration(ExpiredDismissalConfiguration)
	 */
	public ExpiredDismissalConfiguration getExpiredDismissalConfiguration()
		{
		// Returns whatever was last set, null included.
		return expiredDismissalConfiguration;
		}

	 /**
    * Set configuration for contact automatic dismissal for visitor expiration.
    *
    * @param expiredDismissalConfiguration configuration bean.
	 *
	 * @see #getExpiredDismissalConfiguration()
	 */
	public void setExpiredDismissalConfiguration(ExpiredDismissalConfiguration expiredDismissalConfiguration)
	    {
		// Stores the argument as given, including null.
		this.expiredDismissalConfiguration = expiredDismissalConfiguration;
		}

	/**
	 * Get if enable the control of checkout on dismissal.
    *
    * @return if enable the control of checkout on dismissal.
	 *
	 * @see #setEnableDismissalCheckoutDate(boolean)
	 */
	public boolean isEnableDismissalCheckoutDate()
		{
		// Stored in info; cloneTemplate copies it and toString prints it.
		return info.isEnableDismissalCheckoutDate();
		}

	/**
    * Set if enable the control of checkout on dismissal.
    *
    * @param enableDismissalCheckoutDate if enable the control of checkout.
	*
	* @see #isEnableDismissalCheckoutDate()
	*/
	public void setEnableDismissalCheckoutDate(boolean enableDismissalCheckoutDate)
	    {
		info.setEnableDismissalCheckoutDate(enableDismissalCheckoutDate);
		}
	
	
	public DismissalPolicyExpired getDismissalPolicyExpired()
	    {
	    // Stored in core, unlike dismissalPolicy, which is an own field with a NONE default; no
	    // null default is applied here.
	    return ((StationBaseBean) core).getDismissalPolicyExpired();
	    }

	
	public void setDismissalPolicyExpired(DismissalPolicyExpired dismissalPolicyExpired)
	    {
	    ((StationBaseBean) core).setDismissalPolicyExpired(dismissalPolicyExpired);
	    }
	}
