/*
 * Contract that JAX-WS turns into a client proxy for user management calls. Each operation is a
 * wrapped call: its parameters become the fields of the named request wrapper class, and its
 * result is taken from the named response wrapper class. Single results are returned directly,
 * while operations whose response has two parts use Holder out parameters instead. UserAxisService
 * creates the proxy through getPort, so these annotations must stay in step with the wrapper
 * classes' element names and the WSDL.
 */
package com.dortedex.vapix.ws.user;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Name and namespace identify the port type; they must agree with the QName used in
 * UserAxisService and with the namespace of the wrapper classes.
 */
@WebService(name = "UserAxisPort", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
@XmlSeeAlso({
    // Registers a second ObjectFactory from another package alongside this package's own, so the
    // JAXB context also knows the types that factory creates.
    org.pellatec.ver10.pacs.ObjectFactory.class,
    ObjectFactory.class
})
public interface UserAxisPort {


    // Takes no arguments because the request wrapper has no fields. The result is the Capabilities
    // element pulled out of GetServiceCapabilitiesResponse, so the caller never sees the wrapper.
    @WebMethod(operationName = "GetServiceCapabilities", action = "http://www.dortedex.com/vapix/ws/user/GetServiceCapabilities")
    @WebResult(name = "Capabilities", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
    @RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetServiceCapabilities")
    @ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetServiceCapabilitiesResponse")
    public ServiceCapabilities getServiceCapabilities();

    // Returns void because the response has two elements. The caller supplies two Holder objects;
    // after the call, nextStartReference.value holds the continuation reference and userInfo.value
    // holds the page. A null limit or startReference leaves that element out of the request.
    @WebMethod(operationName = "GetUserInfoList", action = "http://www.dortedex.com/vapix/ws/user/GetUserInfoList")
    @RequestWrapper(localName = "GetUserInfoList", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUserInfoList")
    @ResponseWrapper(localName = "GetUserInfoListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUserInfoListResponse")
    public void getUserInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/user", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "UserInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/user", mode = WebParam.Mode.OUT)
        Holder<List<UserInfo>> userInfo);

    // The token list is sent inside GetUserInfo as repeated Token elements; the result is the
    // UserInfo content of GetUserInfoResponse.
    @WebMethod(operationName = "GetUserInfo", action = "http://www.dortedex.com/vapix/ws/user/GetUserInfo")
    @WebResult(name = "UserInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
    @RequestWrapper(localName = "GetUserInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUserInfo")
    @ResponseWrapper(localName = "GetUserInfoResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUserInfoResponse")
    public List<UserInfo> getUserInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
        List<String> token);

    // Same paging shape as getUserInfoList, but the page holds full User entries from
    // GetUserListResponse; the continuation reference and the page come back in the two Holders.
    @WebMethod(operationName = "GetUserList", action = "http://www.dortedex.com/vapix/ws/user/GetUserList")
    @RequestWrapper(localName = "GetUserList", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUserList")
    @ResponseWrapper(localName = "GetUserListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUserListResponse")
    public void getUserList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/user", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "User", targetNamespace = "http://www.dortedex.com/vapix/ws/user", mode = WebParam.Mode.OUT)
        Holder<List<User>> user);

    // Fetches full User entries for the given tokens; the result is the User content of
    // GetUserResponse.
    @WebMethod(operationName = "GetUser", action = "http://www.dortedex.com/vapix/ws/user/GetUser")
    @WebResult(name = "User", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
    @RequestWrapper(localName = "GetUser", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUser")
    @ResponseWrapper(localName = "GetUserResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUserResponse")
    public List<User> getUser(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
        List<String> token);

    // Sends a list of User entries in one SetUser request and returns the Token list from
    // SetUserResponse.
    @WebMethod(operationName = "SetUser", action = "http://www.dortedex.com/vapix/ws/user/SetUser")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
    @RequestWrapper(localName = "SetUser", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.SetUser")
    @ResponseWrapper(localName = "SetUserResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.SetUserResponse")
    public List<String> setUser(
        @WebParam(name = "User", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
        List<User> user);

    // Void because RemoveUserResponse has no content, so the only outcome is that the call returns
    // or throws.
    @WebMethod(operationName = "RemoveUser", action = "http://www.dortedex.com/vapix/ws/user/RemoveUser")
    @RequestWrapper(localName = "RemoveUser", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.RemoveUser")
    @ResponseWrapper(localName = "RemoveUserResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.RemoveUserResponse")
    public void removeUser(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
        List<String> token);

    // Takes one credential token instead of a list and returns the UserInfo records from
    // GetUserInfoByCredentialTokenResponse, which may hold none.
    @WebMethod(operationName = "GetUserInfoByCredentialToken", action = "http://www.dortedex.com/vapix/ws/user/GetUserInfoByCredentialToken")
    @WebResult(name = "UserInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
    @RequestWrapper(localName = "GetUserInfoByCredentialToken", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUserInfoByCredentialToken")
    @ResponseWrapper(localName = "GetUserInfoByCredentialTokenResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/user", className = "com.dortedex.vapix.ws.user.GetUserInfoByCredentialTokenResponse")
    public List<UserInfo> getUserInfoByCredentialToken(
        @WebParam(name = "CredentialToken", targetNamespace = "http://www.dortedex.com/vapix/ws/user")
        String credentialToken);
}
