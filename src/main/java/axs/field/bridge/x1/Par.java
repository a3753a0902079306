package axs.field.bridge.x1;

import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.Tokenizer;

/**
 * A tokenized parameter structure.
 */
public class Par implements Comparable {

	/** The section. */
	private final String section;

	/** The name. */
	private final String name;

	/** The value. */
	private final String value;

	/**
	 * Instantiates a new par.
	 *
	 * @param tokens the tokens
	 */
	public Par(Tokenizer tokens) {
		// Section and name are split on spaces, brackets and '='. If nothing follows, the value is
		// "?", which isUnsupported treats as not supported.
		this(tokens.nextToken(" []="), tokens.nextToken(), tokens.hasMoreTokens() ? tokens.nextToEnd() : "?");
	}

	/**
	 * Instantiates a new par.
	 *
	 * @param section the section
	 * @param name the name
	 * @param value the value
	 */
	public Par(String section, String name, String value) {
		this.section = section;
		this.name = name;
		this.value = value;
	}

	/**
	 * If the given section and name match this par.
	 *
	 * @param section2 the section 2
	 * @param name2 the name 2
	 * @return true if the given section and name match this par, false otherwise
	 */
	public boolean is(String section2, String name2) {
		return TextUtils.equals(section, section2) && TextUtils.equals(name, name2);
	}

	/**
	 * Gets the section.
	 *
	 * @return the section
	 */
	public String getSection() {
		return section;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * To boolean.
	 *
	 * @return true if this parameters value maps to boolean true
	 */
	public boolean toBoolean() {
		return TextUtils.getBoolean(getValue());
	}

	/**
	 * String representation.
	 *
	 * @return the string
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append(getSection());
		sb.append(",");
		sb.append(getName());
		sb.append(",");
		sb.append(getValue());
		sb.append("]");
		return sb.toString();
	}

	/**
	 * To array.
	 *
	 * @return the parameter[]
	 */
	public final ConfigurationFile.Parameter[] toArray() {
		ConfigurationFile.Parameter[] pars = { new ConfigurationFile.Parameter(getName(), getValue()) };
		return pars;
	}

	/**
	 * To section.
	 *
	 * @return the section
	 */
	public final ConfigurationFile.Section toSection() {
		return new ConfigurationFile.Section(getSection(), toArray());
	}

	/**
	 * To configuration file.
	 *
	 * @return the configuration file
	 */
	public final ConfigurationFile toConfigurationFile() {
		ConfigurationFile.Section[] sections = { toSection() };
		return new ConfigurationFile(sections);
	}

	/*
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// Ordering and equality come from compareToString on this object, so two Pars with the
		// same section, name and value compare equal.
		return ObjectUtils.compareToString(this, o);
	}

	/**
	 * Equals comparison.
	 *
	 * @param obj the obj
	 * @return true, if the comparison with the given object gives 0
	 */
	public boolean equals(Object obj) {
		return compareTo(obj) == 0;
	}

	/**
	 * Hash code implementation.
	 *
	 * @return the int
	 */
	public int hashCode() {
		// Built from the same toString, which keeps it consistent with equals.
		return toString().hashCode();
	}

	/**
	 * Checks if is unsupported.
	 *
	 * @return true, if successful
	 */
	public boolean isUnsupported() {
		return isUnsupported(getValue());
	}

	/**
	 * Checks if is empty.
	 *
	 * @return true, if successful
	 */
	public boolean isEmpty() {
		return TextUtils.isEmpty(getValue());
	}

	/**
	 * Checks if is unsupported.
	 *
	 * @param value the value
	 * @return true, if successful
	 */
	public static boolean isUnsupported(String value) {
		// "?" and "??" both mark a parameter the device does not support; an empty value is a
		// separate case (isEmpty).
		return TextUtils.equals("?", value) || TextUtils.equals("??", value);
	}
}
