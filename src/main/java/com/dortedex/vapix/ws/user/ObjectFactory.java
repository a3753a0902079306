/*
 * Factory that JAXB uses as the registry for this package's request, response and data types.
 * UserAxisPort lists it in XmlSeeAlso, so the runtime loads it together with the port. Every
 * method returns a new, empty instance through the no-argument constructor and shares no state, so
 * call order does not matter. There are no JAXBElement factory methods; the request and response
 * classes declare their own root element names instead.
 */
package com.dortedex.vapix.ws.user;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Marks the class so JAXB scans its create methods to discover the types it must bind.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Returns a fresh User on each call; nothing is cached or shared.
     */
    public User createUser() {
        return new User();
    }

    public GetUserInfoByCredentialTokenResponse createGetUserInfoByCredentialTokenResponse() {
        return new GetUserInfoByCredentialTokenResponse();
    }

    public UserExtension createUserExtension() {
        return new UserExtension();
    }

    public SetUserResponse createSetUserResponse() {
        return new SetUserResponse();
    }

    public RemoveUser createRemoveUser() {
        return new RemoveUser();
    }

    public GetUserInfoResponse createGetUserInfoResponse() {
        return new GetUserInfoResponse();
    }

    public GetServiceCapabilitiesResponse createGetServiceCapabilitiesResponse() {
        return new GetServiceCapabilitiesResponse();
    }

    public GetUserInfoByCredentialToken createGetUserInfoByCredentialToken() {
        return new GetUserInfoByCredentialToken();
    }

    public GetUserListResponse createGetUserListResponse() {
        return new GetUserListResponse();
    }

    public RemoveUserResponse createRemoveUserResponse() {
        return new RemoveUserResponse();
    }

    public SetUser createSetUser() {
        return new SetUser();
    }

    public UserInfo createUserInfo() {
        return new UserInfo();
    }

    public GetUserInfo createGetUserInfo() {
        return new GetUserInfo();
    }

    public ServiceCapabilities createServiceCapabilities() {
        return new ServiceCapabilities();
    }

    public GetUserInfoListResponse createGetUserInfoListResponse() {
        return new GetUserInfoListResponse();
    }

    public GetUserList createGetUserList() {
        return new GetUserList();
    }

    public GetUserInfoList createGetUserInfoList() {
        return new GetUserInfoList();
    }

    public GetUserResponse createGetUserResponse() {
        return new GetUserResponse();
    }

    public GetServiceCapabilities createGetServiceCapabilities() {
        return new GetServiceCapabilities();
    }

    public GetUser createGetUser() {
        return new GetUser();
    }

}
