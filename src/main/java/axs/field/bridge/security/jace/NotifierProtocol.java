/*
 * Turns the values a Notifier-driver JACE publishes over oBIX into status events, and turns
 * incoming security messages into named commands sent back to it. Each changed value enters
 * processChangedUri, which offers it to the input, output, zone and jace handlers in that order,
 * and the first handler that accepts it ends the chain. A handler reads the href from its end to
 * get the variable name and the object folder, maps the folder suffix to an id through jace, and
 * enqueues status codes. Loop and address values fill the address table that getIdByString reads.
 * Fault flags collect in two sets that persist between calls. objectInfoRetrieve reads every input
 * and output folder through that same chain.
 */
package axs.field.bridge.security.jace;

import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.object.beans.BeanConstants;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.message.MessageConstants;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;
import java.util.Set;
import java.util.TreeSet;

import obix.Obj;
import obix.Uri;
import obix.Val;
import obix.net.ObixSession;

/**
 * This class extends JaceProtocol to handle NOTIFIER points.
 * <p/>
 */

public class NotifierProtocol extends JaceProtocol {
  //attributes
  private final ObjFilter filter = new ObjFilter(this, "NotifierDriverDevice/");
  /**
   * Holds the loop and address numbers reported for input and output ids; processInput and
   * processOutput fill it, and getIdByString reads it.
   */
  private final NotifierAddressTable points = new NotifierAddressTable();
  /**
   * These prefixes are used both to recognise a changed href and to build watched URIs and command
   * paths; a folder named Zone_12 yields the acronym 12 once the prefix is cut, and it is looked
   * up as an input (type 6).
   */
  private static String INPUT_TAG = "Zone_";
  private static String OUTPUT_TAG = "Output_";
  private static String ZONE_TAG = "Group_";
  /**
   * Holds whichever of EG_IRPRINC and EG_IR_SEC were last reported true; status 70 stays raised
   * while the set is non-empty, so it depends on this instance seeing every change of those two
   * flags.
   */
  private final Set<String> supplyUnknown = new TreeSet<String>();
  /**
   * Holds the other EG_ fault names last reported true; status 458 for the jace stays raised while
   * any remains, and a TreeSet keeps the debug listing sorted.
   */
  private final Set<String> failure = new TreeSet<String>();

  /**
   * Constructs a new NotifierProtocol for the specified device.
   *
   * @param device device which use this driver.
   */
  public NotifierProtocol(JaceDevice device) {
    super(device);
  }

  /**
   * {@inheritDoc}
   */
  @Override protected String getObjectName() {
    // This name is also the key for the per-object pause setting read in objectInfoRetrieve.
    return "Notifier";
  }

  /**
   * {@inheritDoc}
   */
  @Override protected void objectInfoRetrieve(ObixSession session) throws Exception {
    //inputs
    int u = objectInfoRetrieve(session, (short) 6, INPUT_TAG, new String[]{"proxyExt/loop/", "proxyExt/address/"});
    //outputs
    int v = objectInfoRetrieve(session, (short) 7, OUTPUT_TAG, new String[]{"proxyExt/loop/", "proxyExt/address/"});
    // u and v are object counts, or -1 and -2 when the folder list was null or empty, so a
    // negative number here means no list rather than a count.
    debug("objectInfoRetrieve: " + u + " input(s), " + v + " output(s).");
  }

  /**
   * Reads the given sub uris of every object whose name contains the tag.
   *
   * @param session    session to read from.
   * @param type       object type.
   * @param tag        name tag of the objects to read.
   * @param subUriList sub uris read for each object.
   * @return number of objects read; -1 if no list, -2 if the list is empty.
   * @throws Exception on read failure.
   */
  private int objectInfoRetrieve(ObixSession session, final short type, final String tag, final String[] subUriList) throws Exception {
    //get current inputs
    String baseUri = getBaseUri(getLobbyUri(), type);
    // Types 6 and 7 both resolve to the NotifierDriverDevice/points/ folder, so inputs and outputs
    // come from the same list and are told apart only by the tag.
    Uri uri = new Uri(baseUri);
    Obj objs[] = session.read(uri).list();
    if (objs == null) {
      return -1;
    }
    if (objs.length <= 0) {
      return -2;
    }
    //
    int u = 0;
    // The pause is looked up under the object name, with 50 as the default, and is applied after
    // each object that matched the tag.
    int suspend = AcSettings.getJaceProtocolSuspendOnInfoRetrieve(getObjectName(), 50);
    for (int i = 0; i < objs.length; i++) {
      // Checked before each object, so a shutdown stops mid-list and the count returned covers
      // only the objects already read.
      if (isFinished()) {
        error("FINISHED: ABORTING RETRIEVE!");
        break;
      }
      // The tag test uses contains, not a prefix test, so any name holding the tag matches; null
      // and unnamed entries are skipped.
      if (objs[i] == null || TextUtils.isEmpty(objs[i].getName()) || !objs[i].getName().contains(tag)) {
        continue;
      }
      //
      int mxSteps = subUriList.length;
      for (int j = 0; j < mxSteps; j++) {
        // For a folder Zone_12 and the sub uri proxyExt/loop/ this gives baseUri +
        // "Zone_12/proxyExt/loop/".
        String path = baseUri + objs[i].getName() + '/' + subUriList[j];
        debug("objectInfoRetrieve(" + path + ")");
        uri = new Uri(path);
        Obj val = session.read(uri);
        // Each value read is handed to the same handler used for live changes, so its loop or
        // address number goes into the address table exactly as a change event would put it there.
        processChangedUri(val);
      }
      // Counts objects, not reads: an object with two sub uris adds one.
      u++;
      ThreadUtils.suspend(suspend);
    }
    return u;
  }

  /**
   * {@inheritDoc}
   */
  @Override protected EventRetriever getEventRetriever() {
    // A new retriever is built on each call from the current session, lobby uri and the device
    // acronym.
    return new NotifierEventRetriever(this, getSession(), getLobbyUri(), jace.getAxsBean().getAcronym());
  }

  /**
   * @param ip  base (lobby) uri of the jace.
   * @param dir desired directory. Null to get base URI.
   * @return path uri.
   */
  @Override protected String getBaseUri(final String ip, final String dir) {
    // With lobby L and dir "zones" the result is L +
    // "config/Drivers/NotifierDriverSerialNetwork/NotifierDriverDevice/zones/"; a null or empty
    // dir ends the path at "NotifierDriverDevice/".
    StringBuilder buf = new StringBuilder();
    buf.append(ip);
    buf.append("config/Drivers/NotifierDriverSerialNetwork/NotifierDriverDevice");
    buf.append(TextUtils.isEmpty(dir) ? "/" : "/" + dir + "/");
    return buf.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override protected String getBaseUri(final String ip, final short type) {
    // Type 2 maps to zones/, types 6 and 7 both map to points/, and type 148 maps to the device
    // folder itself; any other type throws a RuntimeException.
    switch (type) {
      case 2:
        return getBaseUri(ip, "zones");
      case 6:
        return getBaseUri(ip, "points");
      case 7:
        return getBaseUri(ip, "points");
      case 148:
        return getBaseUri(ip, null);
    }
    throw new RuntimeException("Invalid type: " + type);
  }

  /**
   * {@inheritDoc}
   */
  @Override protected Uri[] getUriArray(String ip, String code, short type) {
    // Failures and unhandled types are logged and end as null, so callers must expect null; a type
    // outside the BeanConstants.info range would throw inside the try and also end as null.
    try {
      switch (type) {
        case 2:
          return getZoneUriArray(ip, code);
        case 6:
          return getInputUriArray(ip, code);
        case 7:
          return getOutputUriArray(ip, code);
        case 148:
          return getJaceUriArray(ip, code);
        default:
          error("getUriArray: unable to handle type " + BeanConstants.info[type]);
      }
    }
    catch (Throwable t) {
      error(t);
    }
    return null;
  }

  /**
   * @return the object filter.
   */
  @Override protected ObjFilter getObjFilter() {
    return this.filter;
  }

  /**
   * @param uriVal changed value.
   * @return true if the uri was handle; false otherwise.
   */
  @Override protected boolean processChangedUri(Obj uriVal) {
    // A null value is rejected before any handler runs.
    if (uriVal == null) {
      return false;
    }
    //
    if (processInputUri(uriVal) ||
        processOutputUri(uriVal) ||
        processZoneUri(uriVal) ||
        processJaceUri(uriVal)) {
      return true;
    }
    return false;
  }

  /**
   * @param acronym point acronym.
   * @return id by acronym.
   */
  protected int getIdByString(final String acronym) {
    return this.points.getIdByString(acronym);
  }

  // input

  private boolean processInputUri(Obj uriVal) {
    try {
      Uri uri = uriVal.getHref();
      String path = uri.get();
      // Only hrefs containing "/Zone_" are handled here, and any other href returns false so the
      // next handler can try it.
      if (!utils.contains(path, '/' + INPUT_TAG)) {
        return false;
      }
      //
      ReverseStringTokenizer st = new ReverseStringTokenizer(path, "/", false);
      String val = st.nextToken();
      debug("processInputUri(var=" + val + ",val=" + uriVal + ")");
      if ("enabled".equals(val)) {
        st.nextToken(); // /proxyExt/
        if (processInput(uriVal, st, val)) {
          return true;
        }
      } else if ("out".equals(val)) {
        if (processInput(uriVal, st, val)) {
          return true;
        }
      } else if ("loop".equals(val)) {
        st.nextToken(); // /proxyExt/
        if (processInput(uriVal, st, val)) {
          return true;
        }
      } else if ("address".equals(val)) {
        st.nextToken(); // /proxyExt/
        if (processInput(uriVal, st, val)) {
          return true;
        }
      }
      //
      error("processInputUri(" + uri + ") failed.");
    }
    catch (Throwable t) {
      // Any exception while parsing the href, including running out of tokens, is logged and
      // reported as not handled.
      error(t);
      return false;
    }
    return false;
  }

  //input: notify

  private boolean processInput(Obj uriVal, ReverseStringTokenizer st, final String val) {
    // This token is expected to be the point folder, such as Zone_12; a token without the prefix
    // makes the value unhandled.
    String nm = st.nextToken(); // /Zone_???/
    debug("processInput(name=" + nm + ")");
    if (utils.startsWith(nm, INPUT_TAG)) {
      String acronym = nm.substring(INPUT_TAG.length());
      // An id of zero or less marks an unknown acronym, and processInput(int, ...) then logs the
      // value as unprocessable.
      int id = jace.getIdFromAcronym(acronym, (short) 6);
      debug("processInput(id=" + id + ")");
      // The string form of the oBIX value is the text that every comparison below tests.
      return processInput(id, val, uriVal.toString());
    }
    return false;
  }

  private boolean processInput(final int id, final String val, final String str) {
    try {
      if (id > 0) {
        // Status 76 is enqueued with the result of TextUtils.not applied to the value text, so it
        // runs opposite to the enabled flag.
        if ("enabled".equals(val)) {
          return enqueStatus(id, TextUtils.not(str), (short) 76);
        }
        if ("out".equals(val)) {
          // The remote's current flags decide which earlier states must be cleared before the new
          // one is set.
          IRemote r = jace.getRemoteInputById(id);
          // A disabled point has 57 cleared on any new value except edeinspoint and eesclpoint.
          // eesclpoint then sets 57 again, and the other values go on to be matched below.
          if (r.isDisabled() && !"edeinspoint".equalsIgnoreCase(str) && !"eesclpoint".equalsIgnoreCase(str)) {
            enqueStatus(id, false, (short) 57); //clear
          }
          // The two pre-alarm values return before the pre-alarm clear below, so 142 stays set
          // while either is reported; any later value clears 142 first if the remote shows a
          // pre-alarm.
          if ("epreal1".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 142);
          }
          if ("epreal2".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 142);
          }
          if (r.isPreAlarm()) {
            enqueStatus(id, false, (short) 142);//clear&continue
          }
          //
          if ("eopen".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 264);
          }
          if ("eclosed".equalsIgnoreCase(str)) {
            return enqueStatus(id, false, (short) 264);
          }
          ///////////////////////////////////////////////////////////
          if ("eguasto".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("einvTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("efaulttypeidTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("elowTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("ecutTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 63);
          }
          if ("eshortTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 64);
          }
          ///////////////////////////////////////////////////////////
          if ("alarm".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 66);
          }
          if ("emaint".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 197);
          }
          if ("ecut".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 63);
          }
          if ("eshort".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 64);
          }
          if ("elow".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 41);
          }
          //
          if ("edeinspoint".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 194);
          }
          if ("eesclpoint".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 57);
          }
          //
          if ("eon".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 264);
          }
          if ("eoff".equalsIgnoreCase(str)) {
            return enqueStatus(id, false, (short) 264);
          }
          ///////////////////////////////////////////////////////////
          if ("einv".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("efaulttypeid".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("edeinst".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          //
          if ("ok".equalsIgnoreCase(str)) {
            // "ok" clears every state the remote reports, one enqueue per code (66, 197, 63, 64,
            // 41, 57, 264, 194, 458), and returns true whatever those enqueues return.
            if (r.isAlarm()) {
              enqueStatus(id, false, (short) 66); // clear&continue
            }
            //
            if (r.isMaintenance()) {
              enqueStatus(id, false, (short) 197); // clear&continue
            }
            //
            if (r.isCutAlarm()) {
              enqueStatus(id, false, (short) 63); // disable
            }
            if (r.isShortCutAlarm()) {
              enqueStatus(id, false, (short) 64); // disable
            }
            if (r.isTamperAlarm()) {
              enqueStatus(id, false, (short) 41); // disable
            }
            //
            if (r.isDisabled()) {
              enqueStatus(id, false, (short) 57); //clear&continue
            }
            //
            if (r.isLedActive()) {
              enqueStatus(id, false, (short) 264); //clear&continue
            }
            //
            if (r.isSensorAutoExcluded()) {
              enqueStatus(id, false, (short) 194); //clear&continue
            }
            //
            if (r.isFailure()) {
              enqueStatus(id, false, (short) 458); //clear
            }
            // Interesating cases:
            // * eguasto -> ok
            // * eguasto -> einv -> ok
            // * eguasto -> einv -> elow -> ok
            // * eguasto -> einv -> einst -> ok
            // * ok/einst -> eguasto -> ok/-
            return true;
          }
        }
        //points
        if ("loop".equals(val)) {
          // Integer.parseInt turns a value of "3" into loop 3. Non-numeric text throws, is caught
          // below and logged, and the value counts as unhandled.
          points.addByLoop(id, Integer.parseInt(str));
          return true;
        }
        if ("address".equals(val)) {
          points.addByAddress(id, Integer.parseInt(str));
          return true;
        }
      }
      // Reached for an unknown id, an "out" value that matched none of the strings above, or any
      // other variable name.
      error("processInput: Unable to process [" + val + "," + str + "]");
    }
    catch (Throwable t) {
      error(t);
    }
    return false;
  }

  /**
   * @return uris to watch for the input with the given code.
   */
  private Uri[] getInputUriArray(String ip, String code) {
    // The code is appended straight after ip, so ip must end with a slash; code 12 gives ip +
    // "Zone_12/out/" plus enabled, loop and address under Zone_12/proxyExt/.
    String base = ip + INPUT_TAG + code + "/";
    String ext = base + "proxyExt/";
    return new Uri[]{
        new Uri(base + "out/"),
        //
        new Uri(ext + "enabled/"),
        new Uri(ext + "loop/"),
        new Uri(ext + "address/"),
    };
  }

  // output

  private boolean processOutputUri(Obj uriVal) {
    try {
      Uri uri = uriVal.getHref();
      String path = uri.get();
      // Only hrefs containing "/Output_" are handled here; analogValue, like address, sits under
      // proxyExt and so skips one extra token.
      if (!path.contains('/' + OUTPUT_TAG)) {
        return false;
      }
      //
      ReverseStringTokenizer st = new ReverseStringTokenizer(path, "/", false);
      String val = st.nextToken();
      debug("processOutputUri(var=" + val + ",val=" + uriVal + ")");
      if ("enabled".equals(val)) {
        st.nextToken(); // /proxyExt/
        if (processOutput(uriVal, st, val)) {
          return true;
        }
      } else if ("out".equals(val)) {
        if (processOutput(uriVal, st, val)) {
          return true;
        }
      } else if ("loop".equals(val)) {
        st.nextToken(); // /proxyExt/
        if (processOutput(uriVal, st, val)) {
          return true;
        }
      } else if ("address".equals(val) || "analogValue".equals(val)) {
        st.nextToken(); // /proxyExt/
        if (processOutput(uriVal, st, val)) {
          return true;
        }
      }
      //
      error("processOutputUri(" + uri + ") failed.");
    }
    catch (Throwable t) {
      error(t);
      return false;
    }
    return false;
  }

  //output: notify

  private boolean processOutput(Obj uriVal, ReverseStringTokenizer st, final String val) {
    // This token is expected to be the folder, such as Output_7; its suffix is looked up as an
    // output (type 7).
    String nm = st.nextToken(); // /Output_???/
    debug("processOutput(name=" + nm + ")");
    if (utils.startsWith(nm, OUTPUT_TAG)) {
      String acronym = nm.substring(OUTPUT_TAG.length());
      int id = jace.getIdFromAcronym(acronym, (short) 7);
      jace.debug("processOutput(id=" + id + ")");
      return processOutput(id, val, uriVal.toString());
    }
    return false;
  }

  /**
   * This follows processInput with a few changes: eon and eoff drive 67 instead of 264, and einv,
   * efaulttypeid and edeinst raise 82 instead of 458. "ok" also clears 82 and does not touch 264.
   * analogValue is accepted as well.
   */
  private boolean processOutput(final int id, final String val, final String str) {
    try {
      if (id > 0) {
        if ("enabled".equals(val)) {
          return enqueStatus(id, TextUtils.not(str), (short) 76);
        }
        if ("out".equals(val)) {
          IORemote r = jace.getRemoteOutputById(id);
          if (r.isDisabled() && !"edeinspoint".equalsIgnoreCase(str) && !"eesclpoint".equalsIgnoreCase(str)) {
            enqueStatus(id, false, (short) 57); //clear
          }
          // As for inputs, the pre-alarm values return before 142 is cleared, so the pre-alarm
          // survives only while one of them is reported.
          if ("epreal1".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 142);
          }
          if ("epreal2".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 142);
          }
          if (r.isPreAlarm()) {
            enqueStatus(id, false, (short) 142);//clear&continue
          }
          //
          if ("eopen".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 264);
          }
          if ("eclosed".equalsIgnoreCase(str)) {
            return enqueStatus(id, false, (short) 264);
          }
          ///////////////////////////////////////////////////////////
          if ("eguasto".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("einvTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("efaulttypeidTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("elowTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 458);
          }
          if ("ecutTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 63);
          }
          if ("eshortTech".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 64);
          }
          ///////////////////////////////////////////////////////////
          if ("alarm".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 66);
          }
          if ("emaint".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 197);
          }
          if ("ecut".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 63);
          }
          if ("eshort".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 64);
          }
          if ("elow".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 41);
          }
          //
          if ("edeinspoint".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 194);
          }
          if ("eesclpoint".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 57);
          }
          //
          if ("eon".equalsIgnoreCase(str)) {
            // For outputs the on and off states use status 67, the same code analogValue and
            // output activation relate to.
            return enqueStatus(id, true, (short) 67);
          }
          if ("eoff".equalsIgnoreCase(str)) {
            return enqueStatus(id, false, (short) 67);
          }
          ///////////////////////////////////////////////////////////
          if ("einv".equalsIgnoreCase(str)) {
            // These three values raise 82 for outputs, and "ok" clears 82 when the remote reports
            // an output failure.
            return enqueStatus(id, true, (short) 82);
          }
          if ("efaulttypeid".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 82);
          }
          if ("edeinst".equalsIgnoreCase(str)) {
            return enqueStatus(id, true, (short) 82);
          }
          //
          if ("ok".equalsIgnoreCase(str)) {
            // Each reported state is cleared with its own enqueue (66, 197, 63, 64, 41, 57, 82,
            // 458, 194), and the handler returns true whatever those enqueues return.
            if (r.isAlarm()) {
              enqueStatus(id, false, (short) 66); // clear&continue
            }
            //
            if (r.isMaintenance()) {
              enqueStatus(id, false, (short) 197); // clear&continue
            }
            //
            if (r.isCutAlarm()) {
              enqueStatus(id, false, (short) 63); // disable
            }
            if (r.isShortCutAlarm()) {
              enqueStatus(id, false, (short) 64); // disable
            }
            if (r.isTamperAlarm()) {
              enqueStatus(id, false, (short) 41); // disable
            }
            //
            if (r.isDisabled()) {
              enqueStatus(id, false, (short) 57); //clear&continue
            }
            //
            if (r.isOutputFailure()) {
              enqueStatus(id, false, (short) 82); //clear&continue
            }
            //
            if (r.isFailure()) {
              enqueStatus(id, false, (short) 458); //clear&continue
            }
            //
            if (r.isSensorAutoExcluded()) {
              enqueStatus(id, false, (short) 194); //clear&continue
            }
            // Interesating cases:
            // * eguasto -> ok
            // * eguasto -> einv -> ok
            // * eguasto -> einv -> elow -> ok
            // * eguasto -> einv -> einst -> ok
            // * ok/einst -> eguasto -> ok/-
            return true;
          }
        }
        //points
        if ("loop".equals(val)) {
          points.addByLoop(id, Integer.parseInt(str));
          return true;
        }
        if ("address".equals(val)) {
          points.addByAddress(id, Integer.parseInt(str));
          return true;
        }
        //analog as a digital
        if ("analogValue".equals(val)) {
          // The test is textual, so any text other than exactly "0" sets 67 true. For example,
          // "0.0" or "1" sets it and "0" clears it.
          enqueStatus(id, !"0".equals(str), (short) 67);
          return true;
        }
      }
      error("processOutput: Unable to process [" + val + "," + str + "]");
    }
    catch (Throwable t) {
      error(t);
    }
    return false;
  }

  /**
   * @return uris to watch for the output with the given code.
   */
  private Uri[] getOutputUriArray(String ip, String code) {
    // Outputs watch the same four URIs as inputs plus proxyExt/analogValue/, which carries an
    // analog point read as digital.
    String base = ip + OUTPUT_TAG + code + "/";
    String ext = base + "proxyExt/";
    return new Uri[]{
        new Uri(base + "out/"),
        //
        new Uri(ext + "enabled/"),
        new Uri(ext + "loop/"),
        new Uri(ext + "address/"),
        //for analog points as digital
        new Uri(ext + "analogValue/"),
    };
  }

  // zone

  private boolean processZoneUri(Obj uriVal) {
    try {
      Uri uri = uriVal.getHref();
      String path = uri.get();
      // Only hrefs containing "/Group_" are handled here; zones watch only out and
      // proxyExt/enabled.
      if (!utils.contains(path, '/' + ZONE_TAG)) {
        return false;
      }
      //
      ReverseStringTokenizer st = new ReverseStringTokenizer(path, "/", false);
      String val = st.nextToken(); // enabled | out
      debug("processInputUri(var=" + val + ",val=" + uriVal + ")");
      if ("enabled".equals(val)) {
        st.nextToken(); // /proxyExt/
        if (processZone(uriVal, st, val)) {
          return true;
        }
      } else if ("out".equals(val)) {
        if (processZone(uriVal, st, val)) {
          return true;
        }
      }
      //
      error("processZoneUri(" + uri + ") failed.");
    }
    catch (Throwable t) {
      error(t);
      return false;
    }
    return false;
  }

  //zone: notify

  private boolean processZone(Obj uriVal, ReverseStringTokenizer st, final String val) {
    String nm = st.nextToken(); // /Group_???/
    debug("processZone(name=" + nm + ")");
    if (utils.startsWith(nm, ZONE_TAG)) {
      // The suffix is passed through TextUtils.trunc with width 3 and '0' before lookup as type 2,
      // so the acronym looked up can differ from the folder suffix.
      nm = nm.substring(ZONE_TAG.length());
      nm = TextUtils.trunc(nm, 3, true, '0');
      int id = jace.getIdFromAcronym(nm, (short) 2);
      debug("processZone(id=" + id + ")");
      return processZone(id, val, uriVal.toString());
    }
    return false;
  }

  private boolean processZone(final int id, final String val, final String str) {
    try {
      if (id > 0) {
        if ("enabled".equals(val)) {
          // Unlike inputs and outputs, a zone's enabled flag drives status 57 through
          // TextUtils.not.
          return enqueStatus(id, TextUtils.not(str), (short) 57);
        }
        if ("out".equals(val)) {
          // Each zone value maps to alarm, tampering and disable flags. zoneEnable and ok clear
          // all three, zoneDisable sets only disable, alarm sets alarm, and fault sets tampering.
          if ("zoneEnable".equalsIgnoreCase(str)) {
            return set(id, false, false, false);
          }
          if ("zoneDisable".equalsIgnoreCase(str)) {
            return set(id, false, false, true);
          }
          if ("alarm".equalsIgnoreCase(str)) {
            return set(id, true, false, false);
          }
          if ("fault".equalsIgnoreCase(str)) {
            return set(id, false, true, false);
          }
          if ("ok".equalsIgnoreCase(str)) {
            return set(id, false, false, false);
          }
        }
      }
      error("processInput: Unable to process [" + val + "," + str + "]");
    }
    catch (Throwable t) {
      error(t);
    }
    return false;
  }

  private boolean set(final int id, final boolean alarm, final boolean tampering, final boolean disable) throws RemoteException {
    // The cast assumes the id is a zone. A ClassCastException is caught and logged by processZone,
    // and the value then counts as unhandled.
    IZoneRemote r = (IZoneRemote) jace.getRemote(id);
    debug(
        "set(" + id + ",alarm=" + alarm + ",tamper=" + tampering + ",disable=" + disable + ") on remote["+r.isAlarm()+","+r.isTampering()+","+r.isZonePartialDisable()+"]");
    //alarm
    if (r.isAlarm() != alarm) {
      enqueStatus(id, alarm, (short) 66);
    }
    //tamper
    if (r.isTampering() != tampering) {
      enqueStatus(id, tampering, (short) 41);
    }
    //
    if (r.isZonePartialDisable()) {
      enqueStatus(id, false, (short) 201);
    }
    //disable
    if (r.isDisabled() != disable) {
      enqueStatus(id, disable, (short) 57);
    }
    return true;
  }

  /**
   * @return uris to watch for the zone with the given code.
   */
  private Uri[] getZoneUriArray(String ip, String code) {
    // The folder name comes from getGroupName, the same conversion sendCommand applies to zone
    // acronyms, so watched URIs and command paths name the same Group_ folder.
    String str = getGroupName(code);
    String base = ip + ZONE_TAG + str + "/";
    String ext = base + "proxyExt/";
    return new Uri[]{
        new Uri(base + "out/"),
        //
        new Uri(ext + "enabled/"),
    };
  }

  // jace

  /**
   * @return uris to watch for the jace itself.
   */
  private Uri[] getJaceUriArray(final String lobbyUri, final String u) {
    // The jace's own URIs hang directly off the lobby uri: its enabled flag, health alarm and
    // down, and the out slot of each EG_ folder under faults/, which receivedErr groups.
    String base = lobbyUri + "";
    String health = base + "health/";
    String faults = base + "faults/";
    return new Uri[]{
        new Uri(base + "enabled/"),
        new Uri(health + "alarm/"),
        new Uri(health + "down/"),
        new Uri(faults + "EG_MRETE/out/"),
        new Uri(faults + "EG_IRPRINC/out/"),
        new Uri(faults + "EG_IR_SEC/out/"),
        new Uri(faults + "EG_IC_BAT/out/"),
        new Uri(faults + "EG_SR_PRINC/out/"),
        new Uri(faults + "EG_SR_SEC/out/"),
        new Uri(faults + "EG_SC_BAT/out/"),
        new Uri(faults + "EG_AN_PRINC/out/"),
        new Uri(faults + "EG_AN_SEC/out/"),
        new Uri(faults + "EG_AN_BAT/out/"),
        new Uri(faults + "EG_MBATT/out/"),
        new Uri(faults + "EG_ES_BATT/out/"),
        new Uri(faults + "EG_SCOMP_RIC/out/"),
        new Uri(faults + "EG_SCON_AUS/out/"),
        new Uri(faults + "EG_FUSEUT_AUS/out/"),
        new Uri(faults + "EG_FUSEUT_PRINC/out/"),
        new Uri(faults + "EG_FUSEUT_SIR/out/"),
        new Uri(faults + "EG_DISP_TERRA/out/"),
        new Uri(faults + "EG_DBATT/out/"),
        new Uri(faults + "EG_CON_AUS/out/"),
    };
  }

  /**
   * @param uriVal changed value.
   * @return true if the uri was handled; false otherwise.
   */
  private boolean processJaceUri(Obj uriVal) {
    try {
      Uri uri = uriVal.getHref();
      String path = uri.get();
      // No tag is checked here; the last path segment alone selects the branch, and the value is
      // always applied to the jace's own id.
      ReverseStringTokenizer st = new ReverseStringTokenizer(path, "/", false);
      String val = st.nextToken(); //enabled | alarm | down | out
      debug("processJaceUri(var=" + val + ",val=" + uriVal + ")");
      String str = uriVal.toString();
      //
      if ("enabled".equals(val)) {
        return enqueStatus(jace.getId(), TextUtils.not(str), (short) 76);
      }
      if ("alarm".equals(val)) {
        // alarm and down pass the raw value text to enqueStatus, whereas enabled passes the
        // negated text as a boolean.
        return enqueStatus(jace.getId(), str, (short) 441);
      }
      if ("down".equals(val)) {
        return enqueStatus(jace.getId(), str, (short) 235);
      }
      if ("out".equals(val)) { // faults
        // For an href ending faults/EG_MBATT/out/, the next token is EG_MBATT, which names the
        // fault.
        return receivedErr(jace.getId(), st.nextToken(), str);
      }
      error("processJaceUri(" + uri + ") failed.");
    }
    catch (Throwable t) {
      error(t);
      return false;
    }
    return false;
  }

  /**
   * Four names map one-to-one to status codes (32, 6, 7, 5) with the raw text. EG_IRPRINC and
   * EG_IR_SEC share status 70, and every other EG_ name shares 458. A name without the EG_ prefix,
   * or a non-positive id, is logged as unprocessable.
   */
  private boolean receivedErr(final int id, final String nm, final String val) {
    try {
      if (id > 0 && nm.startsWith("EG_")) {
        if ("EG_MRETE".equals(nm)) {
          return enqueStatus(id, val, (short) 32);
        }
        if ("EG_MBATT".equals(nm)) {
          return enqueStatus(id, val, (short) 6);
        }
        if ("EG_ES_BATT".equals(nm)) {
          return enqueStatus(id, val, (short) 7);
        }
        if ("EG_DBATT".equals(nm)) {
          return enqueStatus(id, val, (short) 5);
        }
        // For example, IRPRINC true raises 70, and IR_SEC true leaves it raised. IRPRINC false
        // still leaves it raised because IR_SEC remains. IR_SEC false empties the set and clears
        // 70.
        if ("EG_IRPRINC".equals(nm) || "EG_IR_SEC".equals(nm)) {
          if (TextUtils.getBoolean(val)) {
            supplyUnknown.add(nm);
          } else {
            supplyUnknown.remove(nm);
          }
          debug("SUPPLY-UNKNOWN=" + supplyUnknown);
          return enqueStatus(id, !supplyUnknown.isEmpty(), (short) 70);
        }
        //
        if (TextUtils.getBoolean(val)) {
          failure.add(nm);
        } else {
          failure.remove(nm);
        }
        debug("FAILURE=" + failure);
        return enqueStatus(id, !failure.isEmpty(), (short) 458);
      }
      error("receivedEgV: Unable to process [" + id + "," + nm + "," + val + "]");
    }
    catch (Throwable t) {
      error(t);
    }
    return false;
  }

  // messages

  /**
   * {@inheritDoc}
   */
  @Override protected boolean handleMessage(final Message msg) {
    // Each case reads the target id from the message as an IdMessage and acts only if the id
    // belongs to this jace or to one of its objects; anything else returns false.
    switch (msg.getCode()) {
      //
      case 0x000F0001: // output activation
        int id = ((IdMessage) msg).id;
        if (jace.hasObject(id, (short) 7)) {
          OutputActivation oA = (OutputActivation) msg;
          // The output is activated or deactivated only when the id is an output of this jace.
          return oA.isActivate() ? sendCommand(id, (short) 7, "activeOutput", null) : sendCommand(id, (short) 7, "inactiveOutput", null);
        }
        break;
      //
      case 0x000F0004: //alignAll
        // An id is looked up as input, then output, then zone, and the command goes to the first
        // type that owns it.
        id = ((IdMessage) msg).id;
        if (jace.hasObject(id, (short) 6)) {
          return sendCommand(id, (short) 6, "alignPoint", null);
        }
        if (jace.hasObject(id, (short) 7)) {
          return sendCommand(id, (short) 7, "alignPoint", null);
        }
        if (jace.hasObject(id, (short) 2)) {
          return sendCommand(id, (short) 2, "alignZone", null);
        }
        break;
      //
      case 0x000F0008: // generalReset
        id = ((IdMessage) msg).id;
        if (id == jace.getId()) {
          return sendCommand(id, (short) 148, "generalReset", null);
        }
        break;
      case 0x000F000a: // time sync
        id = ((IdMessage) msg).id;
        if (id == jace.getId()) {
          return sendCommand(id, (short) 148, "syncDate", null);
        }
        break;
      //
      case 0x000F000c:
      // Both codes enable an input, output or zone, but when the id is the jace itself they send
      // generalReset instead.
      case 0x000F0010: // enable
        id = ((IdMessage) msg).id;
        if (id == jace.getId()) {
          return sendCommand(id, (short) 148, "generalReset", null);
        }
        if (jace.hasObject(id, (short) 6)) {
          return sendCommand(id, (short) 6, "enable", null);
        }
        if (jace.hasObject(id, (short) 7)) {
          return sendCommand(id, (short) 7, "enable", null);
        }
        if (jace.hasObject(id, (short) 2)) {
          return sendCommand(id, (short) 2, "enable", null);
        }
        break;
      case 0x000F000d:
      // Both codes silence the jace when the id is the jace, and otherwise disable the matching
      // input, output or zone.
      case 0x000F000e: // silence (disable/esclude)
        id = ((IdMessage) msg).id;
        if (id == jace.getId()) {
          return sendCommand(id, (short) 148, "silence", null);
        }
        if (jace.hasObject(id, (short) 6)) {
          return sendCommand(id, (short) 6, "disable", null);
        }
        if (jace.hasObject(id, (short) 7)) {
          return sendCommand(id, (short) 7, "disable", null);
        }
        if (jace.hasObject(id, (short) 2)) {
          return sendCommand(id, (short) 2, "disable", null);
        }
        break;
      //
      case 0x000F0011: // generalAck
        id = ((IdMessage) msg).id;
        if (id == jace.getId()) {
          return sendCommand(id, (short) 148, "generalAck", null);
        }
        break;
      //
      case 0x000F0015:
      case 0x000F0016: // alarm::do silence
        id = ((IdMessage) msg).id;
        if (id == jace.getId()) {
          // The pulse alarm 210 is raised on the jace only after the silence command reports
          // success.
          boolean ok = sendCommand(id, (short) 148, "silence", null);
          if (ok) {
            jace.notifyPulseAlarm((short) 210);
          } else {
            error("UNABLE TO SEND SILENCE COMMAND.");
          }
          return ok;
        }
        break;
      //
      default:
        error("UNHANDLED COMMAND CODE: " + TextUtils.getString(MessageConstants.SECURITY_CMD_NAMES, msg.getType()));
        break;
    }
    return false;
  }

  /**
   * @param id   target object id.
   * @param type target object type.
   * @param cmd  command name.
   * @param arg  command argument.
   * @return true if success.
   */
  private boolean sendCommand(final int id, final short type, final String cmd, final Val arg) {
    // Builds the folder prefix and acronym list for the overloaded sendCommand. Type 7 uses
    // "points/Output_" and type 6 uses "points/Zone_", each with the jace's acronyms for the id.
    // Type 2 uses "zones/Group_", and type 148 uses an empty path with no list.
    String path;
    String[] list;
    switch (type) {
      case 7: {
        list = jace.getOutputAcronym(id);
        if (list != null && list.length > 0) {
          path = "points/" + OUTPUT_TAG;
          return sendCommand(id, path, list, cmd, arg);
        }
        error("NO OUTPUT WITH ID=" + id);
        break; //fail
      }
      case 6: {
        list = jace.getInputAcronym(id);
        if (list != null && list.length > 0) {
          path = "points/" + INPUT_TAG;
          return sendCommand(id, path, list, cmd, arg);
        }
        error("NO INPUT WITH ID=" + id);
        break; //fail
      }
      case 2: {
        // getZoneAcronym is the lookup for zones, whereas inputs and outputs are looked up through
        // jace.
        list = getZoneAcronym(id);
        if (list != null && list.length > 0) {
          // Zone acronyms other than three-digit ones without a leading zero are cut or padded to
          // two digits to match the group folder names under zones/.
          for (int i = 0; i < list.length; i++) {
            list[i] = getGroupName(list[i]);
          }
          path = "zones/" + ZONE_TAG;
          return sendCommand(id, path, list, cmd, arg);
        }
        error("NO ZONE WITH ID=" + id);
        break; //fail
      }
      case 148: {
        if (id == jace.getId()) {
          // The jace itself is addressed with an empty path and a null acronym list, and only when
          // the id is the jace's own.
          return sendCommand(id, "", null, cmd, arg);
        }
        error("INVALID JACE ID = " + id);
        break; //fail
      }
    }//type
    // Reached when no acronym list exists, the id is not the jace's, or the type is none of the
    // four handled; the last case is not logged.
    return false;
  }

}
