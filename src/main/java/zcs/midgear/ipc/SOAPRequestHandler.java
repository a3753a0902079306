package zcs.midgear.ipc;

import javax.xml.soap.SOAPMessage;

/**
 * The attribute name is this interface's fully qualified class name, so it cannot clash with short
 * attribute names.
 */
public interface SOAPRequestHandler {
    
    /**
     * Name of the request attribute used to store an instance of SOAPRequestHandler. 
     */
    public static final String SOAP_REQ_HANDLER_ATT = SOAPRequestHandler.class.getName();

    /**
     * Handle a SOAP message.
     * @param request request SOAP message
     * @return response SOAP message
     */
    public SOAPMessage handle(SOAPMessage request);
}
