/*
 * Converts the program's database records (time models, card codes with their users, authorization
 * groups and users) into ONVIF access-control objects. Each object is stored as JSON inside a
 * wrapper record keyed by the database id, and the matching from and FromString methods parse it
 * back. The objects refer to each other through tokens made of a fixed prefix and an id.
 * Credentials point at access profiles as "AuthGroup#id", access policies point at access points
 * by terminal and direction, and schedules are named "TimeModel#id". All conversions share one
 * configured JSON mapper and a lazily filled card-format cache, and convert later rewrites a
 * profile's access points to externally supplied tokens.
 */
package axs.field.bridge.onvif;

import axs.db.Authorization;
import axs.db.AuthorizationGroup;
import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.ObjectSign;
import axs.db.OnvifAccessProfile;
import axs.db.OnvifCredential;
import axs.db.OnvifSchedule;
import axs.db.OnvifUser;
import axs.db.TimeModel;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.Authorizations;
import axs.db.types.CardKey;
import axs.db.types.TimeEnabled;
import axs.field.bridge.onvif.ws.accesscontrol.AccessPolicy;
import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.field.bridge.onvif.ws.accesscontrol.CredentialAccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.CredentialStatusEnum;
import axs.field.bridge.onvif.ws.accesscontrol.IdData;
import axs.field.bridge.onvif.ws.accesscontrol.IdFactor;
import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.field.bridge.onvif.ws.event.FetchedEventKeyValue;
import axs.field.bridge.onvif.ws.pacs.Attribute;
import axs.field.bridge.onvif.ws.schedule.Schedule;
import axs.field.bridge.onvif.ws.user.User;
import axs.util.AxsCalendar;
import axs.util.DateTime;
import axs.util.JsonUtils;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.Tokenizer;
import axs.util.logger.Logger;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.ext.DOMDeserializer;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Node;

/**
 * Every field, method and nested class is static, so the shared state is the JSON mapper and the
 * card-format cache, both held for the life of the class.
 */
public class OnvifDbUtils 
  {
  

  

  /************
   * JSON UTILS 
   ************/
  private static final JsonUtils JSON = new JsonUtils().setFailOnUnknownProperties(false)
      .addMixInAnnotations(Service.Capabilities.class, CapabilitiesFromXml.class);

  /**
   * The element of a service's capabilities crosses the JSON copy as its XML text: it is read back
   * as the element, whose name tells the service.
   */
  abstract static class CapabilitiesFromXml
    {
    /**
     * Through the mix-in, Jackson reads the capabilities' any element with ElementDeserializer
     * instead of its default binding.
     */
    @JsonDeserialize(using = ElementDeserializer.class)
    abstract void setAny(Object value);
    }

  /**
   * Jackson's DOM node deserializer parses the text as an XML document. Only its root element is
   * returned, so the setter receives an element and not a whole document.
   */
  static class ElementDeserializer extends DOMDeserializer.NodeDeserializer
    {
    @Override
    public Node _deserialize(String value, DeserializationContext ctxt)
      {
      return parse(value).getDocumentElement();
      }
    }
  
  /**
   * Never throws: null becomes "null" and a String passes through unchanged. A serialization
   * failure returns the throwable's text instead of JSON, so the output is fit for logging but
   * cannot always be parsed back.
   */
  public static String toString(Object o)
    { 
    try
      {
      if (o == null) return "null";
      if (o instanceof String) return (String) o;
      return JSON.toString(o); 
      }
    catch (Throwable t) { return t.toString(); }
    }
 
  /**
   * Converts between types through the shared mapper, which ignores unknown properties. A checked
   * IO failure is rethrown unchecked through Logger.
   */
  public static Object toObject(Object src, Class clazz)
    {
    try { return JSON.toObject(src, clazz); }
    catch (IOException ioe) { throw Logger.getRuntimeException(ioe); }
    }
  
  /**
   * The list form of toObject: each element is mapped to clazz, and IO failures are rethrown
   * unchecked in the same way.
   */
  public static List toList(Collection src, Class clazz)
    {
    try { return JSON.toList(src, clazz); }
    catch (IOException ioe) { throw Logger.getRuntimeException(ioe); } 
    }
  
  /**
   * In each from and FromString pair, a null record or null JSON gives null rather than an
   * exception, and only malformed JSON raises IOException.
   */
  public static Schedule from(OnvifSchedule os) throws IOException 
    {
    return os == null ? null : scheduleFromString(os.getJson()); 
    }
  
  public static Schedule scheduleFromString(String s) throws IOException 
    {
    return s == null ? null : (Schedule) JSON.fromString(s, Schedule.class); 
    }
  
  public static AccessProfile from(OnvifAccessProfile oap) throws IOException 
    {
    return oap == null ? null : accessProfileFromString(oap.getJson()); 
    }
  
  public static AccessProfile accessProfileFromString(String s) throws IOException 
    {
    return s == null ? null : (AccessProfile) JSON.fromString(s, AccessProfile.class); 
    }

  public static Credential from(OnvifCredential oc) throws IOException 
    {
    return oc == null ? null : credentialFromString(oc.getJson()); 
    }
  
  public static Credential credentialFromString(String s) throws IOException 
    {
    return s == null ? null : (Credential) JSON.fromString(s, Credential.class); 
    }
  
  public static User from(OnvifUser ou) throws IOException 
    {
    return ou == null ? null : userFromString(ou.getJson()); 
    }
  
  public static User userFromString(String s) throws IOException 
    {
    return s == null ? null : (User) JSON.fromString(s, User.class); 
    }
  
  
  
  /************
   * SCHEDULE
   ************/
  private static final String TIME_MODEL = "TimeModel#";
  
  private static final long TI = 0;
  
  /**
   * Time model 7 gives "TimeModel#7". toAccessPolicy and getTimeModels build the same form, so
   * schedule references match these tokens.
   */
  public static String getScheduleToken(int id)
    {
    return TIME_MODEL+id;
    }
  
  /**
   * Any failure during the lookup is swallowed and treated as no sign, so the name and description
   * fall back to placeholders.
   */
  private static ObjectSign getObjectSign(int id)
    {
    try { return (ObjectSign) Database.get().objectsign().get(id); }
    catch (Throwable t) {}
    return null; 
    }

  /**
   * Tag "time.model" and id 5 give "time.model.name(5)" when there is no sign or its name is
   * empty.
   */
  private static final String getName(ObjectSign os, String tag, int id)
   {
   if (os == null || TextUtils.isEmpty(os.getName()))
     return tag+".name("+id+")";
   return os.getName();
   }

 /**
  * Same fallback as getName, e.g. "authorization.group.description(3)" for group 3 with no
  * description.
  */
 private static final String getDescription(ObjectSign os, String tag, int id)
   {
   if (os == null || TextUtils.isEmpty(os.getDescription()))
     return tag+".description("+id+")";
   return os.getDescription();
   }

 /**
  * The exception schedule is always empty, and the main definition comes from OnvifScheduleUtils
  * using the time model and calendar.
  */
 private static Schedule toSchedule(TimeModel tm, AxsCalendar calendar)
   {
   if (tm == null) return null;
   Schedule schedule = new Schedule();
   ObjectSign os = getObjectSign(tm.getId());
   schedule.setName(getName(os, "time.model", tm.getId()));
   schedule.setDescription(getDescription(os, "time.model", tm.getId()));
   schedule.setToken(getScheduleToken(tm.getId()));
   schedule.setExceptionScheduleDefinition("");
   schedule.setScheduleDefinition(OnvifScheduleUtils.toScheduleDefinition(tm, calendar));
   return schedule;
   }

 
 /**
  * The record takes the time model's id, so the stored schedule and its token "TimeModel#id" refer
  * to the same model.
  */
 public static OnvifSchedule from(TimeModel tm, AxsCalendar calendar) throws IOException
   {
   if (tm == null) return null;
   OnvifSchedule os = new OnvifSchedule();
   os.setId(tm.getId());
   Schedule schedule = toSchedule(tm, calendar);
   os.setJson(JSON.toString(schedule));
   return os;
   }
 
 
 /**
  * The always time model is built with no calendar, serialized and parsed back, so the result has
  * passed through the same JSON form as stored schedules.
  */
 public static Schedule always() throws IOException 
   {
   return from(from(TimeModel.always(), null));
   }  

  
 
 /************
  * CREDENTIAL
  ************/
 
 private static final long TE = new DateTime(2038, 1, 1, 0, 0, 0).getTime();
 
 /**
  * Credentials' access-profile entries and getAccessProfileToken both use this prefix, which links
  * a credential to its group's profile.
  */
 private static final String AUTH_GRP = "AuthGroup#";
 
 /**
  * Start bound: a zero date is open and becomes 0. to below is the end bound, where zero becomes
  * TE.
  */
 public static XMLGregorianCalendar from(long date) throws DatatypeConfigurationException
   { return fromTo(date, true); }
 
 public static XMLGregorianCalendar to(long date) throws DatatypeConfigurationException
   { return fromTo(date, false); }
 
 /**
  * The timestamp is clamped first and then carried through a GregorianCalendar in the default time
  * zone into an XML calendar.
  */
 private static XMLGregorianCalendar fromTo(long date, boolean start) throws DatatypeConfigurationException
   {
   GregorianCalendar c = new GregorianCalendar();
   c.setTimeInMillis(time(date, start));
   return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
   }
 
 /**
  * Keeps timestamps within 0..TE. Zero means open, so it becomes 0 as a start and TE as an end.
  * Negative values become 0 and values past TE become TE. For example, time(0, false) gives TE and
  * time(-5, true) gives 0.
  */
 private static long time(long date, boolean start)
   {
   if (date == 0) return start ? 0 : TE;
   if (date < 0) return 0;
   if (date > TE) return TE;
   return date; 
   }

 /**
  * A disabled validity gives null, so the caller leaves that slot out. An enabled one links the
  * group token with the clamped validity window.
  */
 private static CredentialAccessProfile from(int id, TimeEnabled te) throws DatatypeConfigurationException
   {
   if (te.isEnabled())
     {
     CredentialAccessProfile cap = new CredentialAccessProfile();
     cap.setAccessProfile(AUTH_GRP+id);
     cap.setValidFrom(from(te.getTsStart()));
     cap.setValidTo(to(te.getTsExpiration()));
     return cap;
     }
   return null; 
   }
 
 
 private static final String CARD_NUM = "CardNr";
 
 private static final String PIN = "PIN";
 
 /**
  * The event's card number is normalized in place with the same getCode used for credentials, so
  * both sides carry the format's digit count. Null is returned if the event has no CardNr entry.
  */
 public static FetchedEventKeyValue getCardNr(FetchedEvent fe, byte formatId) throws RemoteException
   {
   FetchedEventKeyValue fekv = OnvifStringUtils.get(fe, CARD_NUM);
   if (fekv == null) return null;
   fekv.setValue(getCode(fekv.getValue(), formatId));
   return fekv;
   }
 
 
 
 public static IdData getCardNr(Credential c)
   { return get(c, CARD_NUM); }
 
 public static IdData getPin(Credential c)
   { return get(c, PIN); }
 
 /**
  * Returns the first entry whose name matches exactly, skipping null entries. A null credential or
  * name gives null.
  */
 public static IdData get(Credential c, String name)
   {
   if (c == null || name == null) return null;
   List<IdData> list = c.getIdData();
   for (IdData idData : list)
     if (idData != null && name.equals(idData.getName()))
       return idData;
   return null;
   }

 private static final String USER = "User#";
 
 private static final String CARDCODE= "CardCode";
 
 /**
  * Inverse of getToken: the rest after the "CardCode" prefix is parsed by CardKey.fromString. A
  * token without the prefix gives null.
  */
 public static CardKey cardKeyFromToken(String token)
   {
   if (token == null) return null;
   if (token.startsWith(CARDCODE))
     return CardKey.fromString(token.substring(CARDCODE.length()));
   return null;
   }
     
 /**
  * ck must not be null. The token is the prefix followed by the key's string form.
  */
 public static String getToken(CardKey ck)
   {
   return CARDCODE+ck.getString();
   }
 
 
 /**
  * Card formats by id, filled on first use and never cleared. Only formats found in the database
  * are stored, so an unknown id is looked up again on every call.
  */
 private static final Map<Byte,CardFormat> formats = new TreeMap<Byte, CardFormat>();
 
 private static String getCode(CardCode cc) throws RemoteException
   {
   return cc == null ? null : getCode(cc.getCardCode(), cc.getCardFormatId());
   }
     
 /**
  * Fits the code to the format's cipher count: equal length is kept, a shorter code is padded with
  * '0' through TextUtils.addChars, and a longer code keeps its rightmost ciphers. With 8 ciphers,
  * "1234567890" becomes "34567890". An unknown format returns the code unchanged.
  */
 private static String getCode(String cc, byte formatId) throws RemoteException
   {
   if (cc == null) return null;
   Byte key = formatId;
   CardFormat cf = formats.get(key);
   if (cf == null)
     {
     // The database is asked only on a cache miss.
     cf = (CardFormat) Database.get().cardformat().get(key);
     if (cf != null)
       formats.put(key, cf);
     if (cf == null) return cc;
     }
   if (cf.getCardCodeCiphers() == cc.length()) return cc;
   if (cf.getCardCodeCiphers() > cc.length())
     return TextUtils.addChars(cc, cf.getCardCodeCiphers(), true, '0');
   return cc.substring(cc.length()-cf.getCardCodeCiphers(), cc.length());
   }
 
 /**
  * Builds the credential for one card. A given user adds a PIN entry and narrows both the validity
  * window and the enabled state.
  */
 @SuppressWarnings("unchecked")
 private static Credential toCredential(CardCode cc, axs.db.User user) throws DatatypeConfigurationException, RemoteException
   {
   if (cc == null) return null;
   Credential credential = new Credential();
   credential.setDescription("");
   credential.setToken(getToken(cc.getCard()));
   // A user token is set only when ONVIF users are enabled and the card has a user; otherwise it
   // is the empty string.
   credential.setUserToken(PIN_MANAGEMENT && cc.getUserId() != 0 ? USER+cc.getUserId() : "");
   
   // The card number entry always comes first in the id data, before any PIN.
   String code = getCode(cc);
   List<IdData> idData = credential.getIdData();
   IdData cardNr = new IdData();
   cardNr.setName(CARD_NUM);
   cardNr.setValue(code);
   idData.add(cardNr);
   
   // Without a user the card's own dates are used. time() turns a zero start into 0 and a zero end
   // into TE.
   if (user == null)
     {
     credential.setEnabled(cc.isEnabled());
     credential.setValidFrom(from(cc.getTsStartDate()));
     credential.setValidTo(to(cc.getTsEndDate()));
     }
   else
     {
     credential.setEnabled(cc.isEnabled() && user.isEnabled()); 
     // Both windows pass through time() only after min/max. A zero end date means "unbounded" and
     // is read as TE before the Math.min, so the other end date decides.
     long start = Math.max(cc.getTsStartDate(), user.getTsStart());
     long end   = Math.min(cc.getTsEndDate() == 0 ? TE : cc.getTsEndDate(),
                           user.getTsExpiration() == 0 ? TE : user.getTsExpiration());
     // The card's and the user's validity windows are intersected. If they do not overlap (start >
     // end), the credential is disabled; the bounds are still emitted in order. For example, a card
     // valid 10..20 and a user valid 30..40 gives start 30 and end 20, emitted as 20..30 but disabled.
     if (start > end)
       credential.setEnabled(false);
     long fromStart = Math.min(start, end);
     long fromEnd   = Math.max(start, end);
     credential.setValidFrom(from(fromStart));
     credential.setValidTo(to(fromEnd));
     IdData pin = new IdData();
     pin.setName(PIN);
     pin.setValue(user.getPinCode());
     idData.add(pin);
     }
   // Status follows the final enabled flag, which already includes the disabling caused by
   // non-overlapping windows.
   credential.setStatus(credential.isEnabled() ? CredentialStatusEnum.ENABLED : CredentialStatusEnum.DISABLED);
   // The default and the alternative authorization become at most two access-profile entries, in
   // that order, and a disabled validity is left out.
   Authorizations authorizations = cc.getAuthorizations();
   CredentialAccessProfile def = 
     from
       (authorizations.getDefaultId(), 
        authorizations.getValidity());
   CredentialAccessProfile alt = 
     from
       (authorizations.getAlternativeId(), 
        authorizations.getAlternativeValidity());
   if (def != null ||  alt != null)
     {
     List<CredentialAccessProfile> cap = credential.getCredentialAccessProfile();
     if (def != null)
       cap.add(def);
     if (alt != null)
       cap.add(alt);
     }
   return credential;
   }
 
 /**
  * The record is keyed by the card key, and user may be null for a card with no PIN data.
  */
 public static OnvifCredential from(CardCode cc, axs.db.User user) throws IOException, DatatypeConfigurationException
   {
   if (cc == null) return null;
   OnvifCredential oc = new OnvifCredential();
   oc.setId(cc.getKey());
   Credential credential = toCredential(cc, user);
   oc.setJson(JSON.toString(credential));
   return oc;
   }
 
 
 
 /*************
  * ACCESSPROFILE
  *************/
  
  public static String getAccessProfileToken(int id)
    {
    // Group 3 gives "AuthGroup#3", the same token that credential access-profile entries carry.
    return AUTH_GRP+id;
    }

  /**
   * Gathers the policies of every authorization with the group's authorization id. Their schedule
   * tokens are collected without duplicates in first-seen order. The profile is always enabled,
   * and its validity bounds are left null.
   */
  private static AccessProfile toAccessProfile(AuthorizationGroup ag) throws RemoteException
    {
    if (ag == null) return null;
    AccessProfile accessProfile = new AccessProfile();
    ObjectSign os = getObjectSign(ag.getId());
    accessProfile.setName(                getName(       os, "authorization.group", ag.getId()));
    accessProfile.setDescription(         getDescription(os, "authorization.group", ag.getId()));
    accessProfile.setToken(               getAccessProfileToken(ag.getId()));
    accessProfile.setEnabled(true);
     
    List<String> schedule = OnvifWsUtils.stringList();
    List<AccessPolicy> ap = accessProfile.getAccessPolicy();
    RemoteMapStore rms = Database.get().authorization();
    // The authorizations are selected from the remote store with an AuthorizationById filter on
    // the group's authorization id.
    ArrayList list = rms.select(new AuthorizationById(ag.getAuthorizationId()));
    
    for (int i=0; i<list.size(); i++)
      {      
      Authorization authorization = (Authorization) list.get(i);
      List<AccessPolicy> policies = toAccessPolicy(authorization); 
      if (policies != null)
        {
        ap.addAll(policies);
        for (AccessPolicy policy : policies)
          for (String s : policy.getSchedule())
            if (!schedule.contains(s))
              schedule.add(s);
        }
      }
    
    accessProfile.getSchedule().addAll(schedule);
    
    accessProfile.setValidFrom(null);
    accessProfile.setValidTo(null);
    
    return accessProfile;
    }
  
  /**
   * The record takes the group id, which matches the "AuthGroup#id" token inside the JSON.
   */
  public static OnvifAccessProfile from(AuthorizationGroup ag) throws IOException
    {
    if (ag == null) return null;
    OnvifAccessProfile oap = new OnvifAccessProfile();
    oap.setId(ag.getId());
    AccessProfile profile = toAccessProfile(ag);
    oap.setJson(JSON.toString(profile));
    return oap;
    }
  
 /*************
  * ACCESSPOINT
  *************/
  
  public static String getAccessPointToken(int terminalId, boolean entry)
    {
    // Terminal 4 gives "AccessPoint#4.entry" or "AccessPoint#4.exit". convert matches policies by
    // exactly this form.
    return "AccessPoint#"+terminalId+"."+(entry ? "entry" : "exit");
    }

 /************
  * ACCESSPOLICY
  ************/
  
  private static final boolean PIN_MANAGEMENT = DbUtils.isOnvifUserEnabled();
    
  private static final boolean CHECK_ACCESS_POLICY_EMPTY = false;
  
  /**
   * The two-argument overload always returns a policy, so the list holds the entry policy followed
   * by the exit policy.
   */
  private static List<AccessPolicy> toAccessPolicy(Authorization authorization) throws RemoteException
    {
    if (authorization == null) return null;
    AccessPolicy entry = toAccessPolicy(authorization, true);
    AccessPolicy exit  = toAccessPolicy(authorization, false);  
    if (entry == null && exit == null)
      return null;
    List<AccessPolicy> list = new LinkedList<AccessPolicy>();
    if (entry != null) list.add(entry); 
    if (exit != null) list.add(exit);
    return list;
    }
  
  /**
   * A schedule token is added for each nonzero time model id whose model matches the direction, so
   * a policy can end up with no schedules.
   */
  private static AccessPolicy toAccessPolicy(Authorization authorization, boolean entry) throws RemoteException
    {
    AccessPolicy ap = new AccessPolicy();
    ap.setAccessPoint(getAccessPointToken(authorization.getTerminalId(), entry));
    List<String> schedule = ap.getSchedule(); 
    
    for (int i=0; i<authorization.getTimeModelId().length; i++)
      {
      int id = authorization.getTimeModelId()[i];
      if (isTimeModelEntryExitMatch(id, entry))
        schedule.add(TIME_MODEL+id);
      }  
 
    return ap;
    }
  
  /**
   * Id zero means no time model, and an id missing from the database does not match either.
   */
  private static boolean isTimeModelEntryExitMatch(int timeModelId, boolean entry) throws RemoteException
    {
    if (timeModelId == 0) return false;
    TimeModel tm = (TimeModel) Database.get().timemodel().get(timeModelId);
    return tm == null ? false : tm.isEntryExitMatch(entry);
    }
  
  
 /*************
  * SCHEDULE
  ************/
  
  public static List<String> getTimeModels(Integer[] ids)
    {
    // A null array gives an empty list, and null entries are skipped.
    List<String> list = OnvifWsUtils.stringList(); 
    if (ids != null)
      for (int i=0; i<ids.length; i++)
        if (ids[i] != null)
          list.add(TIME_MODEL+ids[i]);
    return list;
    }
  
  
 /*************
  * IDFACTOR
  ************/
  
  public static final String CARD_RAW   = "Cardraw";
  public static final String CARD_ONLY  = "CardOnly";
  public static final String PIN_ONLY   = "PINOnly";
  public static final String CARD_PIN   = "CardPlusPin";
  public static final String REX_ONLY   = "REXOnly";
  
  /**
   * A null or unknown mode gives an empty list. CardPlusPin is the card factor followed by the PIN
   * factor. REX checks for the operator value "Active" instead of id-data equality.
   */
  public static List<IdFactor> getIdFactor(String mode)
    {
    List<IdFactor> list = new LinkedList<IdFactor>();
    if (CARD_RAW.equals(mode))
      {
      IdFactor factor = new IdFactor();
      factor.setIdDataName("Cardraw");
      factor.setIdMatchOperatorName("IdDataEqual");
      factor.setOperatorValue("");      
      list.add(factor);
      return list;
      }
    if (CARD_ONLY.equals(mode))
      {
      IdFactor factor = new IdFactor();
      factor.setIdDataName("CardNr");
      factor.setIdMatchOperatorName("IdDataEqual");
      factor.setOperatorValue("");      
      list.add(factor);
      return list;
      }
    if (PIN_ONLY.equals(mode))
      {
      IdFactor factor = new IdFactor();
      factor.setIdDataName("PIN");
      factor.setIdMatchOperatorName("IdDataEqual");
      factor.setOperatorValue("");      
      list.add(factor);
      return list;
      }
    
    if (REX_ONLY.equals(mode))
      {
      IdFactor factor = new IdFactor();
      factor.setIdDataName("REX");
      factor.setIdMatchOperatorName("OperatorValueEqual");
      factor.setOperatorValue("Active");      
      list.add(factor);
      return list;
      }
    
    if (CARD_PIN.equals(mode))
      {
      List<IdFactor> card = getIdFactor(CARD_ONLY);
      List<IdFactor> pin  = getIdFactor(PIN_ONLY);
      list.addAll(card);
      list.addAll(pin);
      return list;
      }
    
    return list;
    }

  /*********
   * USER
   *********/
  public static String getUserToken(int id)
    {
    // Same form as the credential user token, e.g. id 12 gives "User#12".
    return USER+id;
    }
  
  /**
   * The first token of the trimmed name becomes the first name and the rest, taken through
   * nextToEnd, the last name. A null name or a missing token gives "".
   */
  private static String[] getFirstLastName(String shortName)
    {
    if (shortName == null) return new String[]{"", ""};
    String firstLast = shortName.trim();
    Tokenizer tokenizer = new Tokenizer(firstLast);
    String first = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : "";
    String last  = tokenizer.hasMoreTokens() ? tokenizer.nextToEnd() : "";
    return new String[]{first, last};
    }
  
  /**
   * Returns null when ONVIF users are disabled, so no user records are produced then. The enabled
   * state goes into the description as text, and the time-enabled data is set on the record
   * outside the JSON.
   */
  public static OnvifUser from(axs.db.User u) throws IOException
    { 
    if (u == null || !PIN_MANAGEMENT) return null;
    OnvifUser ou = new OnvifUser();
    ou.setId(u.getId());
    User user = new User();
    user.setToken(getUserToken(u.getId()));
    user.setName(u.getShortName());
    user.setDescription(u.isEnabled() ? "ENABLED" : "DISABLED");
    String[] names = getFirstLastName(u.getShortName());
    
    Attribute firstName = new Attribute();
    firstName.setType("");
    firstName.setName("FirstName");
    firstName.setValue(names[0]);
    Attribute lastName = new Attribute();
    lastName.setType("");
    lastName.setName("LastName");
    lastName.setValue(names[1]);
    
    user.getAttribute().add(firstName);
    user.getAttribute().add(lastName);
    
    ou.setJson(JSON.toString(user));
    ou.setTimeEnabled(u.getTimeEnabled());
    return ou; 
    }
  
  /*******************
   * FETCHEDEVENT
   *******************/

  public static byte[] fromFetchedEventToByteArray(FetchedEvent fe) throws IOException
    {
    // Events are stored as JSON bytes through the shared mapper, and fromByteArrayToFetchedEvent
    // reads them back.
    return JSON.toByteArray(fe);
    }
  
  public static FetchedEvent fromByteArrayToFetchedEvent(byte[] bytes) throws IOException
    {
    return (FetchedEvent) JSON.fromByteArray(bytes, FetchedEvent.class);
    }
  
  /**
   * The JSON size of an empty event, the smallest encoding. A failure ends the process through
   * SysUtils.exit with code -1.
   */
  public static int getFetchedEventMinSize()
    {
    try { return fromFetchedEventToByteArray(new FetchedEvent()).length; }
    catch (Throwable t) { SysUtils.exit(t, -1);}
    return 1;
    }
 

 /*******************
  * ENTRY/EXIT 
  *******************/
  
  private static AccessPolicy always(String ap)
    {
    // Each added policy carries only the fixed schedule token "standard_always" for the given
    // access point.
    AccessPolicy always = new AccessPolicy();
    always.getSchedule().add("standard_always");
    always.setAccessPoint(ap);
    return always;
    }
  
  /**
   * Rewrites the profile in place. Policies for this terminal's entry and exit points get the
   * given tokens, and every other policy is removed. With addAlways, an always policy is appended
   * for each matched one. The result is null, with nothing changed, when the profile is null or
   * either token is empty per StringUtils.isEmptyString.
   */
  public static AccessProfile convert(AccessProfile profile,
      int terminalId, 
      String accessPointEntry,
      String accessPointExit,
      boolean addAlways)
    {
    if (profile == null ||
        StringUtils.isEmptyString(accessPointEntry) ||
        StringUtils.isEmptyString(accessPointExit))
      return null;
        
    
    List<AccessPolicy> list = profile.getAccessPolicy();
    String apEntry = getAccessPointToken(terminalId, true); 
    String apExit  = getAccessPointToken(terminalId, false); 
    
    // The loop walks a snapshot because it adds to and removes from the list. Appended always
    // policies are not in the snapshot, so they are neither rewritten nor removed.
    AccessPolicy[] array = list.toArray(new AccessPolicy[list.size()]);
    for (int i=0; i<array.length; i++)
      {
      String ap = array[i].getAccessPoint();
      if (apEntry.equals(ap))
        { 
        array[i].setAccessPoint(accessPointEntry);
        if (addAlways)
          list.add(always(accessPointEntry));
        }
      else
        if (apExit.equals(ap))
          {
          array[i].setAccessPoint(accessPointExit);
          if (addAlways)
            list.add(always(accessPointExit));
          }
        else
          list.remove(array[i]);
      }
    return profile;
    }
    
  }
