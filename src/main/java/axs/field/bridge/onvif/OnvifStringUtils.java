/*
 * Renders ONVIF web-service objects, such as services, credentials, schedules and fetched events,
 * as readable strings for debug output. A single-object overload either builds a bracketed field
 * list itself, hands off to OnvifDbUtils, or uses TextUtils.toString(object, true). Each list
 * renderer wraps the matching single-object overload in an anonymous ObjectPrinter and passes it
 * to TextUtils.toString. Nested lists inside a credential are therefore printed by the same code
 * as top-level lists. Two helpers read fetched events: one finds a key-value by key, the other
 * gives the event time in milliseconds.
 */
package axs.field.bridge.onvif;

import axs.db.util.DataPrinter;
import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.field.bridge.onvif.ws.accesscontrol.CredentialAccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.IdData;
import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.field.bridge.onvif.ws.event.FetchedEventKeyValue;
import axs.field.bridge.onvif.ws.schedule.Schedule;
import axs.field.bridge.onvif.ws.schema.OnvifVersion;
import axs.field.bridge.onvif.ws.user.User;
import axs.interfaces.OnvifService;
import axs.util.ArrayUtils;
import axs.util.ObjectPrinter;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.util.Collection;

import javax.xml.datatype.XMLGregorianCalendar;

import org.pellatec.ver10.doorcontrol.wsdl.ServiceCapabilities;
import org.w3c.dom.Node;

public class OnvifStringUtils
  {
  /**
   * toString and objectToString on a plain Object give the same result. The second name lets other
   * overloads reach this generic renderer without Java picking a more specific toString overload.
   */
  public static final String toString(Object object)
    {
    return TextUtils.toString(object, true);
    }

  public static final String objectToString(Object object)
    {
    return TextUtils.toString(object, true);
    }

  /**
   * Passing the argument to objectToString binds to the Object overload at compile time, so
   * capabilities go through the generic TextUtils renderer.
   */
  public static String toString(ServiceCapabilities c)
    {
    return objectToString(c);
    }

  /**
   * Prints the raw any content and, when it is not null, its runtime class; with no content the
   * result is [any=null].
   */
  public static String toString(Service.Capabilities c)
    {
    return
        c == null ? "null" :
            "[any=" + c.getAny() +
                (c.getAny() == null ? "" : ",any.class=" + c.getAny().getClass()) +
                "]";
    }

  public static String toString(OnvifVersion o)
    {
    return o == null ? "null" : "[" + o.getMajor() + "," + o.getMinor() + "]";
    }

  /**
   * The service is null-checked before a capabilities node is looked up. When a node is found only
   * its name is printed; otherwise the capabilities go through the Service.Capabilities overload.
   */
  public static String toString(Service s)
    {
    Node node = s == null ? null : OnvifCDeviceUtils.getNode(s.getCapabilities());

    return
        s == null ? "null" :
            "[namespace=" + s.getNamespace() +
                ",xAddr=" + s.getXAddr() +
                (node == null ?
                    ",capabilities=" + toString(s.getCapabilities()) :
                    ",node=" + node.getNodeName()) +
                ",version=" + toString(s.getVersion()) +
                ",any=" + s.getAny() +
                ",attributes=" + s.getOtherAttributes() +
                "]";
    }

  public static String objectToString(Collection collection) { return objectToString(collection, 5); }

  /**
   * Inside the printer, o has static type Object, so each element goes to objectToString(Object)
   * and not back into this Collection overload. maxValues is passed straight to TextUtils, with 5
   * used by the one-argument form.
   */
  public static String objectToString(Collection collection, int maxValues)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      public String toString(Object o) { return OnvifStringUtils.objectToString(o); }
      };

    return TextUtils.toString(collection, printer, maxValues);
    }

  public static String toString(Collection collection) { return toString(collection, 5); }

  /**
   * Built like objectToString(Collection), except that elements are printed with
   * StringUtils.toString.
   */
  public static String toString(Collection collection, int maxValues)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      public String toString(Object o) { return StringUtils.toString(o); }
      };

    return TextUtils.toString(collection, printer, maxValues);
    }

  public static String serviceListToString(Collection<Service> services) { return serviceListToString(services, 5); }

  public static String serviceListToString(Collection<Service> services, int maxValues)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      public String toString(Object o) { return OnvifStringUtils.toString((Service) o); }
      };

    return TextUtils.toString(services, printer, maxValues);
    }

  public static String toString(DoorState ds)
    {
    return OnvifDbUtils.toString(ds);
    }

  public static String credentialListToString(Collection<Credential> list)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      public String toString(Object o)
        {
        return OnvifStringUtils.toString((Credential) o);
        }
      };

    return TextUtils.toString(list, printer);
    }

  /**
   * Nested id data and access-profile lists use the list renderers in this class. Validity bounds
   * use the XMLGregorianCalendar overload, so a missing bound prints as null.
   */
  public static String toString(Credential c)
    {
    return
        c == null ? "null" :
            "[token=" + c.getToken() +
                ",user.token=" + c.getUserToken() +
                ",idData=" + idDataListToString(c.getIdData()) +
                ",enabled=" + c.isEnabled() +
                ",from=" + toString(c.getValidFrom()) +
                ",to=" + toString(c.getValidTo()) +
                ",status=" + c.getStatus() +
                ",access.profile=" + credentialAccessProfileListToString(c.getCredentialAccessProfile()) +
                "]";
    }

  public static String credentialAccessProfileListToString(Collection<CredentialAccessProfile> list)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      public String toString(Object o)
        {
        return OnvifStringUtils.toString((CredentialAccessProfile) o);
        }
      };

    return TextUtils.toString(list, printer);
    }

  public static String toString(CredentialAccessProfile cap)
    {
    return
        cap == null ? "null" :
            "[accessProfile=" + cap.getAccessProfile() +
                ",from=" + toString(cap.getValidFrom()) +
                ",to=" + toString(cap.getValidTo()) +
                "]";
    }

  /**
   * Converts the calendar to an instant in epoch milliseconds through GregorianCalendar, then
   * formats it with TextUtils.getPreciseTime.
   */
  public static String toString(XMLGregorianCalendar c)
    {
    return
        c == null ? "null" :
            TextUtils.getPreciseTime(c.toGregorianCalendar().getTimeInMillis());
    }

  public static String idDataListToString(Collection<IdData> list)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      @Override
      public String toString(Object o)
        {
        return OnvifStringUtils.toString((IdData) o);
        }
      };

    return TextUtils.toString(list, printer);
    }

  public static String toString(IdData id)
    {
    return OnvifDbUtils.toString(id);
    }

  public static String userListToString(Collection<User> list)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      public String toString(Object o)
        {
        return OnvifStringUtils.toString((User) o);
        }
      };

    return TextUtils.toString(list, printer);
    }

  public static String toString(User u)
    {
    return OnvifDbUtils.toString(u);
    }

  public static String accessProfileListToString(Collection<AccessProfile> list)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      public String toString(Object o)
        {
        return OnvifStringUtils.toString((AccessProfile) o);
        }
      };

    return TextUtils.toString(list, printer);
    }

  public static String toString(AccessProfile ap)
    {
    return OnvifDbUtils.toString(ap);
    }

  public static String scheduleListToString(Collection<Schedule> list)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      public String toString(Object o)
        {
        return OnvifStringUtils.toString((Schedule) o);
        }
      };

    return TextUtils.toString(list, printer);
    }

  /**
   * The definition is passed through DataPrinter.toString instead of being concatenated directly.
   */
  public static String toString(Schedule s)
    {
    return
        s == null ? "null" :
            "[token=" + s.getToken() +
                ",name=" + s.getName() +
                ",description=" + s.getDescription() +
                ",definition=" + DataPrinter.toString(s.getScheduleDefinition()) +
                "]";
    }

  public static String fetchedEventListToString(Collection<FetchedEvent> list)
    {
    ObjectPrinter printer = new ObjectPrinter()
      {
      public String toString(Object o)
        {
        return OnvifStringUtils.toString((FetchedEvent) o);
        }
      };

    return TextUtils.toString(list, printer);
    }

  /**
   * A null event gives null, not the text "null" that most renderers here return. The output is
   * time, row id, token and tags separated by spaces. The key-values follow inside brackets with
   * no separators, for example [(k1,v1,t1)(k2,v2,t2)].
   */
  public static String toString(FetchedEvent fe)
    {
    if (fe == null)
      return null;

    StringBuilder sb = new StringBuilder();
    sb.append(fe.getUtcTime().toString());
    sb.append(' ');
    sb.append(fe.getRowid());
    sb.append(' ');
    sb.append(fe.getToken());
    sb.append(' ');
    sb.append(fe.getTags().toString());
    sb.append(' ');
    sb.append('[');
    for (FetchedEventKeyValue kv : fe.getKeyValues())
      sb.append(toString(kv));
    sb.append(']');
    return sb.toString();
    }

  /**
   * Prints (key,value,tags), or (null) for a null entry, so entries can be told apart inside
   * toString(FetchedEvent).
   */
  public static String toString(FetchedEventKeyValue kv)
    {
    if (kv == null)
      return "(null)";

    StringBuilder sb = new StringBuilder();
    sb.append('(');
    sb.append(kv.getKey());
    sb.append(',');
    sb.append(kv.getValue());
    sb.append(',');
    sb.append(kv.getTags());
    sb.append(')');
    return sb.toString();
    }

  /**
   * Returns the first key-value whose key equals the given key, skipping null entries. The key
   * must not be null, because equals is called on it. A null event or no match gives null.
   */
  public static FetchedEventKeyValue get(FetchedEvent fe, String key)
    {
    if (fe == null)
      return null;
    for (FetchedEventKeyValue kv : fe.getKeyValues())
      if (kv != null && key.equals(kv.getKey()))
        return kv;
    return null;
    }

  /**
   * Gives 0 for a null event; otherwise the epoch milliseconds of its UTC time.
   */
  public static long millis(FetchedEvent fe)
    {
    return fe == null ? 0 : fe.getUtcTime().toGregorianCalendar().getTimeInMillis();
    }

  public static String toString(org.pellatec.ver10.idpoint.wsdl.ServiceCapabilities result)
    {
    return objectToString(result);
    }

  /**
   * Produces text such as "OnvifService name:placeholders - version v", with the placeholders
   * taken from the service's array.
   */
  public static String toString(OnvifService os, String version)
    {
    return
        os == null ? "null" :
            "OnvifService " + TextUtils.getName(os) + ":" + ArrayUtils.toString(os.getPlaceHolders(), false, false) + " - " +
                "version " + version;
    }

  }
