package axs.field.bridge.security.jace;

import axs.field.bridge.security.DebuggerQueuedSecProtocol;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.object.beans.BaseBeanPublisher;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;

import java.util.Map;
import java.util.TreeMap;

import obix.Obj;
import obix.Uri;
import obix.Val;
import obix.net.ObixSession;

/**
 * The oBIX link to a JACE station that runs the driver of a panel. One session is kept on the
 * station's lobby, from the address and login of the JACE bean. Each cycle reads the points of
 * the objects bound to the device (and of the device itself), hands the values that changed to
 * the subclass, sends the queued commands as oBIX operations and reads the new events of the
 * station's alarm or history service. A failure closes the session and marks the device in
 * communication failure until the session opens again.
 */
public abstract class JaceProtocol extends DebuggerQueuedSecProtocol implements RemoteProgressIndicator
{
  protected final JaceDevice jace;
  protected final JaceUtils utils;

  /**
   * Null while closed; open makes a new session only then.
   */
  private ObixSession session;
  /** The points read for each object, by object id. */
  private final Map<Integer, Uri[]> points = new TreeMap<Integer, Uri[]>();
  private final SimpleTimer eventTimer = new SimpleTimer();
  /**
   * Start of the next event query window, in epoch milliseconds; within a session it only moves
   * forward, and open sets it again.
   */
  private long lastEvent;

  public JaceProtocol(JaceDevice jace)
  {
    super(jace, "Jace(" + jace.getTag() + ")");
    this.jace = jace;
    this.utils = new JaceUtils(this);
  }

  // ===========================================================
  // SUBCLASS HOOKS

  protected abstract String getObjectName();

  /** Reads what the subclass needs of the station's objects once the session opens. */
  protected abstract void objectInfoRetrieve(ObixSession session) throws Exception;

  protected abstract EventRetriever getEventRetriever();

  protected abstract String getBaseUri(String lobby, String name);

  protected abstract String getBaseUri(String lobby, short type);

  /** The points of the object with the acronym, or null when the type is not handled. */
  protected abstract Uri[] getUriArray(String lobby, String acronym, short type);

  protected abstract ObjFilter getObjFilter();

  protected abstract boolean processChangedUri(Obj obj);

  protected abstract boolean handleMessage(Message msg);

  // ===========================================================
  // SESSION

  protected final String getLobbyUri()
  {
    return "http://" + jace.getJaceBean().getIp() + ":" + jace.getJaceBean().getPort() + "/obix/";
  }

  protected final ObixSession getSession()
  {
    return session;
  }

  protected final String[] getZoneAcronym(int id)
  {
    return jace.getZoneAcronym(new Integer(id));
  }

  protected final boolean enqueStatus(int id, String value, short alarm)
  {
    // The text is read as a boolean by TextUtils.
    return enqueStatus(id, TextUtils.getBoolean(value), alarm);
  }

  private void open() throws Exception
  {
    // An open session is kept; close sets the field to null, so the next cycle opens again.
    if (session != null) return;
    ObixSession s = new ObixSession(new Uri(getLobbyUri()), jace.getJaceBean().getUserObix(),
        jace.getJaceBean().getPasswordObix(), jace.getJaceBean().getTimeoutObix() * 1000);
    s.open();
    // Set only after open returns, so a failed open leaves the field null and the next cycle tries
    // again.
    session = s;
    debug("SESSION OPEN: " + getLobbyUri());
    objectInfoRetrieve(session);
    // The device's own points are registered under type 148.
    register(new TypedName(jace.getId(), jace.getAxsBean().getAcronym(), (short) 148));
    // With the full query on, events are read back from the configured days: 3 days gives now
    // minus 259,200,000 ms; otherwise only events from now on. 24L keeps the product in long
    // arithmetic, which int would overflow past about 24 days.
    lastEvent = AcSettings.isJaceQueryFull() ? System.currentTimeMillis() - AcSettings.getJaceQueryDays() * 24L * 3600000L : System.currentTimeMillis();
    // Cleared only after the object info and the registration succeeded.
    jace.setCommunicationFailure(false);
  }

  @Override
  protected final void close()
  {
    if (session != null)
    {
      session.close();
      session = null;
      debug("SESSION CLOSED.");
    }
  }

  // ===========================================================
  // POINTS

  public final void onBind(BaseBeanPublisher publisher)
  {
    TypedName[] names = TypedName.fromObject(publisher);
    for (int i = 0; i < names.length; i++) register(names[i]);
  }

  public final void onUnbind(BaseBeanPublisher publisher)
  {
    TypedName[] names = TypedName.fromObject(publisher);
    for (int i = 0; i < names.length; i++)
    {
      Uri[] uris;
      // The map is also read by the loop in readPoints, so every access holds its lock.
      synchronized (points) { uris = points.remove(new Integer(names[i].id)); }
      // Dropping the filter entries lets the values be passed on again if the object is bound
      // again.
      if (uris != null) for (int j = 0; j < uris.length; j++) getObjFilter().remove(uris[j]);
      debug("UNREGISTERED: " + names[i]);
      // The pause after each unregister comes from the settings, default 0.
      ThreadUtils.suspend(AcSettings.getJaceProtocolSuspendOnUnregister(getObjectName(), 0));
    }
  }

  private void register(TypedName name)
  {
    Uri[] uris = getUriArray(getLobbyUri(), name.name, name.type);
    // Types the subclass does not handle are not kept.
    if (uris == null) return;
    synchronized (points) { points.put(new Integer(name.id), uris); }
    debug("REGISTERED: " + name + " (" + uris.length + " points)");
    ThreadUtils.suspend(AcSettings.getJaceProtocolSuspendOnRegister(getObjectName(), 0));
  }

  /** Reads every point and hands on the values that changed since the last read. */
  private void readPoints() throws Exception
  {
    Uri[][] all;
    // A copy taken under the lock, so binds and unbinds during the long read do not disturb the
    // loop.
    synchronized (points) { all = points.values().toArray(new Uri[points.size()][]); }
    for (int i = 0; i < all.length && !isFinished(); i++)
    {
      for (int j = 0; j < all[i].length && !isFinished(); j++)
      {
        Obj obj = session.read(all[i][j]);
        // A failed point is logged and skipped; the others are still read.
        if (obj.isErr())
        {
          error("READ FAILED: " + all[i][j].get() + " " + obj);
          continue;
        }
        // The object carries the point it was read from before the filter sees it.
        if (obj.getHref() == null) obj.setHref(all[i][j]);
        // A value the filter already holds is not passed on again.
        if (getObjFilter().contains(obj)) continue;
        getObjFilter().put(obj);
        processChangedUri(obj);
      }
    }
  }

  // ===========================================================
  // COMMANDS

  /** Invokes the command on each acronym's object under the device folder. */
  protected final boolean sendCommand(int id, String path, String[] acronym, String cmd, Val val)
  {
    // The cast to String picks the name overload of getBaseUri.
    String base = getBaseUri(getLobbyUri(), (String) null) + path;
    // A null acronym invokes the command once, on the path itself.
    String[] names = acronym == null ? new String[] { "" } : acronym;
    boolean ok = true;
    for (int i = 0; i < names.length; i++)
    {
      // e.g. acronym 12 and command arm give <base>12/arm/; an empty name gives <base>arm/.
      Uri uri = new Uri(base + names[i] + (names[i].length() > 0 ? "/" : "") + cmd + "/");
      try
      {
        Obj reply = session.invoke(uri, val);
        debug("COMMAND(" + id + ") " + uri.get() + "(" + val + ") -> " + reply);
        // One failure makes the result false, but the other acronyms are still tried.
        ok &= !reply.isErr();
      }
      catch (Throwable t)
      {
        error("COMMAND(" + id + ") " + uri.get() + " FAILED: " + t);
        ok = false;
      }
    }
    return ok;
  }

  // ===========================================================
  // EVENTS

  private void readEvents() throws Exception
  {
    // Events are read at most once per event.period, default 10,000 ms.
    if (!eventTimer.isElapsed()) return;
    eventTimer.start(jace.get("event.period", 10000));
    EventRetriever retriever = getEventRetriever();
    // Fixed for this call, so every loop asks the same window end.
    long now = System.currentTimeMillis();
    for (int loop = 0; loop < AcSettings.getJaceQueryLoops() && !isFinished(); loop++)
    {
      EventQueryResult result = retriever.retrieve(lastEvent, now, AcSettings.getJaceQueryLimit());
      if (result == null) return;
      debug("EVENTS: " + result);
      Obj[] data = result.data == null ? new Obj[0] : result.data;
      for (int i = 0; i < data.length; i++)
      {
        EventData event = retriever.toDataElement(data[i]);
        if (event == null) continue;
        // Follows the newest event seen, so the next loop starts from it.
        lastEvent = Math.max(lastEvent, event.timestamp);
        report("EVENT: " + event);
        if (event.getEventMessage() != null) jace.enque(event.getEventMessage());
      }
      if (result.finished)
      {
        // A finished result moves the start to its end, even with no events.
        lastEvent = Math.max(lastEvent, result.end);
        return;
      }
      // An empty page that is not finished would repeat the same query; with this setting on,
      // reading stops until the next period.
      if (data.length == 0 && AcSettings.isJaceQueryBreakOnLimitError()) return;
    }
  }

  // ===========================================================
  // LOOP

  @Override
  protected final void doOperation()
  {
    try
    {
      // Disabled by the settings: the session stays as it is and the check repeats every second.
      if (!AcSettings.isJaceProtocolEnabled(getObjectName(), true))
      {
        suspendThread(1000);
        return;
      }
      open();
      Message msg;
      // Every queued command is handled before the points are read.
      while (!isFinished() && (msg = getNextMessage()) != null)
      {
        if (!handleMessage(msg)) error("COMMAND NOT SENT: " + msg);
      }
      readPoints();
      readEvents();
      suspendThread(jace.get("poll.period", 1000));
    }
    catch (Throwable t)
    {
      // Any failure, in open, commands, points or events, drops the session, so the next pass
      // opens it again after retry.period, default 10,000 ms.
      error(t);
      close();
      jace.setCommunicationFailure(true);
      suspendThread(jace.get("retry.period", 10000));
    }
  }

  @Override
  protected final boolean hasAvailable()
  {
    return false;
  }

  @Override
  protected final boolean suspendThread(int millis)
  {
    return ThreadUtils.suspend(millis);
  }

  // ===========================================================
  // PROGRESS

  @Override
  public int notifyEvery()
  {
    return 100;
  }

  @Override
  public boolean progressNotify(int processed, int total)
  {
    debug("PROGRESS: " + processed + "/" + total);
    // False once the protocol is finished.
    return !isFinished();
  }

  @Override
  public void ping()
  {
  }

  /**
   * A three-digit zone acronym without a leading zero is kept as is; any other is cut or padded to
   * two digits, as the device names its groups.
   */
  protected static String getGroupName(String acronym)
  {
    // Null also goes to trunc.
    if (acronym == null || acronym.length() != 3 || acronym.charAt(0) == '0')
      return TextUtils.trunc(acronym, 2, true, '0');
    return acronym;
  }
}
