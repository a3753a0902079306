/*
 * Gives the JAXB context one no-argument create method for each type it binds, and each method
 * returns a new instance made by that type's no-argument constructor. The factory holds no fields,
 * so its methods can be called in any order and the objects they return share nothing through it.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package: one create method for each type that the context binds.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Holds no state, so one instance serves any number of creations.
     */
    public ObjectFactory() {
    }

    public ArrayOfAlertOccurrence createArrayOfAlertOccurrence() {
        return new ArrayOfAlertOccurrence();
    }

    public ArrayOfBookmark createArrayOfBookmark() {
        return new ArrayOfBookmark();
    }

    public ArrayOfChange createArrayOfChange() {
        return new ArrayOfChange();
    }

    public ArrayOfDeviceDisabledInfo createArrayOfDeviceDisabledInfo() {
        return new ArrayOfDeviceDisabledInfo();
    }

    public ArrayOfDictionaryEntry createArrayOfDictionaryEntry() {
        return new ArrayOfDictionaryEntry();
    }

    public ArrayOfGuid createArrayOfGuid() {
        return new ArrayOfGuid();
    }

    public ArrayOfKeyValue createArrayOfKeyValue() {
        return new ArrayOfKeyValue();
    }

    public ArrayOfMarkedData createArrayOfMarkedData() {
        return new ArrayOfMarkedData();
    }

    public ArrayOfMarkedDataResult createArrayOfMarkedDataResult() {
        return new ArrayOfMarkedDataResult();
    }

    public ArrayOfMediaDeviceType createArrayOfMediaDeviceType() {
        return new ArrayOfMediaDeviceType();
    }

    public ArrayOfRetentionOption createArrayOfRetentionOption() {
        return new ArrayOfRetentionOption();
    }

    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    public ArrayOfViewGroupInfo createArrayOfViewGroupInfo() {
        return new ArrayOfViewGroupInfo();
    }

    public Bookmark createBookmark() {
        return new Bookmark();
    }

    public BookmarkGetResponse createBookmarkGetResponse() {
        return new BookmarkGetResponse();
    }

    public BookmarkReference createBookmarkReference() {
        return new BookmarkReference();
    }

    public BookmarkSearchFromBookmarkResponse createBookmarkSearchFromBookmarkResponse() {
        return new BookmarkSearchFromBookmarkResponse();
    }

    public BookmarkSearchTimeResponse createBookmarkSearchTimeResponse() {
        return new BookmarkSearchTimeResponse();
    }

    public BookmarkUpdateResponse createBookmarkUpdateResponse() {
        return new BookmarkUpdateResponse();
    }

    public Change createChange() {
        return new Change();
    }

    public ChangeType createChangeType() {
        return new ChangeType();
    }

    public CheckSmartClientVersionResponse createCheckSmartClientVersionResponse() {
        return new CheckSmartClientVersionResponse();
    }

    public ClientProfile createClientProfile() {
        return new ClientProfile();
    }

    public ConfigurationInfo createConfigurationInfo() {
        return new ConfigurationInfo();
    }

    public CustomSetting createCustomSetting() {
        return new CustomSetting();
    }

    public CustomSettingData createCustomSettingData() {
        return new CustomSettingData();
    }

    public EventTrigger createEventTrigger() {
        return new EventTrigger();
    }

    public EventTriggerResponse createEventTriggerResponse() {
        return new EventTriggerResponse();
    }

    public EventTriggerWithMetadata createEventTriggerWithMetadata() {
        return new EventTriggerWithMetadata();
    }

    public EventTriggerWithMetadataResponse createEventTriggerWithMetadataResponse() {
        return new EventTriggerWithMetadataResponse();
    }

    public EventTypeInfo createEventTypeInfo() {
        return new EventTypeInfo();
    }

    public FaultDevice createFaultDevice() {
        return new FaultDevice();
    }

    public GetClientProfile createGetClientProfile() {
        return new GetClientProfile();
    }

    public GetClientProfileResponse createGetClientProfileResponse() {
        return new GetClientProfileResponse();
    }

    public GetConfiguration createGetConfiguration() {
        return new GetConfiguration();
    }

    public GetConfigurationResponse createGetConfigurationResponse() {
        return new GetConfigurationResponse();
    }

    public GetCustomSettingDataGlobal createGetCustomSettingDataGlobal() {
        return new GetCustomSettingDataGlobal();
    }

    public GetCustomSettingDataGlobalResponse createGetCustomSettingDataGlobalResponse() {
        return new GetCustomSettingDataGlobalResponse();
    }

    public GetCustomSettingDataUser createGetCustomSettingDataUser() {
        return new GetCustomSettingDataUser();
    }

    public GetCustomSettingDataUserResponse createGetCustomSettingDataUserResponse() {
        return new GetCustomSettingDataUserResponse();
    }

    public GetDevicesDisabled createGetDevicesDisabled() {
        return new GetDevicesDisabled();
    }

    public GetDevicesDisabledResponse createGetDevicesDisabledResponse() {
        return new GetDevicesDisabledResponse();
    }

    public GetProductInfo createGetProductInfo() {
        return new GetProductInfo();
    }

    public GetProductInfoResponse createGetProductInfoResponse() {
        return new GetProductInfoResponse();
    }

    public GetServerVersion createGetServerVersion() {
        return new GetServerVersion();
    }

    public KeyValue createKeyValue() {
        return new KeyValue();
    }

    public LoginInfo createLoginInfo() {
        return new LoginInfo();
    }

    public MarkedData createMarkedData() {
        return new MarkedData();
    }

    public MarkedDataReference createMarkedDataReference() {
        return new MarkedDataReference();
    }

    /**
     * The new result starts with no any list; the first getAny call creates an empty ArrayList and
     * hands back that same list, so elements added to it become the result's content.
     */
    public MarkedDataResult createMarkedDataResult() {
        return new MarkedDataResult();
    }

    public OutputSecurityInfo createOutputSecurityInfo() {
        return new OutputSecurityInfo();
    }

    /**
     * Like the marked-data result, the product information starts with a null any list that getAny
     * fills in lazily, so a freshly created instance reports an empty list rather than null.
     */
    public ProductInfo createProductInfo() {
        return new ProductInfo();
    }

    public PtzSecurityInfo createPtzSecurityInfo() {
        return new PtzSecurityInfo();
    }

    public QueryChanges createQueryChanges() {
        return new QueryChanges();
    }

    public QueryChangesResponse createQueryChangesResponse() {
        return new QueryChangesResponse();
    }

    public QueryRecorderInfo createQueryRecorderInfo() {
        return new QueryRecorderInfo();
    }

    public QueryRecorderInfoResponse createQueryRecorderInfoResponse() {
        return new QueryRecorderInfoResponse();
    }

    /**
     * The recorder information keeps everything in its any list; nothing is filled here, and
     * getAny creates the list on first use and returns the live list afterwards.
     */
    public RecorderInfo createRecorderInfo() {
        return new RecorderInfo();
    }

    /**
     * The retention option is returned empty, and its content exists only through the list getAny
     * returns, so callers add elements there rather than setting fields.
     */
    public RetentionOption createRetentionOption() {
        return new RetentionOption();
    }

    public RetentionSettingInfo createRetentionSettingInfo() {
        return new RetentionSettingInfo();
    }

    public SetCustomSettingDataGlobal createSetCustomSettingDataGlobal() {
        return new SetCustomSettingDataGlobal();
    }

    /**
     * The result type holds its element's text in one XmlValue field, which stays null here until
     * setValue is called or unmarshalling fills it.
     */
    public SetCustomSettingResultType createSetCustomSettingResultType() {
        return new SetCustomSettingResultType();
    }

    /**
     * As with the custom-setting result, the text of this view-group result starts null and is
     * read and written only through getValue and setValue.
     */
    public SetViewGroupDataResultType createSetViewGroupDataResultType() {
        return new SetViewGroupDataResultType();
    }

    /**
     * The client version starts with no any list; getAny creates it on first call, so two calls on
     * the same instance return the same list.
     */
    public SmartClientVersion createSmartClientVersion() {
        return new SmartClientVersion();
    }

    /**
     * The sort order is kept as plain text in its value field; the new option carries null until
     * setValue gives it a value.
     */
    public SortOrderOption createSortOrderOption() {
        return new SortOrderOption();
    }

    public StreamInfo createStreamInfo() {
        return new StreamInfo();
    }

    public TimeDuration createTimeDuration() {
        return new TimeDuration();
    }

    public UpgradeInfo createUpgradeInfo() {
        return new UpgradeInfo();
    }

    public UserInfo createUserInfo() {
        return new UserInfo();
    }

    /**
     * The view group keeps its open content in the list getAny returns, created empty on the first
     * call, and the factory leaves it unset.
     */
    public ViewGroup createViewGroup() {
        return new ViewGroup();
    }

    /**
     * The view-group data is returned with a null any list; reading it through getAny is what
     * creates the list, so direct field access would see null until then.
     */
    public ViewGroupData createViewGroupData() {
        return new ViewGroupData();
    }

}
