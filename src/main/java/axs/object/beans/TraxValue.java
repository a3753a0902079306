package axs.object.beans;

import axs.util.ExtDbType;
import axs.util.PackedStringType;
import axs.util.StringType;
import axs.util.TraxTimeType;
import axs.util.UnsignedByte;
import axs.util.UnsignedShort;
import axs.util.exception.InvalidParametersException;

import java.io.Serializable;

/**
 * One configuration property of a Trax terminal: the tag the terminal knows it by (CFG tag value),
 * its display name and its value. Properties without a name are kept for the layout only and are
 * not used (shown, edited or sent).
 */
public class TraxValue implements Serializable, Comparable<TraxValue>
{
	static final long serialVersionUID = -1150016357271203434L;

	public final String tag;
	public final String name;
	public final ExtDbType data;
	public final boolean used;

	public TraxValue(String tag, String name, ExtDbType data)
	{
		this.tag = tag;
		this.name = name;
		this.data = data;
		// Depends only on the name: a property built without a name is never used.
		this.used = name != null;
	}

	public TraxValue(String tag, ExtDbType data)
	{
		this(tag, null, data);
	}

	/**
	 * The property of the tag, null when missing.
	 */
	public static TraxValue getByTag(TraxValue[] values, String tag)
	{
		for (int i = 0; values != null && i < values.length; i++)
		{
			// Null slots are skipped, the first match wins when a tag repeats, and a null tag
			// argument never matches.
			if (values[i] != null && values[i].tag.equals(tag))
				return values[i];
		}
		return null;
	}

	public static boolean hasTag(TraxValue[] values, String tag)
	{
		return getByTag(values, tag) != null;
	}

	/**
	 * Checks that the property of the tag holds the value (blanks that pad either are ignored).
	 * @throws InvalidParametersException when the tag is missing or holds another value
	 */
	public static void checkValue(TraxValue[] values, String tag, String value) throws InvalidParametersException
	{
		final TraxValue found = getByTag(values, tag);
		// Both sides are trimmed, so " 5" matches "5"; a null expected value always fails.
		if (found == null || value == null || !found.getString(true).equals(value.trim()))
			throw new InvalidParametersException("Property " + tag + " is " + found + ", expected " + value);
	}

	public boolean checkTag(TraxValue other)
	{
		return other != null && tag.equals(other.tag);
	}

	public boolean isString()
	{
		return data instanceof PackedStringType || data instanceof StringType;
	}

	/**
	 * The numeric value; a string value is parsed.
	 * @throws InvalidParametersException when the value is not a number
	 */
	public int getNumber() throws InvalidParametersException
	{
		if (data instanceof UnsignedByte)
			return ((UnsignedByte) data).getValue();
		if (data instanceof UnsignedShort)
			return ((UnsignedShort) data).getValue();
		try
		{
			// Trimmed first, so " 12" parses as 12; an empty string throws.
			return Integer.parseInt(getString().trim());
		}
		catch (NumberFormatException e)
		{
			throw new InvalidParametersException("Property " + this + " is not a number");
		}
	}

	/**
	 * The value as the terminal writes it.
	 */
	public String getString()
	{
		if (data instanceof UnsignedByte)
			return ((UnsignedByte) data).getString();
		if (data instanceof UnsignedShort)
			return ((UnsignedShort) data).getString();
		if (data instanceof TraxTimeType)
			return ((TraxTimeType) data).getString();
		if (data instanceof PackedStringType)
			return ((PackedStringType) data).getString();
		if (data instanceof StringType)
			return ((StringType) data).getString();
		// Null data gives the empty string, never null.
		return data == null ? "" : data.toString();
	}

	/**
	 * The value as the terminal writes it; trimmed of the blanks that pad it when asked.
	 */
	public String getString(boolean trim)
	{
		String s = getString();
		return trim && s != null ? s.trim() : s;
	}

	/**
	 * Sets the value from the text the terminal gives.
	 * @return false when the text is not a valid value
	 */
	public boolean setString(String text)
	{
		if (data instanceof UnsignedByte)
			return ((UnsignedByte) data).setString(text);
		if (data instanceof UnsignedShort)
			return ((UnsignedShort) data).setString(text);
		if (data instanceof TraxTimeType)
			return ((TraxTimeType) data).setString(text);
		if (data instanceof PackedStringType)
			return ((PackedStringType) data).setString(text);
		if (data instanceof StringType)
		{
			((StringType) data).setString(text);
			return true;
		}
		// Data of any other type, or null data, cannot be set.
		return false;
	}

	/**
	 * By tag, numerically when both tags are numbers.
	 */
	public int compareTo(TraxValue other)
	{
		try
		{
			// Numeric tags sort by value, so "9" comes before "10"; a string compare would put
			// "10" first.
			return Integer.valueOf(tag).compareTo(Integer.valueOf(other.tag));
		}
		catch (NumberFormatException e)
		{
			// When either tag is not a number, both are compared as strings.
			return tag.compareTo(other.tag);
		}
	}

	/**
	 * A copy with its own value, so setting it leaves this property as it is.
	 */
	@Override
	public Object clone()
	{
		// The name is kept, so the copy has the same used flag.
		return new TraxValue(tag, name, data == null ? null : (ExtDbType) data.clone());
	}

	@Override
	public String toString()
	{
		return tag + (name == null ? "" : "(" + name + ")") + "=" + getString();
	}
}
