package org.pellatec.ver10.user.wsdl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * org.pellatec.ver10.user.wsdl package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * org.pellatec.ver10.user.wsdl
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SetUserResponse }
	 *
	 */
	public SetUserResponse createSetUserResponse() {
		// Each create method returns a fresh instance with all fields at their defaults and lists
		// still null until first fetched.
		return new SetUserResponse();
	}

	/**
	 * Create an instance of {@link GetUserInfoList }
	 *
	 */
	public GetUserInfoList createGetUserInfoList() {
		return new GetUserInfoList();
	}

	/**
	 * Create an instance of {@link GetUserInfoListResponse }
	 *
	 */
	public GetUserInfoListResponse createGetUserInfoListResponse() {
		return new GetUserInfoListResponse();
	}

	/**
	 * Create an instance of {@link GetUserInfoByCredentialTokenResponse }
	 *
	 */
	public GetUserInfoByCredentialTokenResponse createGetUserInfoByCredentialTokenResponse() {
		return new GetUserInfoByCredentialTokenResponse();
	}

	/**
	 * Create an instance of {@link GetUserInfo }
	 *
	 */
	public GetUserInfo createGetUserInfo() {
		return new GetUserInfo();
	}

	/**
	 * Create an instance of {@link RemoveUserResponse }
	 *
	 */
	public RemoveUserResponse createRemoveUserResponse() {
		return new RemoveUserResponse();
	}

	/**
	 * Create an instance of {@link GetUserInfoByCredentialToken }
	 *
	 */
	public GetUserInfoByCredentialToken createGetUserInfoByCredentialToken() {
		return new GetUserInfoByCredentialToken();
	}

	/**
	 * Create an instance of {@link User }
	 *
	 */
	public User createUser() {
		return new User();
	}

	/**
	 * Create an instance of {@link UserExtension }
	 *
	 */
	public UserExtension createUserExtension() {
		return new UserExtension();
	}

	/**
	 * Create an instance of {@link GetUser }
	 *
	 */
	public GetUser createGetUser() {
		return new GetUser();
	}

	/**
	 * Create an instance of {@link SetUser }
	 *
	 */
	public SetUser createSetUser() {
		return new SetUser();
	}

	/**
	 * Create an instance of {@link UserInfo }
	 *
	 */
	public UserInfo createUserInfo() {
		return new UserInfo();
	}

	/**
	 * Create an instance of {@link GetUserResponse }
	 *
	 */
	public GetUserResponse createGetUserResponse() {
		return new GetUserResponse();
	}

	/**
	 * Create an instance of {@link GetServiceCapabilities }
	 *
	 */
	public GetServiceCapabilities createGetServiceCapabilities() {
		return new GetServiceCapabilities();
	}

	/**
	 * Create an instance of {@link GetUserInfoResponse }
	 *
	 */
	public GetUserInfoResponse createGetUserInfoResponse() {
		return new GetUserInfoResponse();
	}

	/**
	 * Create an instance of {@link GetUserList }
	 *
	 */
	public GetUserList createGetUserList() {
		return new GetUserList();
	}

	/**
	 * Create an instance of {@link GetUserListResponse }
	 *
	 */
	public GetUserListResponse createGetUserListResponse() {
		return new GetUserListResponse();
	}

	/**
	 * Create an instance of {@link GetServiceCapabilitiesResponse }
	 *
	 */
	public GetServiceCapabilitiesResponse createGetServiceCapabilitiesResponse() {
		return new GetServiceCapabilitiesResponse();
	}

	/**
	 * Create an instance of {@link ServiceCapabilities }
	 *
	 */
	public ServiceCapabilities createServiceCapabilities() {
		// This builds the ServiceCapabilities type of this package, not the one in the schedule
		// package.
		return new ServiceCapabilities();
	}

	/**
	 * Create an instance of {@link RemoveUser }
	 *
	 */
	public RemoveUser createRemoveUser() {
		// The new RemoveUser has no tokens; at least one must be added before it matches the
		// schema.
		return new RemoveUser();
	}

}
