/*
 * Exports one system user's personal data as an indented JSON document whose field names are
 * localized resource strings. factory(access).forUser(user) picks a concrete exporter by the
 * user's type, and writeTo loads the plant settings, lets fillJson build the whole tree, then
 * writes it to the sink. Each exporter level calls super.fillJson first and adds its own fields,
 * and the system-user base calls the identification and organization hooks at fixed points, so
 * subclasses slot fields into the middle of the output. Every put helper skips missing values, so
 * absent data leaves the key out instead of writing an empty value.
 */
package axs.wsm.beans;

import static axs.gui.util.CommonGuiUtils.getLongMonthDateFormat;
import static axs.gui.util.CommonGuiUtils.getLongMonthDateTimeFormat;
import static axs.gui.util.CommonGuiUtils.getUserSexString;
import static axs.gui.util.CommonGuiUtils.getVehicleFuelString;
import static axs.gui.util.CommonGuiUtils.getVehicleTypologyString;
import static axs.gui.util.PlantSettings.CFG_SETTINGS_NAME;
import static axs.util.StringUtils.isEmptyString;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.collect.Lists.newArrayListWithCapacity;

import axs.gui.util.BeanAccess;
import axs.gui.util.PlantSettings;
import axs.object.beans.BeanConstants;
import axs.wsm.data.query.IdFilter;
import axs.wsm.descriptor.Descriptor;
import axs.wsm.descriptor.SiteDescriptor;
import axs.xatlas.types.UserAttributeValue;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ComparisonChain;
import com.google.common.io.CharSink;
import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.Writer;
import java.text.CollationKey;
import java.text.Collator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class PersonalDataToJson {

	// access
	protected final BeanAccess access;
	/**
	 * Built from resource patterns in the access locale and set to the access time zone, so every
	 * exported date reads in the user's own zone.
	 */
	protected final DateFormat longMonthDateFormat;
	protected final DateFormat longMonthDateTimeFormat;
	protected final PlantSettings plantSettings = new PlantSettings();
	/**
	 * SECONDARY strength makes the sort ignore case but not accents, and canonical decomposition
	 * makes composed and decomposed accented letters compare equal.
	 */
	protected final Collator caseInsensitive;

	/**
	 * Private, so only the exporters nested in this class can extend it. The null check runs on
	 * the assigned field before access.getLocale is called, so a null access fails here with a
	 * NullPointerException.
	 */
	private PersonalDataToJson(final BeanAccess access) {
		super();
		checkNotNull(this.access = access);
		final Locale locale = access.getLocale();
		this.longMonthDateFormat = new SimpleDateFormat(getLongMonthDateFormat(access.getResources()), locale);
		this.longMonthDateFormat.setTimeZone(access.getTimeZone());
		this.longMonthDateTimeFormat = new SimpleDateFormat(getLongMonthDateTimeFormat(access.getResources()), locale);
		this.longMonthDateTimeFormat.setTimeZone(access.getTimeZone());
		this.caseInsensitive = Collator.getInstance(locale);
		this.caseInsensitive.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
		this.caseInsensitive.setStrength(Collator.SECONDARY);
	}

	public final void writeTo(final CharSink jsonSink) throws IOException {
		// Must run before fillJson, because sortNameDesc reads the ordering flags from these
		// settings.
		this.access.loadSettings(CFG_SETTINGS_NAME, this.plantSettings);
		final ObjectMapper mapper = new ObjectMapper();
		mapper.enable(SerializationFeature.INDENT_OUTPUT);
		mapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
		// The whole tree is built in memory before the sink is opened, so an exception inside
		// fillJson leaves the sink untouched.
		final ObjectNode json = mapper.getNodeFactory().objectNode();
		fillJson(json);
		// The stream comes from the sink and is closed here once the tree has been written.
		try (final Writer writer = jsonSink.openStream();
				final JsonGenerator jsonGen = mapper.getFactory().createGenerator(writer)) {
			jsonGen.useDefaultPrettyPrinter();
			mapper.writeTree(jsonGen, json);
		}
	}

	/**
	 * Implementations add their fields in the order they should appear, since Jackson's ObjectNode
	 * keeps insertion order.
	 */
	protected abstract void fillJson(final ObjectNode json) throws IOException;

	/**
	 * Prefixes a key with the exporter's own type name, e.g. user("optionalKey") gives
	 * "Visitor.optionalKey", which lets shared code reach a per-type resource key.
	 */
	protected abstract String user(final String key);

	protected final String p(final String key) {
		return this.access.getResources().getString(key);
	}

	protected final String date(final Date value) {
		return (value != null) ? this.longMonthDateFormat.format(value) : null;
	}

	protected final String date(final long value) {
		// Zero stands for no date, so date(0L) returns null and the put that receives it writes
		// nothing.
		return (value != 0) ? date(new Date(value)) : null;
	}

	protected final String bool(final boolean value) {
		return this.access.getResources().getString(value ? "yes" : "no");
	}
	
	protected final String country(final String country) {
		if (isEmptyString(country)) {
			return null;
		}
		else {
			final Locale language = this.access.getLocale();
			// A locale with only a country code shows that country's name in the user's language,
			// e.g. "DE" with an English locale gives "Germany".
			final Locale countryLocale = new Locale("", country);
			return countryLocale.getDisplayCountry(language);
		}
	}

	protected final void put(final ObjectNode json, final String name, final String value) throws IOException {
		// Values that isEmptyString treats as empty are skipped, and the date, country and
		// nested-descriptor helpers pass null for missing input, so such keys simply do not
		// appear.
		if (isEmptyString(value)) {
			return;
		}
		json.put(p(name), value);
	}

	protected final void put(final ObjectNode json, final String name, final int id, final short type) throws IOException {
		// An id of zero means no reference, so nothing is read; a descriptor that cannot be read
		// reaches the next overload as null and is skipped there too.
		if (id != 0) {
			put(json, name, (Descriptor) this.access.readDescriptor(id, type));
		}
	}

	protected final void put(final ObjectNode json, final String name, final Descriptor i) throws IOException {
		if (i != null) {
			// Writes a nested object under the localized name; its name and description are put
			// even when empty, and Jackson stores a null String as JSON null.
			final ObjectNode child = json.putObject(p(name));
			child.put(p("name"), i.getName());
			child.put(p("description"), i.getDescription());
		}
	}

	/**
	 * Sorts by description only when both plant flags for this type are true; otherwise by name.
	 * With description ordering on, descriptors (name "B", description "alpha") and (name "A", no
	 * description) get keys "alpha" and "A", so "A" comes first because it falls back to its name.
	 */
	protected <D extends Descriptor> List<D> sortNameDesc(final short type, final Collection<D> descriptors) {
		final boolean[] unsafeOrderOptions = this.plantSettings.getTextWithDescriptionEnableAndOrderByDescr(type);
		final boolean safeOrderByDescr = (unsafeOrderOptions[0] && unsafeOrderOptions[1]);
		final List<NameDescription<D>> toSort = newArrayListWithCapacity(descriptors.size());
		final List<D> sorted = newArrayListWithCapacity(descriptors.size());
		for (final D d : descriptors) {
			toSort.add(new NameDescription<D>(d, safeOrderByDescr));
		}
		Collections.sort(toSort);
		for (final NameDescription<D> id : toSort) {
			sorted.add(id.getDescriptor());
		}
		return sorted;
	}

	public static PdtjFactory factory(final BeanAccess access) {
		return new PdtjFactory(access);
	}

	/**
	 * An inner class so it can use the enclosing exporter's collator. The collation key is
	 * computed once per element, so the sort compares precomputed keys rather than collating the
	 * strings on every comparison.
	 */
	private final class NameDescription<D extends Descriptor> implements Comparable<NameDescription<D>> {

		private final D descriptor;

		private final CollationKey key;

		NameDescription(final D descriptor, final boolean descr) {
			super();
			this.descriptor = descriptor;
			final boolean descriptionEmpty = isEmptyString(descriptor.getDescription());
			if (descr && !descriptionEmpty) {
				this.key = caseInsensitive.getCollationKey(descriptor.getDescription());
			}
			else {
				this.key = caseInsensitive.getCollationKey(descriptor.getName());
			}
		}

		public D getDescriptor() {
			return this.descriptor;
		}

		@Override
		public int compareTo(final NameDescription<D> o) {
			// Equal keys, such as names that differ only in case, fall back to the descriptor id,
			// so the order is the same on every run.
			return ComparisonChain.start().
					compare(this.key, o.key).
					compare(this.descriptor.getId(), o.descriptor.getId()).
					result();
		}
	}

	public static final class PdtjFactory {

		private final BeanAccess access;

		private PdtjFactory(final BeanAccess access) {
			super();
			checkNotNull(this.access = access, "access is null");
		}

		public PersonalDataToJson forUser(final SystemUserBean u) {
			final PersonalDataToJson pdtj;
			// The cast matches the type tag to its bean class. Any other type, such as a site,
			// throws IllegalArgumentException naming the type and its number.
			switch (u.getType()) {
				case BeanConstants.TYPE_INTERNAL_USER:
					pdtj = new PersonalDataToJsonInternalUser(this.access, (InternalUserBean) u);
					break;
				case BeanConstants.TYPE_EXTERNAL_USER:
					pdtj = new PersonalDataToJsonExternalUser(this.access, (ExternalUserBean) u);
					break;
				case BeanConstants.TYPE_VISITOR:
					pdtj = new PersonalDataToJsonVisitor(this.access, (VisitorBean) u);
					break;
				case BeanConstants.TYPE_PARTICIPANT:
					pdtj = new PersonalDataToJsonParticipant(this.access, (ParticipantBean) u);
					break;
				case BeanConstants.TYPE_VEHICLE:
					pdtj = new PersonalDataToJsonVehicle(this.access, (VehicleBean) u);
					break;
				default:
					throw new IllegalArgumentException(BeanUtils.typeToString(u.getType()) + '[' + u.getType() + "] is not supported.");
			}
			return pdtj;
		}

	}

	/**
	 * Vehicle exporter: brand, model and plate join the identification block right after the
	 * identifier and short name, and the vehicle details follow the common system-user fields.
	 */
	private static final class PersonalDataToJsonVehicle extends PersonalDataToJsonSystemUser {

		private final VehicleBean vehicle;

		private PersonalDataToJsonVehicle(final BeanAccess access, final VehicleBean vehicle) {
			super(access, vehicle);
			// Kept as a typed reference so the vehicle getters can be called without casting the
			// base class's field.
			this.vehicle = checkNotNull(vehicle);
		}
		
		@Override
		protected final String user(final String key) {
			return "Vehicle." + key;
		}

		@Override
		protected void fillJson(final ObjectNode json) throws IOException {
			super.fillJson(json);
			put(json, "Vehicle.trailer", bool(this.vehicle.isTrailer()));
			put(json, "Vehicle.countryRegistration", country(this.vehicle.getCountryRegistration()));
			put(json, "Vehicle.fuel", getVehicleFuelString(access.getResources(), vehicle.getFuel()));
			put(json, "Vehicle.typology", getVehicleTypologyString(access.getResources(), vehicle.getTypology()));
			put(json, "Vehicle.insuranceExpire", date(this.vehicle.getInsuranceExpire()));
			put(json, "Vehicle.lastRevision", date(this.vehicle.getLastRevision()));
			put(json, "Vehicle.endOfUse", date(this.vehicle.getEndOfUse()));
			put(json, "User.userNotes", this.vehicle.getUserNotes());
		}
		
		@Override
		protected void fillJsonIdentification(final ObjectNode json) throws IOException {
			super.fillJsonIdentification(json);
			put(json, "Vehicle.brand", this.vehicle.getBrand());
			put(json, "Vehicle.model", this.vehicle.getModel());
			put(json, "Vehicle.plate", this.vehicle.getPlate());
		}

	}
	
	private static final class PersonalDataToJsonParticipant extends PersonalDataToJsonHumanUser {

		private final ParticipantBean participant;

		/**
		 * Participant exporter: like a visitor it adds a society name, but it has no documents or
		 * residence block of its own.
		 */
		private PersonalDataToJsonParticipant(final BeanAccess access, final ParticipantBean participant) {
			super(access, participant);
			this.participant = checkNotNull(participant);
		}
		
		@Override
		protected final String user(final String key) {
			return "Participant." + key;
		}

		@Override
		protected void fillJson(final ObjectNode json) throws IOException {
			super.fillJson(json);
			put(json, user("optionalKey"), this.participant.getOptionalKey());
			put(json, "Participant.telephoneNumber", this.participant.getTelephoneNumber());
			put(json, "Participant.mobileTelephone", this.participant.getMobileTelephone());
			put(json, "Participant.mobileTelephone", this.participant.getMobileTelephone());
			put(json, "Participant.notes", this.participant.getNote());
		}
		
		@Override
		protected void fillJsonOrganization(final ObjectNode json) throws IOException {
			// Put before the base organization fields, so the society appears ahead of the
			// company, department and locations.
			put(json, "Visitor.society", this.participant.getSociety());
			super.fillJsonOrganization(json);
		}

	}

	private static final class PersonalDataToJsonVisitor extends PersonalDataToJsonHumanUser {

		private final VisitorBean visitor;

		/**
		 * Visitor exporter: it adds consents, birth and residence data, vehicle details and an
		 * identity-document list on top of the human-user fields.
		 */
		private PersonalDataToJsonVisitor(final BeanAccess access, final VisitorBean visitor) {
			super(access, visitor);
			this.visitor = checkNotNull(visitor);
		}
		
		@Override
		protected final String user(final String key) {
			return "Visitor." + key;
		}

		@Override
		protected void fillJson(final ObjectNode json) throws IOException {
			super.fillJson(json);
			put(json, "Visitor.filmApproval", date(this.visitor.getFilmApproval()));
			put(json, "Visitor.privacyApproval", date(this.visitor.getPrivacyApproval()));
			put(json, "Visitor.birthDate", date(this.visitor.getBirthDate()));
			put(json, "Visitor.birthPlace", this.visitor.getBirthPlace());
			put(json, "Visitor.birthProvince", this.visitor.getBirthProvince());
			put(json, "Visitor.birthCountry", country(this.visitor.getBirthCountry()));
			put(json, "Visitor.residenceStreet", this.visitor.getResidenceStreet());
			put(json, "Visitor.residencePlace", this.visitor.getResidencePlace());
			put(json, "Visitor.residenceZipCode", this.visitor.getResidenceZipCode());
			put(json, "Visitor.residenceProvince", this.visitor.getResidenceProvince());
			put(json, "Visitor.residenceCountry", country(this.visitor.getResidenceCountry()));
			put(json, "Visitor.telephoneNumber", this.visitor.getTelephoneNumber());
			put(json, "Visitor.email", this.visitor.getEmail());
			put(json, "Visitor.vehicleBrand", this.visitor.getVehicleBrand());
			put(json, "Visitor.vehicleModel", this.visitor.getVehicleModel());
			put(json, "Visitor.vehiclePlate", this.visitor.getVehiclePlate());

			// The documents array is added only when at least one document has a type, so visitors
			// without documents get no empty array.
			final List<Document> definedDocuments = getDefinedDocuments();
			if (!definedDocuments.isEmpty()) {
				final ArrayNode array = json.putArray(p("Visitor.documents"));
				for (final Document doc : definedDocuments) {
					final ObjectNode o = array.addObject();
					put(o, "Visitor.documentType", doc.getType());
					put(o, "Visitor.documentExpiration", date(doc.getExpiration()));
				}
			}
		}
		
		@Override
		protected void fillJsonOrganization(final ObjectNode json) throws IOException {
			put(json, "Visitor.society", this.visitor.getSociety());
			put(json, "Visitor.societyDescription", this.visitor.getSocietyDescription());
			super.fillJsonOrganization(json);
		}

		/**
		 * Keeps documents that are non-null and have a type, in their original order.
		 */
		private List<Document> getDefinedDocuments() {
			final List<Document> definedDocs = newArrayListWithCapacity(4);
			for (final Document doc : this.visitor.getDocuments()) {
				if ((doc != null) && !isEmptyString(doc.getType())) {
					definedDocs.add(doc);
				}
			}
			return definedDocs;
		}

	}
	
	private static final class PersonalDataToJsonExternalUser extends PersonalDataToJsonVisitableUser {

		private final ExternalUserBean externalUser;

		/**
		 * External user exporter: the external company descriptor is written ahead of the common
		 * organization fields.
		 */
		private PersonalDataToJsonExternalUser(final BeanAccess access, final ExternalUserBean externalUser) {
			super(access, externalUser);
			this.externalUser = checkNotNull(externalUser);
		}
		
		@Override
		protected final String user(final String key) {
			return "ExternalUser." + key;
		}

		@Override
		protected void fillJsonOrganization(final ObjectNode json) throws IOException {
			// The company id is read as a descriptor of type 12 and written as a nested name and
			// description object; an id of zero writes nothing.
			put(json, "externalCompany", this.externalUser.getExternalCompanyId(), (short) 12);
			super.fillJsonOrganization(json);
		}
		
	}
	
	/**
	 * Internal users add no fields of their own; only the key prefix differs from other visitable
	 * users.
	 */
	private static final class PersonalDataToJsonInternalUser extends PersonalDataToJsonVisitableUser {

		private PersonalDataToJsonInternalUser(final BeanAccess access, final InternalUserBean internalUser) {
			super(access, internalUser);
		}
		
		@Override
		protected final String user(final String key) {
			return "InternalUser." + key;
		}

	}
	
	/**
	 * Shared by internal and external users: adds the optional key, employment ids and vehicle
	 * plates, then the address book.
	 */
	private static abstract class PersonalDataToJsonVisitableUser extends PersonalDataToJsonHumanUser {

		private final VisitableUserBean visitableUser;

		private PersonalDataToJsonVisitableUser(final BeanAccess access, final VisitableUserBean visitableUser) {
			super(access, visitableUser);
			this.visitableUser = checkNotNull(visitableUser);
		}

		@Override
		protected void fillJson(final ObjectNode json) throws IOException {
			super.fillJson(json);
			put(json, user("optionalKey"), this.visitableUser.getOptionalKey());
			put(json, "User.userSubject", this.visitableUser.getUserSubject());
			put(json, "User.idEmploy", this.visitableUser.getIdEmploy());
			put(json, "User.idCompany", this.visitableUser.getIdCompany());
			put(json, "User.idSubComp", this.visitableUser.getIdSubComp());
			put(json, "User.vehiclePlate1", this.visitableUser.getVehiclePlate1());
			put(json, "User.vehiclePlate2", this.visitableUser.getVehiclePlate2());
			fillJsonAddressBook(json, this.visitableUser.getAddressBook());
		}

		private void fillJsonAddressBook(final ObjectNode json, final AddressBook addressBook) throws IOException {
			// The address book is written only for sites that still exist and are enabled in it.
			final int[] unsortedSites = Ints.toArray(addressBook.getSites());
			if (unsortedSites.length == 0) {
				return; // No address book defined.
			}
			final IdFilter siteFilter = new IdFilter(unsortedSites);
			// Only the requested ids are read, so sites that no longer exist are absent from the
			// result.
			final Collection<SiteDescriptor> sites = this.access.readDescriptors(BeanConstants.TYPE_SITE, siteFilter);
			if (sites.isEmpty()) {
				return; // None of defined address book site exist anymore.
			}

			final List<SiteDescriptor> sortedSites = sortNameDesc((short) 13, sites);
			// The array is created before the enabled check, so if every remaining site is
			// disabled the address book is written as an empty array.
			final ArrayNode array = json.putArray(p("User.addressBook"));
			for (final SiteDescriptor site : sortedSites) {
				if (!addressBook.isSiteEnabled(site.getId())) {
					continue; // Address book entry present but site has been disabled.
				}
				final AddressBookEntry entry = addressBook.getContact(site.getId());
				final ObjectNode o = array.addObject();
				// The site goes in as a nested object with its name and description, followed by
				// the contact details for that site.
				put(o, "Site", site);
				put(o, "User.visitable", bool(entry.isVisitable()));
				put(o, "User.building", entry.getBuilding());
				put(o, "User.floor", entry.getFloor());
				put(o, "User.office", entry.getOffice());
				put(o, "User.room", entry.getRoom());
				put(o, "User.officeTelephone", entry.getOfficeTel());
				put(o, "User.mobileTelephone", entry.getMobileTel());
				put(o, "User.fax", entry.getFax());
				put(o, "User.pager", entry.getPager());
				put(o, "User.email", entry.getEmail());
			}
		}

	}

	/**
	 * Adds first name, surname and sex to the identification block, then birth, residence and
	 * email after the common system-user fields.
	 */
	private static abstract class PersonalDataToJsonHumanUser extends PersonalDataToJsonSystemUser {
		
		private final HumanUserBean humanUser;

		private PersonalDataToJsonHumanUser(final BeanAccess access, final HumanUserBean humanUser) {
			super(access, humanUser);
			this.humanUser = checkNotNull(humanUser);
		}
		
		@Override
		protected void fillJsonIdentification(final ObjectNode json) throws IOException {
			super.fillJsonIdentification(json);
			put(json, "User.firstname", this.humanUser.getFirstname());
			put(json, "User.surname", this.humanUser.getLastname());
			// Sex is turned into a localized string before the empty check, so it is written as
			// text rather than a code.
			put(json, "User.sex", getUserSexString(this.access.getResources(), this.humanUser.getSex()));
		}
		
		@Override
		protected void fillJson(final ObjectNode json) throws IOException {
			super.fillJson(json);
			put(json, "User.birthDate", date(this.humanUser.getBirthDate()));
			put(json, "User.birthPlace", this.humanUser.getBirthPlace());
			put(json, "User.birthProvince", this.humanUser.getBirthProvince());
			put(json, "User.birthCountry", country(this.humanUser.getBirthCountry()));
			put(json, "User.residenceStreet", this.humanUser.getResidenceStreet());
			put(json, "User.residencePlace", this.humanUser.getResidencePlace());
			put(json, "User.residenceZipCode", this.humanUser.getResidenceZipCode());
			put(json, "User.residenceProvince", this.humanUser.getResidenceProvince());
			put(json, "User.residenceCountry", country(this.humanUser.getResidenceCountry()));
			put(json, "User.email", this.humanUser.getEmail());
		}
		
	}
	
	/**
	 * Root of every exporter. fillJson sets the order of the common fields: type, identification,
	 * user type, organization, then the two attribute panels.
	 */
	private static abstract class PersonalDataToJsonSystemUser extends PersonalDataToJson {

		private final SystemUserBean systemUser;

		private PersonalDataToJsonSystemUser(final BeanAccess access, final SystemUserBean systemUser) {
			super(access);
			this.systemUser = checkNotNull(systemUser);
		}

		@Override
		protected void fillJson(final ObjectNode json) throws IOException {
			// The user type is written as its localized name, looked up from the type's string
			// form.
			put(json, "User.type", p(BeanUtils.typeToString(this.systemUser.getType())));
			fillJsonIdentification(json);
			put(json, "User.userTypeId", this.systemUser.getUserTypeId(), (short) 22);
			fillJsonOrganization(json);
			fillJsonAttributes(json, "orgStructurePanel", this.systemUser.getOrganizationalStructure());
			fillJsonAttributes(json, "functStructurePanel", this.systemUser.getFunctionalStructure());
		}

		/**
		 * A missing structure, or structure id zero, writes nothing. Otherwise the structure's
		 * definition lists its attributes, and each one's value is found in the user's values at
		 * the attribute's number. Attribute names become JSON keys as they are, without a resource
		 * lookup.
		 */
		private void fillJsonAttributes(final ObjectNode json, final String name, final StructureAttribute structureAttribute) throws IOException {
			if ((structureAttribute == null) || (structureAttribute.getStructureId() == 0)) {
				return;
			}
			final ObjectNode child = json.putObject(p(name));
			final UserAttributeCfgBean structure = (UserAttributeCfgBean) this.access.readBean(structureAttribute.getStructureId(), structureAttribute.getStructureType());
			final UserAttribute[] attributes = structure.getAttributes();
			final UserAttributeValue[] values = structureAttribute.getAttributes();
			for (final UserAttribute attribute : attributes) {
				// attributeNumber must be a valid index into the user's values; a null value, or a
				// value holding null, leaves that attribute out.
				final UserAttributeValue value = values[attribute.getAttributeNumber()];
				if ((value != null) && (value.getValue() != null)) {
					switch (value.getType()) {
						case 'n':
							// An 'n' value must hold a Double or the cast throws
							// ClassCastException; it is written as a JSON number, not text.
							child.put(attribute.getName(), (Double) value.getValue());
							break;
						case 't':
							// 't' uses the date-only format and 'd' the date-time format, both in
							// the access time zone; any other type code is written as its toString
							// text.
							final String formattedDate = this.longMonthDateFormat.format(value.getValue());
							child.put(attribute.getName(), formattedDate);
							break;
						case 'd':
							final String formattedDateTime = this.longMonthDateTimeFormat.format(value.getValue());
							child.put(attribute.getName(), formattedDateTime);
							break;
						default:
							child.put(attribute.getName(), value.getValue().toString());
					}
				}
			}
		}
		
		/**
		 * Hook that subclasses extend after calling super, so their identification fields follow
		 * the identifier and short name.
		 */
		protected void fillJsonIdentification(final ObjectNode json) throws IOException {
			put(json, "User.identifier", this.systemUser.getIdentifier());
			put(json, "User.shortName", this.systemUser.getShortName());
		}
		
		/**
		 * Hook that subclasses wrap; the visitor, participant and external-user exporters put
		 * their own fields before calling super, so those fields come first in the block.
		 */
		protected void fillJsonOrganization(final ObjectNode json) throws IOException {
			put(json, "company", this.systemUser.getCompany(), (short) 11);
			put(json, "Structure.Department", this.systemUser.getDepartmentId(), (short) 100);
			put(json, "Structure.Location", this.systemUser.getLocationId(), (short) 105);
			put(json, "SystemUser.operativeLocation", this.systemUser.getOperativeLocationId(), (short) 105);
		}
		
	}
	
}
