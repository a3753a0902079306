/*
 * Declares the client and server contract of a SOAP web service whose ten operations read, store
 * and remove IdPoint records, report capabilities and send feedback messages. The annotations map
 * each Java method to a WSDL operation with its SOAP action and its request and response wrapper
 * classes in this package, such as RemoveIdPoint or SetIdPointResponse. Those wrappers carry the
 * parameters as XML elements in the service namespace. The two list operations take Limit and
 * StartReference and return NextStartReference plus the item list through JAX-WS Holder out
 * parameters, whose value field the call fills in, so they return void. setIdPoint answers with a
 * list of Token strings, while getIdPoint, getIdPointInfo and removeIdPoint take Token lists as
 * input, and getIdPointCapabilities and feedbackMessage take a single Token.
 */
package org.pellatec.ver10.idpoint.wsdl;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.pellatec.ver10.schema.BinaryData;

@WebService(targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", name = "IdPointPort")
@XmlSeeAlso({org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class, com.dortedex.vapix.ws.cert.ObjectFactory.class, org.w3._2004._08.xop.include.ObjectFactory.class, org.w3._2003._05.soap_envelope.ObjectFactory.class, org.pellatec.ver10.pacs.ObjectFactory.class, org.pellatec.ver10.schema.ObjectFactory.class, org.w3._2005._05.xmlmime.ObjectFactory.class, org.oasis_open.docs.wsn.b_2.ObjectFactory.class, ObjectFactory.class, org.oasis_open.docs.wsn.t_1.ObjectFactory.class})
public interface IdPointPort {

    /**
     * 
     * @return
     *     returns ServiceCapabilities
     */
    @WebMethod(operationName = "GetServiceCapabilities", action = "http://www.pellatec.org/ver10/idpoint/wsdl/GetServiceCapabilities")
    @WebResult(name = "Capabilities", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
    @RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetServiceCapabilities")
    @ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetServiceCapabilitiesResponse")
    public ServiceCapabilities getServiceCapabilities();

    /**
     * 
     * @param limit
     * @param startReference
     * @param nextStartReference
     * @param idPointInfo
     */
    @WebMethod(operationName = "GetIdPointInfoList", action = "http://www.pellatec.org/ver10/idpoint/wsdl/GetIdPointInfoList")
    @RequestWrapper(localName = "GetIdPointInfoList", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPointInfoList")
    @ResponseWrapper(localName = "GetIdPointInfoListResponse", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPointInfoListResponse")
    public void getIdPointInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "IdPointInfo", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", mode = WebParam.Mode.OUT)
        Holder<List<IdPointInfo>> idPointInfo
    );

    /**
     * 
     * @param token
     * @return
     *     returns java.util.List<org.pellatec.ver10.idpoint.wsdl.IdPointInfo>
     */
    @WebMethod(operationName = "GetIdPointInfo", action = "http://www.pellatec.org/ver10/idpoint/wsdl/GetIdPointInfo")
    @WebResult(name = "IdPointInfo", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
    @RequestWrapper(localName = "GetIdPointInfo", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPointInfo")
    @ResponseWrapper(localName = "GetIdPointInfoResponse", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPointInfoResponse")
    public List<IdPointInfo> getIdPointInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        List<String> token
    );

    /**
     * 
     * @param limit
     * @param startReference
     * @param nextStartReference
     * @param idPoint
     */
    @WebMethod(operationName = "GetIdPointList", action = "http://www.pellatec.org/ver10/idpoint/wsdl/GetIdPointList")
    @RequestWrapper(localName = "GetIdPointList", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPointList")
    @ResponseWrapper(localName = "GetIdPointListResponse", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPointListResponse")
    public void getIdPointList(
        @WebParam(name = "Limit", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "IdPoint", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", mode = WebParam.Mode.OUT)
        Holder<List<IdPoint>> idPoint
    );

    /**
     * 
     * @param token
     * @return
     *     returns java.util.List<org.pellatec.ver10.idpoint.wsdl.IdPoint>
     */
    @WebMethod(operationName = "GetIdPoint", action = "http://www.pellatec.org/ver10/idpoint/wsdl/GetIdPoint")
    @WebResult(name = "IdPoint", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
    @RequestWrapper(localName = "GetIdPoint", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPoint")
    @ResponseWrapper(localName = "GetIdPointResponse", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPointResponse")
    public List<IdPoint> getIdPoint(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        List<String> token
    );

    /**
     * 
     * @param idPoint
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod(operationName = "SetIdPoint", action = "http://www.pellatec.org/ver10/idpoint/wsdl/SetIdPoint")
    @WebResult(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
    @RequestWrapper(localName = "SetIdPoint", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.SetIdPoint")
    @ResponseWrapper(localName = "SetIdPointResponse", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.SetIdPointResponse")
    public List<String> setIdPoint(
        @WebParam(name = "IdPoint", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        List<IdPoint> idPoint
    );

    /**
     * 
     * @param token
     */
    @WebMethod(operationName = "RemoveIdPoint", action = "http://www.pellatec.org/ver10/idpoint/wsdl/RemoveIdPoint")
    @RequestWrapper(localName = "RemoveIdPoint", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.RemoveIdPoint")
    @ResponseWrapper(localName = "RemoveIdPointResponse", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.RemoveIdPointResponse")
    public void removeIdPoint(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        List<String> token
    );

    /**
     * 
     * @param token
     * @return
     *     returns org.pellatec.ver10.idpoint.wsdl.IdPointCapabilities
     */
    @WebMethod(operationName = "GetIdPointCapabilities", action = "http://www.pellatec.org/ver10/idpoint/wsdl/GetIdPointCapabilities")
    @WebResult(name = "IdPointCapabilities", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
    @RequestWrapper(localName = "GetIdPointCapabilities", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPointCapabilities")
    @ResponseWrapper(localName = "GetIdPointCapabilitiesResponse", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.GetIdPointCapabilitiesResponse")
    public IdPointCapabilities getIdPointCapabilities(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        String token
    );

    /**
     * 
     * @param token
     * @param profile
     * @param otherProfile
     * @param message
     * @param graphics
     * @param audio
     */
    @WebMethod(operationName = "FeedbackMessage", action = "http://www.pellatec.org/ver10/idpoint/wsdl/FeedbackMessage")
    @RequestWrapper(localName = "FeedbackMessage", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.FeedbackMessage")
    @ResponseWrapper(localName = "FeedbackMessageResponse", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl", className = "org.pellatec.ver10.idpoint.wsdl.FeedbackMessageResponse")
    public void feedbackMessage(
        @WebParam(name = "Token", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        String token,
        @WebParam(name = "Profile", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        IdPointFeedback profile,
        @WebParam(name = "OtherProfile", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        String otherProfile,
        @WebParam(name = "Message", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        String message,
        @WebParam(name = "Graphics", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        BinaryData graphics,
        @WebParam(name = "Audio", targetNamespace = "http://www.pellatec.org/ver10/idpoint/wsdl")
        BinaryData audio
    );
}
