/*
 * Standalone program that makes the access controller request by hand with SAAJ instead of a
 * generated client. call builds a SOAP 1.2 message with a Basic Authorization MIME header, writes
 * it to the first stream, posts it and copies the reply to the second stream, and both streams
 * break lines before each '<'. main collects the reply as a string, fills an AccessController from
 * element lookups on that text and prints its fields.
 */
package axs.field.bridge.onvif.test;

import axs.util.Base64;
import axs.util.file.StringOutputStream;
import axs.util.parsing.HttpParsingUtils;

import com.dortedex.vapix.ws.pacs.AccessController;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

public class OnvifCTestSAAJ {

  public static void main(String args[]) throws Exception {
    // The request goes to the console, while the reply is captured in memory so it can be parsed
    // afterwards.
    OutputStream o1 = new XMLOutputStream(System.out);

    StringOutputStream sos = new StringOutputStream();
    OutputStream o2 = new XMLOutputStream(sos);

    call(o1, o2);
    final String xmlReply = sos.getString();
    System.out.println(xmlReply);

    final AccessController ac = new AccessController();
    // Each field is read from the reply text by the prefixed element name given.
    ac.setName(HttpParsingUtils.get(xmlReply,"tac:Name"));
    ac.setDescription(HttpParsingUtils.get(xmlReply,"tac:Description"));
    // The controller's own access point list is handed to the helper to be filled.
    HttpParsingUtils.list(xmlReply, "tac:AccessPoint", ac.getAccessPoint());
    System.out.println();
    System.out.println("'"+ac.getName()+"'");
    System.out.println("'"+ac.getDescription()+"'");
    System.out.println(ac.getAccessPoint());
  }

  private static void call(final OutputStream request, final OutputStream reply) throws Exception {
    SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory.newInstance();
    SOAPConnection soapConnection = soapConnectionFactory.createConnection();

    // Send SOAP Message to SOAP Server
    String url = "http://192.168.56.162/vapix/services";
    // createSOAPRequest runs first and writes the request to the request stream before the
    // connection sends it.
    SOAPMessage soapResponse = soapConnection.call(createSOAPRequest(request, "root", "password"), url);

    // Print the SOAP Response
    printSOAPResponse(reply, soapResponse);

    soapConnection.close();
  }

  private static SOAPMessage createSOAPRequest(final OutputStream os, final String username, final String password) throws Exception {
    // Asking for the SOAP 1.2 protocol selects the 1.2 envelope namespace and content type.
    MessageFactory messageFactory = MessageFactory.newInstance("SOAP 1.2 Protocol");
    SOAPMessage soapMessage = messageFactory.createMessage();

    // The Basic credential is the base64 of user, a colon and password, encoded with the platform
    // default charset by getBytes.
    String authorization = Base64.byteArrayToBase64((username+":"+password).getBytes());
    MimeHeaders hd = soapMessage.getMimeHeaders();
    hd.addHeader("Authorization", "Basic "+authorization);
    SOAPPart soapPart = soapMessage.getSOAPPart();

    String serverURI = "http://www.pellatec.org/ver10/accesscontrol/wsdl";

    // SOAP Envelope
    SOAPEnvelope envelope = soapPart.getEnvelope();
    // The tac prefix is declared on the envelope so the body element added below can use it.
    envelope.addNamespaceDeclaration("tac", serverURI);

    SOAPBody soapBody = envelope.getBody();
    soapBody.addChildElement("GetAccessControllerList", "tac");

    // saveChanges has to run before writeTo and before sending, so the added MIME header and the
    // envelope edits are committed to the message.
    soapMessage.saveChanges();
    soapMessage.writeTo(os);
    // The newline separates the written request from any output that follows.
    os.write('\n');

    return soapMessage;
  }

  private static void printSOAPResponse(final OutputStream os, final SOAPMessage soapResponse) throws Exception {
    TransformerFactory transformerFactory = TransformerFactory.newInstance();
    Transformer transformer = transformerFactory.newTransformer();
    // A transformer with no stylesheet copies the reply's SOAP part unchanged as XML to the
    // stream.
    Source sourceContent = soapResponse.getSOAPPart().getContent();
    StreamResult result = new StreamResult(os);
    transformer.transform(sourceContent, result);
  }

  /** Writes a line break before every '<' so that the XML is easier to read. */
  static class XMLOutputStream extends OutputStream {
    private final OutputStream out;

    public XMLOutputStream(final OutputStream out) {
      this.out = out;
    }

    @Override
    public void write(final int b) throws IOException {
      // Only the single-byte write is overridden, and OutputStream's array writes fall back to it
      // byte by byte, so every '<' gets a line break.
      if (b == '<') {
        out.write('\n');
      }
      out.write(b);
    }

    @Override
    public void flush() throws IOException {
      // flush and close pass through, so the wrapped stream, such as System.out, is flushed or
      // closed as well.
      out.flush();
    }

    @Override
    public void close() throws IOException {
      out.close();
    }
  }
}
