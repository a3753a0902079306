/*
 * Extracts XML namespace declarations, as prefix and URI pairs, from device service data. get
 * sends a fixed GetServices SOAP request through the JsonConnection and passes the reply to
 * fromXml, while fromService does the same with a Service's capabilities content. fromXml converts
 * the XML to a JSONObject with org.json, and fromJson walks it recursively, turning each key that
 * starts with "xmlns:" into a NameSpace. Missing input or a parse failure yields null rather than
 * an empty list.
 */
package axs.field.bridge.onvif.ws.device;

import axs.interfaces.Debugger;
import axs.interfaces.JsonConnection;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;
import org.json.XML;

@SuppressWarnings("unused")
public class NameSpace
{
	private final String placeHolder;
	private final String value;

	public NameSpace(String placeHolder, String value)
	{
		this.placeHolder = placeHolder;
		this.value = value;
	}

	@Override
	public String toString()
	{
		return "{" + value + "," + placeHolder + "}";
	}

	public String getPlaceHolder()
	{
		return placeHolder;
	}

	public String getValue()
	{
		return value;
	}

	public static List<NameSpace> get(Debugger debugger, JsonConnection jc) throws IOException
	{
		final String SOAP = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
				"<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:SOAP-ENC=\"http://www.w3.org/2003/05/soap-encoding\" xmlns:aentry=\"http://www.dortedex.com/vapix/ws/entry\">" +
				"<SOAP-ENV:Header></SOAP-ENV:Header>" +
				"<SOAP-ENV:Body><aentry:GetServices><aentry:IncludeCapability>false</aentry:IncludeCapability></aentry:GetServices></SOAP-ENV:Body>" +
				"</SOAP-ENV:Envelope>";

		String xml = jc.soap("vapix/services", SOAP);
		System.out.println(xml);
		// The null debugger means any parse error in the reply is swallowed without being
		// reported.
		return NameSpace.fromXml(null, xml);
	}

	public static List<NameSpace> fromService(Debugger debugger, Service service)
	{
		if (service==null)
		{
			return null;
		}
		if (service.getCapabilities()==null)
		{
			return null;
		}
		if (service.getCapabilities().getAny()==null)
		{
			return null;
		}
		// The capabilities object's toString() text is what gets parsed as XML.
		return fromXml(debugger,service.getCapabilities().getAny().toString());
	}

	public static List<NameSpace> fromXml(Debugger debugger, String xml)
	{
		try
		{
            // Empty input gives null; any Throwable from parsing is caught below.
            return TextUtils.isEmpty(xml) ? null : fromJson(XML.toJSONObject(xml));
		}
		catch (Throwable t)
		{
			if (debugger != null)
			{
				debugger.error(t);
			}
			return null;
		}
	}

	// Collects all "xmlns:" attributes, descending into nested objects.
	private static List<NameSpace> fromJson(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		final List<NameSpace> result = new LinkedList<>();
		final String TAG = "xmlns:";

		Iterator   i = json.keys();
		while (i.hasNext())
		{
			String key = (String) i.next();

			Object val = json.get(key);
			if (val == null)
			{
				continue;
			}

			// For example, key "xmlns:tt" with value "u" becomes placeHolder "tt" and value "u".
			if (key.startsWith(TAG))
			{
				result.add(new NameSpace(key.substring(TAG.length()),val.toString()));
			}
			else
			{
				// Only nested JSONObject values are searched; any other value under a non-xmlns
				// key is skipped.
				if (val instanceof JSONObject)
				{
					List<NameSpace> list = fromJson((JSONObject) val);
					if (list!=null)
					{
						result.addAll(list);
					}
				}
			}
		}

		return result;
	}
}
