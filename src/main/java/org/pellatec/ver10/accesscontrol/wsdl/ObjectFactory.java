/*
 * Supplies JAXB with a factory for the bound types of this package. A context created for the
 * package, or one that reaches this class through @XmlSeeAlso as PACSPort does, binds each class
 * returned by a create method. A type with no create method here is known to that context only if
 * another bound class refers to it. Each method only calls a no-argument constructor, so there is
 * no shared state and no required call order.
 */
package org.pellatec.ver10.accesscontrol.wsdl;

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

    /**
     * Returns a new object on every call and never a cached one, so two calls never hand out the
     * same instance; the same holds for each create method below.
     */
    public AccessController createAccessController() {
        return new AccessController();
    }

    /**
     * Several types come as X, XInfo and XInfoBase; where the code is shown, as with
     * CredentialInfo, the Info type extends the InfoBase type and adds open content and extra
     * attributes.
     */
    public AccessControllerInfo createAccessControllerInfo() {
        return new AccessControllerInfo();
    }

    public AccessControllerInfoBase createAccessControllerInfoBase() {
        return new AccessControllerInfoBase();
    }

    public AccessPoint createAccessPoint() {
        return new AccessPoint();
    }

    public AccessPointInfoBase createAccessPointInfoBase() {
        return new AccessPointInfoBase();
    }

    public AccessPolicy createAccessPolicy() {
        return new AccessPolicy();
    }

    public AccessProfile createAccessProfile() {
        return new AccessProfile();
    }

    public AccessProfileInfoBase createAccessProfileInfoBase() {
        return new AccessProfileInfoBase();
    }

    public ActionArgument createActionArgument() {
        return new ActionArgument();
    }

    public Area createArea() {
        return new Area();
    }

    public AreaExtension createAreaExtension() {
        return new AreaExtension();
    }

    public AreaInfoBase createAreaInfoBase() {
        return new AreaInfoBase();
    }

    public AuthenticationProfile createAuthenticationProfile() {
        return new AuthenticationProfile();
    }

    public AuthenticationProfileExtension createAuthenticationProfileExtension() {
        return new AuthenticationProfileExtension();
    }

    public AuthenticationProfileInfo createAuthenticationProfileInfo() {
        return new AuthenticationProfileInfo();
    }

    public AuthenticationProfileInfoBase createAuthenticationProfileInfoBase() {
        return new AuthenticationProfileInfoBase();
    }

    public AuthorizationProfile createAuthorizationProfile() {
        return new AuthorizationProfile();
    }

    public AuthorizationProfileExtension createAuthorizationProfileExtension() {
        return new AuthorizationProfileExtension();
    }

    public AuthorizationProfileInfoBase createAuthorizationProfileInfoBase() {
        return new AuthorizationProfileInfoBase();
    }

    public Credential createCredential() {
        return new Credential();
    }

    public CredentialAccessProfile createCredentialAccessProfile() {
        return new CredentialAccessProfile();
    }

    /**
     * The new object's any list stays null until getAny is first called, which then creates it;
     * later calls return that same list, so elements added through it are part of the object from
     * then on. The map of other attributes already exists and starts empty.
     */
    public CredentialInfo createCredentialInfo() {
        return new CredentialInfo();
    }

    /**
     * CredentialInfo extends this type and adds only the open content list and the map of other
     * attributes, so this is the type to create when neither is wanted.
     */
    public CredentialInfoBase createCredentialInfoBase() {
        return new CredentialInfoBase();
    }

    public DisableCredential createDisableCredential() {
        return new DisableCredential();
    }

    public DisableCredentialResponse createDisableCredentialResponse() {
        return new DisableCredentialResponse();
    }

    public EnableCredential createEnableCredential() {
        return new EnableCredential();
    }

    public EnableCredentialResponse createEnableCredentialResponse() {
        return new EnableCredentialResponse();
    }

    public GetAccessController createGetAccessController() {
        return new GetAccessController();
    }

    public GetAccessControllerInfo createGetAccessControllerInfo() {
        return new GetAccessControllerInfo();
    }

    public GetAccessControllerInfoList createGetAccessControllerInfoList() {
        return new GetAccessControllerInfoList();
    }

    public GetAccessControllerInfoListResponse createGetAccessControllerInfoListResponse() {
        return new GetAccessControllerInfoListResponse();
    }

    public GetAccessControllerInfoResponse createGetAccessControllerInfoResponse() {
        return new GetAccessControllerInfoResponse();
    }

    public GetAccessControllerList createGetAccessControllerList() {
        return new GetAccessControllerList();
    }

    public GetAccessControllerListResponse createGetAccessControllerListResponse() {
        return new GetAccessControllerListResponse();
    }

    public GetAccessControllerResponse createGetAccessControllerResponse() {
        return new GetAccessControllerResponse();
    }

    public GetAccessPoint createGetAccessPoint() {
        return new GetAccessPoint();
    }

    public GetAccessPointResponse createGetAccessPointResponse() {
        return new GetAccessPointResponse();
    }

    public GetAccessProfile createGetAccessProfile() {
        return new GetAccessProfile();
    }

    public GetAccessProfileInfo createGetAccessProfileInfo() {
        return new GetAccessProfileInfo();
    }

    public GetAccessProfileInfoList createGetAccessProfileInfoList() {
        return new GetAccessProfileInfoList();
    }

    public GetAccessProfileResponse createGetAccessProfileResponse() {
        return new GetAccessProfileResponse();
    }

    public GetArea createGetArea() {
        return new GetArea();
    }

    public GetAreaResponse createGetAreaResponse() {
        return new GetAreaResponse();
    }

    public GetAuthenticationProfile createGetAuthenticationProfile() {
        return new GetAuthenticationProfile();
    }

    public GetAuthenticationProfileInfo createGetAuthenticationProfileInfo() {
        return new GetAuthenticationProfileInfo();
    }

    public GetAuthenticationProfileInfoList createGetAuthenticationProfileInfoList() {
        return new GetAuthenticationProfileInfoList();
    }

    public GetAuthenticationProfileInfoResponse createGetAuthenticationProfileInfoResponse() {
        return new GetAuthenticationProfileInfoResponse();
    }

    public GetAuthenticationProfileList createGetAuthenticationProfileList() {
        return new GetAuthenticationProfileList();
    }

    public GetAuthenticationProfileResponse createGetAuthenticationProfileResponse() {
        return new GetAuthenticationProfileResponse();
    }

    public GetCredential createGetCredential() {
        return new GetCredential();
    }

    public GetCredentialInfo createGetCredentialInfo() {
        return new GetCredentialInfo();
    }

    public GetCredentialInfoList createGetCredentialInfoList() {
        return new GetCredentialInfoList();
    }

    public GetCredentialInfoListResponse createGetCredentialInfoListResponse() {
        return new GetCredentialInfoListResponse();
    }

    public GetCredentialInfoResponse createGetCredentialInfoResponse() {
        return new GetCredentialInfoResponse();
    }

    public GetCredentialList createGetCredentialList() {
        return new GetCredentialList();
    }

    public GetCredentialListResponse createGetCredentialListResponse() {
        return new GetCredentialListResponse();
    }

    public GetCredentialResponse createGetCredentialResponse() {
        return new GetCredentialResponse();
    }

    public GetIdMatchOperators createGetIdMatchOperators() {
        return new GetIdMatchOperators();
    }

    public GetIdMatchOperatorsResponse createGetIdMatchOperatorsResponse() {
        return new GetIdMatchOperatorsResponse();
    }

    public GetRuleOperators createGetRuleOperators() {
        return new GetRuleOperators();
    }

    public GetRuleOperatorsResponse createGetRuleOperatorsResponse() {
        return new GetRuleOperatorsResponse();
    }

    public GetStandardAttributeList createGetStandardAttributeList() {
        return new GetStandardAttributeList();
    }

    public GetStandardAttributeListResponse createGetStandardAttributeListResponse() {
        return new GetStandardAttributeListResponse();
    }

    public GetVendorAttributeList createGetVendorAttributeList() {
        return new GetVendorAttributeList();
    }

    public GetVendorAttributeListResponse createGetVendorAttributeListResponse() {
        return new GetVendorAttributeListResponse();
    }

    /**
     * Name and Value both start null and both are marked required, while the open content list and
     * the extra attributes are optional.
     */
    public IdData createIdData() {
        return new IdData();
    }

    /**
     * Of its three string fields only OperatorValue is optional; IdDataName and
     * IdMatchOperatorName are marked required, and all three start null.
     */
    public IdFactor createIdFactor() {
        return new IdFactor();
    }

    /**
     * Only Name maps to a named schema element; any other element or attribute on the incoming XML
     * goes into the any list or the map of other attributes.
     */
    public IdMatchOperator createIdMatchOperator() {
        return new IdMatchOperator();
    }

    public IdPointDevice createIdPointDevice() {
        return new IdPointDevice();
    }

    /**
     * Unlike the other shown types, NameValue has no open content list or map of extra attributes,
     * so an element or attribute the schema does not name has no field to keep it. Only Name is
     * marked required.
     */
    public NameValue createNameValue() {
        return new NameValue();
    }

    public RemoveAccessController createRemoveAccessController() {
        return new RemoveAccessController();
    }

    public RemoveAccessControllerResponse createRemoveAccessControllerResponse() {
        return new RemoveAccessControllerResponse();
    }

    public RemoveAccessPoint createRemoveAccessPoint() {
        return new RemoveAccessPoint();
    }

    public RemoveAccessPointResponse createRemoveAccessPointResponse() {
        return new RemoveAccessPointResponse();
    }

    public RemoveAccessProfile createRemoveAccessProfile() {
        return new RemoveAccessProfile();
    }

    public RemoveAccessProfileResponse createRemoveAccessProfileResponse() {
        return new RemoveAccessProfileResponse();
    }

    public RemoveArea createRemoveArea() {
        return new RemoveArea();
    }

    public RemoveAreaResponse createRemoveAreaResponse() {
        return new RemoveAreaResponse();
    }

    public RemoveAuthenticationProfile createRemoveAuthenticationProfile() {
        return new RemoveAuthenticationProfile();
    }

    public RemoveAuthenticationProfileResponse createRemoveAuthenticationProfileResponse() {
        return new RemoveAuthenticationProfileResponse();
    }

    public RemoveCredential createRemoveCredential() {
        return new RemoveCredential();
    }

    public RemoveCredentialResponse createRemoveCredentialResponse() {
        return new RemoveCredentialResponse();
    }

    public RequestAccess createRequestAccess() {
        return new RequestAccess();
    }

    public RequestAccessResponse createRequestAccessResponse() {
        return new RequestAccessResponse();
    }

    /**
     * The rule has no typed fields: all of its content lives in getAny and getOtherAttributes, so
     * callers read its elements there as JAXB objects or DOM elements.
     */
    public Rule createRule() {
        return new Rule();
    }

    /**
     * Same shape as IdMatchOperator: a required Name plus open content and extra attributes.
     */
    public RuleOperator createRuleOperator() {
        return new RuleOperator();
    }

    /**
     * PACSPort.getServiceCapabilities returns this type, and its create method here is what brings
     * it into a context built from this registry.
     */
    public ServiceCapabilities createServiceCapabilities() {
        return new ServiceCapabilities();
    }

    public SetAccessController createSetAccessController() {
        return new SetAccessController();
    }

    public SetAccessControllerResponse createSetAccessControllerResponse() {
        return new SetAccessControllerResponse();
    }

    public SetAccessPoint createSetAccessPoint() {
        return new SetAccessPoint();
    }

    public SetAccessPointResponse createSetAccessPointResponse() {
        return new SetAccessPointResponse();
    }

    public SetAccessProfile createSetAccessProfile() {
        return new SetAccessProfile();
    }

    public SetAccessProfileResponse createSetAccessProfileResponse() {
        return new SetAccessProfileResponse();
    }

    public SetAreaResponse createSetAreaResponse() {
        return new SetAreaResponse();
    }

    public SetAuthenticationProfile createSetAuthenticationProfile() {
        return new SetAuthenticationProfile();
    }

    public SetAuthenticationProfileResponse createSetAuthenticationProfileResponse() {
        return new SetAuthenticationProfileResponse();
    }

    public SetCredential createSetCredential() {
        return new SetCredential();
    }

    public SetCredentialResponse createSetCredentialResponse() {
        return new SetCredentialResponse();
    }

    public VerifyRequest createVerifyRequest() {
        return new VerifyRequest();
    }

    /**
     * The order of the methods follows the type names alphabetically and has no effect on binding;
     * it only makes a given method easy to find.
     */
    public VerifyRequestResponse createVerifyRequestResponse() {
        return new VerifyRequestResponse();
    }

}
