/*
 * Gives JAXB one no-argument creator method per type of this package, and the XmlRegistry mark is
 * what lets a JAXBContext find them. Every method simply returns a new instance. The class keeps
 * no fields, so nothing is cached or shared between calls. The methods follow no particular order,
 * so look one up by its return type.
 */
package com.dortedex.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Holds no state, so any instance behaves like any other.
     */
    public ObjectFactory() {
    }

    public GetAccessControllerResponse createGetAccessControllerResponse() {
        return new GetAccessControllerResponse();
    }

    public SetAccessProfileResponse createSetAccessProfileResponse() {
        return new SetAccessProfileResponse();
    }

    public GetCredentialResponse createGetCredentialResponse() {
        return new GetCredentialResponse();
    }

    public AccessPointInfoBase createAccessPointInfoBase() {
        return new AccessPointInfoBase();
    }

    public GetCredentialInfo createGetCredentialInfo() {
        return new GetCredentialInfo();
    }

    public SetAuthenticationProfile createSetAuthenticationProfile() {
        return new SetAuthenticationProfile();
    }

    public GetRuleOperators createGetRuleOperators() {
        return new GetRuleOperators();
    }

    public GetAccessProfile createGetAccessProfile() {
        return new GetAccessProfile();
    }

    public RemoveArea createRemoveArea() {
        return new RemoveArea();
    }

    public AuthenticationProfileInfo createAuthenticationProfileInfo() {
        return new AuthenticationProfileInfo();
    }

    public SetAccessProfile createSetAccessProfile() {
        return new SetAccessProfile();
    }

    public AccessProfile createAccessProfile() {
        return new AccessProfile();
    }

    public RemoveAccessControllerConfigurationResponse createRemoveAccessControllerConfigurationResponse() {
        return new RemoveAccessControllerConfigurationResponse();
    }

    public SetAccessControllerResponse createSetAccessControllerResponse() {
        return new SetAccessControllerResponse();
    }

    public RemoveCredentialResponse createRemoveCredentialResponse() {
        return new RemoveCredentialResponse();
    }

    public AuthorizationProfileExtension createAuthorizationProfileExtension() {
        return new AuthorizationProfileExtension();
    }

    public GetAccessControllerConfigurationResponse createGetAccessControllerConfigurationResponse() {
        return new GetAccessControllerConfigurationResponse();
    }

    public IdMatchOperator createIdMatchOperator() {
        return new IdMatchOperator();
    }

    public GetCredentialListResponse createGetCredentialListResponse() {
        return new GetCredentialListResponse();
    }

    public GetAccessPointList createGetAccessPointList() {
        return new GetAccessPointList();
    }

    public SetAreaResponse createSetAreaResponse() {
        return new SetAreaResponse();
    }

    public GetAuthenticationProfileInfo createGetAuthenticationProfileInfo() {
        return new GetAuthenticationProfileInfo();
    }

    public AuthenticationProfile createAuthenticationProfile() {
        return new AuthenticationProfile();
    }

    public Credential createCredential() {
        return new Credential();
    }

    /**
     * The result has no fields and is ready to marshal as it is.
     */
    public GetVendorAttributeList createGetVendorAttributeList() {
        return new GetVendorAttributeList();
    }

    public GetCredentialStatisticsResponse createGetCredentialStatisticsResponse() {
        return new GetCredentialStatisticsResponse();
    }

    public GetAccessControllerInfoListResponse createGetAccessControllerInfoListResponse() {
        return new GetAccessControllerInfoListResponse();
    }

    public GetAuthenticationProfileInfoList createGetAuthenticationProfileInfoList() {
        return new GetAuthenticationProfileInfoList();
    }

    public CredentialInfo createCredentialInfo() {
        return new CredentialInfo();
    }

    public GetCredentialList createGetCredentialList() {
        return new GetCredentialList();
    }

    public DisableCredentialResponse createDisableCredentialResponse() {
        return new DisableCredentialResponse();
    }

    public RequestAccessResponse createRequestAccessResponse() {
        return new RequestAccessResponse();
    }

    public RemoveAuthenticationProfileResponse createRemoveAuthenticationProfileResponse() {
        return new RemoveAuthenticationProfileResponse();
    }

    public GetAreaListResponse createGetAreaListResponse() {
        return new GetAreaListResponse();
    }

    public GetCredentialInfoListResponse createGetCredentialInfoListResponse() {
        return new GetCredentialInfoListResponse();
    }

    public IdData createIdData() {
        return new IdData();
    }

    public SetAccessController createSetAccessController() {
        return new SetAccessController();
    }

    public GetAuthenticationProfileInfoResponse createGetAuthenticationProfileInfoResponse() {
        return new GetAuthenticationProfileInfoResponse();
    }

    public GetAuthenticationProfile createGetAuthenticationProfile() {
        return new GetAuthenticationProfile();
    }

    public SetAccessPointResponse createSetAccessPointResponse() {
        return new SetAccessPointResponse();
    }

    public GetAuthenticationProfileInfoListResponse createGetAuthenticationProfileInfoListResponse() {
        return new GetAuthenticationProfileInfoListResponse();
    }

    public Area createArea() {
        return new Area();
    }

    public GetAccessControllerListResponse createGetAccessControllerListResponse() {
        return new GetAccessControllerListResponse();
    }

    public SetAccessControllerConfigurationResponse createSetAccessControllerConfigurationResponse() {
        return new SetAccessControllerConfigurationResponse();
    }

    /**
     * Its attribute list starts null and is created by the first getAttribute call.
     */
    public GetVendorAttributeListResponse createGetVendorAttributeListResponse() {
        return new GetVendorAttributeListResponse();
    }

    public RemoveAccessProfile createRemoveAccessProfile() {
        return new RemoveAccessProfile();
    }

    public NameValue createNameValue() {
        return new NameValue();
    }

    public AccessPolicy createAccessPolicy() {
        return new AccessPolicy();
    }

    public CredentialAccessProfile createCredentialAccessProfile() {
        return new CredentialAccessProfile();
    }

    public GetAccessControllerConfigurationList createGetAccessControllerConfigurationList() {
        return new GetAccessControllerConfigurationList();
    }

    public GetAreaResponse createGetAreaResponse() {
        return new GetAreaResponse();
    }

    public GetAuthenticationProfileList createGetAuthenticationProfileList() {
        return new GetAuthenticationProfileList();
    }

    public RemoveCredential createRemoveCredential() {
        return new RemoveCredential();
    }

    public AuthorizationProfile createAuthorizationProfile() {
        return new AuthorizationProfile();
    }

    public RemoveAccessPoint createRemoveAccessPoint() {
        return new RemoveAccessPoint();
    }

    public GetAccessProfileInfoResponse createGetAccessProfileInfoResponse() {
        return new GetAccessProfileInfoResponse();
    }

    public GetIdMatchOperators createGetIdMatchOperators() {
        return new GetIdMatchOperators();
    }

    public IdFactor createIdFactor() {
        return new IdFactor();
    }

    public AccessController createAccessController() {
        return new AccessController();
    }

    public SetAccessPoint createSetAccessPoint() {
        return new SetAccessPoint();
    }

    public RemoveAccessControllerConfiguration createRemoveAccessControllerConfiguration() {
        return new RemoveAccessControllerConfiguration();
    }

    public GetAccessProfileList createGetAccessProfileList() {
        return new GetAccessProfileList();
    }

    public GetAccessControllerList createGetAccessControllerList() {
        return new GetAccessControllerList();
    }

    /**
     * Builds this package's Attribute, which is not the org.pellatec.ver10.pacs.Attribute held by the
     * attribute list responses.
     */
    public Attribute createAttribute() {
        return new Attribute();
    }

    public GetCredential createGetCredential() {
        return new GetCredential();
    }

    public DisableCredential createDisableCredential() {
        return new DisableCredential();
    }

    public AccessProfileInfoBase createAccessProfileInfoBase() {
        return new AccessProfileInfoBase();
    }

    public RemoveAccessControllerResponse createRemoveAccessControllerResponse() {
        return new RemoveAccessControllerResponse();
    }

    public GetAccessControllerInfo createGetAccessControllerInfo() {
        return new GetAccessControllerInfo();
    }

    public GetMasterDBState createGetMasterDBState() {
        return new GetMasterDBState();
    }

    /**
     * Field and Operator both start null and must be set to satisfy the schema.
     */
    public MatchRule createMatchRule() {
        return new MatchRule();
    }

    /**
     * Its attribute list starts null and appears on the first getAttribute call; fill it through
     * that call.
     */
    public GetStandardAttributeListResponse createGetStandardAttributeListResponse() {
        return new GetStandardAttributeListResponse();
    }

    public GetAccessControllerConfiguration createGetAccessControllerConfiguration() {
        return new GetAccessControllerConfiguration();
    }

    public VerifyRequestResponse createVerifyRequestResponse() {
        return new VerifyRequestResponse();
    }

    public RuleOperator createRuleOperator() {
        return new RuleOperator();
    }

    public GetAccessProfileInfoListResponse createGetAccessProfileInfoListResponse() {
        return new GetAccessProfileInfoListResponse();
    }

    public AccessControllerConfiguration createAccessControllerConfiguration() {
        return new AccessControllerConfiguration();
    }

    public RemoveAccessProfileResponse createRemoveAccessProfileResponse() {
        return new RemoveAccessProfileResponse();
    }

    public GetAreaList createGetAreaList() {
        return new GetAreaList();
    }

    public AccessPoint createAccessPoint() {
        return new AccessPoint();
    }

    public GetMasterDBStateResponse createGetMasterDBStateResponse() {
        return new GetMasterDBStateResponse();
    }

    public GetAccessControllerInfoResponse createGetAccessControllerInfoResponse() {
        return new GetAccessControllerInfoResponse();
    }

    /**
     * Delete starts false, while Path and EncryptionKey start null and stay out of the XML until
     * set.
     */
    public ReOpenMasterDB createReOpenMasterDB() {
        return new ReOpenMasterDB();
    }

    public GetAccessPoint createGetAccessPoint() {
        return new GetAccessPoint();
    }

    public AuthorizationProfileInfoBase createAuthorizationProfileInfoBase() {
        return new AuthorizationProfileInfoBase();
    }

    public SetAuthenticationProfileResponse createSetAuthenticationProfileResponse() {
        return new SetAuthenticationProfileResponse();
    }

    public SetArea createSetArea() {
        return new SetArea();
    }

    public SetAccessControllerConfiguration createSetAccessControllerConfiguration() {
        return new SetAccessControllerConfiguration();
    }

    public SetCredential createSetCredential() {
        return new SetCredential();
    }

    public GetCredentialStatistics createGetCredentialStatistics() {
        return new GetCredentialStatistics();
    }

    public GetAccessProfileInfo createGetAccessProfileInfo() {
        return new GetAccessProfileInfo();
    }

    public SetCredentialResponse createSetCredentialResponse() {
        return new SetCredentialResponse();
    }

    public RemoveAccessPointResponse createRemoveAccessPointResponse() {
        return new RemoveAccessPointResponse();
    }

    public RequestAccess createRequestAccess() {
        return new RequestAccess();
    }

    public RemoveAreaResponse createRemoveAreaResponse() {
        return new RemoveAreaResponse();
    }

    /**
     * The Token list is created lazily by getToken. Because the element is marked required, fill
     * that list before sending.
     */
    public RemoveAccessController createRemoveAccessController() {
        return new RemoveAccessController();
    }

    public EnableCredentialResponse createEnableCredentialResponse() {
        return new EnableCredentialResponse();
    }

    public GetStandardAttributeList createGetStandardAttributeList() {
        return new GetStandardAttributeList();
    }

    public GetAccessPointResponse createGetAccessPointResponse() {
        return new GetAccessPointResponse();
    }

    public GetCredentialInfoResponse createGetCredentialInfoResponse() {
        return new GetCredentialInfoResponse();
    }

    public ActionArgument createActionArgument() {
        return new ActionArgument();
    }

    /**
     * Set IdPoint before marshalling, since the schema requires it; DeviceUUID may stay null.
     */
    public IdPointDevice createIdPointDevice() {
        return new IdPointDevice();
    }

    public AreaInfoBase createAreaInfoBase() {
        return new AreaInfoBase();
    }

    public AccessControllerInfo createAccessControllerInfo() {
        return new AccessControllerInfo();
    }

    public AreaExtension createAreaExtension() {
        return new AreaExtension();
    }

    public EnableCredential createEnableCredential() {
        return new EnableCredential();
    }

    public GetAccessProfileResponse createGetAccessProfileResponse() {
        return new GetAccessProfileResponse();
    }

    public CredentialStatistics createCredentialStatistics() {
        return new CredentialStatistics();
    }

    public GetAccessProfileListResponse createGetAccessProfileListResponse() {
        return new GetAccessProfileListResponse();
    }

    public GetAccessProfileInfoList createGetAccessProfileInfoList() {
        return new GetAccessProfileInfoList();
    }

    public GetAccessControllerInfoList createGetAccessControllerInfoList() {
        return new GetAccessControllerInfoList();
    }

    public AccessProfileInfo createAccessProfileInfo() {
        return new AccessProfileInfo();
    }

    public AuthenticationProfileInfoBase createAuthenticationProfileInfoBase() {
        return new AuthenticationProfileInfoBase();
    }

    public GetAccessPointListResponse createGetAccessPointListResponse() {
        return new GetAccessPointListResponse();
    }

    public AuthorizationProfileInfo createAuthorizationProfileInfo() {
        return new AuthorizationProfileInfo();
    }

    public GetAuthenticationProfileListResponse createGetAuthenticationProfileListResponse() {
        return new GetAuthenticationProfileListResponse();
    }

    public VerifyRequest createVerifyRequest() {
        return new VerifyRequest();
    }

    public Rule createRule() {
        return new Rule();
    }

    public GetAuthenticationProfileResponse createGetAuthenticationProfileResponse() {
        return new GetAuthenticationProfileResponse();
    }

    /**
     * The result carries no data at all.
     */
    public ReOpenMasterDBResponse createReOpenMasterDBResponse() {
        return new ReOpenMasterDBResponse();
    }

    public GetAccessControllerConfigurationListResponse createGetAccessControllerConfigurationListResponse() {
        return new GetAccessControllerConfigurationListResponse();
    }

    public CredentialInfoBase createCredentialInfoBase() {
        return new CredentialInfoBase();
    }

    public GetCredentialInfoList createGetCredentialInfoList() {
        return new GetCredentialInfoList();
    }

    public AuthenticationProfileExtension createAuthenticationProfileExtension() {
        return new AuthenticationProfileExtension();
    }

    public GetRuleOperatorsResponse createGetRuleOperatorsResponse() {
        return new GetRuleOperatorsResponse();
    }

    public GetIdMatchOperatorsResponse createGetIdMatchOperatorsResponse() {
        return new GetIdMatchOperatorsResponse();
    }

    public GetAccessController createGetAccessController() {
        return new GetAccessController();
    }

    public RemoveAuthenticationProfile createRemoveAuthenticationProfile() {
        return new RemoveAuthenticationProfile();
    }

    public GetArea createGetArea() {
        return new GetArea();
    }

    public AccessControllerInfoBase createAccessControllerInfoBase() {
        return new AccessControllerInfoBase();
    }

}
