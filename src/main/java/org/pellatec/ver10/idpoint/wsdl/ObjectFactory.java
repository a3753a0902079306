package org.pellatec.ver10.idpoint.wsdl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the org.pellatec.ver10.idpoint.wsdl package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.pellatec.ver10.idpoint.wsdl
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IdPointCapabilities }
     * 
     */
    public IdPointCapabilities createIdPointCapabilities() {
        // Each factory method returns a fresh instance with every field unset, so its lists are
        // null until their getters create them. The XmlRegistry annotation lets JAXB find this
        // class for the package. With one method per bound class, a new schema type needs a
        // matching method here before JAXB can create it by reflection. None of these methods hold
        // shared state, so a single factory can be reused freely.
        return new IdPointCapabilities();
    }

    /**
     * Create an instance of {@link IdPoint }
     * 
     */
    public IdPoint createIdPoint() {
        return new IdPoint();
    }

    /**
     * Create an instance of {@link FeedbackMessage }
     * 
     */
    public FeedbackMessage createFeedbackMessage() {
        return new FeedbackMessage();
    }

    /**
     * Create an instance of {@link ServiceCapabilities }
     * 
     */
    public ServiceCapabilities createServiceCapabilities() {
        return new ServiceCapabilities();
    }

    /**
     * Create an instance of {@link SetIdPoint }
     * 
     */
    public SetIdPoint createSetIdPoint() {
        return new SetIdPoint();
    }

    /**
     * Create an instance of {@link IdPointInfoBase }
     * 
     */
    public IdPointInfoBase createIdPointInfoBase() {
        return new IdPointInfoBase();
    }

    /**
     * Create an instance of {@link GetIdPoint }
     * 
     */
    public GetIdPoint createGetIdPoint() {
        return new GetIdPoint();
    }

    /**
     * Create an instance of {@link FeedbackMessageResponse }
     * 
     */
    public FeedbackMessageResponse createFeedbackMessageResponse() {
        return new FeedbackMessageResponse();
    }

    /**
     * Create an instance of {@link SetIdPointResponse }
     * 
     */
    public SetIdPointResponse createSetIdPointResponse() {
        return new SetIdPointResponse();
    }

    /**
     * Create an instance of {@link GetIdPointInfo }
     * 
     */
    public GetIdPointInfo createGetIdPointInfo() {
        return new GetIdPointInfo();
    }

    /**
     * Create an instance of {@link GetIdPointList }
     * 
     */
    public GetIdPointList createGetIdPointList() {
        return new GetIdPointList();
    }

    /**
     * Create an instance of {@link GetIdPointInfoListResponse }
     * 
     */
    public GetIdPointInfoListResponse createGetIdPointInfoListResponse() {
        return new GetIdPointInfoListResponse();
    }

    /**
     * Create an instance of {@link GetServiceCapabilitiesResponse }
     * 
     */
    public GetServiceCapabilitiesResponse createGetServiceCapabilitiesResponse() {
        return new GetServiceCapabilitiesResponse();
    }

    /**
     * Create an instance of {@link RemoveIdPointResponse }
     * 
     */
    public RemoveIdPointResponse createRemoveIdPointResponse() {
        return new RemoveIdPointResponse();
    }

    /**
     * Create an instance of {@link GetIdPointCapabilitiesResponse }
     * 
     */
    public GetIdPointCapabilitiesResponse createGetIdPointCapabilitiesResponse() {
        return new GetIdPointCapabilitiesResponse();
    }

    /**
     * Create an instance of {@link GetIdPointCapabilities }
     * 
     */
    public GetIdPointCapabilities createGetIdPointCapabilities() {
        return new GetIdPointCapabilities();
    }

    /**
     * Create an instance of {@link GetIdPointInfoList }
     * 
     */
    public GetIdPointInfoList createGetIdPointInfoList() {
        return new GetIdPointInfoList();
    }

    /**
     * Create an instance of {@link RemoveIdPoint }
     * 
     */
    public RemoveIdPoint createRemoveIdPoint() {
        return new RemoveIdPoint();
    }

    /**
     * Create an instance of {@link GetServiceCapabilities }
     * 
     */
    public GetServiceCapabilities createGetServiceCapabilities() {
        return new GetServiceCapabilities();
    }

    /**
     * Create an instance of {@link GetIdPointListResponse }
     * 
     */
    public GetIdPointListResponse createGetIdPointListResponse() {
        return new GetIdPointListResponse();
    }

    /**
     * Create an instance of {@link IdPointInfo }
     * 
     */
    public IdPointInfo createIdPointInfo() {
        return new IdPointInfo();
    }

    /**
     * Create an instance of {@link GetIdPointResponse }
     * 
     */
    public GetIdPointResponse createGetIdPointResponse() {
        return new GetIdPointResponse();
    }

    /**
     * Create an instance of {@link GetIdPointInfoResponse }
     * 
     */
    public GetIdPointInfoResponse createGetIdPointInfoResponse() {
        return new GetIdPointInfoResponse();
    }

}
