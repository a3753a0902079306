/*
 * Defines contact form fields as enum constants, each tying a numeric id, a bean property path and
 * a label key to the form field options it allows and its default option. Each constructor rejects
 * a negative id, a null property or label, and property text that does not match the pattern, then
 * splits that text into a name and an optional bracketed index. Lookup by number goes through a
 * map built once from all constants by XIdentifiables.enumIndex.
 */
package axs.wsm.beans;

import axs.xatlas.types.XIdentifiables;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum ContactTotemField implements TotemField {
	/**
	 * Both constants pass only READONLY, so it is their default and their sole allowed option.
	 */
	LAST_NAME(0, "lastname", "User.surname", FormFieldOption.READONLY),
	FIRST_NAME(1, "firstname", "User.firstname", FormFieldOption.READONLY),;
	
	private final int id;
	private final String propertyName;
	private final int propertyIndex;
	private final String label;
	private final ImmutableSet<FormFieldOption> options;
	private final FormFieldOption defaultOption;

	/**
	 * Without explicit options, the field defaults to OPTIONAL and allows every FormFieldOption
	 * value.
	 */
	private ContactTotemField(int id, String property, String labelText) {
		Preconditions.checkArgument(id >= 0, "Negative index: %s", id);
		Preconditions.checkNotNull(property, "propertyName is null");
		// Accepts a Java identifier optionally followed by a bracketed decimal index: "phone[2]"
		// gives name "phone" and index 2, while "lastname" gives index -1.
		Matcher matcher = Pattern.compile("(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)(?:\\[(\\d+)\\])?").matcher(property);
		Preconditions.checkArgument(matcher.matches(), "Illegal property name: %s", property);
		this.id = id;
		this.propertyName = matcher.group(1);
		// A digit run too large for an int makes parseInt throw NumberFormatException, which fails
		// class initialisation.
		this.propertyIndex = matcher.group(2) != null ? Integer.parseInt(matcher.group(2)) : -1;
		this.label = Preconditions.checkNotNull(labelText, "label is null");
		this.defaultOption = FormFieldOption.OPTIONAL;
		this.options = Sets.immutableEnumSet(EnumSet.allOf(FormFieldOption.class));
	}
	
	private ContactTotemField(int id, String property, String labelText, FormFieldOption option, FormFieldOption...options) {
		Preconditions.checkArgument(id >= 0, "Negative index: %s", id);
		Preconditions.checkNotNull(property, "propertyName is null");
		Matcher matcher = Pattern.compile("(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)(?:\\[(\\d+)\\])?").matcher(property);
		Preconditions.checkArgument(matcher.matches(), "Illegal property name: %s", property);
		this.id = id;
		this.propertyName = matcher.group(1);
		this.propertyIndex = matcher.group(2) != null ? Integer.parseInt(matcher.group(2)) : -1;
		this.label = Preconditions.checkNotNull(labelText, "label is null");
		this.defaultOption = Preconditions.checkNotNull(option, "defaultOption is null");
		// The set is built from the default plus any extra options, so the default is always
		// allowed and duplicates collapse.
		this.options = Sets.immutableEnumSet(option, options);
	}
	
	@Override
	public ImmutableSet<FormFieldOption> getOptions() {
		return options;
	}
	
	@Override
	public FormFieldOption getDefaultOption() {
		return this.defaultOption;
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
		// The constructors store -1 when no bracketed index was given, which marks a plain
		// property.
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
	 * Built when the class initialises, after every constant already exists.
	 */
	private static final Map<Integer, ContactTotemField> BY_INDEX = XIdentifiables.enumIndex(ContactTotemField.class);
	
	public static ContactTotemField byIndex(int index) {
		return BY_INDEX.get(index);
	}
}
