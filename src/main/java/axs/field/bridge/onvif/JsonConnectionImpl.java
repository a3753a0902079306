/*
 * Sends commands to a device over HTTP or HTTPS, built from OnvifLinkParameters, and maps JSON
 * replies to Java types through a JsonUtils set up for lenient parsing. A JSON command is posted
 * as an object whose single key wraps the parameters. The reply is cleaned by strip and then
 * unwrapped by drop before parsing. Raw text calls go through soap, which uses GET when there is
 * no body and POST when there is one. Basic or digest credentials are registered on the HTTP
 * client once, at construction.
 */
package axs.field.bridge.onvif;

import axs.interfaces.Debugger;
import axs.interfaces.JsonConnection;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ISO8601;
import axs.util.JsonUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.http.HttpClientUtils;
import axs.util.properties.IProperties;

import java.io.IOException;
import java.util.List;

public class JsonConnectionImpl
    extends ProxyDebugger
    implements JsonConnection
{
    private final JsonUtils json;
    private final HttpClientUtils http;
    private final OnvifLinkParameters olp;

    public JsonConnectionImpl(final Debugger d, final OnvifLinkParameters olp, final IProperties properties)
    {
	this(d, olp, properties, null, null);
    }

    /**
     * Takes optional ready-made HTTP and JSON helpers; null for either builds the default, which
     * is what the public constructor always does.
     */
    private JsonConnectionImpl(final Debugger d, final OnvifLinkParameters olp, final IProperties properties, final HttpClientUtils huRc, final JsonUtils juRc)
    {
	super(d);
	json=juRc==null ? newJsonUtils(d, properties) : juRc;
	http=huRc==null ? new HttpClientUtils(d, false) : huRc;
	this.olp=olp;
	if(olp.isBasicAuthentication() || olp.isDigestAuthentication())
	    http.setBasicOrDigestAuthentication(olp.getUserOnvif(), olp.getPasswordOnvif());
    }

    @Override
    public String toString()
    {
	return TextUtils.getName(this)+"{"+olp.toString()+"}";
    }

    @Override
    public final String toString(Object object)
	throws IOException
    {
	return json.toString(object);
    }

    @Override
    public Object fromString(String object, Class type)
	throws IOException
    {
	return json.fromString(object, type);
    }

    @Override
    public final Object get(String method, String dropKey, String params, String validate, Class responseType)
	throws IOException
    {
	final String ret=command(method, dropKey, params, validate);
	return json.fromString(ret, responseType);
    }

    @Override
    public final List getList(String method, String dropKey, String params, String validate, Class responseType)
	throws IOException
    {
	final String ret=command(method, dropKey, params, validate);
	return json.toList(ret, responseType);
    }

    @Override
    public final String soap(String method, String command)
	throws IOException
    {
	// A null command selects a GET; otherwise the command bytes are posted.
	final byte b[]=command==null ? null : command.getBytes();
	final byte z[]=b==null ? http.get(url(method), olp.getReceiveTimeout(), 65536) : http.post(url(method), olp.getReceiveTimeout(), 65536, null, null, b);
	final String ret=new String(z);
	if(isDeepDebug())
	    debug("soap("+method+","+command+") = "+ret);
	return ret;
    }

    private String command(String method, String dropKey, String params, String validate)
	throws IOException
    {
	// With dropKey "cmd" and params "[1]" the body is {"cmd":[1]}; params is inserted verbatim, so
	// it must already be valid JSON.
	final byte b[]=("{\""+dropKey+"\":"+params+"}").getBytes();
	// The validate value serves as the key to unwrap from the reply.
	final String ret=stripAndDrop(http.post(url(method), olp.getReceiveTimeout(), 65536, null, null, b), validate);
	if(isDeepDebug())
	    debug("command("+method+","+dropKey+","+params+","+validate+") = "+ret);
	return ret;
    }

    private String url(String cmd)
    {
	return (olp.isHttps() ? "https" : "http")+"://"+olp.getUserOnvif()+":"+olp.getPasswordOnvif()+"@"+olp.getIpAddress()+":"+olp.getPort()+"/"+cmd;
    }

    public static String stripAndDrop(byte[] b, String dropKey)
    {
	return drop(strip(new String(b)), dropKey);
    }

    public static String strip(String in)
    {
	// Null or empty input yields an empty string rather than null.
	if(in!=null && in.length()>0)
	{
	    final axs.utilities.strings.StringBuilder ret=new axs.utilities.strings.StringBuilder(in.length());
	    boolean isStringParam=false;
	    for(int i=0; i<in.length(); i++)
	    {
		final char ci=in.charAt(i);
		// Each double quote flips the in-string flag, so spaces are kept only between quotes;
		// {"a": "b c"} becomes {"a":"b c"}.
		if(ci=='\"')
		    isStringParam=!isStringParam;
		if(ci==' ' && !isStringParam)
		    continue;
		// Characters rejected by TextUtils.isPrintableChar are dropped everywhere, including
		// inside strings.
		if(TextUtils.isPrintableChar(ci))
		    ret.append(ci);
	    }
	    return ret.toString();
	}
	return "";
    }

    public static String drop(String in, String dropKey)
    {
	if(dropKey!=null && !TextUtils.isEmpty(in))
	{
	    final String startWith="{\""+dropKey+"\":";
	    // With dropKey "x", {"x":[1]} becomes [1]; input not wrapped exactly this way, or a null
	    // key, is returned unchanged.
	    if(in.startsWith(startWith) && in.endsWith("}"))
		return in.substring(startWith.length(), in.length()-"}".length());
	}
	return in;
    }

    private JsonUtils newJsonUtils(Debugger d, IProperties properties)
    {
	// Date parsing strictness comes from the parser.date.fail.on.undetect property, and is false
	// when no properties are given.
	final boolean failOnUndetectedDates=properties==null ? false : properties.get("parser.date.fail.on.undetect", false);
	return new JsonUtils()
	    .setFailOnUnknownProperties(false)
	    .setWriteDatesAsTimestamp(false)
	    .setDateFormat(ISO8601.iso8601withoutMicro(d, failOnUndetectedDates))
	    .setJaxbAnnotationIntrospector()
	    .setCaseInsensitive(true)
	    .enumUpperCaseWithUnderscore()
	    .discardEmptyValues();
    }

}
