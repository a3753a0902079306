/*
 * Standalone program with two ways of fetching the access controller list from a device. main adds
 * a logging SOAP handler to the binding's handler list and authenticates through request-context
 * username and password properties before making the call. main2 skips the handler and
 * authenticates through a JVM-wide default Authenticator instead, setting only the endpoint on the
 * port. Both print the list held in the out-parameter holder.
 */
package axs.field.bridge.onvif.test;

import axs.field.FMWebServices.vcrcontrollable.WSAuthenticator;

import com.dortedex.vapix.ws.pacs.AccessController;
import com.dortedex.vapix.ws.pacs.PACSAxisPort;
import com.dortedex.vapix.ws.pacs.PACSAxisService;

import java.io.PrintStream;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class OnvifCTest {

  public static void main(String[] args) throws MalformedURLException {

    PACSAxisService pacs = new PACSAxisService();
    PACSAxisPort port = pacs.getPACSAxisPort();

    BindingProvider bp = (BindingProvider) port;
    // The printed flag is the result of List.add on the handler list returned by the binding.
    final boolean addedLog = bp.getBinding().getHandlerChain().add(new SOAPLoggingHandler());
    System.out.println("Log handler added: "+addedLog);

    bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://192.168.56.162/vapix/services");
    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "password");

    Holder<List<AccessController>> accessController = new Holder<List<AccessController>>(new LinkedList<AccessController>());
    port.getAccessControllerList(null, null, null, accessController);

    System.out.println(accessController.value);
  }

  /**
   * Handler that prints every SOAP message and fault it sees, labelled by direction, and always
   * lets processing continue.
   */
  static class SOAPLoggingHandler implements SOAPHandler<SOAPMessageContext> {
    // change this to redirect output if desired
    private static PrintStream out = System.out;

    /**
     * Returning null means the handler declares no header names that it understands.
     */
    public Set<QName> getHeaders() {
      return null;
    }

    /**
     * Returning true lets the message go on along the chain after it has been printed.
     */
    public boolean handleMessage(SOAPMessageContext smc) {
      logToSystemOut(smc);
      return true;
    }

    /**
     * Faults are printed the same way and also passed on by returning true.
     */
    public boolean handleFault(SOAPMessageContext smc) {
      logToSystemOut(smc);
      return true;
    }

    // nothing to clean up
    public void close(MessageContext messageContext) {}

    /*
     * Check the MESSAGE_OUTBOUND_PROPERTY in the context
     * to see if this is an outgoing or incoming message.
     * Write a brief message to the print stream and
     * output the message. The writeTo() method can throw
     * SOAPException or IOException
     */
    private void logToSystemOut(SOAPMessageContext smc) {
      Boolean outboundProperty = (Boolean) smc.get
              (MessageContext.MESSAGE_OUTBOUND_PROPERTY);

      // The flag is unboxed here, so the context must carry it, and JAX-WS sets it on each message
      // passed to a handler.
      if (outboundProperty) {
        out.println("\nOutbound message:");
      } else {
        out.println("\nInbound message:");
      }

      SOAPMessage message = smc.getMessage();
      // Any failure while serialising the message is printed and swallowed, so a logging problem
      // never aborts the call.
      try {
        message.writeTo(out);
        out.println(""); // just to add a newline
      } catch (Exception e) {
        out.println("Exception in handler: " + e);
      }
    }
  }

  public static void main2(String[] args) throws MalformedURLException {
    final String camIp = "192.168.56.162";

    WSAuthenticator auth = new WSAuthenticator("root", "password");
    // Setting the default replaces the Authenticator for the whole JVM, so the credentials reach
    // the HTTP layer without being put on the port.
    Authenticator.setDefault(auth);

    PACSAxisService pacs = new PACSAxisService();
    PACSAxisPort port = pacs.getPACSAxisPort();
    ((BindingProvider)port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://"+camIp+"/vapix/services");

    Holder<List<AccessController>> accessController = new Holder<List<AccessController>>(new LinkedList<AccessController>());
    // The holder is an out parameter, and the call places the returned list in its value.
    port.getAccessControllerList(null, null, null, accessController);

    System.out.println(accessController.value);
  }
}
