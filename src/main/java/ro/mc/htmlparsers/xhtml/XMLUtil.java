/*
 * Shared constants: the XML namespace URIs, lower-cased XHTML 1.0 DTD system and public
 * identifiers, the XHTML namespace, two token names, and the parser type codes passed to
 * XHTMLParser.useType.
 */
package ro.mc.htmlparsers.xhtml;

public class XMLUtil {

	public static final String XML_URI_1 = "http://www.w3.org/XML/1998/namespace";
	public static final String XML_URI_2 = "xml uri";

	public static final String DOCTYPE_XHTML_URI_TRAN = "http://www.w3.org/tr/xhtml1/dtd/xhtml1-transitional.dtd";
	public static final String DOCTYPE_XHTML_URI_STRICT = "http://www.w3.org/tr/xhtml1/dtd/xhtml1-strict.dtd";
	public static final String DOCTYPE_XHTML_URI_FRAMESET = "http://www.w3.org/tr/xhtml1/dtd/xhtml1-frameset.dtd";

	public static final String DOCTYPE_XHTML_TRAN = "-//w3c//dtd xhtml 1.0 transitional//en";
	public static final String DOCTYPE_XHTML_STRICT = "-//w3c//dtd xhtml 1.0 strict//en";
	public static final String DOCTYPE_XHTML_FRAMESET = "-//w3c//dtd xhtml 1.0 frameset//en";

	public static final String XHTML_XMLNS = "http://www.w3.org/1999/xhtml";

	public static final String TAG_XML = "?xml";
	/**
	 * XHTMLParser compares processing-instruction names with this to choose processCSSStyle.
	 */
	public static final String TAG_XMLSTYLE = "xml-stylesheet";

	/**
	 * TYPE_XHTML is the XHTMLParser default and the value reset restores.
	 */
	public static final int TYPE_HTML = 0;
	public static final int TYPE_XML = 1;
	public static final int TYPE_XHTML = 2;
}
