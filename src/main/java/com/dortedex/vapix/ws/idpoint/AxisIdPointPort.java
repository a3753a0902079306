/*
 * Declares a JAX-WS service interface for IdPoint operations: listing, fetching, setting and
 * removing IdPoint and IdData configurations by token, plus reading configuration info, the last
 * credential and a feedback message for one token. Each method maps to a SOAP operation whose
 * request and response bodies are the wrapper classes named in its @RequestWrapper and
 * @ResponseWrapper, so each parameter becomes a child element of those wrappers. The two list
 * operations take Limit and StartReference and hand back the next start reference and the items
 * through Holder OUT parameters instead of a return value, so the caller supplies Holder objects
 * and reads their value fields after the call. Set operations return token lists; remove
 * operations return nothing.
 */
package com.dortedex.vapix.ws.idpoint;

import com.dortedex.vapix.ws.config.ConfigurationInfo;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.pellatec.ver10.accesscontrol.wsdl.IdData;
import org.pellatec.ver10.idpoint.wsdl.IdPointFeedback;

@WebService(name = "AxisIdPointPort", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
@XmlSeeAlso({org.oasis_open.docs.wsn.t_1.ObjectFactory.class,org.pellatec.ver10.idpoint.wsdl.ObjectFactory.class,org.oasis_open.docs.wsn.b_2.ObjectFactory.class,org.pellatec.ver10.schema.ObjectFactory.class,com.dortedex.vapix.ws.cert.ObjectFactory.class,com.dortedex.vapix.ws.config.ObjectFactory.class,org.pellatec.ver10.pacs.ObjectFactory.class,org.w3._2004._08.xop.include.ObjectFactory.class,org.w3._2005._05.xmlmime.ObjectFactory.class,org.xmlsoap.schemas.soap.envelope.ObjectFactory.class,ObjectFactory.class,org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class,org.pellatec.ver10.accesscontrol.wsdl.ObjectFactory.class})
public interface AxisIdPointPort {


    /**
     * 
     * @param limit
     * @param startReference
     * @param nextStartReference
     * @param list
     */
    @WebMethod(operationName = "GetIdPointConfigurationList", action = "http://www.dortedex.com/vapix/ws/IdPoint/GetIdPointConfigurationList")
    @RequestWrapper(localName = "GetIdPointConfigurationList", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdPointConfigurationList")
    @ResponseWrapper(localName = "GetIdPointConfigurationListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdPointConfigurationListResponse")
    public void getIdPointConfigurationList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "IdPointConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", mode = WebParam.Mode.OUT)
        Holder<List<IdPointConfiguration>> list);

    /**
     * 
     * @param token
     * @return
     *     returns java.util.List<IdPointConfiguration>
     */
    @WebMethod(operationName = "GetIdPointConfiguration", action = "http://www.dortedex.com/vapix/ws/IdPoint/GetIdPointConfiguration")
    @WebResult(name = "IdPointConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
    @RequestWrapper(localName = "GetIdPointConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdPointConfiguration")
    @ResponseWrapper(localName = "GetIdPointConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdPointConfigurationResponse")
    public List<IdPointConfiguration> getIdPointConfiguration(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        List<String> token);

    /**
     * 
     * @param idPointConfiguration
     * @return
     *     returns java.util.List<String>
     */
    @WebMethod(operationName = "SetIdPointConfiguration", action = "http://www.dortedex.com/vapix/ws/IdPoint/SetIdPointConfiguration")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
    @RequestWrapper(localName = "SetIdPointConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.SetIdPointConfiguration")
    @ResponseWrapper(localName = "SetIdPointConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.SetIdPointConfigurationResponse")
    public List<String> setIdPointConfiguration(
        @WebParam(name = "IdPointConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        List<IdPointConfiguration> idPointConfiguration);

    /**
     * 
     * @param token
     */
    @WebMethod(operationName = "RemoveIdPointConfiguration", action = "http://www.dortedex.com/vapix/ws/IdPoint/RemoveIdPointConfiguration")
    @RequestWrapper(localName = "RemoveIdPointConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.RemoveIdPointConfiguration")
    @ResponseWrapper(localName = "RemoveIdPointConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.RemoveIdPointConfigurationResponse")
    public void removeIdPointConfiguration(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        List<String> token);

    /**
     * 
     * @param token
     * @return
     *     returns java.util.List<ConfigurationInfo>
     */
    @WebMethod(operationName = "GetIdPointConfigurationInfo", action = "http://www.dortedex.com/vapix/ws/IdPoint/GetIdPointConfigurationInfo")
    @WebResult(name = "ConfigurationInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
    @RequestWrapper(localName = "GetIdPointConfigurationInfo", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdPointConfigurationInfo")
    @ResponseWrapper(localName = "GetIdPointConfigurationInfoResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdPointConfigurationInfoResponse")
    public List<ConfigurationInfo> getIdPointConfigurationInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        String token);

    /**
     * 
     * @param token
     * @return
     *     returns java.util.List<IdData>
     */
    @WebMethod(operationName = "GetLastCredential", action = "http://www.dortedex.com/vapix/ws/IdPoint/GetLastCredential")
    @WebResult(name = "IdData", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
    @RequestWrapper(localName = "GetLastCredential", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetLastCredential")
    @ResponseWrapper(localName = "GetLastCredentialResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetLastCredentialResponse")
    public List<IdData> getLastCredential(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        String token);

    /**
     * 
     * @param limit
     * @param startReference
     * @param nextStartReference
     * @param list
     */
    @WebMethod(operationName = "GetIdDataConfigurationList", action = "http://www.dortedex.com/vapix/ws/IdPoint/GetIdDataConfigurationList")
    @RequestWrapper(localName = "GetIdDataConfigurationList", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdDataConfigurationList")
    @ResponseWrapper(localName = "GetIdDataConfigurationListResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdDataConfigurationListResponse")
    public void getIdDataConfigurationList(
        @WebParam(name = "Limit", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "IdDataConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", mode = WebParam.Mode.OUT)
        Holder<List<IdDataConfiguration>> list);

    /**
     * 
     * @param token
     * @return
     *     returns java.util.List<IdDataConfiguration>
     */
    @WebMethod(operationName = "GetIdDataConfiguration", action = "http://www.dortedex.com/vapix/ws/IdPoint/GetIdDataConfiguration")
    @WebResult(name = "IdDataConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
    @RequestWrapper(localName = "GetIdDataConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdDataConfiguration")
    @ResponseWrapper(localName = "GetIdDataConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetIdDataConfigurationResponse")
    public List<IdDataConfiguration> getIdDataConfiguration(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        List<String> token);

    /**
     * 
     * @param idDataConfiguration
     * @return
     *     returns java.util.List<String>
     */
    @WebMethod(operationName = "SetIdDataConfiguration", action = "http://www.dortedex.com/vapix/ws/IdPoint/SetIdDataConfiguration")
    @WebResult(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
    @RequestWrapper(localName = "SetIdDataConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.SetIdDataConfiguration")
    @ResponseWrapper(localName = "SetIdDataConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.SetIdDataConfigurationResponse")
    public List<String> setIdDataConfiguration(
        @WebParam(name = "IdDataConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        List<IdDataConfiguration> idDataConfiguration);

    /**
     * 
     * @param token
     */
    @WebMethod(operationName = "RemoveIdDataConfiguration", action = "http://www.dortedex.com/vapix/ws/IdPoint/RemoveIdDataConfiguration")
    @RequestWrapper(localName = "RemoveIdDataConfiguration", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.RemoveIdDataConfiguration")
    @ResponseWrapper(localName = "RemoveIdDataConfigurationResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.RemoveIdDataConfigurationResponse")
    public void removeIdDataConfiguration(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        List<String> token);

    /**
     * 
     * @param token
     * @return
     *     returns org.pellatec.ver10.idpoint.wsdl.IdPointFeedback
     */
    @WebMethod(operationName = "GetFeedbackMessage", action = "http://www.dortedex.com/vapix/ws/IdPoint/GetFeedbackMessage")
    @WebResult(name = "Profile", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
    @RequestWrapper(localName = "GetFeedbackMessage", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetFeedbackMessage")
    @ResponseWrapper(localName = "GetFeedbackMessageResponse", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint", className = "com.dortedex.vapix.ws.idpoint.GetFeedbackMessageResponse")
    public IdPointFeedback getFeedbackMessage(
        @WebParam(name = "Token", targetNamespace = "http://www.dortedex.com/vapix/ws/IdPoint")
        String token);

}
