/*
 * Wraps a three-part string request (method, path, XML body) as a message and parses the body into
 * a DOM document, which stays null when the body is empty. A static helper builds one without
 * throwing, returning null on any failure. is tests the root element's tag name, ignoring case.
 */
package axs.field.bridge.isotech;

import axs.util.ArrayUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.http.XmlUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class XmlMessage extends Message {
  private final Document document;

  public XmlMessage(Object to,String[] message) throws ParserConfigurationException, SAXException, IOException, InvalidParametersException {
    // The superclass call must come first in Java, so the array is passed on before its length is
    // checked.
    super(0,to,message);
    if(message.length!=3) {
      throw new InvalidParametersException("Expected: {POST,/path,<xml-message>}");
    }
    String s = message[2];
    this.document = StringUtils.isEmptyString(s)?null:XmlUtils.getDocumentFromString(s);
  }

  public static XmlMessage toXmlMessage (Logger logger,Object to,String[] message) {
    try {
      // Any failure, including a wrong array length or malformed XML, is printed and gives null,
      // so callers must check for null.
      return new XmlMessage(to,message);
    } 
    catch(Throwable t) {
      Logger.printTrace(t);
      return null;
    }
  }

  public String parametersToString() { // payload
    return ArrayUtils.getString(getMessage(),false,false);
  }
  
  public String toString() {
    return new StringBuilder()
    .append(TextUtils.getName(this))
    .append(":")
    .append("[dispatcher=").append(ThreadUtils.getName(getDispatcher()))
    .append(null==getSender()?"":",sender="+getSender())
    .append(null==getMessage() ?"":",message="+parametersToString())
    .append(null==getReply()?"":",reply="+getReply())
    .append("]")
    .toString();
  }

  public String[] getParameters() {
    // Casts the stored message back to the string array given to the constructor.
    return (String[])getMessage();
  }
  public Element getDocumentElement() {
    return document==null?null:document.getDocumentElement();
  }

  public final boolean is(String name) {
    Element e = getDocumentElement();
    // With no document, no name matches.
    if(e==null) { return false; }
    // Case is ignored: is("request") is true for a root element named REQUEST.
    return name.equalsIgnoreCase(e.getTagName());
  }

}
