/*
 * Translates between a Galaxy alarm panel, exposed as oBIX points under a station's
 * HoneywellGalaxySerialNetwork driver, and the system's numeric object ids and status codes. For
 * watching, getUriArray builds the point URIs for an object of a given type. When a watched value
 * changes, processChangedUri parses the URI from its last segment backwards, finds the object id
 * from the Zone_, Output_ or Group_ folder name and enqueues a status. Outgoing message codes go
 * through handleMessage, which picks an action and value and passes them to sendCommand, which
 * resolves the acronyms and the path prefix. The URI layouts built and parsed here must stay in
 * step.
 */
package axs.field.bridge.security.jace;

import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.object.beans.BeanConstants;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.message.Message;
import axs.util.message.MessageConstants;

import java.util.Collection;
import java.util.TreeSet;

import obix.Bool;
import obix.Obj;
import obix.Uri;
import obix.Val;
import obix.net.ObixSession;

/**
  * The Galaxy Protocol.
  */
public class GalaxyProtocol extends JaceProtocol
{
  /**
   * Prefix filter handed out by getObjFilter; it is bound to this protocol and to the driver
   * folder that every URI built here lives under.
   */
  private final ObjFilter filter = new ObjFilter(this, "HoneywellGalaxySerialNetwork/");
  /**
   * Variable names that sit directly in a Zone_ folder; processInputUri accepts these seven,
   * matching the first seven URIs of getInputUriArray, while "enabled" is handled apart because it
   * sits one level deeper under proxyExt.
   */
  private final static Collection INPUT_VARS = MapUtils.addAll(new TreeSet(),
				new String[] {
						"AlarmState",
            "OpenState",
            "TamperState",
            "ResistanceFault",
            "OmittedState",
            "MaskState",
            "FaultState"
          }, false);

  public GalaxyProtocol(JaceDevice jace)
  {
    super(jace);
  }

  protected String getObjectName() { return "Galaxy"; }

  protected void objectInfoRetrieve(ObixSession session) throws Exception
  {
    debug("NOT IMPLEMENTED: objectInfoRetrieve()");
  }    

  protected EventRetriever getEventRetriever()
  {
    // A new retriever is created on each call, scoped to the same driver folder name and sharing
    // this protocol's session and lobby URI.
    return new GalaxyEventRetriever(this, getSession(), getLobbyUri(), "HoneywellGalaxySerialNetwork");
  }

  /**
   * Builds the device folder URI under the driver. Example: base "B/" with name "points" gives
   * "B/config/Drivers/HoneywellGalaxySerialNetwork/device/points/", and a null or empty name gives
   * ".../device/", so the result always ends in a slash and relative names can be appended
   * directly.
   */
  protected String getBaseUri(String driversBase, String name)
  {
    StringBuffer sb = new StringBuffer(driversBase);
    sb.append("config/Drivers/HoneywellGalaxySerialNetwork/");
    sb.append("device");
    if (TextUtils.isEmpty(name))
      sb.append("/");
    else
    {
      sb.append("/");
      sb.append(name);
      sb.append("/");
    }
    return sb.toString();
  }

  /**
   * Type 148 maps to the device folder itself, while types 2, 6 and 7 share the "points" folder
   * where the Group_, Zone_ and Output_ entries are found; any other type throws, so callers must
   * pass only these four.
   */
  protected String getBaseUri(String driversBase, short type)
  {
    switch (type)
    {
      case 148:
        return getBaseUri(driversBase, null);
      case 2:
      case 6:
      case 7:
        return getBaseUri(driversBase, "points");
      default: 
        throw new RuntimeException("Invalid type: " + type);
    }
  }

  /**
   * Dispatches on object type to the matching URI builder. Unsupported types and any exception
   * raised while building are logged and give null rather than propagating, so callers must accept
   * a null array.
   */
  protected Uri[] getUriArray(String driversBase, String acronym, short type)
  {
    try
    {
      switch (type)
      {
        case 6:   return getInputUriArray(driversBase, acronym);
        case 7:   return getOutputUriArray(driversBase, acronym);
        case 2:   return getZoneUriArray(driversBase, acronym);
        case 148: return getJaceUriArray(driversBase, acronym);            
        default:
          error("getUriArray: unable to handle type " + BeanConstants.info[type]);
      }
      return null;
    }
    catch (Throwable t)
    {
      error(t);
      return null;
    }
  }

  protected ObjFilter getObjFilter() { return filter; }

  /**
   * Offers the changed object to each handler in turn and stops at the first that claims it. The
   * order matters: the input, output and zone handlers return false at once when their Zone_,
   * Output_ or Group_ marker is absent, while processJaceUri has no marker test and acts as the
   * catch-all for the driver's own points.
   */
  protected boolean processChangedUri(Obj obj)
  {
    if (processInputUri(obj))
      return true;

    if (processOutputUri(obj))
      return true;

    if (processZoneUri(obj))
      return true;
   
    if (processJaceUri(obj))
      return true;

    return false;
  }
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  // INPUT 

  private boolean processInputUri(Obj obj)
  {
    try
    {
      Uri uri = obj.getHref();
      String uriStr = uri.get();

      // Returning false here, without logging, lets processChangedUri try the next handler.
      if (!uriStr.contains("/Zone_"))
        return false;

      // Tokens come from the end of the path, so the first is the variable name and later ones
      // walk up toward the Zone_ folder.
      ReverseStringTokenizer st = new ReverseStringTokenizer(uriStr, "/", false);

      String var = st.nextToken();
      debug("processInputUri(var=" + var + ",val=" + obj + ")");

      // The seven state variables sit directly in the Zone_ folder, so the next token is the
      // folder name. Example: ".../Zone_A1/AlarmState/" yields var "AlarmState" and then
      // "Zone_A1".
      if (INPUT_VARS.contains(var) && processInput(obj, st, var))
        return true;

      // "enabled" lives at Zone_x/proxyExt/enabled, so the proxyExt token is skipped to reach the
      // folder name.
      if ("enabled".equals(var))
      {
        st.nextToken();// Skip.
        if (processInput(obj, st, var))
          return true;
      }
      // Reached when the variable is unknown or its processing failed; the false return lets later
      // handlers try the object.
      error("processInputUri(" + uri  + ") failed.");
    }
    catch (Throwable t)
    {
      error(t);
    }
    return false;
  }

  /**
   * Takes the next token as the folder name, strips "Zone_" and looks up the id by acronym with
   * type 6, so "Zone_A1" becomes acronym "A1"; a token without the prefix gives false.
   */
  private boolean processInput(Obj obj, ReverseStringTokenizer st, String var)
  {
    String element = st.nextToken();
    debug("processInput(name=" + element + ")");
    if (element.startsWith("Zone_"))
    {
      element = element.substring("Zone_".length());
      int id = jace.getIdFromAcronym(element, (short) 6);
      debug("processInput(id=" + id + ")");
      return  processInput(id, var, obj.toString());
    }
    return false;
  }

  /**
   * Maps each variable name to its own status code and enqueues the value text. For "enabled" the
   * text is negated first, so an enabled point is reported as the opposite boolean. A non-positive
   * id, an unmatched name or any exception is logged and gives false.
   */
  private boolean processInput(int id, String var, String val)
  {
    try
    {
      if (id > 0)
      {
        if ("AlarmState".equals(var)) // Should we check varient, too?
          return enqueStatus(id, val, (short) 66);
        else
        if ("OpenState".equals(var)) // Should we check varient, too?
          return enqueStatus(id, val, (short) 264);
        else
        if ("TamperState".equals(var)) // Should we check varient, too?
          return enqueStatus(id, val, (short) 41);
        else
        if ("ResistanceFault".equals(var)) // Should we check varient, too?
	        return enqueStatus(id, val, (short) 64);
        else
	      if ("OmittedState".equals(var)) // Should we check varient, too?
	         return enqueStatus(id, val, (short) 65);
	      else
	      if ("MaskState".equals(var)) // Should we check varient, too?
	         return enqueStatus(id, val, (short) 457);
	      else
	      if ("FaultState".equals(var)) // Should we check varient, too?
			     return enqueStatus(id, val, (short) 63);
        else
        if ("enabled".equals(var))
          return enqueStatus(id, TextUtils.not(val), (short) 57);
      }
      
      error("processInput: Unable to process [" + var + "," + val + "]");
    }
    catch (Throwable thr)
    {
      error(thr);
    }
    return false;
  }

  /**
   * Builds the eight URIs an input is watched at, in the shapes processInputUri parses back.
   * Example: base "P/" and acronym "A1" give "P/Zone_A1/AlarmState/" through
   * "P/Zone_A1/FaultState/", plus "P/Zone_A1/proxyExt/enabled/".
   */
  private Uri[] getInputUriArray(String base, String acronym)
  { 
    // Set up base..    
    String base2 = base + "Zone_" + acronym + "/"; 
    String base3 = base2 + "proxyExt/";

    // ..and return remappings.
    return new Uri[]
    {
      new Uri(base2 + "AlarmState"      + "/"),
      new Uri(base2 + "OpenState"       + "/"),
      new Uri(base2 + "TamperState"     + "/"),
      new Uri(base2 + "ResistanceFault" + "/"),
      new Uri(base2 + "OmittedState"    + "/"),
      new Uri(base2 + "MaskState"       + "/"), 
      new Uri(base2 + "FaultState"      + "/"),
      new Uri(base3 + "enabled"         + "/")
    };
  }

  /////////////////////////////////////////////////////////////////////////////////////////////////
  // OUTPUT 

  private boolean processOutputUri(Obj obj)
  {
    try
    {
      Uri uri = obj.getHref();
      String objName = uri.get();

      // Without an Output_ folder the object is left to the zone and driver handlers.
      if (!objName.contains("/Output_"))
        return false;
      
      ReverseStringTokenizer st = new ReverseStringTokenizer(objName, "/", false);

      String var = st.nextToken();
      debug("processOutputUri(var=" + var + ",val=" + obj + ")");
      // "enabled" sits at Output_x/proxyExt/enabled, so only the proxyExt token is skipped before
      // the folder name.
      if ("enabled".equals(var))
      {
        st.nextToken();// Skip.
        if (processOutput(obj, st, var))
          return true;
      }

        // "outputValue" sits at Output_x/proxyExt/pointId/outputValue, two levels below the
        // folder, as built by getOutputUriArray.
        if("outputValue".equals(var))
        {
        	st.nextToken();// pointId
        	st.nextToken(); // proxyExt
            if (processOutput(obj, st, var))
              return true;        	
    }
      error("processOutputUri(" + uri  + ") failed.");
    }
    catch (Throwable t)
    {
      error(t);
    }
    return false;
  }

  /**
   * Strips "Output_" from the folder name and looks up the id with type 7; a folder without that
   * prefix gives false.
   */
  private boolean processOutput(Obj obj, ReverseStringTokenizer st, String var)
  {
    String element = st.nextToken();
    debug("processOutput(name=" + element + ")");
    if (element.startsWith("Output_"))
    {
      element = element.substring("Output_".length());
      int id = jace.getIdFromAcronym(element, (short) 7);
      debug("processOutput(id=" + id + ")");
      return  processOutput(id, var, obj.toString());
    }
    return false;
  }

  /**
   * "enabled" is negated and enqueued under 76, the same code the driver's own "enabled" uses in
   * processJaceUri. "outputValue" is turned into boolean text and, for an output flagged normally
   * closed, inverted before being enqueued under 67; the warning is logged on every such change.
   * Other names or non-positive ids are logged and give false.
   */
  private boolean processOutput(int id, String var, String val)
  {
    try
    {
      if (id > 0)
      {
        if ("enabled".equals(var))
          return enqueStatus(id, TextUtils.not(val), (short) 76);
        else
        if("outputValue".equals(var))
        {
        	val = TextUtils.toBoolean(val); 
            boolean isVial = jace.isOutputNormallyClose(id);
            if(isVial)
            {  
              val = TextUtils.not(val);            	
               	error("WARNING: OUTPUT[" + id + "] IS NORMALLY CLOSED!");
            }
            return enqueStatus(id, val, (short) 67);        	
        }
      }
      error("processOutput: Unable to process [" + var + "," + val + "]");
    }
    catch (Throwable thr)
    {
      error(thr);
    }
    return false;
  }

  
  /**
   * Builds the two URIs watched for an output. Example: base "P/" and acronym "O3" give
   * "P/Output_O3/proxyExt/enabled/" and "P/Output_O3/proxyExt/pointId/outputValue/".
   */
  private Uri[] getOutputUriArray(String base, String acronym)
  {
    // Set up base..    
    String base2 = base + "Output_" + acronym + "/"; 
    String base3 = base2 + "proxyExt/";
    String base4 = base3 + "pointId/";
    
    return new Uri[]
    {
        new Uri(base3 + "enabled" + "/"),
        new Uri(base4 + "outputValue"  + "/")
    };   
  }

  /////////////////////////////////////////////////////////////////////////////////////////////////
  // ZONE 

  private Uri[] getZoneUriArray(String base, String acronym)
  {
    // Keep 3-char acronyms not starting with '0', else truncate to 2 chars..
    acronym = getGroupName(acronym);

    // Set up base..
    String base2 = base + "Group_" + acronym + "/"; 
    String base3 = base2 + "proxyExt/";
    String base4 = base3 + "pointId/";
    // Both zone variables sit under Group_x/proxyExt/pointId/, which processZoneUri skips back
    // over; group name "G1" on base "P/" gives "P/Group_G1/proxyExt/pointId/setState/" and
    // ".../alarmState/".
    return new Uri[]
    {
      new Uri(base4 + "setState"   + "/"),
      new Uri(base4 + "alarmState" + "/")
    };
  }  

  private boolean processZoneUri(Obj obj)
  {
    try
    {
      Uri uri = obj.getHref();
      String uriStr = uri.get();

      // Zones are found by their Group_ folder; other paths are left to the driver handler.
      if (!uriStr.contains("/Group_"))
        return false;

      ReverseStringTokenizer st = new ReverseStringTokenizer(uriStr, "/", false);

      String var = st.nextToken();
      debug("processZoneUri(var=" + var + ",val=" + obj + ")");

      // Both variables are two levels below the Group_ folder, so pointId and proxyExt are skipped
      // before reading the folder name.
      if (("setState".equals(var) || "alarmState".equals(var)))
      {
        st.nextToken();// Skip pointId
        st.nextToken();// Skip proxyExt
        
        if (processZone(obj, st, var))
          return true;
      }
      error("processZoneUri(" + uri  + ") failed.");
    }
    catch (Throwable t)
    {
      error(t);
    }
    return false;
  }

  /**
   * After stripping "Group_", the name passes through TextUtils.trunc with width 3 and pad '0',
   * and the result is used as the acronym for the id lookup with type 2.
   */
  private boolean processZone(Obj obj, ReverseStringTokenizer st, String var)
  {
    String element = st.nextToken();
    debug("processZone(name=" + element + ")");
    if (element.startsWith("Group_"))
    {
      String acronym = element.substring("Group_".length());
      acronym = TextUtils.trunc(acronym, 3, true, '0');
      int id = jace.getIdFromAcronym(acronym, (short) 2);
      debug("processZone(acronym=" + acronym + ",id=" + id + ")");
      return  processZone(id, var, obj.toString());
    }
    return false;
  }

  /**
   * For setState, "unset" enqueues true under 201 while "set" and "partSet" both enqueue false.
   * For alarmState, "normal" enqueues false and "alarm" true under 66; "resetRequired" enqueues
   * false under 66 and then true under 448, returning true whatever those calls return. Any other
   * value of a known variable is only debug-logged and still returns true, so it counts as
   * handled.
   */
  private boolean processZone(int id, String var, String val)
  {
    try
    { 
      if (id > 0)
      {
        if ("setState".equals(var))
        {
          if ("unset".equals(val))
            return enqueStatus(id, true, (short) 201);
          else
          if ("set".equals(val))
            return enqueStatus(id, false, (short) 201);
          else
          if ("partSet".equals(val))
            return enqueStatus(id, false, (short) 201);
          
          debug("WARNING: unhandled [" + var + "," + val + "]");
          return true;
        }

        if ("alarmState".equals(var))
        {
          if ("normal".equals(val))
            return enqueStatus(id, false, (short) 66);
          
          if ("alarm".equals(val))
            return enqueStatus(id, true, (short) 66);

          if ("resetRequired".equals(val))
          {
            enqueStatus(id, false, (short) 66);            
            enqueStatus(id, true,  (short) 448);
            return true;
          }
          
          debug("WARNING: unhandled [" + var + "," + val + "]");
          return true;
        }
      }

      error("processZone: Unable to process [" + var + "," + val + "]");
    }
    catch (Throwable thr)
    {
      error(thr);
    }
    return false;
  }

  /////////////////////////////////////////////////////////////////////////////////////////////////
  // GALAXY DRIVER

  private Uri[] getJaceUriArray(String base, String none)
  {
    // Set up base..
    String base2 = base;
    // The driver's points sit in the device folder: "enabled" at its top, "alarm" and "down" under
    // "health/"; the acronym argument is not used.
    String base3 = base2 + "health/";
    return new Uri[]
    {
      new Uri(base2 + "enabled" + "/"),
      new Uri(base3 + "alarm"   + "/"),
      new Uri(base3 + "down"    + "/")
    };
  }

  /**
   * Handles driver-level points with the driver's own id. "enabled" is negated and enqueued under
   * 76 only when the path contains neither "/Zone_" nor "/Output_", since those folders have their
   * own "enabled" points; "alarm" goes to 441 and "down" to 235 unchanged. Any other path is
   * logged and gives false.
   */
  private boolean processJaceUri(Obj obj)
  {
    try
    {
      Uri uri = obj.getHref();
      String uriStr = uri.get();

      ReverseStringTokenizer st = new ReverseStringTokenizer(uriStr, "/", false);

      String var = st.nextToken();
      debug("processJaceUri(var=" + var + ",val=" + obj + ")");
      String val = obj.toString();

      if ("enabled".equals(var) && !uriStr.contains("/Zone_") && !uriStr.contains("/Output_"))
	      return enqueStatus(jace.getId(), TextUtils.not(val), (short) 76);
      else if ("alarm".equals(var))
	      return enqueStatus(jace.getId(), val, (short) 441);
      else if ("down".equals(var))
	      return enqueStatus(jace.getId(), val, (short) 235);	

      error("processJaceUri(" + uri  + ") failed.");
    }
    catch (Throwable t)
    {
      error(t);
    }
    return false;
  }

  /////////////////////////////////////////////////////////////////////////////////////////////////
  // COMMANDS

  protected boolean handleMessage(Message msg)
  {
    // Each case casts the message to IdMessage to read the target id, so every listed code must
    // arrive as that class. A case whose checks all fail breaks out and returns false; unlisted
    // codes are logged by name and also return false.
    switch (msg.getCode())
    {
      case 983041:
      {
        final IdMessage idm = (IdMessage)msg;
        final int id = idm.id;
        // This code also requires an OutputActivation; its activate flag is sent as the Bool value
        // of "set" on the output.
        if (jace.hasObject(id, (short) 7))
        {
          boolean activate = ((OutputActivation)msg).isActivate();
          return sendCommand(id, (short) 7, "set", new Bool(activate));
        }
      }
      break;

      case 983048:
      {
        final IdMessage idm = (IdMessage)msg;
        final int id = idm.id;
        if (id == jace.getId())
          return sendCommand(id, (short) 148, "setAllGroupsAction", new obix.Enum("systemReset"));
      }
      break;

      case 983050:
      {
        final IdMessage idm = (IdMessage)msg;
        final int id = idm.id;
        if (id == jace.getId())
          return sendCommand(id, (short) 148, "setTimeAndDateAction", null);
      }
      break;

      // For this code and the next, the id is tried as the driver, then as an input, then as a
      // zone, and the first match decides: the driver gets setAllGroupsAction, an input gets
      // Unomit or Omit, a zone gets "set" with the matching enum.
      case 983052:
      {
        final IdMessage idm = (IdMessage)msg;
        final int id = idm.id;
        if (id == jace.getId())
          return sendCommand(id, (short) 148, "setAllGroupsAction", new obix.Enum("set"));
        else
        if (jace.hasObject(id, (short) 6))
          return sendCommand(id, (short) 6, "Unomit", null);
        else
        if (jace.hasObject(id, (short) 2))
          return sendCommand(id, (short) 2, "set", new obix.Enum("set"));
      }
      break;

      case 983053:
      {
        final IdMessage idm = (IdMessage)msg;
        final int id = idm.id;
        if (id == jace.getId())
        {
          return sendCommand(id, (short) 148, "setAllGroupsAction", new obix.Enum("unset"));
        }
        else
        if (jace.hasObject(id, (short) 6))
          return sendCommand(id, (short) 6, "Omit", null);
        else
        if (jace.hasObject(id, (short) 2))
          return sendCommand(id, (short) 2, "set", new obix.Enum("unset"));
      }
      break;

      case 983054:
      { 
        final IdMessage idm = (IdMessage)msg;
        final int id = idm.id;
        if (jace.hasObject(id, (short) 6))
          return sendCommand(id, (short) 6, "PartSetOff", null);
      }
      break;

      case 983056:
      { 
        final IdMessage idm = (IdMessage)msg;
        final int id = idm.id;
        if (jace.hasObject(id, (short) 6))
          return sendCommand(id, (short) 6, "PartSetOn", null);
      }
      break;

      case 983057:
      {
        final IdMessage idm = (IdMessage)msg;
        final int id = idm.id;
        if (jace.hasObject(id, (short) 2))
          return sendCommand(id, (short) 2, "set", new obix.Enum("systemReset"));        
      }
      break;

      case 983064:
      {
        final IdMessage idm = (IdMessage)msg;
        final int id = idm.id;
        if (jace.hasObject(id, (short) 2))
          return sendCommand(id, (short) 2, "set", new obix.Enum("forceSet"));
      }
      break;

      default:
        error("UNHANDLED COMMAND CODE: " + TextUtils.getString(MessageConstants.SECURITY_CMD_NAMES, msg.getType()));
    }
    return false;
  }
  
  /**
   * Resolves the id to acronyms for the given type and hands them, with a prefix under "points/",
   * to the five-argument overload. Inputs use "Zone_" and outputs "Output_" with their acronyms
   * unchanged; the driver uses an empty prefix and no acronyms, so the command targets the device
   * folder itself. Missing acronyms are logged and give false; a type outside these cases returns
   * false with no log.
   */
  private boolean sendCommand(int id, short type, String cmd, Val val)
  {
    String[] acronym;
    switch (type)
    {
      case 6:
        acronym = jace.getInputAcronym(id);
        if (acronym != null && acronym.length > 0)
          return sendCommand(id, "points/" + "Zone_", acronym, cmd, val);
        
        error("NO INPUT WITH ID=" + id);
        return false;

      case 7:
        acronym = jace.getOutputAcronym(id);
        if (acronym != null && acronym.length > 0)
          return sendCommand(id, "points/" + "Output_", acronym, cmd, val);
        
        error("NO OUTPUT WITH ID=" + id);
        return false;        

      case 148:
        if (id == jace.getId())
          return sendCommand(id, "", null, cmd, val);
            
        error("INVALID JACE ID = " + id);
        // falls through to the zone lookup
       
      case 2:
        // The zone lookup gives an array of acronyms, and each gets its own Group_ name.
        acronym = getZoneAcronym(id);
        if (acronym != null &&  acronym.length > 0)
        {
          // Zone acronyms are mapped into a copy, as in getZoneUriArray, to form the "Group_" path
          // names built there.
          String[] names = new String[acronym.length];
          for (int i=0; i<acronym.length; i++)
            names[i] = getGroupName(acronym[i]);

          return sendCommand(id, "points/" + "Group_", names, cmd, val);
        }

        error("NO ZONE WITH ID=" + id);
        return false;
    }    
    return false;
  }    
}
