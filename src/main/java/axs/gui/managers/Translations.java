/*
 * Maps entity-qualified field keys to shared resource keys, so many entity types can reuse one
 * translation. The static block fills a HashMap once, at class load. get returns the mapped key,
 * or the key itself for any key not in the table. ResourceManager uses this to rewrite every key
 * before it searches its bundles.
 */
package axs.gui.managers;

import java.util.HashMap;
import java.util.Map;

public class Translations {

    private static final Map<String, String> TRANSLATIONS;

    static {
        TRANSLATIONS = new HashMap<String, String>();
        // Action maps to the bare generic keys company, description, layer, name and site, a
        // pattern that several groups below repeat.
        put("Action.company", "company");
        put("Action.description", "description");
        put("Action.layer", "layer");
        put("Action.name", "name");
        put("Action.site", "site");
        // Area and AssemblyPoint reuse description, geo and name; through get, Area.geo is looked
        // up as geo.
        put("Area.description", "description");
        put("Area.geo", "geo");
        put("Area.name", "name");
        put("AssemblyPoint.description", "description");
        put("AssemblyPoint.geo", "geo");
        put("AssemblyPoint.name", "name");
        // The DTO entries collapse to the same generic description and name as the entity groups.
        put("AxsObjectDTO.description", "description");
        put("AxsObjectDTO.name", "name");
        // Calendar adds enabled and the validityStart and validityEnd pair to the common five
        // keys.
        put("Calendar.company", "company");
        put("Calendar.description", "description");
        put("Calendar.enabled", "enabled");
        put("Calendar.layer", "layer");
        put("Calendar.name", "name");
        put("Calendar.site", "site");
        put("Calendar.validityStart", "validityStart");
        put("Calendar.validityEnd", "validityEnd");
        // Card covers only the scoping keys and the validity pair, with no name, description or
        // enabled entry.
        put("Card.company", "company");
        put("Card.layer", "layer");
        put("Card.site", "site");
        put("Card.validityEnd", "validityEnd");
        put("Card.validityStart", "validityStart");
        // CardDTO keys are renamed, not just stripped. cardClearCode and cardCode point into the
        // Card namespace, so get of CardDTO.cardCode returns Card.cardCode. The enabled and
        // validity fields drop their card prefix and land on the generic keys.
        put("CardDTO.cardClearCode", "Card.clearCode");
        put("CardDTO.cardCode", "Card.cardCode");
        put("CardDTO.cardEnabled", "enabled");
        put("CardDTO.cardValidityEnd", "validityEnd");
        put("CardDTO.cardValidityStart", "validityStart");
        // CardFormat follows the plain five-key pattern.
        put("CardFormat.company", "company");
        put("CardFormat.description", "description");
        put("CardFormat.layer", "layer");
        put("CardFormat.name", "name");
        put("CardFormat.site", "site");
        put("Company.description", "description");
        put("Company.name", "name");
        // Event has only the scoping keys, while EventType has the full five.
        put("Event.company", "company");
        put("Event.layer", "layer");
        put("Event.site", "site");
        put("EventType.company", "company");
        put("EventType.description", "description");
        put("EventType.layer", "layer");
        put("EventType.name", "name");
        put("EventType.site", "site");
        // ExternalUser maps in three ways: to shared generic keys, to SystemUser keys for access
        // settings such as apbControl and pinCode, and to its own externalCompany key, which no
        // other entity in the table uses.
        put("ExternalUser.apbControl", "SystemUser.apbControl");
        put("ExternalUser.company", "company");
        put("ExternalUser.defaultTransitTime", "SystemUser.defaultTransitTime");
        put("ExternalUser.enabled", "enabled");
        put("ExternalUser.exportTransaction", "SystemUser.exportTransaction");
        put("ExternalUser.externalCompany", "externalCompany");
        put("ExternalUser.fieldProfile", "SystemUser.fieldProfile");
        // firstname and lastname map to camel-cased firstName and lastName, so the lower-case
        // spelling exists only as a lookup key.
        put("ExternalUser.firstname", "firstName");
        put("ExternalUser.identifier", "identifier");
        put("ExternalUser.lastname", "lastName");
        put("ExternalUser.layer", "layer");
        put("ExternalUser.oneInOneOut", "SystemUser.oneInOneOut");
        put("ExternalUser.oneShot", "SystemUser.oneShot");
        put("ExternalUser.pathControl", "SystemUser.pathControl");
        put("ExternalUser.pinCode", "SystemUser.pinCode");
        put("ExternalUser.secondCardRead", "SystemUser.secondCardRead");
        put("ExternalUser.shortName", "SystemUser.shortName");
        put("ExternalUser.site", "site");
        put("ExternalUser.timeControl", "SystemUser.timeControl");
        put("ExternalUser.userControl", "SystemUser.userControl");
        // userTypeId maps to SystemUser.userType, dropping the Id suffix; the same rename recurs
        // for InternalUser, Vehicle, VisitableUser and Visitor.
        put("ExternalUser.userTypeId", "SystemUser.userType");
        put("ExternalUser.validityEnd", "validityEnd");
        put("ExternalUser.validityStart", "validityStart");
        // Gate, like Site and the two controller entries further down, maps only its geo field.
        put("Gate.geo", "geo");
        // InternalUser maps the same fields to the same targets as ExternalUser, except
        // externalCompany.
        put("InternalUser.apbControl", "SystemUser.apbControl");
        put("InternalUser.company", "company");
        put("InternalUser.defaultTransitTime", "SystemUser.defaultTransitTime");
        put("InternalUser.enabled", "enabled");
        put("InternalUser.exportTransaction", "SystemUser.exportTransaction");
        put("InternalUser.fieldProfile", "SystemUser.fieldProfile");
        put("InternalUser.firstname", "firstName");
        put("InternalUser.identifier", "identifier");
        put("InternalUser.lastname", "lastName");
        put("InternalUser.layer", "layer");
        put("InternalUser.oneInOneOut", "SystemUser.oneInOneOut");
        put("InternalUser.oneShot", "SystemUser.oneShot");
        put("InternalUser.pathControl", "SystemUser.pathControl");
        put("InternalUser.pinCode", "SystemUser.pinCode");
        put("InternalUser.secondCardRead", "SystemUser.secondCardRead");
        put("InternalUser.shortName", "SystemUser.shortName");
        put("InternalUser.site", "site");
        put("InternalUser.timeControl", "SystemUser.timeControl");
        put("InternalUser.userControl", "SystemUser.userControl");
        put("InternalUser.userTypeId", "SystemUser.userType");
        put("InternalUser.validityEnd", "validityEnd");
        put("InternalUser.validityStart", "validityStart");
        // LogEvent keys have extra dotted segments, yet get matches them as whole strings, so
        // LogEvent.operator.administrator yields administrator.
        put("LogEvent.operator.administrator", "administrator");
        put("LogEvent.operator_visibility_layer.description", "description");
        // Meeting borrows contact fields from the Company namespace and layout and date fields
        // from User; note and place map to their own generic keys.
        put("Meeting.availabilityTel", "Company.availabilityTel");
        put("Meeting.backLayout", "User.backLayoutId");
        put("Meeting.company", "company");
        put("Meeting.description", "description");
        put("Meeting.email", "Company.email");
        put("Meeting.enabled", "enabled");
        put("Meeting.fax", "Company.fax");
        // get does a single lookup, so Meeting.fromDate stops at User.validityStart, even though
        // the table also maps User.validityStart to validityStart below.
        put("Meeting.fromDate", "User.validityStart");
        put("Meeting.frontLayout", "User.frontLayoutId");
        put("Meeting.layer", "layer");
        put("Meeting.name", "name");
        put("Meeting.note", "note");
        put("Meeting.officeTel", "Company.officeTel");
        put("Meeting.personalTel", "Company.personalTel");
        put("Meeting.place", "place");
        put("Meeting.responsible", "Company.responsible");
        put("Meeting.site", "site");
        put("Meeting.toDate", "User.validityEnd");
        put("Site.geo", "geo");
        // Vehicle has the SystemUser-backed set but no firstname or lastname entry, so
        // Vehicle.firstname passes through get unchanged.
        put("Vehicle.apbControl", "SystemUser.apbControl");
        put("Vehicle.company", "company");
        put("Vehicle.defaultTransitTime", "SystemUser.defaultTransitTime");
        put("Vehicle.enabled", "enabled");
        put("Vehicle.exportTransaction", "SystemUser.exportTransaction");
        put("Vehicle.fieldProfile", "SystemUser.fieldProfile");
        put("Vehicle.identifier", "identifier");
        put("Vehicle.layer", "layer");
        put("Vehicle.oneInOneOut", "SystemUser.oneInOneOut");
        put("Vehicle.oneShot", "SystemUser.oneShot");
        put("Vehicle.pathControl", "SystemUser.pathControl");
        put("Vehicle.pinCode", "SystemUser.pinCode");
        put("Vehicle.secondCardRead", "SystemUser.secondCardRead");
        put("Vehicle.shortName", "SystemUser.shortName");
        put("Vehicle.site", "site");
        put("Vehicle.timeControl", "SystemUser.timeControl");
        put("Vehicle.userControl", "SystemUser.userControl");
        put("Vehicle.userTypeId", "SystemUser.userType");
        put("Vehicle.validityEnd", "validityEnd");
        put("Vehicle.validityStart", "validityStart");
        // These User entries serve direct lookups of User.validityEnd and User.validityStart; they
        // are not applied again to Meeting's results.
        put("User.validityEnd", "validityEnd");
        put("User.validityStart", "validityStart");
        // VisitableUser carries the same 22 entries as InternalUser.
        put("VisitableUser.apbControl", "SystemUser.apbControl");
        put("VisitableUser.company", "company");
        put("VisitableUser.defaultTransitTime", "SystemUser.defaultTransitTime");
        put("VisitableUser.enabled", "enabled");
        put("VisitableUser.exportTransaction", "SystemUser.exportTransaction");
        put("VisitableUser.fieldProfile", "SystemUser.fieldProfile");
        put("VisitableUser.firstname", "firstName");
        put("VisitableUser.identifier", "identifier");
        put("VisitableUser.lastname", "lastName");
        put("VisitableUser.layer", "layer");
        put("VisitableUser.oneInOneOut", "SystemUser.oneInOneOut");
        put("VisitableUser.oneShot", "SystemUser.oneShot");
        put("VisitableUser.pathControl", "SystemUser.pathControl");
        put("VisitableUser.pinCode", "SystemUser.pinCode");
        put("VisitableUser.secondCardRead", "SystemUser.secondCardRead");
        put("VisitableUser.shortName", "SystemUser.shortName");
        put("VisitableUser.site", "site");
        put("VisitableUser.timeControl", "SystemUser.timeControl");
        put("VisitableUser.userControl", "SystemUser.userControl");
        put("VisitableUser.userTypeId", "SystemUser.userType");
        put("VisitableUser.validityEnd", "validityEnd");
        put("VisitableUser.validityStart", "validityStart");
        // Visitor repeats the VisitableUser set key for key, with identical targets.
        put("Visitor.apbControl", "SystemUser.apbControl");
        put("Visitor.company", "company");
        put("Visitor.defaultTransitTime", "SystemUser.defaultTransitTime");
        put("Visitor.enabled", "enabled");
        put("Visitor.exportTransaction", "SystemUser.exportTransaction");
        put("Visitor.fieldProfile", "SystemUser.fieldProfile");
        put("Visitor.firstname", "firstName");
        put("Visitor.identifier", "identifier");
        put("Visitor.lastname", "lastName");
        put("Visitor.layer", "layer");
        put("Visitor.oneInOneOut", "SystemUser.oneInOneOut");
        put("Visitor.oneShot", "SystemUser.oneShot");
        put("Visitor.pathControl", "SystemUser.pathControl");
        put("Visitor.pinCode", "SystemUser.pinCode");
        put("Visitor.secondCardRead", "SystemUser.secondCardRead");
        put("Visitor.shortName", "SystemUser.shortName");
        put("Visitor.site", "site");
        put("Visitor.timeControl", "SystemUser.timeControl");
        put("Visitor.userControl", "SystemUser.userControl");
        put("Visitor.userTypeId", "SystemUser.userType");
        put("Visitor.validityEnd", "validityEnd");
        put("Visitor.validityStart", "validityStart");
        // Visibility maps only the scoping keys company, layer and site.
        put("Visibility.company", "company");
        put("Visibility.layer", "layer");
        put("Visibility.site", "site");
        put("XatlasControllableObject.geo", "geo");
        put("XioGate.geo", "geo");
        // Zone ends the table with the common five keys plus geo.
        put("Zone.company", "company");
        put("Zone.description", "description");
        put("Zone.geo", "geo");
        put("Zone.layer", "layer");
        put("Zone.name", "name");
        put("Zone.site", "site");
    }

    /**
     * Writes straight into the map, so a repeated key keeps only its last value.
     */
    private static void put(String translationKey, String translation) {
        Translations.TRANSLATIONS.put(translationKey, translation);
    }

    /**
     * Uses containsKey, so a key absent from the table is returned as it is; for example,
     * Zone.color stays Zone.color. A null key is not in the map, so null input returns null.
     */
    public static String get(String translationKey) {
        return TRANSLATIONS.containsKey(translationKey) ? TRANSLATIONS.get(translationKey) : translationKey;
    }

}
