/*
 * Queries a video server over HTTP for one camera's settings and for a login token, and builds the
 * XML request strings sent on a separate command channel. getCameraConfiguration fetches the
 * system info XML, finds the camera whose cameraid equals conf's cameraName, and hands its element
 * to PTZ and getPresets. getToken posts a SOAP login built by getTockenCommand and stores the
 * token and its lifetime. The caller's string map is the only shared state: both requests read
 * their connection settings from it and record request failures under keys instead of throwing.
 * The command builders only concatenate strings around a caller-supplied request id.
 */
package axs.util.video;

import axs.client.http.JCIFS_NTLMScheme;
import axs.gui.managers.ResourceManager;

import java.net.NoRouteToHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.NTCredentials;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthPolicy;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class MilestoneUtils
{
	/**
	 * Fills conf with cameraHash, pan/tilt/zoom values and presets for the camera named by conf's
	 * cameraName. With useNTLM it registers the NTLM scheme and requests /rcserver/systeminfo.xml;
	 * otherwise it requests /SystemInfo.XML with plain username/password credentials.
	 * connectTimeout and timeout are milliseconds handed to the connection manager. A non-200
	 * status is stored under stausError, and a connect timeout or unreachable route under
	 * exception.
	 */
	public static void getCameraConfiguration(HashMap<String, String> conf, int connectTimeout, int timeout, boolean useNTLM)
	{
		HttpClient httpClient;	
		GetMethod getMethod;	
		UsernamePasswordCredentials credentials;
		if(useNTLM)
		{
        // AuthPolicy keeps a static registry, so this replaces the NTLM scheme for every
        // HttpClient in the process; it must run before executeMethod negotiates authentication.
        AuthPolicy.registerAuthScheme( "NTLM", JCIFS_NTLMScheme.class );
		// Host and domain are passed as empty strings; only user and password come from conf.
		credentials = new NTCredentials(conf.get("user"), conf.get("password"), "", "");
		
		getMethod	= new GetMethod("http://" + conf.get("adress") +":" + conf.get("port") + "/rcserver/systeminfo.xml");
		}else{
		credentials = new UsernamePasswordCredentials(conf.get("user"), conf.get("password"));
		getMethod	= new GetMethod("http://" + conf.get("adress") +":" + conf.get("port") + "/SystemInfo.XML");
		}
		
		httpClient  = new HttpClient(new MultiThreadedHttpConnectionManager());
		// AuthScope.ANY offers these credentials to whatever host or realm challenges.
		httpClient.getState().setCredentials(AuthScope.ANY, credentials);

		//If you need preemptive Basic Authentication 
		httpClient.getParams().setAuthenticationPreemptive(true);
		// The timeouts go on the connection manager's params, so they cover the connections this
		// client opens.
		HttpConnectionManagerParams cmp = httpClient.getHttpConnectionManager().getParams();
		cmp.setConnectionTimeout(connectTimeout);
		cmp.setSoTimeout(timeout);
		
		// cName is compared with each camera's cameraid attribute; a missing cameraName key makes
		// equals throw, and the general catch records that under exception.
		String cName = conf.get("cameraName");
		SAXBuilder builder = new SAXBuilder();	
		// do not resolve external entities from the server response
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try
		{
			int status = httpClient.executeMethod(getMethod);
			if(status == 200)
			{
				Document document = builder.build(getMethod.getResponseBodyAsStream());
				new XMLOutputter(Format.getPrettyFormat());
				
				Element cameras = null;
				// Each getChild takes the first matching child, following root > engines > engine
				// > cameras; a missing level yields null and a NullPointerException that the
				// general catch reports.
				cameras = document.getRootElement().getChild("engines").getChild("engine").getChild("cameras");
				@SuppressWarnings("unchecked")
				List<Element> camList = cameras.getChildren("camera");
				// An empty camera list returns with conf untouched, and the finally block still
				// releases the connection.
				if(camList.size() < 1)
				{
					return;
				}
				// Every camera whose cameraid matches is processed, so with duplicate ids the
				// later matches overwrite the earlier values.
				for(Element el: camList)
				{
					if(cName.equals(el.getAttribute("cameraid").getValue()))
					{
						conf.put("cameraHash", el.getChild("guid").getText());
						// A matching camera without a ptz or presets child passes null here, which
						// throws and is reported by the general catch.
						PTZ(el.getChild("ptz"), conf);
						getPresets(el.getChild("presets"), conf);
					}
				}		
			}else{
				String mTemp = ResourceManager.getString("Milestone.connection.status.error");
				// The status code is appended after the localized text, e.g. "Server: <text> 401".
				conf.put("stausError", "Server: " + mTemp +" " + status);
			}	
		}catch(ConnectTimeoutException e) {
				String mTemp = ResourceManager.getString("Milestone.connection.status.error");
				conf.put("exception", "Server: " + mTemp);
		}catch(NoRouteToHostException e) {
				String mTemp = ResourceManager.getString("Milestone.connection.status.error");
				conf.put("exception", "Server: " + mTemp );
		}catch(Exception e) {
			String m = ResourceManager.getString("Dialog.error.cause", new Object[] { e.toString() });
			conf.put("exception", m + " " + e);
		}finally{
			// Releasing in finally returns the connection to the manager on every path, including
			// the early return.
			getMethod.releaseConnection();
		}
		
	}
	
	/**
	 * Logs in over SOAP with NTLM credentials, sending conf's guid as instanceId, and stores the
	 * Token text under token and TimeToLive/MicroSeconds under tokenTime. It posts to the address
	 * without a port and sets no timeouts. Each missing response element ends the method silently,
	 * so token can be set while tokenTime is not.
	 */
	public static void getToken(HashMap<String, String> conf)
	{
		AuthPolicy.registerAuthScheme( "NTLM", JCIFS_NTLMScheme.class );
		PostMethod postMethod;
		String postURL = "http://" + conf.get("adress") +"/ServerAPI/ServerCommandService.asmx";
		postMethod	= new PostMethod(postURL);
		postMethod.setRequestHeader("Content-type", "text/xml; charset=utf-8");
		// The SOAPAction header names the Login operation and has to match the operation in the
		// body from getTockenCommand.
		postMethod.setRequestHeader("SOAPAction", "http://jalvaza.net/2/XProtectCSServerCommand/Login");		 
	    HttpClient httpClient = new HttpClient();
	    httpClient.getParams().setAuthenticationPreemptive(true);
	    NTCredentials credentials = new NTCredentials(conf.get("user"), conf.get("password"), "", "");
	    httpClient.getState().setCredentials(AuthScope.ANY, credentials);
	    postMethod.setDoAuthentication( true );
	    SAXBuilder builder = new SAXBuilder();		
	    // do not resolve external entities from the server response
	    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    try
	    {
	    	String s = getTockenCommand(conf.get("guid"));
	    	// With a null charset, StringRequestEntity takes the charset from the content type,
	    	// here utf-8.
	    	postMethod.setRequestEntity(new StringRequestEntity(s, "text/xml; charset=utf-8", null));
			int status = httpClient.executeMethod(postMethod);
			if(status == 200)
			{
				Document document = builder.build(postMethod.getResponseBodyAsStream());
				new XMLOutputter(Format.getPrettyFormat());
				
				Namespace soapNamespace = Namespace.getNamespace("http://schemas.xmlsoap.org/soap/envelope/");
				// Only the first Body in the SOAP envelope namespace is read; a response without
				// one throws IndexOutOfBoundsException, which is stored under exception.
				Element body = (Element)document.getRootElement().getChildren("Body", soapNamespace ).get(0);
				// Response elements sit in the Login service namespace, so every lookup passes
				// loginNamespace; a lookup without it finds nothing.
				Namespace loginNamespace = Namespace.getNamespace("http://jalvaza.net/2/XProtectCSServerCommand");
				List<Element> elList = body.getChildren("LoginResponse", loginNamespace);
				if(elList.size() == 0)
				{
					return;
				}
				elList = elList.get(0).getChildren("LoginResult", loginNamespace);
				if(elList.size() == 0)
				{
					return;
				}
				Element elTemp = elList.get(0); //LoginResult
						
				elList = elTemp.getChildren("Token", loginNamespace);
				if(elList.size() == 0)
				{
					return;
				}
				// getTextNormalize trims the token and collapses any internal whitespace.
				conf.put("token", elList.get(0).getTextNormalize());
				
				elList = elTemp.getChildren("TimeToLive", loginNamespace);
				if(elList.size() == 0)
				{
					return;
				}
				elList = elList.get(0).getChildren("MicroSeconds", loginNamespace);
				if(elList.size() == 0)
				{
					return;
				}						
				conf.put("tokenTime", elList.get(0).getTextNormalize());					
			}else{
					String mTemp = ResourceManager.getString("Milestone.connection.status.error");
					// Unlike getCameraConfiguration, the status error here carries no "Server: "
					// prefix.
					conf.put("stausError", mTemp+" "+ status);
			}	
	    }catch(Exception e) {
			String m = ResourceManager.getString("Dialog.error.cause", new Object[] { e.toString() });
			conf.put("exception", m + " " + e);
		}finally{
			postMethod.releaseConnection();
		}
	    	
	}
	
	
	/**
	 * Copies the text of the pan, zoom and tilt children into conf under those same names, as
	 * given and not trimmed; other children are ignored.
	 */
	private static void PTZ(Element in, HashMap<String, String> conf)
	{
		@SuppressWarnings("unchecked")
		List<Element> param = in.getChildren();
		for(Element p: param)
		{
			if(("pan".equals(p.getName())) ||
				("zoom".equals(p.getName())) ||
				("tilt".equals(p.getName())))
				{
					conf.put(p.getName(), p.getText());
				}				
		}
	}
	
	/**
	 * Appends the full text value of each preset child followed by a comma; children "Home" and
	 * "Door" give "Home,Door,". With no children the presets key is left as it was.
	 */
	private static void getPresets(Element in, HashMap<String, String> conf)
	{
		@SuppressWarnings("unchecked")
		List<Element> param = in.getChildren();
		String pres;
		StringBuilder sb = new StringBuilder();
		for(Element p: param)
		{
			pres = p.getValue() + ",";
			sb.append(pres);			
		}
		if(sb.toString().length() > 0)
			conf.put("presets", sb.toString());
		
	}
	
	/**
	 * Returns a leading newline, then one "key : value" line per entry in HashMap iteration order;
	 * an empty map gives an empty string.
	 */
	public static String printConfiguration(HashMap<String, String> conf)
	{
		String out = new String("");
		if(!conf.isEmpty())
		{
			StringBuilder sb = new StringBuilder();
			sb.append("\n");
			Iterator<Map.Entry<String, String>> p = conf.entrySet().iterator();	
			Map.Entry<String, String> pairs;
			while (p.hasNext()) 
			{
				
			    pairs = p.next();
			    sb.append(pairs.getKey() + " : " + pairs.getValue() + "\n");
			}
			out = sb.toString();
		}
		return out;
	}
	//Utils
	public static boolean isXml(char c)
	{
		return (c == '<') ? true : false;
	}
	public static boolean isHttp(char c)
	{
		return (c == 'I') ? true : false;
	}
	//XML
	public static String connectCommandSOAPWH(String token, String cameraHash, int width, int height, int counter, boolean flag)
	{
		// Builds a connect request that authenticates with a connection token: username and
		// password carry fixed filler text, and the token and cameraHash travel in connectparam.
		// When flag is set, width and height are sent one smaller, so 640x480 goes out as 639x479.
		// Without flag, no size is sent and transcode only asks for all frames, upsizing and kept
		// aspect ratio.
		StringBuilder xmldoc = new StringBuilder();
		xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xmldoc.append("<methodcall><requestid>" + counter + "</requestid><methodname>connect</methodname>");
		xmldoc.append("<username> dummy </username>");
		xmldoc.append("<password> dummy </password>");
		xmldoc.append("<cameraid>" + cameraHash + "</cameraid>");
		// The & between parameters must stay escaped as &amp; inside the XML text. Token and
		// cameraHash are inserted without escaping, so they must not contain markup characters.
		xmldoc.append("<connectparam>id=" + cameraHash + "&amp;connectiontoken=" + token + "</connectparam>");
		xmldoc.append("<alwaysstdjpeg>yes</alwaysstdjpeg>");
		xmldoc.append("<clientcapabilities> <privacymask>yes</privacymask></clientcapabilities>");
		xmldoc.append("<transcode>");	
		xmldoc.append("<allframes>yes</allframes>");
		xmldoc.append("<allowupsizing>yes</allowupsizing>");	
		xmldoc.append("<keepaspectratio>yes</keepaspectratio>");
		
		if(flag)
		{
			xmldoc.append("<width>"+ (width - 1) +  "</width>");
	        xmldoc.append("<height>"+ (height - 1) +  "</height>");
		}
		
		xmldoc.append("</transcode>");	        
		// Every builder in this class ends its message with this same CRLF CRLF after the closing
		// tag.
		xmldoc.append("</methodcall>\r\n\r\n");
		return xmldoc.toString();
	}
	public static String connectCommandWH(String user, String password, String cameraHash, int width, int height, int counter, boolean flag)
	{
		StringBuilder xmldoc = new StringBuilder();
		xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xmldoc.append("<methodcall><requestid>" + counter + "</requestid><methodname>connect</methodname>");
		xmldoc.append("<username>" + user + "</username>");
		xmldoc.append("<password>" + password + "</password>");
		xmldoc.append("<cameraid>" + cameraHash + "</cameraid>");
		xmldoc.append("<alwaysstdjpeg>yes</alwaysstdjpeg>");
		xmldoc.append("<clientcapabilities> <privacymask>yes</privacymask></clientcapabilities>");
		xmldoc.append("<transcode>");	
		xmldoc.append("<allframes>yes</allframes>");
		xmldoc.append("<allowupsizing>yes</allowupsizing>");	
		xmldoc.append("<keepaspectratio>yes</keepaspectratio>");

		if(flag)
		{
			xmldoc.append("<width>"+ width +  "</width>");
	        xmldoc.append("<height>"+ height +  "</height>");
		}
		xmldoc.append("</transcode>");	        
		xmldoc.append("</methodcall>\r\n\r\n");
		return xmldoc.toString();
	}
	
	public static String beginCommand(int counter, int fpsRate)
	{
	    // begin, next, nextsequence, previoussequence, live and stop all have this shape: request
	    // id, method name, and fpsRate written into compressionrate.
	    StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmldoc.append("<methodcall><requestid>" + counter + "</requestid>");
        xmldoc.append("<methodname>begin</methodname>");
        xmldoc.append("<compressionrate>" + fpsRate + "</compressionrate>");
        xmldoc.append("</methodcall>\r\n\r\n");
        return xmldoc.toString();
	}
	/**
	 * dateTime is written into time as a plain long, with no formatting.
	 */
	public static String gotoCommand(long dateTime, int counter, int fpsRate)
	{
	    StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmldoc.append("<methodcall><requestid>" + counter + "</requestid>");
        xmldoc.append("<methodname>goto</methodname>");
        xmldoc.append("<time>" + dateTime + "</time>");
        xmldoc.append("<compressionrate>" + fpsRate + "</compressionrate>");
        xmldoc.append("</methodcall>\r\n\r\n");
        return xmldoc.toString();
	}	
	public static String nextCommand(int counter, int fpsRate)
	{
	    StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmldoc.append("<methodcall><requestid>" + counter + "</requestid>");
        xmldoc.append("<methodname>next</methodname>");
        xmldoc.append("<compressionrate>" + fpsRate + "</compressionrate>");
        xmldoc.append("</methodcall>\r\n\r\n");
        return xmldoc.toString();
	}
	public static String nextSqueCommand(int counter, int fpsRate)
	{
	    StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmldoc.append("<methodcall><requestid>" + counter + "</requestid>");
        xmldoc.append("<methodname>nextsequence</methodname>");
        xmldoc.append("<compressionrate>" + fpsRate + "</compressionrate>");
        xmldoc.append("</methodcall>\r\n\r\n");
        counter++;
        return xmldoc.toString();
	}	
	public static String prevSqueCommand(int counter, int fpsRate)
	{
	    StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmldoc.append("<methodcall><requestid>" + counter + "</requestid>");
        xmldoc.append("<methodname>previoussequence</methodname>");
        xmldoc.append("<compressionrate>" + fpsRate + "</compressionrate>");
        xmldoc.append("</methodcall>\r\n\r\n");
        counter++;
        return xmldoc.toString();
	}
	public static String liveCommand(int counter, int fpsRate)
	{
	    StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmldoc.append("<methodcall><requestid>" + counter + "</requestid>");
        xmldoc.append("<methodname>live</methodname>");
        xmldoc.append("<compressionrate>" + fpsRate + "</compressionrate>");
        xmldoc.append("</methodcall>\r\n\r\n");
        return xmldoc.toString();
	}	
	public static String stopCommand(int counter, int fpsRate)
	{
	    StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmldoc.append("<methodcall><requestid>" + counter + "</requestid>");
        xmldoc.append("<methodname>stop</methodname>");
        xmldoc.append("<compressionrate>" + fpsRate + "</compressionrate>");
        xmldoc.append("</methodcall>\r\n\r\n");
        return xmldoc.toString();
	}
	public static String ptzCommand(int counter, String ptz)
	{
		// The ptz string goes into ptzcommand verbatim and unescaped.
		StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmldoc.append("<methodcall><requestid>" + counter + "</requestid>");
        xmldoc.append("<methodname>ptz</methodname>");
        xmldoc.append("<ptzcommand>" + ptz + "</ptzcommand>");
        xmldoc.append("</methodcall>\r\n\r\n");
		return xmldoc.toString();
	}
	public static String presetCommand(int counter, String number)
	{
		// number is written unchanged as the preset name.
		StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmldoc.append("<methodcall><requestid>" + counter + "</requestid>");
        xmldoc.append("<methodname>preset</methodname>");
        xmldoc.append("<presetname>" + number + "</presetname>");
        xmldoc.append("</methodcall>\r\n\r\n");
		return xmldoc.toString();	
	}
	public static String aviInfoCommand(int counter, long startTime, long endTime)
	{
		// Writes startTime and endTime as plain longs; unlike the playback commands, this request
		// has no compressionrate.
		StringBuilder xmldoc = new StringBuilder();
	    xmldoc.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
	    .append("<methodcall>")
	    .append("<requestid>" + counter +"</requestid>")
	    .append("<methodname>aviinformation</methodname>")
	    .append("<start>" + startTime +"</start>")
	    .append("<stop>" + endTime +"</stop>")
	    .append("</methodcall>\r\n\r\n");
		return xmldoc.toString();
	}
	public static String getTockenCommand(String client)
	{
		// Builds the Login envelope for getToken: client becomes instanceId, and currentToken is
		// always sent empty.
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
		.append("<soap:Envelope ")
		.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ")
		.append("xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" ")
		.append("xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" >")
		.append("<soap:Body><Login xmlns=\"http://jalvaza.net/2/XProtectCSServerCommand\">")
		.append("<instanceId>" + client + "</instanceId>")
		.append("<currentToken></currentToken>")
		.append("</Login></soap:Body></soap:Envelope>");
		
		return sb.toString();
	}
}
