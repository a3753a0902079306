/*
 * Declares the SOAP contract of the user service as a JAX-WS endpoint interface. Each method is
 * one WSDL operation, and its RequestWrapper and ResponseWrapper name the JAXB bean classes that
 * carry the parameters and results as children of the wrapper element. A client never implements
 * it: UserService.getUserPort returns a proxy, and the runtime marshals each call into the named
 * request wrapper, sends it with the operation's SOAP action and unwraps the response wrapper.
 * Operations with one output use the Java return type. The two list operations that also yield a
 * NextStartReference return both outputs through Holder out-parameters instead. The interface
 * keeps no state between calls.
 */
package org.pellatec.ver10.user.wsdl;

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
 * The name and target namespace fix the WSDL port type this interface is matched to. XmlSeeAlso
 * adds both ObjectFactory classes, including the one from the pacs package, to the JAXB context.
 * Element types declared by either factory are therefore known to the binding when messages are
 * read or written, and removing one would leave its elements unknown.
 */
@WebService(targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", name = "UserPort")
@XmlSeeAlso({ org.pellatec.ver10.pacs.ObjectFactory.class, ObjectFactory.class })
public interface UserPort {

	// The operation takes no arguments, so the request carries only the wrapper element. The
	// Capabilities child of the response wrapper is unwrapped and returned as the
	// ServiceCapabilities object.
	@WebMethod(operationName = "GetServiceCapabilities", action = "http://www.pellatec.org/ver10/user/wsdl/GetServiceCapabilities")
	@WebResult(name = "Capabilities", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl")
	@RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetServiceCapabilities")
	@ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetServiceCapabilitiesResponse")
	public org.pellatec.ver10.user.wsdl.ServiceCapabilities getServiceCapabilities();

	// Limit and StartReference are sent as inputs. Because the operation has two outputs, the
	// method returns void, and the runtime writes NextStartReference and the UserInfo list into
	// the value fields of the two Holder arguments. Callers therefore pass Holder instances and
	// read holder.value after the call returns, rather than expecting a return value.
	@WebMethod(operationName = "GetUserInfoList", action = "http://www.pellatec.org/ver10/user/wsdl/GetUserInfoList")
	@RequestWrapper(localName = "GetUserInfoList", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUserInfoList")
	@ResponseWrapper(localName = "GetUserInfoListResponse", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUserInfoListResponse")
	public void getUserInfoList(
			@WebParam(name = "Limit", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl") java.lang.Integer limit,
			@WebParam(name = "StartReference", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl") java.lang.String startReference,
			@WebParam(name = "NextStartReference", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<java.lang.String> nextStartReference,
			@WebParam(name = "UserInfo", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<java.util.List<org.pellatec.ver10.user.wsdl.UserInfo>> userInfo);

	/**
	 * 
	 * @param token
	 * @return returns java.util.List<org.pellatec.ver10.user.wsdl.
	 *         UserInfo>
	 */
	@WebMethod(operationName = "GetUserInfo", action = "http://www.pellatec.org/ver10/user/wsdl/GetUserInfo")
	@WebResult(name = "UserInfo", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl")
	@RequestWrapper(localName = "GetUserInfo", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUserInfo")
	@ResponseWrapper(localName = "GetUserInfoResponse", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUserInfoResponse")
	public java.util.List<org.pellatec.ver10.user.wsdl.UserInfo> getUserInfo(
			@WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl") java.util.List<java.lang.String> token);

	// Uses the same input and output pattern as getUserInfoList, but the second Holder receives a
	// list of User beans instead of UserInfo. Both Holders are filled from the GetUserListResponse
	// wrapper, so any values they held before the call are overwritten.
	@WebMethod(operationName = "GetUserList", action = "http://www.pellatec.org/ver10/user/wsdl/GetUserList")
	@RequestWrapper(localName = "GetUserList", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUserList")
	@ResponseWrapper(localName = "GetUserListResponse", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUserListResponse")
	public void getUserList(
			@WebParam(name = "Limit", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl") java.lang.Integer limit,
			@WebParam(name = "StartReference", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl") java.lang.String startReference,
			@WebParam(name = "NextStartReference", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<java.lang.String> nextStartReference,
			@WebParam(name = "User", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", mode = WebParam.Mode.OUT) javax.xml.ws.Holder<java.util.List<org.pellatec.ver10.user.wsdl.User>> user);

	/**
	 * 
	 * @param token
	 * @return returns java.util.List<org.pellatec.ver10.user.wsdl.
	 *         User>
	 */
	@WebMethod(operationName = "GetUser", action = "http://www.pellatec.org/ver10/user/wsdl/GetUser")
	@WebResult(name = "User", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl")
	@RequestWrapper(localName = "GetUser", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUser")
	@ResponseWrapper(localName = "GetUserResponse", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUserResponse")
	public java.util.List<org.pellatec.ver10.user.wsdl.User> getUser(
			@WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl") java.util.List<java.lang.String> token);

	/**
	 * 
	 * @param user
	 * @return returns java.util.List<java.lang.String>
	 */
	@WebMethod(operationName = "SetUser", action = "http://www.pellatec.org/ver10/user/wsdl/SetUser")
	@WebResult(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl")
	@RequestWrapper(localName = "SetUser", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.SetUser")
	@ResponseWrapper(localName = "SetUserResponse", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.SetUserResponse")
	public java.util.List<java.lang.String> setUser(
			@WebParam(name = "User", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl") java.util.List<org.pellatec.ver10.user.wsdl.User> user);

	// Sends a list of Token strings. The method returns void and declares no WebResult, so nothing
	// from the RemoveUserResponse wrapper is handed back, and a failure reaches the caller only as
	// an exception thrown by the proxy.
	@WebMethod(operationName = "RemoveUser", action = "http://www.pellatec.org/ver10/user/wsdl/RemoveUser")
	@RequestWrapper(localName = "RemoveUser", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.RemoveUser")
	@ResponseWrapper(localName = "RemoveUserResponse", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.RemoveUserResponse")
	public void removeUser(
			@WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl") java.util.List<java.lang.String> token);

	/**
	 * 
	 * @param credentialToken
	 * @return returns java.util.List<org.pellatec.ver10.user.wsdl.
	 *         UserInfo>
	 */
	@WebMethod(operationName = "GetUserInfoByCredentialToken", action = "http://www.pellatec.org/ver10/user/wsdl/GetUserInfoByCredentialToken")
	@WebResult(name = "UserInfo", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl")
	@RequestWrapper(localName = "GetUserInfoByCredentialToken", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUserInfoByCredentialToken")
	@ResponseWrapper(localName = "GetUserInfoByCredentialTokenResponse", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl", className = "org.pellatec.ver10.user.wsdl.GetUserInfoByCredentialTokenResponse")
	public java.util.List<org.pellatec.ver10.user.wsdl.UserInfo> getUserInfoByCredentialToken(
			@WebParam(name = "CredentialToken", targetNamespace = "http://www.pellatec.org/ver10/user/wsdl") java.lang.String credentialToken);

}
