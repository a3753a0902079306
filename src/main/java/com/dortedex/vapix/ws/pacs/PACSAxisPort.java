/*
 * Defines the SOAP contract, as a JAX-WS service endpoint interface, for managing access-control
 * records and asking for access decisions. A client proxy or a server implementation binds to it,
 * and each method becomes one document/literal wrapped operation in a single target namespace.
 * Record kinds such as access points, areas, credentials and profiles share one shape: a paged
 * List call whose results come back through Holder out-parameters, a Get by a list of Token
 * strings, a Set that answers with Token strings, and a Remove by tokens. The interface holds no
 * state. Its wrapper class names, element names and namespaces must match the XML that the peer
 * sends and expects.
 */
package com.dortedex.vapix.ws.pacs;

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
 * 
 *         This is the Axis specific PACS Interface
 *      
 * 
 */
@WebService(targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", name = "PACSAxisPort")
@XmlSeeAlso({
    // @XmlSeeAlso adds the ObjectFactory of each listed package to the JAXB context built for this
    // port, so element and type classes from those packages can be marshalled even when no method
    // signature names them. Dropping an entry leaves such types unknown to JAXB at runtime. The
    // last entry is this package's own factory, named without a package prefix.
    com.dortedex.vapix.ws.config.ObjectFactory.class,
    org.pellatec.ver10.pacs.ObjectFactory.class,
    ObjectFactory.class
})
public interface PACSAxisPort {

    // Sends the given strings as repeated Token elements inside the
    // GetAccessControllerConfiguration wrapper and returns the response's
    // AccessControllerConfiguration elements as a list. @WebResult names the response child that
    // JAX-WS unwraps into the return value. Each className must name a real wrapper bean in this
    // package, or the runtime fails when it builds the port. No faults are declared, so a SOAP
    // fault reaches the caller as an unchecked JAX-WS exception.
    @WebResult(name = "AccessControllerConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAccessControllerConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerConfiguration")
    @WebMethod(operationName = "GetAccessControllerConfiguration", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessControllerConfiguration")
    @ResponseWrapper(localName = "GetAccessControllerConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerConfigurationResponse")
    public List<AccessControllerConfiguration> getAccessControllerConfiguration(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // A paged listing with no return value. The answer arrives through the two OUT Holders, whose
    // value fields the runtime sets from the response, so the caller supplies Holder instances and
    // reads them afterwards. Limit is a boxed Integer, so null can be passed. NextStartReference
    // has the same String type as StartReference, so a value read from it can be passed back as
    // StartReference on a later call. Example: call with limit 10 and startReference null, then
    // read nextStartReference.value and accessControllerConfiguration.value.
    @WebMethod(operationName = "GetAccessControllerConfigurationList", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessControllerConfigurationList")
    @RequestWrapper(localName = "GetAccessControllerConfigurationList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerConfigurationList")
    @ResponseWrapper(localName = "GetAccessControllerConfigurationListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerConfigurationListResponse")
    public void getAccessControllerConfigurationList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AccessControllerConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AccessControllerConfiguration>> accessControllerConfiguration
    );

    // Sends the given configurations as repeated AccessControllerConfiguration elements and
    // returns the response's Token elements as a List<String>. The @WebResult name Token, not the
    // Java method name, decides which response child becomes the return value. Renaming the Java
    // method alone leaves the wire operation unchanged, because operationName and the wrapper
    // localName fix it.
    @WebMethod(operationName = "SetAccessControllerConfiguration", action = "http://www.dortedex.com/vapix/ws/pacs/SetAccessControllerConfiguration")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetAccessControllerConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAccessControllerConfiguration")
    @ResponseWrapper(localName = "SetAccessControllerConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAccessControllerConfigurationResponse")
    public List<String> setAccessControllerConfiguration(
        @WebParam(name = "AccessControllerConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<AccessControllerConfiguration> accessControllerConfiguration
    );

    // Void but not one-way. Without @Oneway the call still waits for the empty
    // RemoveAccessControllerConfigurationResponse wrapper, so a failure reaches the caller as a
    // thrown exception rather than as a return value. The tokens travel as repeated Token
    // elements, the same shape the matching Get call takes.
    @WebMethod(operationName = "RemoveAccessControllerConfiguration", action = "http://www.dortedex.com/vapix/ws/pacs/RemoveAccessControllerConfiguration")
    @RequestWrapper(localName = "RemoveAccessControllerConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAccessControllerConfiguration")
    @ResponseWrapper(localName = "RemoveAccessControllerConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAccessControllerConfigurationResponse")
    public void removeAccessControllerConfiguration(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Takes no arguments, so the GetCredentialStatistics request wrapper carries no child
    // elements. The single CredentialStatistics element of the response is unwrapped into the
    // return value, unlike the getters here that return lists.
    @WebResult(name = "CredentialStatistics", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetCredentialStatistics", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredentialStatistics")
    @WebMethod(operationName = "GetCredentialStatistics", action = "http://www.dortedex.com/vapix/ws/pacs/GetCredentialStatistics")
    @ResponseWrapper(localName = "GetCredentialStatisticsResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredentialStatisticsResponse")
    public CredentialStatistics getCredentialStatistics();

    // Returns void, so its results come only through the three OUT Holders. After the call,
    // NbrTotalPages, NbrFreePages and SizeOnDisk sit in the value fields of the first, second and
    // third Holder<Integer>, in parameter order. The request wrapper has no input children. The
    // values are boxed Integers, so they must be unboxed before use in arithmetic.
    @WebMethod(operationName = "GetMasterDBState", action = "http://www.dortedex.com/vapix/ws/pacs/GetMasterDBState")
    @RequestWrapper(localName = "GetMasterDBState", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetMasterDBState")
    @ResponseWrapper(localName = "GetMasterDBStateResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetMasterDBStateResponse")
    public void getMasterDBState(
        @WebParam(name = "NbrTotalPages", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<Integer> nbrTotalPages,
        @WebParam(name = "NbrFreePages", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<Integer> nbrFreePages,
        @WebParam(name = "SizeOnDisk", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<Integer> sizeOnDisk
    );

    // All three arguments become request elements, and only the empty response wrapper comes back.
    // Delete is a primitive boolean, so it cannot be null from Java. Path and EncryptionKey are
    // Strings, which a caller could pass as null. The call blocks until the response or a fault
    // arrives.
    @WebMethod(operationName = "ReOpenMasterDB", action = "http://www.dortedex.com/vapix/ws/pacs/ReOpenMasterDB")
    @RequestWrapper(localName = "ReOpenMasterDB", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.ReOpenMasterDB")
    @ResponseWrapper(localName = "ReOpenMasterDBResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.ReOpenMasterDBResponse")
    public void reOpenMasterDB(
        @WebParam(name = "Delete", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        boolean delete,
        @WebParam(name = "Path", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String path,
        @WebParam(name = "EncryptionKey", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String encryptionKey
    );

    // Follows the same paging shape as getAccessControllerConfigurationList, but the page holds
    // AccessControllerInfo elements. JAX-WS binds each Java argument to a wrapper child through
    // its WebParam name. The two OUT parameters appear only in the response wrapper, never in the
    // request.
    @WebMethod(operationName = "GetAccessControllerInfoList", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessControllerInfoList")
    @RequestWrapper(localName = "GetAccessControllerInfoList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerInfoList")
    @ResponseWrapper(localName = "GetAccessControllerInfoListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerInfoListResponse")
    public void getAccessControllerInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AccessControllerInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AccessControllerInfo>> accessControllerInfo
    );

    // A token-based lookup that returns AccessControllerInfo items. The element type is the one
    // getAccessControllerInfoList pages through. getAccessController takes the same kind of token
    // list but returns full AccessController records instead.
    @WebResult(name = "AccessControllerInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAccessControllerInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerInfo")
    @WebMethod(operationName = "GetAccessControllerInfo", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessControllerInfo")
    @ResponseWrapper(localName = "GetAccessControllerInfoResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerInfoResponse")
    public List<AccessControllerInfo> getAccessControllerInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Pages through AccessController records. Limit and StartReference are the only request
    // children, and NextStartReference and AccessController are the only response children. The
    // Java type allows a null limit.
    @WebMethod(operationName = "GetAccessControllerList", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessControllerList")
    @RequestWrapper(localName = "GetAccessControllerList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerList")
    @ResponseWrapper(localName = "GetAccessControllerListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerListResponse")
    public void getAccessControllerList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AccessController", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AccessController>> accessController
    );

    // Returns the AccessController elements unwrapped from the response for the given tokens. The
    // list is built from what the peer sends back, so its size and order come from the response,
    // not from the input list.
    @WebResult(name = "AccessController", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAccessController", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessController")
    @WebMethod(operationName = "GetAccessController", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessController")
    @ResponseWrapper(localName = "GetAccessControllerResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessControllerResponse")
    public List<AccessController> getAccessController(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Takes full AccessController records and returns a list of Token strings. These strings share
    // their element name and Java type with the Token input of getAccessController and
    // removeAccessController, so they can be passed to those calls as they are.
    @WebMethod(operationName = "SetAccessController", action = "http://www.dortedex.com/vapix/ws/pacs/SetAccessController")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetAccessController", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAccessController")
    @ResponseWrapper(localName = "SetAccessControllerResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAccessControllerResponse")
    public List<String> setAccessController(
        @WebParam(name = "AccessController", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<AccessController> accessController
    );

    // Removes by token list and returns void. As with the other Remove calls here, the only sign
    // of success is that the method returns without throwing.
    @WebMethod(operationName = "RemoveAccessController", action = "http://www.dortedex.com/vapix/ws/pacs/RemoveAccessController")
    @RequestWrapper(localName = "RemoveAccessController", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAccessController")
    @ResponseWrapper(localName = "RemoveAccessControllerResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAccessControllerResponse")
    public void removeAccessController(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Returns the Attribute type from the second package named in @XmlSeeAlso. It is written fully
    // qualified because it lives outside this package and is not imported. The request wrapper has
    // no children, and each Attribute element of the response becomes one list entry.
    @WebResult(name = "Attribute", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetStandardAttributeList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetStandardAttributeList")
    @WebMethod(operationName = "GetStandardAttributeList", action = "http://www.dortedex.com/vapix/ws/pacs/GetStandardAttributeList")
    @ResponseWrapper(localName = "GetStandardAttributeListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetStandardAttributeListResponse")
    public List<org.pellatec.ver10.pacs.Attribute> getStandardAttributeList();

    // Has the same signature and the same response element name, Attribute, as
    // getStandardAttributeList. Only the operation name, the action value and the wrapper classes
    // differ, so the two operations are told apart on the wire by the wrapper's local name and the
    // action.
    @WebResult(name = "Attribute", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetVendorAttributeList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetVendorAttributeList")
    @WebMethod(operationName = "GetVendorAttributeList", action = "http://www.dortedex.com/vapix/ws/pacs/GetVendorAttributeList")
    @ResponseWrapper(localName = "GetVendorAttributeListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetVendorAttributeListResponse")
    public List<org.pellatec.ver10.pacs.Attribute> getVendorAttributeList();

    // Sends one Token string, a list of IdData items, source and target token strings, an Action
    // string and a list of NameValue environment pairs. The decision comes back only through two
    // OUT Holders: AccessGranted as a Boolean and Reason as a String. After the call, read
    // accessGranted.value and reason.value. Because the Boolean is boxed, unboxing it straight
    // into a boolean throws NullPointerException if it holds null.
    @WebMethod(operationName = "VerifyRequest", action = "http://www.dortedex.com/vapix/ws/pacs/VerifyRequest")
    @RequestWrapper(localName = "VerifyRequest", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.VerifyRequest")
    @ResponseWrapper(localName = "VerifyRequestResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.VerifyRequestResponse")
    public void verifyRequest(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String token,
        @WebParam(name = "IdData", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<IdData> idData,
        @WebParam(name = "SourceToken", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String sourceToken,
        @WebParam(name = "TargetToken", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String targetToken,
        @WebParam(name = "Action", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String action,
        @WebParam(name = "Environment", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<NameValue> environment,
        @WebParam(name = "AccessGranted", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<Boolean> accessGranted,
        @WebParam(name = "Reason", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> reason
    );

    // Has the same parameter list, element names and OUT Holders as verifyRequest; only
    // operationName, action and the wrapper classes differ. Nothing in the code shares the
    // parameter list between the two, so each signature is edited on its own, and its wrapper
    // beans must change with it.
    @WebMethod(operationName = "RequestAccess", action = "http://www.dortedex.com/vapix/ws/pacs/RequestAccess")
    @RequestWrapper(localName = "RequestAccess", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RequestAccess")
    @ResponseWrapper(localName = "RequestAccessResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RequestAccessResponse")
    public void requestAccess(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String token,
        @WebParam(name = "IdData", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<IdData> idData,
        @WebParam(name = "SourceToken", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String sourceToken,
        @WebParam(name = "TargetToken", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String targetToken,
        @WebParam(name = "Action", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String action,
        @WebParam(name = "Environment", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<NameValue> environment,
        @WebParam(name = "AccessGranted", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<Boolean> accessGranted,
        @WebParam(name = "Reason", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> reason
    );

    // Pages through CredentialInfo elements with the Limit, StartReference and NextStartReference
    // pattern. The page is typed Holder<List<CredentialInfo>>, so the runtime assigns the whole
    // unmarshalled list to the Holder's value field, and the caller reads it there instead of from
    // a return value.
    @WebMethod(operationName = "GetCredentialInfoList", action = "http://www.dortedex.com/vapix/ws/pacs/GetCredentialInfoList")
    @RequestWrapper(localName = "GetCredentialInfoList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredentialInfoList")
    @ResponseWrapper(localName = "GetCredentialInfoListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredentialInfoListResponse")
    public void getCredentialInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "CredentialInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<CredentialInfo>> credentialInfo
    );

    // Looks up CredentialInfo items for the given token list. It returns the same element type
    // that getCredentialInfoList pages through, so a caller can list first and later fetch chosen
    // entries by token.
    @WebResult(name = "CredentialInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetCredentialInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredentialInfo")
    @WebMethod(operationName = "GetCredentialInfo", action = "http://www.dortedex.com/vapix/ws/pacs/GetCredentialInfo")
    @ResponseWrapper(localName = "GetCredentialInfoResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredentialInfoResponse")
    public List<CredentialInfo> getCredentialInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Unlike the list-based Credential calls, it takes a single Token string, so enabling several
    // credentials takes one round trip each. It returns void and waits for the empty
    // EnableCredentialResponse wrapper.
    @WebMethod(operationName = "EnableCredential", action = "http://www.dortedex.com/vapix/ws/pacs/EnableCredential")
    @RequestWrapper(localName = "EnableCredential", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.EnableCredential")
    @ResponseWrapper(localName = "EnableCredentialResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.EnableCredentialResponse")
    public void enableCredential(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String token
    );

    // Pairs a single token with a CredentialStatusEnum sent as the Status element.
    // enableCredential has no matching parameter, so only disabling carries a status. Status is an
    // object type, so Java allows null here.
    @WebMethod(operationName = "DisableCredential", action = "http://www.dortedex.com/vapix/ws/pacs/DisableCredential")
    @RequestWrapper(localName = "DisableCredential", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.DisableCredential")
    @ResponseWrapper(localName = "DisableCredentialResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.DisableCredentialResponse")
    public void disableCredential(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String token,
        @WebParam(name = "Status", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        CredentialStatusEnum status
    );

    // The paged listing for full Credential records. It has the same in and out parameters as
    // getCredentialInfoList, but the page element is Credential rather than CredentialInfo, and
    // the results land in the credential Holder.
    @WebMethod(operationName = "GetCredentialList", action = "http://www.dortedex.com/vapix/ws/pacs/GetCredentialList")
    @RequestWrapper(localName = "GetCredentialList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredentialList")
    @ResponseWrapper(localName = "GetCredentialListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredentialListResponse")
    public void getCredentialList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "Credential", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<Credential>> credential
    );

    // Returns full Credential records for the given tokens, unwrapped from the repeated Credential
    // elements of GetCredentialResponse. Its input shape matches removeCredential and
    // getCredentialInfo.
    @WebResult(name = "Credential", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetCredential", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredential")
    @WebMethod(operationName = "GetCredential", action = "http://www.dortedex.com/vapix/ws/pacs/GetCredential")
    @ResponseWrapper(localName = "GetCredentialResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetCredentialResponse")
    public List<Credential> getCredential(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Sends the given Credential records in one SetCredential wrapper and returns the response's
    // Token elements as strings. The return type is List<String>, so it can be handed to
    // getCredential or removeCredential without conversion.
    @WebMethod(operationName = "SetCredential", action = "http://www.dortedex.com/vapix/ws/pacs/SetCredential")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetCredential", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetCredential")
    @ResponseWrapper(localName = "SetCredentialResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetCredentialResponse")
    public List<String> setCredential(
        @WebParam(name = "Credential", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<Credential> credential
    );

    // Removes credentials by token list and returns void. It differs from disableCredential, which
    // takes one token plus a status and is a separate operation.
    @WebMethod(operationName = "RemoveCredential", action = "http://www.dortedex.com/vapix/ws/pacs/RemoveCredential")
    @RequestWrapper(localName = "RemoveCredential", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveCredential")
    @ResponseWrapper(localName = "RemoveCredentialResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveCredentialResponse")
    public void removeCredential(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Pages through AccessProfileInfo elements. The nextStartReference and accessProfileInfo
    // Holders are filled from the GetAccessProfileInfoListResponse wrapper once the call returns.
    @WebMethod(operationName = "GetAccessProfileInfoList", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessProfileInfoList")
    @RequestWrapper(localName = "GetAccessProfileInfoList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessProfileInfoList")
    @ResponseWrapper(localName = "GetAccessProfileInfoListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessProfileInfoListResponse")
    public void getAccessProfileInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AccessProfileInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AccessProfileInfo>> accessProfileInfo
    );

    // Returns AccessProfileInfo items for the given tokens. It uses the same Token element name
    // and namespace as the other token lookups here, so one List<String> can be passed to several
    // of them.
    @WebResult(name = "AccessProfileInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAccessProfileInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessProfileInfo")
    @WebMethod(operationName = "GetAccessProfileInfo", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessProfileInfo")
    @ResponseWrapper(localName = "GetAccessProfileInfoResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessProfileInfoResponse")
    public List<AccessProfileInfo> getAccessProfileInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // The paged listing for full AccessProfile records. Its parameter order, Limit,
    // StartReference, NextStartReference and then the page Holder, matches every other List call
    // here.
    @WebMethod(operationName = "GetAccessProfileList", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessProfileList")
    @RequestWrapper(localName = "GetAccessProfileList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessProfileList")
    @ResponseWrapper(localName = "GetAccessProfileListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessProfileListResponse")
    public void getAccessProfileList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AccessProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AccessProfile>> accessProfile
    );

    // Returns full AccessProfile records for the given tokens. The annotation order differs from
    // some neighbouring getters, but annotation order has no effect on the binding.
    @WebMethod(operationName = "GetAccessProfile", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessProfile")
    @WebResult(name = "AccessProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAccessProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessProfile")
    @ResponseWrapper(localName = "GetAccessProfileResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessProfileResponse")
    public List<AccessProfile> getAccessProfile(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Sends AccessProfile records and returns the Token strings named by @WebResult. The input
    // element name AccessProfile is the same one getAccessProfile returns, so fetched records can
    // be sent back after changes.
    @WebMethod(operationName = "SetAccessProfile", action = "http://www.dortedex.com/vapix/ws/pacs/SetAccessProfile")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetAccessProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAccessProfile")
    @ResponseWrapper(localName = "SetAccessProfileResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAccessProfileResponse")
    public List<String> setAccessProfile(
        @WebParam(name = "AccessProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<AccessProfile> accessProfile
    );

    // Removes access profiles by token list. Like every Remove call here, it declares no result
    // and no fault, so any service-side refusal comes back as a runtime exception from the proxy.
    @WebMethod(operationName = "RemoveAccessProfile", action = "http://www.dortedex.com/vapix/ws/pacs/RemoveAccessProfile")
    @RequestWrapper(localName = "RemoveAccessProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAccessProfile")
    @ResponseWrapper(localName = "RemoveAccessProfileResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAccessProfileResponse")
    public void removeAccessProfile(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Pages through AuthenticationProfileInfo elements using the same four-parameter paging shape.
    // Both OUT values are set by the runtime from the response wrapper.
    @WebMethod(operationName = "GetAuthenticationProfileInfoList", action = "http://www.dortedex.com/vapix/ws/pacs/GetAuthenticationProfileInfoList")
    @RequestWrapper(localName = "GetAuthenticationProfileInfoList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAuthenticationProfileInfoList")
    @ResponseWrapper(localName = "GetAuthenticationProfileInfoListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAuthenticationProfileInfoListResponse")
    public void getAuthenticationProfileInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AuthenticationProfileInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AuthenticationProfileInfo>> authenticationProfileInfo
    );

    // Returns AuthenticationProfileInfo items for the given tokens. It is the token-based
    // counterpart of getAuthenticationProfileInfoList.
    @WebMethod(operationName = "GetAuthenticationProfileInfo", action = "http://www.dortedex.com/vapix/ws/pacs/GetAuthenticationProfileInfo")
    @WebResult(name = "AuthenticationProfileInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAuthenticationProfileInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAuthenticationProfileInfo")
    @ResponseWrapper(localName = "GetAuthenticationProfileInfoResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAuthenticationProfileInfoResponse")
    public List<AuthenticationProfileInfo> getAuthenticationProfileInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // The paged listing for full AuthenticationProfile records. The page type differs from the
    // Info listing above, and both listings read a boxed Integer limit and a String start
    // reference.
    @WebMethod(operationName = "GetAuthenticationProfileList", action = "http://www.dortedex.com/vapix/ws/pacs/GetAuthenticationProfileList")
    @RequestWrapper(localName = "GetAuthenticationProfileList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAuthenticationProfileList")
    @ResponseWrapper(localName = "GetAuthenticationProfileListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAuthenticationProfileListResponse")
    public void getAuthenticationProfileList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AuthenticationProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AuthenticationProfile>> authenticationProfile
    );

    // Returns full AuthenticationProfile records unwrapped from the repeated AuthenticationProfile
    // elements of the response for the given tokens.
    @WebMethod(operationName = "GetAuthenticationProfile", action = "http://www.dortedex.com/vapix/ws/pacs/GetAuthenticationProfile")
    @WebResult(name = "AuthenticationProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAuthenticationProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAuthenticationProfile")
    @ResponseWrapper(localName = "GetAuthenticationProfileResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAuthenticationProfileResponse")
    public List<AuthenticationProfile> getAuthenticationProfile(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Sends AuthenticationProfile records and returns the response's Token strings. The round trip
    // matches setAccessProfile, with only the record type and operation names changed.
    @WebMethod(operationName = "SetAuthenticationProfile", action = "http://www.dortedex.com/vapix/ws/pacs/SetAuthenticationProfile")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetAuthenticationProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAuthenticationProfile")
    @ResponseWrapper(localName = "SetAuthenticationProfileResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAuthenticationProfileResponse")
    public List<String> setAuthenticationProfile(
        @WebParam(name = "AuthenticationProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<AuthenticationProfile> authenticationProfile
    );

    // Removes authentication profiles by token list and returns void once the empty
    // RemoveAuthenticationProfileResponse wrapper arrives.
    @WebMethod(operationName = "RemoveAuthenticationProfile", action = "http://www.dortedex.com/vapix/ws/pacs/RemoveAuthenticationProfile")
    @RequestWrapper(localName = "RemoveAuthenticationProfile", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAuthenticationProfile")
    @ResponseWrapper(localName = "RemoveAuthenticationProfileResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAuthenticationProfileResponse")
    public void removeAuthenticationProfile(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Takes no arguments and returns each IdMatchOperator element of the response as a list entry.
    // The list is unwrapped directly from the response wrapper without any paging.
    @WebResult(name = "IdMatchOperator", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetIdMatchOperators", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetIdMatchOperators")
    @WebMethod(operationName = "GetIdMatchOperators", action = "http://www.dortedex.com/vapix/ws/pacs/GetIdMatchOperators")
    @ResponseWrapper(localName = "GetIdMatchOperatorsResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetIdMatchOperatorsResponse")
    public List<IdMatchOperator> getIdMatchOperators();

    // Takes no arguments and returns the RuleOperator elements of the response. It has the same
    // unpaged, argument-free shape as getIdMatchOperators, but a different element type and
    // operation.
    @WebResult(name = "RuleOperator", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetRuleOperators", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetRuleOperators")
    @WebMethod(operationName = "GetRuleOperators", action = "http://www.dortedex.com/vapix/ws/pacs/GetRuleOperators")
    @ResponseWrapper(localName = "GetRuleOperatorsResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetRuleOperatorsResponse")
    public List<RuleOperator> getRuleOperators();

    // Pages through AccessPoint records. Access points have no Info variant here, so this listing
    // and getAccessPoint are the only ways shown to read them.
    @WebMethod(operationName = "GetAccessPointList", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessPointList")
    @RequestWrapper(localName = "GetAccessPointList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessPointList")
    @ResponseWrapper(localName = "GetAccessPointListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessPointListResponse")
    public void getAccessPointList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AccessPoint", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AccessPoint>> accessPoint
    );

    // Returns the AccessPoint records for the given tokens, built from the repeated AccessPoint
    // elements of GetAccessPointResponse.
    @WebResult(name = "AccessPoint", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAccessPoint", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessPoint")
    @WebMethod(operationName = "GetAccessPoint", action = "http://www.dortedex.com/vapix/ws/pacs/GetAccessPoint")
    @ResponseWrapper(localName = "GetAccessPointResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAccessPointResponse")
    public List<AccessPoint> getAccessPoint(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Sends AccessPoint records and returns the response's Token elements as a List<String>. The
    // strings have the shape that getAccessPoint and removeAccessPoint accept.
    @WebMethod(operationName = "SetAccessPoint", action = "http://www.dortedex.com/vapix/ws/pacs/SetAccessPoint")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetAccessPoint", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAccessPoint")
    @ResponseWrapper(localName = "SetAccessPointResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAccessPointResponse")
    public List<String> setAccessPoint(
        @WebParam(name = "AccessPoint", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<AccessPoint> accessPoint
    );

    // Removes access points by token list and returns void. The request is a RemoveAccessPoint
    // wrapper holding repeated Token elements.
    @WebMethod(operationName = "RemoveAccessPoint", action = "http://www.dortedex.com/vapix/ws/pacs/RemoveAccessPoint")
    @RequestWrapper(localName = "RemoveAccessPoint", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAccessPoint")
    @ResponseWrapper(localName = "RemoveAccessPointResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAccessPointResponse")
    public void removeAccessPoint(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Declared before setArea and getAreaList. Declaration order has no effect, because JAX-WS
    // matches operations by name and action. It removes areas by token list and returns void.
    @WebMethod(operationName = "RemoveArea", action = "http://www.dortedex.com/vapix/ws/pacs/RemoveArea")
    @RequestWrapper(localName = "RemoveArea", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveArea")
    @ResponseWrapper(localName = "RemoveAreaResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.RemoveAreaResponse")
    public void removeArea(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

    // Sends Area records and returns the response's Token strings. The Area element name is shared
    // with the input of getArea's results and the getAreaList page.
    @WebMethod(operationName = "SetArea", action = "http://www.dortedex.com/vapix/ws/pacs/SetArea")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetArea", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetArea")
    @ResponseWrapper(localName = "SetAreaResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.SetAreaResponse")
    public List<String> setArea(
        @WebParam(name = "Area", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<Area> area
    );

    // The paged listing for Area records. Its results arrive in the nextStartReference and area
    // Holders after the response is unmarshalled.
    @WebMethod(operationName = "GetAreaList", action = "http://www.dortedex.com/vapix/ws/pacs/GetAreaList")
    @RequestWrapper(localName = "GetAreaList", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAreaList")
    @ResponseWrapper(localName = "GetAreaListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAreaListResponse")
    public void getAreaList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "Area", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<Area>> area
    );

    // Returns Area records for the given tokens. It is the last token lookup on this port and has
    // the same Token-list-in, record-list-out shape as getAccessPoint.
    @WebResult(name = "Area", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetArea", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetArea")
    @WebMethod(operationName = "GetArea", action = "http://www.dortedex.com/vapix/ws/pacs/GetArea")
    @ResponseWrapper(localName = "GetAreaResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs", className = "com.dortedex.vapix.ws.pacs.GetAreaResponse")
    public List<Area> getArea(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/pacs")
        List<String> token
    );

}
