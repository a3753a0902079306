package axs.wsm.beans;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.collect.Sets.immutableEnumSet;

import axs.xatlas.types.XIdentifiables;

import com.google.common.collect.ImmutableSet;

import java.util.EnumSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Describes a reservation property to be displayed and possibly input at
 * the totem level.
 */
public enum ReservationTotemField implements TotemField {

	/**
	 * The start date of the reservation (read-only).
	 */
	RESERVATION_DATE( 0, "reservationStart", "Totem.data.reservation.date", FormFieldOption.READONLY );

	/**
	 * The id of this field.
	 * @see #getId()
	 */
	private final int id;

	/**
	 * The name of the property that the field is bound to.
	 * @see TotemField#getPropertyName()
	 */
	private final String propertyName;

	/**
	 * The index of the indexed property representing the value this field is
	 * bound to.
	 * @see #isIndexedProperty()
	 */
	private final int propertyIndex;

	/**
	 * The label for this field.
	 * @see #getLabel()
	 */
	private final String label;

	/** The options that this field supports. */
	private final ImmutableSet<FormFieldOption> options;

	/** The default option for this field. */
	private final FormFieldOption defaultOption;

	/**
	 * Creates a new {@code ReservationTotemField} supporting all options, with
	 * {@link FormFieldOption#OPTIONAL} as default.
	 * <p>
	 * @param id the field's canonical index
	 * @param propertyName the name of the property the field is bound to 
	 * (optionally followed by a non-negative index enclosed in square brackets,
	 * to support indexed properties)
	 * @param label the label for this field
	 */
	private ReservationTotemField( int id, String propertyName, String label ) {
		// Any failed check here throws while the enum class loads, so a bad constant makes the
		// whole type unusable.
		checkArgument( id >= 0, "Negative index: %s", id );
		checkNotNull( propertyName, "propertyName is null" );
		// Accepts a Java identifier optionally followed by a bracketed decimal index, e.g.
		// "phones[2]" gives name "phones" and index 2; "reservationStart" gives index -1.
		final Matcher m = Pattern.compile( "(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)(?:\\[(\\d+)\\])?" ).matcher( propertyName );
		checkArgument( m.matches(), "Illegal property name: %s", propertyName );
		this.id = id;
		this.propertyName = m.group( 1 );
		// -1 marks a plain property; a very long digit run throws on parse and breaks class
		// loading.
		this.propertyIndex = m.group( 2 ) != null ? Integer.parseInt( m.group( 2 ) ) : -1;
		this.label = checkNotNull( label, "label is null" );
		this.defaultOption = FormFieldOption.OPTIONAL;
		// With no options given, every option is allowed and the default is optional.
		this.options = immutableEnumSet( EnumSet.allOf( FormFieldOption.class ) );
	}

	/**
	 * Creates a new {@code ReservationTotemField}.
	 * @param id the field's canonical index
	 * @param propertyName the name of the property the field is bound to
	 * (optionally followed by a non-negative index enclosed in square brackets,
	 * to support indexed properties)
	 * @param label the label for this field
	 * @param option the field's default option
	 * @param otherOptions the field's additional options
	 * @throws NullPointerException if any array element is {@code null}
	 */
	private ReservationTotemField( int id, String propertyName, String label, FormFieldOption option, FormFieldOption... otherOptions ) {
		// Same validation and parsing as the shorter constructor; only the option handling
		// differs.
		checkArgument( id >= 0, "Negative index: %s", id );
		checkNotNull( propertyName, "propertyName is null" );
		final Matcher m = Pattern.compile( "(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)(?:\\[(\\d+)\\])?" ).matcher( propertyName );
		checkArgument( m.matches(), "Illegal property name: %s", propertyName );
		this.id = id;
		this.propertyName = m.group( 1 );
		this.propertyIndex = m.group( 2 ) != null ? Integer.parseInt( m.group( 2 ) ) : -1;
		this.label = checkNotNull( label, "label is null" );
		// The default option is always one of the allowed options, since it is put into the set
		// below.
		this.defaultOption = checkNotNull( option, "defaultOption is null" );
		// Duplicates are merged by the set; a null among the extra options throws.
		this.options = immutableEnumSet( option, otherOptions );
	}

	@Override
	public ImmutableSet<FormFieldOption> getOptions() {
		return options;
	}

	@Override
	public FormFieldOption getDefaultOption() {
		return defaultOption;
	}

	@Override
	public String getPropertyName() {
		return propertyName;
	}

	@Override
	public int getPropertyIndex() {
		return propertyIndex;
	}

	@Override
	public boolean isIndexedProperty() {
		// True only when the name carried a bracketed index, as parsed in the constructor.
		return propertyIndex >= 0;
	}

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getTooltip() {
		return null;
	}

	/**
	 * A map of reservation fields keyed by their {@linkplain #getId() index}, using 
	 * the {@link XIdentifiables#enumIndex(Class) automatic index-based 
	 * maps for enum classes}.
	 */
	private static final Map<Integer, ReservationTotemField> BY_INDEX = XIdentifiables.enumIndex( ReservationTotemField.class );

	/**
	 * Gets the field having the specified {@linkplain #getId() index}.
	 * @param i a reservation field index
	 * @return the corresponding reservation field, or {@code null} if the index
	 * does not correspond to one of the reservation fields defined by this
	 * enumeration
	 */
	public static ReservationTotemField byIndex( int i ) {
		// Unknown ids give null rather than an exception, so callers must check.
		return BY_INDEX.get( i );
	}
}
