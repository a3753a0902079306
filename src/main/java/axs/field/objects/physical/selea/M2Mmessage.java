/*
 * Parses an M2MXML document into a map sorted by key, taking each Percept's address attribute as
 * the key and its value attribute as the value, and wraps that map as a Message. The accessors
 * read single keys from the map. getPlate picks among three list keys, and getRead turns the
 * confidence value into READ or NOT-READ against a threshold.
 */
package axs.field.objects.physical.selea;

import axs.util.TextUtils;
import axs.util.http.XmlUtils;
import axs.util.message.Message;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class M2Mmessage extends Message {

	/**
	 * getPlate checks these keys in this order.
	 */
	private static final String[] PLATE_KEYS = { "whitelist", "nolist", "carplate" };

	public M2Mmessage(final Object dbg, final String xml) throws ParserConfigurationException, SAXException, IOException {
		// The map built by toMap becomes the message payload that map() reads back.
		super(0, dbg, toMap(xml));
	}

	public String getPlateReader() {
		// The "ident" percept names the camera, and M2MUrlManager uses it to find the receiver.
		return map().get("ident");
	}

	/**
	 * Returns the first value that TextUtils.isEmpty does not treat as empty. Failing that, it
	 * returns the value of the last key present with an empty value, or null if none of the keys
	 * is present. Example: whitelist absent, nolist "" and carplate "AB102DE" give "AB102DE". If
	 * carplate is also "", that empty value is returned.
	 */
	protected final String get(final String[] keys) {
		String found = null;
		for (int i = 0; i < keys.length; i++) {
			final String ret = map().get(keys[i]);
			if (!TextUtils.isEmpty(ret)) {
				return ret;
			} else if (ret != null) {
				found = ret;
			}
		}
		return found;
	}

	/**
	 * First non-empty value between:
	 * <ul>
	 * <li>whitelist</li>
	 * <li>nolist</li>
	 * <li>carplate</li>
	 * </ul>
	 * 
	 * @return the plate, an empty value if only empty ones were found, or null
	 */
	public String getPlate() {
		return get(PLATE_KEYS);
	}

	public String getNationality() {
		return map().get("Nationality");
	}

	public String getDirection() {
		return map().get("direction");
	}

	public String getScore() {
		return map().get("confidence");
	}

	public String getRead(final int threshold) {
		// Integer.parseInt throws NumberFormatException when confidence is missing or is not a
		// whole number. The comparison is strict: confidence 100 gives NOT-READ with threshold 100
		// and READ with threshold 99.
		return Integer.parseInt(getScore()) > threshold ? "READ" : "NOT-READ";
	}

	@SuppressWarnings("unchecked")
	public Map<String, String> map() {
		// The unchecked cast holds because the constructor passed a String-to-String map as the
		// payload.
		return ((Map<String, String>) getMessage());
	}

	private static Map<String, String> toMap(final String xml) throws ParserConfigurationException, SAXException, IOException {
		final Document doc = XmlUtils.getDocumentFromString(xml);

		// Percept perceptType="string" address="ident" value="T805" timestamp="20161015170712"
		final Element root = doc.getDocumentElement();
		// Percept elements found under the root are put first, and those of each PerceptBundle are
		// put after them. put replaces, so for an address that appears more than once, the value
		// added last is kept.
		final Map<String, String> map = add(XmlUtils.all(root, "Percept"));

		for (final Element bundle : XmlUtils.all(root, "PerceptBundle")) {
			add(map, XmlUtils.all(bundle, "Percept"));
		}

		return map;
	}

	private static Map<String, String> add(final List<Element> list) {
		return add(null, list);
	}

	private static Map<String, String> add(Map<String, String> map, final List<Element> list) {

		// A null map starts a new TreeMap, so the keys iterate sorted by address.
		if (map == null) {
			map = new TreeMap<String, String>();
		}

		// A null list adds nothing, and the map is returned as it was passed.
		if (list != null) {
			for (final Element node : list) {
				final String address = node.getAttribute("address");
				final String value = node.getAttribute("value");
				map.put(address, value);
			}
		}

		return map;
	}

	/**
	 * Prints the maps parsed from two sample messages. The first has all its percepts at the top
	 * level; the second has most of them inside a PerceptBundle.
	 */
	public static void main(String[] args) throws ParserConfigurationException, SAXException, IOException {
		System.out.println(M2Mmessage.toMap(
				"<M2MXML ver=\"1.1\" td=\"000798bb4577\" ><Percept perceptType=\"string\" address=\"ident\" value=\"T805\" timestamp=\"20161015170712\"/><Percept perceptType=\"string\" address=\"whitelist\" value=\"AB000CD\" /><Percept perceptType=\"analog\" address=\"CamUpTime\" value=\"260011\" /><Percept perceptType=\"string\" address=\"confidence\" value=\"100\" /><Percept perceptType=\"string\" address=\"position\" value=\"(183,248):(276,278)\" /><Percept perceptType=\"string\" address=\"direction\" value=\"REAR\" /><Percept perceptType=\"string\" address=\"2nd_row\" value=\"4\" /><Percept perceptType=\"string\" address=\"Nationality\" value=\"ITA\" /><Percept perceptType=\"string\" address=\"trgcnt\" value=\"780103\" /><Percept perceptType=\"string\" address=\"ISO8601Timestamp\" value=\"1549470639283000\" /></M2MXML>"));
		System.out.println(M2Mmessage.toMap(
				"<M2MXML ver=\"1.1\">\n" + 
				"   <Percept perceptType=\"string\" address=\"serial\" value=\"0007980040D3\"/>\n" + 
				"   <Percept perceptType=\"string\" address=\"myversion\" value=\"2.0\"/>\n" + 
				"   <Percept perceptType=\"string\" address=\"ident\" value=\"T504M\" timestamp=\"20190213113854\" />\n" + 
				"   <Percept perceptType=\"analog\" address=\"CamUpTime\" value=\"5026760\" />\n" + 
				"   <PerceptBundle timestamp=\"20190213113854\">\n" + 
				"      <Percept perceptType=\"string\" address=\"carplate\" value=\"AB102DE\"/>\n" + 
				"      <Percept perceptType=\"string\" address=\"list\" value=\"nolist\"/>\n" + 
				"      <Percept perceptType=\"string\" address=\"confidence\" value=\"100\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"position\" value=\"(338,162):(436,185)\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"direction\" value=\"0\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"2nd_row\" value=\"0\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"OcrExtended\" value=\"\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"Nationality\" value=\"Undef\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"VehicleType\" value=\"Undef\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"elabtime\" value=\"0899\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"elabtimeOCR\" value=\"0519\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"elabtimeCONN\" value=\"0380\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"trgcnt\" value=\"15161\" />\n" + 
				"      <Percept perceptType=\"string\" address=\"ISO8601Timestamp\" value=\"2019-02-13T11:38:54.198+01:00\" />\n" + 
				"   </PerceptBundle>\n" + 
				"</M2MXML>"));
	}
}
