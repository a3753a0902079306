/*
 * Routes incoming cards to one lazily created importer, chosen by the system-wide field import id,
 * and keeps that importer running on its own timer. Each addCard call re-reads the importer's
 * properties while holding the map's monitor. If the importer is enabled and has no timer yet, it
 * is built and wrapped in a LazyTimer. If it is disabled, any existing timer is cancelled and
 * removed, and the card is refused.
 */
package axs.importer;

import axs.db.CardFormat;
import axs.db.store.DbUtils;
import axs.util.Importer;
import axs.util.properties.ImporterProperties;
import axs.util.properties.SystemProperties;

import java.util.Map;
import java.util.TreeMap;

public class FieldImportService {

    /**
     * Maps the importer id, as an Integer, to the LazyTimer that owns and drives that importer.
     */
    private static final Map map = new TreeMap();
    /**
     * Last key handed out by getKey, reused while the id doesn't change.
     */
    private static Integer keyId = new Integer(0);


    // =====================================================================================================================
    // --- PUBLIC --------------------------------------------------------------------------------------------------------
    // =====================================================================================================================

    public static boolean addCard(CardData cData) { synchronized (map) { Importer imp = getImporter(cData); if (imp == null) return false; imp.add(cData); return true; } }

    // =====================================================================================================================
    // --- PRIVATE -------------------------------------------------------------------------------------------------------
    // =====================================================================================================================

    private static
    Importer getImporter(Object o)
    {
        if (o == null) return null;
        int importerId = getImporterId(o);
        Integer key = getKey(importerId);
        LazyTimer lc = (LazyTimer)map.get(key);


        // Enablement is checked on every card, so a change to the enabled property takes effect on
        // the next addCard without a restart.
        if (isEnabled(importerId))
        {
            if (lc == null)
            {
                Importer ctu = getNewImporter(importerId);
                // Ids with no importer type give null here, and addCard then returns false.
                if (ctu == null) return null;
                lc = new LazyTimer(ctu, getDelay(importerId), getPeriod(importerId));
                map.put(key, lc);
            }
        }
        else
        {
            if (lc != null)
            {
                // Cancelling stops the timer and closes the importer, which clears any cards still
                // queued.
                lc.cancel();
                map.remove(key);
                lc = null;
            }
        }
        return (lc == null) ? null : lc.getImporter();
    }

    private static int     getPosition(int id) { return getProperties(id).get("card.position", 0); }
    private static boolean isDebug(int id)     { return getProperties(id).get("debug", false); }
    private static boolean isCheckIfPresent(int id) { return getProperties(id).get("check.if.present", false); }
    /**
     * The int property is narrowed to a byte that keeps only its low 8 bits; for example, 300
     * becomes 44.
     */
    private static byte    getEdition(int id)  { return (byte)getProperties(id).get("card.edition", 0); }
    private static int     getLength(int id)   { return getProperties(id).get("card.length", 0); }

    private static int getDestinationCardFormatId(int id) { return getProperties(id).get("card.format.id.destination", 0); }

    private static byte getDestinationFormatId(int id) { return (byte)getProperties(id).get("format.id.destination", 0); }
    private static byte getSourceFormatId(int id)      { return (byte)getProperties(id).get("format.id.source", 0);      }

    private static boolean isEnabled(int id)   { return getProperties(id).get("enabled", false);  }
    /**
     * Both default to 1000 ms: the first run comes one second after creation, then one runs every
     * second.
     */
    private static long    getDelay(int id)    { return getProperties(id).get("timer.delay",1000); }
    private static long    getPeriod(int id)   { return getProperties(id).get("timer.period",1000);}
    /**
     * The id comes only from the system property and defaults to 0; the argument isn't read.
     */
    private static int     getImporterId(Object o) { return SystemProperties.getInstance().get("System.field.import.id",0); }

    private static
    Importer getNewImporter(int id)
    {
        // determine position and length

        byte destinationFormatId = getDestinationFormatId(id);
        CardFormat cFormat = DbUtils.getCardFormat(destinationFormatId);

        // A destination card format found in the database wins over the card.position and
        // card.length properties; for example, a format with code position 4 and 8 ciphers yields
        // position 4 and length 8, whatever the properties say.
        int position = (cFormat != null) ? (int)cFormat.getCardCodePosition() : getPosition(id);
        int length   = (cFormat != null) ? (int)cFormat.getCardCodeCiphers() : getLength(id);

        // Id 0 builds a plain CardImporter, id 1 builds a TimeImporter that also waits for each
        // update to be stored, and any other id has no importer.
        switch (id) 
        {
            case 0:  return new CardImporter(
                             position,
                             length,
                             getDestinationCardFormatId(id),
                             destinationFormatId,
                             getSourceFormatId(id),
                             getEdition(id),
                             isDebug(id),
                             isCheckIfPresent(id)
                         );
            // Reply defaults are 5000 ms for the error threshold, 300000 ms for the give-up
            // timeout and 1000 ms for the recheck interval.
            case 1: return new TimeImporter(
                             position,
                             length,
                             getDestinationCardFormatId(id),
                             destinationFormatId,
                             getSourceFormatId(id),
                             getEdition(id),
                             isDebug(id),
                             isCheckIfPresent(id),
                             getProperties(id).get("reply.error.limit",5000),
                             getProperties(id).get("reply.max.timeout",300000),
                             getProperties(id).get("timer.check",1000)
                         );

            default: return null;
        }
    }

    private static
    Integer getKey(int id)
    {
        // TreeMap compares keys by value, so a fresh Integer with the same number finds the same
        // entry.
        if (keyId.intValue() != id) keyId = new Integer(id);
        return keyId;
    }

    private static
    ImporterProperties getProperties(int id)
    {
        return ImporterProperties.getInstance(id);
    }

}
