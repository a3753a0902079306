/*
 * Stand-in for obix.net.ObixSession of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix.net;

import obix.Abstime;
import obix.Bool;
import obix.Contract;
import obix.Enum;
import obix.Int;
import obix.List;
import obix.Obj;
import obix.Ref;
import obix.Str;
import obix.Uri;
import obix.Val;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for obix.net.ObixSession of the oBIX toolkit (not served by any registry): a client
 * session with an oBIX server over HTTP with basic authentication. Objects are read with GET and
 * operations invoked with POST, both in oBIX XML; watches are kept here and polled with reads.
 */
public class ObixSession
{
  private final Uri lobby;
  private final String user;
  private final String pass;
  private final int timeout;
  private final java.util.List<SessionWatch> watches = new ArrayList<SessionWatch>();

  public ObixSession(Uri lobby, String user, String pass)
  {
    this(lobby, user, pass, 30000);
  }

  public ObixSession(Uri lobby, String user, String pass, int timeout)
  {
    this.lobby = lobby;
    this.user = user;
    this.pass = pass;
    this.timeout = timeout;
  }

  public Uri getLobbyUri() { return lobby; }

  /** Command line: reads the object at the uri and prints it in oBIX XML. Arguments: uri [user [password]]. */
  public static void main(String[] args) throws Exception
  {
    Uri uri = new Uri(args[0]);
    ObixSession session = new ObixSession(uri, args.length > 1 ? args[1] : "", args.length > 2 ? args[2] : "");
    System.out.println(encode(session.read(uri)));
  }

  /** Reads the lobby, so a wrong address or login fails here. */
  public void open() throws Exception
  {
    Obj obj = read(lobby);
    if (obj.isErr()) throw new IOException("Cannot open " + lobby + ": " + obj);
  }

  public void close()
  {
    SessionWatch[] w = getWatches();
    for (int i = 0; i < w.length; i++) w[i].delete();
  }

  public Obj read(Uri uri) throws Exception
  {
    return send(uri, "GET", null);
  }

  /** Invokes the operation at the uri with the input, none when null. */
  public Obj invoke(Uri uri, Obj in) throws Exception
  {
    return send(uri, "POST", encode(in == null ? new Obj() : in));
  }

  public synchronized SessionWatch[] getWatches() { return watches.toArray(new SessionWatch[watches.size()]); }

  public synchronized SessionWatch getWatch(String name)
  {
    for (SessionWatch w : watches) if (w.getName().equals(name)) return w;
    return null;
  }

  public synchronized SessionWatch makeWatch(String name, long period, WatchListener listener)
  {
    SessionWatch w = new SessionWatch(this, name, period, listener);
    watches.add(w);
    return w;
  }

  synchronized void remove(SessionWatch w) { watches.remove(w); }

  private Obj send(Uri uri, String method, String body) throws Exception
  {
    Uri target = uri.get().startsWith("http") ? uri : uri.normalize(lobby);
    HttpURLConnection c = (HttpURLConnection) new URL(target.get()).openConnection();
    c.setConnectTimeout(timeout);
    c.setReadTimeout(timeout);
    c.setRequestMethod(method);
    c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + pass).getBytes(StandardCharsets.UTF_8)));
    if (body != null)
    {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
      OutputStream out = c.getOutputStream();
      out.write(body.getBytes(StandardCharsets.UTF_8));
      out.close();
    }
    int code = c.getResponseCode();
    if (code != 200) throw new IOException(method + " " + target.get() + " -> HTTP " + code);
    InputStream in = c.getInputStream();
    try { return decode(in, target); }
    finally { in.close(); }
  }

  // =================================================================================
  // XML

  private static Obj decode(InputStream in, Uri base) throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    DocumentBuilder b = f.newDocumentBuilder();
    return decode(b.parse(in).getDocumentElement(), base);
  }

  private static String attr(Element e, String name)
  {
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }

  private static Obj decode(Element e, Uri base)
  {
    String element = e.getTagName();
    String name = attr(e, "name");
    String val = attr(e, "val");
    Obj obj;
    if ("bool".equals(element)) obj = new Bool(name, Boolean.parseBoolean(val));
    else if ("int".equals(element)) obj = new Int(name, val == null ? 0 : Long.parseLong(val));
    else if ("str".equals(element)) obj = new Str(name, val);
    else if ("enum".equals(element)) obj = new Enum(name, val);
    else if ("abstime".equals(element)) obj = new Abstime(name, val == null ? 0 : Abstime.parse(val).getMillis());
    else if ("uri".equals(element)) obj = new Uri(name, val);
    else if ("list".equals(element)) obj = new List(name);
    else if ("ref".equals(element)) obj = new Ref(name);
    else
    {
      // Elements without a class of their own in this stub, such as real, reltime, op, feed and
      // err, come back as a plain Obj that keeps its val attribute as text, unlike the oBIX
      // toolkit, which decodes them into classes of their own such as Real and Reltime.
      obj = new Obj(element, name);
      obj.setRawVal(val);
    }
    String href = attr(e, "href");
    if (href != null) obj.setHref(base == null ? new Uri(href) : new Uri(href).normalize(base));
    if (attr(e, "is") != null) obj.setIs(new Contract(attr(e, "is")));
    if (obj instanceof List && attr(e, "of") != null) ((List) obj).setOf(new Contract(attr(e, "of")));
    obj.setDisplay(attr(e, "display"));
    obj.setDisplayName(attr(e, "displayName"));
    obj.setStatus(attr(e, "status"));
    Uri kidBase = obj.getHref() != null ? obj.getHref() : base;
    NodeList kids = e.getChildNodes();
    for (int i = 0; i < kids.getLength(); i++)
    {
      Node n = kids.item(i);
      if (n instanceof Element) obj.add(decode((Element) n, kidBase));
    }
    return obj;
  }

  /** The object in oBIX XML. */
  public static String encode(Obj obj)
  {
    StringBuilder sb = new StringBuilder();
    encode(obj, sb);
    return sb.toString();
  }

  private static void encode(Obj obj, StringBuilder sb)
  {
    sb.append('<').append(obj.getElement());
    put(sb, "name", obj.getName());
    put(sb, "href", obj.getHref() == null ? null : obj.getHref().get());
    put(sb, "is", obj.getIs() == null ? null : obj.getIs().toString());
    put(sb, "val", obj instanceof Val ? ((Val) obj).encodeVal() : obj.getRawVal());
    put(sb, "display", obj.getDisplay());
    Obj[] kids = obj.list();
    if (kids.length == 0)
    {
      sb.append("/>");
      return;
    }
    sb.append('>');
    for (int i = 0; i < kids.length; i++) encode(kids[i], sb);
    sb.append("</").append(obj.getElement()).append('>');
  }

  private static void put(StringBuilder sb, String name, String value)
  {
    if (value == null) return;
    sb.append(' ').append(name).append("=\"").append(value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")).append('"');
  }
}
