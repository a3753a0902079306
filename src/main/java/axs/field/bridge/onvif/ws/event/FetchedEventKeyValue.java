package axs.field.bridge.onvif.ws.event;

import java.util.ArrayList;
import java.util.List;

/**
 * One key and value of a fetched event, with the tags the event logger gave it.
 */
public class FetchedEventKeyValue
{
	private String key;

	private String value;

	private List<String> tags;

	public String getKey()
	{
		return key;
	}

	public void setKey(String value)
	{
		this.key = value;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * The live list, created on first use.
	 */
	public List<String> getTags()
	{
		// Lazy creation means a value with no tags carries no list. Callers add to the returned
		// list directly.
		if (tags == null) { tags = new ArrayList<>(); }
		return tags;
	}

	@Override
	public String toString()
	{
		// This goes through getTags(), so printing an untagged value creates the empty list as a
		// side effect.
		return "(" + getKey() + "," + getValue() + "," + getTags() + ")";
	}
}
