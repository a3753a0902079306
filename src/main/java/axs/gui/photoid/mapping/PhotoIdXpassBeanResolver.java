/*
 * Resolves the reference names of photo ID items into values read from the beans held by a
 * PhotoIdXpassBeanSource, returning one container per name. getMapContainers splits each name at
 * its first dot and hands the remainder to a finder chosen by the prefix. Each finder first
 * handles its special names (formatted dates, country names, document slots, card codes, barcodes,
 * related beans read through BeanAccess) and otherwise calls a no-argument getter found by
 * reflection. Getters are cached per bean class across calls, while the related beans are loaded
 * lazily and cached only until the next getMapContainers call. A failed lookup gives a blocking
 * container, and a null value gives a found-but-null one.
 */
package axs.gui.photoid.mapping;

import axs.db.types.CardTechnology;
import axs.gui.util.BeanAccess;
import axs.object.beans.BeanConstants;
import axs.util.StringUtils;
import axs.util.image.ImageUtils;
import axs.wsm.beans.AddressBookEntry;
import axs.wsm.beans.AssemblyPointBean;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.ExternalUserBean;
import axs.wsm.beans.ImageBean;
import axs.wsm.beans.OrganizationalUnitBean;
import axs.wsm.beans.ReservationBean;
import axs.wsm.beans.SiteBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitableUserBean;
import axs.wsm.beans.VisitorBean;
import axs.xatlas.types.CardType;
import axs.xatlas.types.CountryCode;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;
import com.google.zxing.BarcodeFormat;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An utility class for finding the value of a particular parameter in a bean included in the passed {@link #source}.</br>
 * It is also able to resolve dot-separated properties, e.g. {@code Visitor.birthDate}.</br>
 * </br>
 * The parameter name of the corresponding Xpass bean property is the reference name of the corresponding reference
 * item.
 *
 * @see PhotoIdXpassBeanSource
 */
public class PhotoIdXpassBeanResolver
{
    private final List<PhotoIdReferenceItem> references;
    private PhotoIdXpassBeanSource source;
    /**
     * Rows are bean classes and columns are property names taken from getter names. initTable
     * fills a row the first time a class is seen, and the row then stays for every later source.
     */
    private Table<Class<?>,String,Method> getters = HashBasedTable.create();
    /**
     * The four Optional fields have three states: null means not yet looked up for the current
     * source, absent means looked up with nothing found, and present holds the loaded bean.
     */
    private Optional<AssemblyPointBean> visitorAssemblyPoint;
    private Optional<SiteBean> stationSite;
    private Optional<OrganizationalUnitBean> contactSociety;
    private Optional<ImageBean> visitorPhoto;
    private final BeanAccess beanAcc;

    /**
     * The digit at index 8 picks the document slot, so "document3.type" gives '3'-'1' = 2. The
     * same holds for the expiration names below.
     */
    private final ImmutableSet<String> docTypes = ImmutableSet.of("document1.type",
						                  "document2.type",
						                  "document3.type",
						                  "document4.type");
    private final ImmutableSet<String> docExpirations = ImmutableSet.of("document1.expiration",
						                       "document2.expiration",
						                       "document3.expiration",
						                       "document4.expiration");
    /**
     * These contact properties are read from the address book entry for the station's site instead
     * of from the contact bean.
     */
    private final ImmutableSet<String> bookEntries = ImmutableSet.of("building", "floor", "office", "room",
								     "officeTel", "mobileTel","fax");
    /**
     * Group 1 is the part after "get" or "is", which must start with an upper-case letter. For
     * example, "getBirthDate" gives "BirthDate", which is stored as "birthDate", and "isActive"
     * gives "active".
     */
    private final Pattern getterPattern = Pattern.compile("(?:is|get)([\\p{javaUpperCase}].*)");
    /**
     * Keys are the last segment of an image reference name, so "card.cardCode.QrCode" selects
     * QR_CODE through the sub-property name "QrCode".
     */
    private final ImmutableMap<String,BarcodeFormat> barcodeFormats =
	ImmutableMap.of("QrCode", BarcodeFormat.QR_CODE, 
			"CodaBar", BarcodeFormat.CODABAR, 
			"ITF", BarcodeFormat.ITF,
			"128", BarcodeFormat.CODE_128,
			"EAN13", BarcodeFormat.EAN_13);

    /**
     * Construct a new resolver for the given list of reference items.
     * @param references the reference items whose values have to be found.
     * @param beanAcc the {@link BeanAccess} instance needed to access XPass beans.
     */
    public PhotoIdXpassBeanResolver(ArrayList<PhotoIdReferenceItem> references, BeanAccess beanAcc) {
	this.references = Preconditions.checkNotNull(references);
	this.beanAcc = Preconditions.checkNotNull(beanAcc);
    }

    /**
     * Read a list of Xpass beans included in the given {@code source} and return a map containing,
     * for each property, a {@link PhotoIdRowMapContainer} object containing the value extracted.
     * @param source the {@link PhotoIdXpassBeanSource} containing the interested Xpass beans.
     * @return the mapping of each reference&rsquo;s parameter name to the corresponding {@link PhotoIdRowMapContainer}.
     */
    public HashMap<String,PhotoIdRowMapContainer> getMapContainers(PhotoIdXpassBeanSource source) {
	// The source replaces any earlier one, and the cached lazy lookups are reset so that they are
	// resolved again for the new source.
	this.source = Preconditions.checkNotNull(source);
	visitorAssemblyPoint = null;
	stationSite = null;
	contactSociety = null;
	visitorPhoto = null;
	HashMap<String,PhotoIdRowMapContainer> map = Maps.newHashMap();
	for (PhotoIdReferenceItem item : references) {
	    // parse returns null for a name without a dot. Of those names only "id" is accepted, and
	    // it yields a found-but-null container with an empty value.
	    Property property = Property.parse(item.getReferenceName());
	    PhotoIdRowMapContainer container;
	    if (property != null) container = findProperty(item, property);
	    else if ("id".equals(item.getReferenceName())) container = forValue(item, null);
	    else container = onError(item);
	    // Results are keyed by reference name, so a repeated name keeps only the container of its
	    // last item.
	    map.put(container.getReference().getReferenceName(), container);
	}
	return map;
    }

    /**
     * Prefixes are matched case-sensitively and "card" is lower-case, unlike the others. Operator
     * properties have no special names and go straight to reflection.
     */
    private PhotoIdRowMapContainer findProperty(PhotoIdReferenceItem item, Property property) {
	String prefix = property.prefix;
	if (prefix.equals("Visitor")) return findVisitorProperty(item, property);
	if (prefix.equals("Contact")) return findContactProperty(item, property);
	if (prefix.equals("card")) return findCardProperty(item, property);
	if (prefix.equals("Visit")) return findVisitProperty(item, property);
	if (prefix.equals("Reservation")) return findReservationProperty(item, property);
	if (prefix.equals("Station")) return findStationProperty(item, property);
	if (prefix.equals("Operator")) return invokeGetter(item, source.getOperator(), property);
	return onError(item);
    }

    private PhotoIdRowMapContainer findVisitorProperty(PhotoIdReferenceItem item, Property property) {
	VisitorBean visitor = source.getVisitor();
	if (visitor == null) return onError(item);
	// sub is non-null only when the remainder holds another dot. For example,
	// "Visitor.assemblyPoint.name" gives sub prefix "assemblyPoint" and sub name "name".
	Property sub = property.subProperty();
	// Special cases, handled a posteriori
	if (item.isImage() && property.name.equals("image.blob")) {
	    ImageBean visitorPhoto = getVisitorPhoto();
	    return forValue(item, visitorPhoto != null? ImageUtils.getImage(visitorPhoto.getBlob()) : null);
	}
	else if (property.name.equals("surname"))
	    property = property.withName("lastname");
	else if (sub != null && sub.prefix.equals("assemblyPoint"))
	    return invokeGetter(item, getVisitorAssemblyPoint(), sub);
	else if (docTypes.contains(property.name))
	    return forValue(item, visitor.getDocumentType(property.name.charAt(8)-'1'));
	else if (docExpirations.contains(property.name))
	    return forValue(item, visitor.getDocumentExpiration(property.name.charAt(8)-'1'));
	// Special standard case
	PhotoIdRowMapContainer container = invokeGetter(item, visitor, property);
	// The getter's country code is replaced by its display name in the BeanAccess locale; for
	// example, "IT" with an English locale gives "Italy". The value class is set even when the
	// value is null.
	if (property.name.equals("residenceCountry") || property.name.equals("birthCountry")) {
	    container.setValueClass(CountryCode.class);
	    String value = (String) container.getValue();
	    if (value != null) container.setValue(new Locale("", value).getDisplayCountry(beanAcc.getLocale()));
	}
	return container;
    }

    private PhotoIdRowMapContainer findCardProperty(PhotoIdReferenceItem item, Property property) {
	CardBean card = source.getCard();
	if (card == null) return onError(item);
	// A text item named "cardCode" gets the code of the technology matching the station's card
	// format, while an image item such as "cardCode.EAN13" gets that code drawn as a barcode.
	Property sub = property.subProperty();
	// Special cases, handled a posteriori
	if (property.name.equals("cardType")) return forValue(item, new CardType(card.getCardType()));
	else if (property.name.equals("cardCode")) return forValue(item, getCardCode(card));
	else if ("validityStart".equals(property.name))
	    return forValue(item, fromLongToShortDateTimeFormat(card.getValidityStart()));
	else if ("validityEnd".equals(property.name))
	    return forValue(item, fromLongToShortDateTimeFormat(card.getValidityEnd()));
	else if (item.isImage() && sub != null && sub.prefix.equals("cardCode"))
	    return forValue(item, toBarcode(sub, getCardCode(card)));
	// Special standard case
	return invokeGetter(item, card, property);
    }

    /*
     * Convert the timestamp to a String based on the short date-time format of the resource bundle; the
     * {@link BeanAccess} is needed to retrieve the resource bundle.
     */
    private String fromLongToShortDateTimeFormat(long time) {
	// The long is taken as milliseconds since the epoch, as Date(long) requires.
	return fromDateToShortDateTimeFormat(new Date(time));
    }

    private String fromDateToShortDateTimeFormat(Date date) {
	// The pattern comes from the resources under "DateFormat.shortDateTime", and "dd/MM/yyyy
	// HH:mm" is used when the key is missing; a new formatter is built on each call.
	return new SimpleDateFormat(beanAcc.getResources()
				    .getString("DateFormat.shortDateTime", "dd/MM/yyyy HH:mm"))
				    .format(date);
    }

    private PhotoIdRowMapContainer findVisitProperty(PhotoIdReferenceItem item, Property property) {
	VisitBean visit = source.getVisit();
	if (visit == null) return onError(item);
	// Special cases, handled a posteriori
	if ("visitStart".equals(property.name)) return forValue(item, fromDateToShortDateTimeFormat(visit.getVisitStart()));
	// The visit only names a document type, so the expiration comes from the visitor's document
	// slot holding that type.
	if (property.name.equals("documentExpiration")) return forValue(item, getDocExpiration(visit.getDocument()));
	// Special standard case
	return invokeGetter(item, visit, property);
    }

    private PhotoIdRowMapContainer findReservationProperty(PhotoIdReferenceItem item, Property property) {
	ReservationBean reservation = source.getReservation();
	if (reservation == null) return onError(item);
	// "code" as text gives the reservation's card code, and "code.ITF" as an image gives a barcode
	// of it. An image item named plain "code" falls through to reflection.
	Property sub = property.subProperty();
	// Special cases, handled a posteriori
	if (property.name.equals("documentExpiration"))
	    return forValue(item, getDocExpiration(reservation.getDocument()));
	else if (item.isImage() && sub != null && sub.prefix.equals("code"))
	    return forValue(item, toBarcode(sub, reservation.getCardCode()));
	else if (!item.isImage() && property.name.equals("code"))
	    return forValue(item, reservation.getCardCode());
	// Special standard case
	return invokeGetter(item, reservation, property);
    }

    private PhotoIdRowMapContainer findStationProperty(PhotoIdReferenceItem item, Property property) {
	Property sub = property.subProperty();
	// No null check is needed for the station here, because invokeGetter turns a null bean into a
	// blocking container. Names under "site." are read from the lazily loaded site bean.
	if (sub != null && sub.prefix.equals("site")) return invokeGetter(item, getStationSite(), sub);
	// Special standard case
	return invokeGetter(item, source.getStation(), property);
    }

    private PhotoIdRowMapContainer findContactProperty(PhotoIdReferenceItem item, Property property) {
	VisitableUserBean contact = source.getContact();
	if (contact == null) return onError(item);
	Property sub = property.subProperty();
	// Society case
	if (sub != null && sub.prefix.equals("society")) return invokeGetter(item, getContactSociety(), sub);
	// AddressBookEntry and standard cases
	if (bookEntries.contains(property.name)) return invokeGetter(item, getBookEntry(), property);
	return invokeGetter(item, contact, property);
    }

    private PhotoIdRowMapContainer forValue(PhotoIdReferenceItem item, Object value) {
	// A null value becomes an empty string with no class and FOUND_BUT_NULL status. A non-null
	// value keeps its runtime class.
	if (value == null) return new PhotoIdRowMapContainer(item, "", null, PhotoIdRowMapContainer.FOUND_BUT_NULL);
	return new PhotoIdRowMapContainer(item, value, value.getClass(), PhotoIdRowMapContainer.MAPPING_OK);
    }

    private PhotoIdRowMapContainer onError(PhotoIdReferenceItem item) {
	return new PhotoIdRowMapContainer(item, null, null, PhotoIdRowMapContainer.BLOCKING_MAPPING);
    }

    private PhotoIdRowMapContainer invokeGetter(PhotoIdReferenceItem item, Object bean, Property property) {
	if (bean == null) return onError(item);
	Class<?> beanType = bean.getClass();
	// A class with no matching getters gets no row, so initTable runs again each time such a class
	// is used.
	if (!getters.containsRow(beanType)) initTable(beanType);
	Method getter = getters.get(beanType, property.name);
	if (getter == null) return onError(item);
	try {
	    // Any exception from the reflective call, including one thrown by the getter itself, gives
	    // a blocking container.
	    return forValue(item, getter.invoke(bean));
	}
	catch (Exception e) {
	    return onError(item);
	}
    }

    private void initTable(Class<?> beanType) {
	// getMethods includes inherited public methods. If both an "is" and a "get" form map to the
	// same key, the one returned later by getMethods is kept.
	for (Method m : beanType.getMethods()) {
	    Matcher matcher = getterPattern.matcher(m.getName());
	    if (matcher.matches() && m.getParameterTypes().length == 0)
		getters.put(beanType, uncapitalize(matcher.group(1)), m);
	}
    }

    private AssemblyPointBean getVisitorAssemblyPoint() {
	// The first call for a source does the remote read. An id of 0 or a RemoteException is cached
	// as absent, so neither is retried until getMapContainers resets the field.
	if (visitorAssemblyPoint == null) {
	    if (source.getVisitor() == null || source.getVisitor().getAssemblyPointId() == 0)
		visitorAssemblyPoint = Optional.absent();
	    else try {
		visitorAssemblyPoint = Optional.of((AssemblyPointBean)
						   beanAcc.readBean(source.getVisitor().getAssemblyPointId(), 
								    (short) 218));
	    }
	    catch (RemoteException e) {
		visitorAssemblyPoint = Optional.absent();
	    }
	}
	return visitorAssemblyPoint.orNull();
    }

    private SiteBean getStationSite() {
	if (stationSite == null) {
	    if (source.getStation() == null || source.getStation().getSite() == 0)
		stationSite = Optional.absent();
	    else try {
		stationSite = Optional.of((SiteBean) beanAcc.readBean(source.getStation().getSite(), BeanConstants.TYPE_SITE));
	    } catch (RemoteException e) {
		stationSite = Optional.absent();
	    }
	}
	return stationSite.orNull();
    }

    private OrganizationalUnitBean getContactSociety() {
	if (contactSociety == null) {
	    final VisitableUserBean contact = source.getContact();
	    if (contact == null)
		contactSociety = Optional.absent();
	    else try {
		    int orgUnitId; short beanType;
		    // External users belong to an external company, the others to a company
		    if (contact.getType() == BeanConstants.TYPE_EXTERNAL_USER) {
			orgUnitId = ((ExternalUserBean)contact).getExternalCompanyId();
			beanType = BeanConstants.TYPE_EXTERNAL_COMPANY;
		    }
		    else {
			orgUnitId = contact.getCompany();
			beanType = BeanConstants.TYPE_COMPANY;
		    }
		    contactSociety = Optional.of((OrganizationalUnitBean) beanAcc.readBean(orgUnitId, beanType));
	    } catch (RemoteException e) {
		contactSociety = Optional.absent();
	    }
	}
	return contactSociety.orNull();
    }

    private ImageBean getVisitorPhoto() {
	if (visitorPhoto == null) {
	    VisitorBean visitor = source.getVisitor();
	    if (visitor == null || visitor.getImageId() == 0)
		visitorPhoto = Optional.absent();
	    else try {
		    visitorPhoto = Optional.of((ImageBean) beanAcc.readBean(visitor.getImageId(), BeanConstants.TYPE_IMAGE));
	    } catch (RemoteException e) {
		visitorPhoto = Optional.absent();
	    }
	}
	return visitorPhoto.orNull();
    }

    private AddressBookEntry getBookEntry() {
	VisitableUserBean contact = source.getContact();
	StationBean station = source.getStation();
	// Unlike the other related beans this is not cached and is looked up again on every call. A
	// null result makes invokeGetter give a blocking container.
	if (contact == null || station == null || station.getSite() == 0) return null;
	return contact.getAddressBook().getContact(station.getSite());
    }

    private BarcodeIcon toBarcode(Property format, String code) {
	if (code == null) return null;
	// An unknown format name gives null, which forValue turns into a found-but-null container.
	BarcodeFormat bf = barcodeFormats.get(format.name);
	if (bf != null) return new BarcodeIcon(code, bf);
	return null;
    }

    private Date getDocExpiration(String docType) {
	VisitorBean visitor = source.getVisitor();
	if (StringUtils.isEmptyString(docType) || visitor == null) return null;
	// Slots 0 to 3 are checked in order, and the first slot whose type equals docType wins.
	for (int i = 0; i < 4; i++) {
	    if (docType.equals(visitor.getDocumentType(i)))
		return visitor.getDocumentExpiration(i);
	}
	return null;
    }

    private String getCardCode(CardBean card) {
	StationBean station = source.getStation();
	// A card format of 0 gives no code. Otherwise the code comes from the first technology whose
	// format id equals the station's.
	if (card == null || station == null || station.getCardFormat() == 0) return null;
	int cfe = station.getCardFormat();
	for (final CardTechnology t : card.getTechnologies()) {
	    if (t != null && t.getCardFormatId() == cfe) return t.getCode();
	}
	return null;
    }

    private static String uncapitalize(String str) {
	// The getter pattern guarantees at least one character after the prefix, so charAt(0) is in
	// range.
	return Character.toLowerCase(str.charAt(0))+str.substring(1);
    }

    /**
     * Holds a reference name split at its first dot: prefix is the text before it, and name is
     * everything after it, which may hold further dots.
     */
    private final static class Property {
	final String prefix, name;

	private Property(String prefix, String name) {
	    this.prefix = prefix;
	    this.name = name;
	}

	Property withName(String name) {
	    return new Property(this.prefix, name);
	}

	Property subProperty() {
	    return parse(this.name);
	}

	static Property parse(String property) {
	    // "Station.site.name" gives prefix "Station" and name "site.name", and subProperty then
	    // gives "site" and "name". A name without a dot gives null.
	    int dotIndex = property.indexOf('.');
	    if (dotIndex >= 0)
		return new Property(property.substring(0,dotIndex),property.substring(dotIndex+1));
	    return null;
	}

    }
}
