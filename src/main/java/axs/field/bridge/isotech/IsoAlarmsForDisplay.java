/*
 * Turns a numeric alarm code into the text shown on a controller display. Both getAlarm and
 * toString go through toStringInternal, which first tries a resource bundle when the device
 * property transaction.bundle.enabled is true, then falls back to the fixed ALARMS table. The
 * bundle is loaded on first use and kept in a field for later calls. Any failure in the bundle
 * path is logged and answered from the table, so callers always get a non-null string.
 */
package axs.field.bridge.isotech;

import axs.db.store.DbUtils;
import axs.db.types.AlarmUtils;
import axs.db.types.Alarms;
import axs.field.bridge.AlarmsTranslator;
import axs.field.bridge.LayoutSettings;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.utilities.bundle.BundleUtils;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

public class IsoAlarmsForDisplay extends ProxyDebugger implements AlarmsTranslator
{
  /**
   * Supplies the properties that switch the bundle path on and the bean whose parent id selects
   * the display language.
   */
  private final EthIsoTech device;
  /**
   * Stays null until the first bundle lookup and is then reused, so a later change of language is
   * not picked up; if loading throws, it stays null and the load is retried on the next call.
   */
  private ResourceBundle bundle;
  /**
   * Keys are boxed Short values, so alarm(short) finds them through autoboxing; an Integer key
   * would never match.
   */
  private static final Map<Short,String> ALARMS = new TreeMap<Short,String>();
  // Fallback display texts by alarm code.
  static
  {
    ALARMS.put((short) 16, "GARDETEC BLOCCATO ");
    ALARMS.put((short) 17, "GARDETEC BLOCCATO ");
    ALARMS.put((short) 18, "GARDETEC BLOCCATO ");
    ALARMS.put((short) 101, "GARDETEC LIBERO ");
    ALARMS.put((short) 20, "GARDETEC LIBERO ");
    ALARMS.put((short) 21, "GARDETEC LIBERO ");
    ALARMS.put((short) 115, "GARDETEC APERTO ");
    ALARMS.put((short) 116, "GARDETEC APERTO ");
    ALARMS.put((short) 98, "GARDETEC SCONOSC. ");
    ALARMS.put((short) 94, "BADGE SCONOSC. ");
    ALARMS.put((short) 53, "EDIZIONE ERRATA ");
    ALARMS.put((short) 10, "BADGE SOSPESO ");
    ALARMS.put((short) 11, "BADGE SCADUTO ");
    ALARMS.put((short) 12, "BADGE BLOCCATO ");
    ALARMS.put((short) 80, "UTENTE NON VALID");
    ALARMS.put((short) 95, "UTENTE SCADUTO ");
    ALARMS.put((short) 71, "UTENTE SOSPESO ");
    // Code 52 is put again further down, and because put replaces the value, lookups of 52 return
    // the later text.
    ALARMS.put((short) 52, "GARDETEC NON AUTOR.");
    ALARMS.put((short) 126, "VIOLAZIONE APB ");
    ALARMS.put((short) 89, "VIOLAZIONE APB ");
    ALARMS.put((short) 88, "VIOLAZIONE APB ");
    ALARMS.put((short) 90, "PASTO NON CONS. ");
    ALARMS.put((short) 54, "PIN ERRATO ");
    ALARMS.put((short) 141, "FUORI ORARIO ");
    ALARMS.put((short) 28, "SOTTO NUM. MIN. ");
    ALARMS.put((short) 27, "POSTO NON DISP.");
    ALARMS.put((short) 27, "POSTO NON DISP.");
    ALARMS.put((short) 1, "ACCESSO NEGATO ");
    ALARMS.put((short) 2, "AVANTI");
    ALARMS.put((short) 3, "AVANTI");
    ALARMS.put((short) 131, "AZIONE INTERROT.");
    ALARMS.put((short) 130, "AZIONE AVVIATA ");
    ALARMS.put((short) 4, "VIOLAZIONE APB ");
    ALARMS.put((short) 455, "NON RITRANSITAB ");
    ALARMS.put((short) 87, "APB RESET ");
    ALARMS.put((short) 86, "APB SOSPESO ");
    ALARMS.put((short) 96, "AUTOR. NEGATA");
    ALARMS.put((short) 47, "MANCATA CONFERMA");
    ALARMS.put((short) 246, "VIOLAZ. RIPOSO?");
    ALARMS.put((short) 245, "VIOLAZ. RIPOSO?");
    ALARMS.put((short) 244, "VERSO ERRATO?");
    ALARMS.put((short) 22, "LETTURA ERRATA");
    ALARMS.put((short) 23, "TESSERA ERRATA");
    ALARMS.put((short) 268, "ATTESA LETTURA ");
    ALARMS.put((short) 269, "ATTESA LETTURE ");
    ALARMS.put((short) 29, "CREDITI ESAURITI");
    ALARMS.put((short) 30, "FUORI ORARIO ");
    ALARMS.put((short) 31, "FUORI PERCORSO");
    ALARMS.put((short) 271, "LETTURA RIPETUTA");
    ALARMS.put((short) 36, "ERR. SECONDA TES");
    ALARMS.put((short) 471, "FALLITA CHIUSURA");
    ALARMS.put((short) 465, "ESITO NEGATIVO");
    ALARMS.put((short) 464, "SELEZIONE OK");
    ALARMS.put((short) 469, "OP. NON VALIDO");
    ALARMS.put((short) 466, "TEMPO SCADUTO");
    ALARMS.put((short) 238, "TURNO DI RIPOSO");
    ALARMS.put((short) 239, "TURNO DI RIPOSO");
    ALARMS.put((short) 394, "TIMBR. RIFIUTATA");
    ALARMS.put((short) 49, "TRANSITO NEGATO");
    ALARMS.put((short) 266, "CAUSALE ERRATA");
    ALARMS.put((short) 61, "AUT. SCONOSCIUTA");
    ALARMS.put((short) 243, "RESTITUZ. CHIAVI");
    ALARMS.put((short) 202, "SOLO VEICOLI");
    ALARMS.put((short) 52, "AUT. NEGATA");
    ALARMS.put((short) 73, "TESSERA ERRATA");
    ALARMS.put((short) 431, "SEDE ERRATA");
    ALARMS.put((short) 55, "CODICE ERRATO");
    ALARMS.put((short) 92, "TESSERA ERRATA");
    ALARMS.put((short) 236, "VERSO ERRATO");
    ALARMS.put((short) 237, "VERSO ERRATO");
  }
  /**
  * Constructor
  * @param device is the current device.
  */
  public IsoAlarmsForDisplay(EthIsoTech device)
  {
    super(device);
    this.device = device;
  }
  /**
  * Return the string asociate to the input alarm.
  * @param alarm is the alarm code.
  * @return the resource.
  */
  public String toString(short alarm)
  {
    final String result = toStringInternal(alarm);
    debug("toString(" + AlarmUtils.getAlarmString(alarm) +") is [" + result + "]");
    return result;
  }
  /**
   * The layout settings are ignored; the text depends only on the alarm code.
   */
  @Override
  public String getAlarm(LayoutSettings settings, short alarm)
  {
    return toString(alarm);
  }
  /**
  * Return the string from the resource bundle asociate to the input
  * alarm.
  * @param alarm is the alarm code.
  * @return the resource.
  */
  private String toStringInternal(short alarm)
  {
    try
    {
      // The property defaults to false, so without it only the fixed table is used.
      if (device.props().get("transaction.bundle.enabled", false))
      {
        if (bundle == null)
        {
          final String language = DbUtils.getLanguage(device.getBean().getParentId());
          final Locale  locale  = BundleUtils.getLocale(language);
          bundle = BundleUtils.getBundle(TextUtils.getName(this), locale);
          debug("NEW RESOURCE BUNDLE: " + bundle);
        }
        // The code indexes the Alarms array directly, so a negative or too large code throws and
        // ends up in the catch below; a key missing from the bundle makes getString throw in the
        // same way.
        final String id  = Alarms.alarms[alarm].getMessage();
        final String res = bundle.getString(id);
        // An empty bundle text is treated as missing and falls through to the table.
        if (!TextUtils.isEmpty(res))
        {
          return res;
        }
      }
    }
    catch(Throwable t)
    {
      error("UNABLE TO GET ALARM.STRING[" + AlarmUtils.getAlarmString(alarm) + "]: " + t);
    }
    return alarm(alarm);
  }
  /**
  * Return the internal alarm string.
  * @param alarm is the alarm code.
  * @return the internal alarm.
  */
  private static String alarm(short alarm)
  {
    final String result = ALARMS.get(alarm);
    // Codes not in the table, for example 5, give the generic undefined-reply text.
    return ((result == null) ? "RISP. NON DEFIN." : result);
  }
}
