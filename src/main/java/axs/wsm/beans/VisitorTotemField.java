/*
 * Enumerates the visitor form fields, each with a numeric id, a property name split into a base
 * name and an optional array index, a display label, a default FormFieldOption and the set of
 * options it allows. VisitorFormSettings uses getId() as the slot of each field's option nibble in
 * a 60-slot vector, so every id must be unique and below 60; ids need not be contiguous. Constants
 * are looked up by id through byIndex, a map built once when the enum class initializes.
 */
package axs.wsm.beans;

import axs.util.StringUtils;
import axs.xatlas.types.XIdentifiables;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum VisitorTotemField implements TotemField {
	/**
	 * LAST_NAME, FIRST_NAME and SOCIETY use the five-argument constructor, so they default to
	 * REQUIRED and may only be REQUIRED or READONLY, never HIDDEN.
	 */
	LAST_NAME						(0, "lastname", "User.surname", FormFieldOption.REQUIRED, FormFieldOption.READONLY),
	FIRST_NAME						(1, "firstname", "User.firstname", FormFieldOption.REQUIRED, FormFieldOption.READONLY),
	SOCIETY							(2, "society", "Visitor.society", FormFieldOption.REQUIRED, FormFieldOption.READONLY),
	/**
	 * From here on the three-argument constructor is used: every option is allowed and the default
	 * is computed from the property name.
	 */
	SOCIETY_DESCRIPTION				(3, "societyDescription", "Visitor.societyDescription"),
	
	USER_SEX						(4, "sex", "User.sex"),
	BIRTH_DATE						(5, "birthDate", "Visitor.birthDate"),
	BIRTH_COUNTRY					(6, "birthCountry", "Visitor.birthCountry"),
	BIRTH_PROVINCE					(7, "birthProvince", "Visitor.birthProvince"),
	BIRTH_PLACE						(8, "birthPlace", "Visitor.birthPlace"),
	RESIDENCE_COUNTRY				(9, "residenceCountry", "Visitor.residenceCountry"),
	RESIDENCE_PROVINCE				(10, "residenceProvince", "Visitor.residenceProvince"),
	RESIDENCE_PLACE					(11, "residencePlace", "Visitor.residencePlace"),
	RESIDENCE_ZIP_CODE				(12, "residenceZipCode", "Visitor.residenceZipCode"),
	RESIDENCE_STREET				(13, "residenceStreet", "Visitor.residenceStreet"),
	EMAIL							(14, "email", "Visitor.email"),
	TELEPHONE_NUMBER				(15, "telephoneNumber", "Visitor.telephoneNumber"),
	VEHICLE_BRAND					(16, "vehicleBrand", "Visitor.vehicleBrand"),
	VEHICLE_MODEL					(17, "vehicleModel", "Visitor.vehicleModel"),
	VEHICLE_PLATE					(18, "vehiclePlate", "Visitor.vehiclePlate"),

	/**
	 * The bracketed suffix becomes propertyIndex, so "documentType[0]" yields propertyName
	 * documentType and index 0; that index is what makes this field default to REQUIRED while the
	 * other document types default to HIDDEN.
	 */
	DOCUMENT_TYPE1					(19, "documentType[0]", "ImportaDocumento"),
	DOCUMENT_EXPIRATION1			(21, "documentExpiration[0]", "Scadenza_1"),	
	
	DOCUMENT_TYPE2					(22, "documentType[1]", "Documento_2"),
	DOCUMENT_EXPIRATION2			(24, "documentExpiration[1]", "Scadenza_2"),
	
	DOCUMENT_TYPE3					(25, "documentType[2]", "Documento_3"),
	DOCUMENT_EXPIRATION3			(27, "documentExpiration[2]", "Scadenza_3"),
	
	DOCUMENT_TYPE4					(28, "documentType[3]", "Documento_4"),
	DOCUMENT_EXPIRATION4			(30, "documentExpiration[3]", "Scadenza_4"),;
			
	// Fields ---------------------------------------------------------------------------
	
	private final int id;
	
	private final String propertyName;
	private final int propertyIndex;
	private final String label;
	private final ImmutableSet<FormFieldOption> options;
	private final FormFieldOption defaultOption;
	
	// Enum Fields ----------------------------------------------------------------------------
	
	private static final Map<Integer, VisitorTotemField> byIndex = 
			XIdentifiables.enumIndex(VisitorTotemField.class);

	// Ctor(s) --------------------------------------------------------------------------------
	
	private VisitorTotemField(final int index, final String propertyName, final String label) {
		Preconditions.checkArgument(index >= 0, "Negative index: %s", index);
		Preconditions.checkNotNull(propertyName, "propertyName is null");
		
		// Accepts a Java identifier, optionally followed by a bracketed decimal index; matches()
		// requires the whole string to fit, so names such as "a.b" or "x[]" throw
		// IllegalArgumentException and fail the enum's initialization.
		final Pattern pattern = Pattern.compile(
				"(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)(?:\\[(\\d+)\\])?");
		final Matcher matcher = pattern.matcher(propertyName);
		
		Preconditions.checkArgument(matcher.matches(), "Illegal property name: %s", propertyName);
		
		this.id = index;
		this.propertyName = matcher.group(1);
		// -1 marks an unindexed property; isIndexedProperty tests for it.
		this.propertyIndex = (matcher.group(2) != null ? Integer.parseInt(matcher.group(2)) : -1);
		this.label = Preconditions.checkNotNull(label, "label is null");		
		// Only email and the first document type default to REQUIRED; for example,
		// "documentType[1]" gets propertyIndex 1 and so defaults to HIDDEN.
		this.defaultOption =
				((StringUtils.compare(this.propertyName, "email") == 0) ||
						(StringUtils.compare(this.propertyName, "documentType") == 0 &&
								this.propertyIndex == 0)		
						?			
						FormFieldOption.REQUIRED :
						FormFieldOption.HIDDEN
				);			
		
		// Every option is allowed for these fields.
		
		this.options = Sets.immutableEnumSet(EnumSet.allOf(FormFieldOption.class));
	}
	
	/**
	 * Restricts the field to defaultOption plus the listed options; a listed option equal to the
	 * default collapses into the same set entry, and a null default is rejected.
	 */
	private VisitorTotemField(
			final int index,
			final String propertyName, 				
			final String label,
			final FormFieldOption defaultOption,
			final FormFieldOption ... options) {
		Preconditions.checkArgument(index >= 0, "Negative index: %s", index);
		Preconditions.checkNotNull(propertyName, "propertyName is null");
		
		final Pattern pattern = Pattern.compile(
				"(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)(?:\\[(\\d+)\\])?");
		final Matcher matcher = pattern.matcher(propertyName);
		
		Preconditions.checkArgument(matcher.matches(), "Illegal property name: %s", propertyName);
		
		this.id = index;
		this.propertyName = matcher.group(1);
		this.propertyIndex = (matcher.group(2) != null ? Integer.parseInt(matcher.group(2)) : -1);
		this.label = Preconditions.checkNotNull(label, "label is null");
		this.defaultOption = Preconditions.checkNotNull(defaultOption, "defaultOption is null");
		
		// Only the default option and the listed ones are allowed.
		
		this.options = Sets.immutableEnumSet(defaultOption, options);
	}
	
	// Getter(s)/Setter(s) --------------------------------------------------------------------
	
	@Override public ImmutableSet<FormFieldOption> getOptions() {
		// The set is immutable, so callers can't widen a field's allowed options.
		return this.options;
	}
	
	@Override public FormFieldOption getDefaultOption() {
		return this.defaultOption;
	}
	
	@Override public String getPropertyName() {
		return this.propertyName;
	}
	
	@Override public int getPropertyIndex() {
		return this.propertyIndex;
	}
	
	@Override public boolean isIndexedProperty() {
		return this.propertyIndex >= 0;
	}
	
	public int getId() {
		return this.id;
	}
	
	public String getLabel() {
		return this.label;
	}
	
	// Methods --------------------------------------------------------------------------------
	
	public String getTooltip() {
		// Always null: no field carries a tooltip.
		return null;
	}
	
	/**
	 * Returns null when no constant is indexed under id.
	 */
	public static VisitorTotemField byIndex(final int id) {
		return byIndex.get(id);
	}	
}
