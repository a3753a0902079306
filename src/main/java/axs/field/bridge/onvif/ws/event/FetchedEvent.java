package axs.field.bridge.onvif.ws.event;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class FetchedEvent
{
	@SuppressWarnings("unused")
	private long rowid;

	@SuppressWarnings("unused")
	private String uuid;

	@SuppressWarnings("unused")
	private XMLGregorianCalendar utcTime;

	@SuppressWarnings("unused")
	private List<FetchedEventKeyValue> keyValues;

	@SuppressWarnings("unused")
	private List<String> tags;

	@SuppressWarnings("unused")
	private String token;

	/**
	 * Gets the value of the rowid property.
	 * @return the row id
	 */
	public long getRowid()
	{
		return rowid;
	}

	/**
	 * Sets the value of the rowid property.
	 * @param value the row id
	 */
	public void setRowid(long value)
	{
		this.rowid = value;
	}
	
	/**
	 * Gets the value of the uuid property.
	 * @return possible object is {@link String }
	 */
	public String getUUID()
	{
		return uuid;
	}

	/**
	 * Sets the value of the uuid property.
	 * @param value allowed object is {@link String }
	 */
	public void setUUID(String value)
	{
		this.uuid = value;
	}
	
	/**
	 * Gets the value of the utcTime property.
	 * @return possible object is {@link XMLGregorianCalendar }
	 */
	public XMLGregorianCalendar getUtcTime()
	{
		return utcTime;
	}

	/**
	 * Sets the value of the utcTime property.
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 */
	public void setUtcTime(XMLGregorianCalendar value)
	{
		this.utcTime = value;
	}

	/**
	 * Gets the value of the keyValues property.
	 * @return the live list of key values, never null
	 */
	public List<FetchedEventKeyValue> getKeyValues()
	{
		// Created on first call and never null afterwards. There is no setter, so entries are
		// added through the returned list.
		if (keyValues == null) { keyValues = new ArrayList<>(); }
		return keyValues;
	}

	/**
	 * Gets the value of the tags property.
	 * @return the live list of tags, never null
	 */
	public List<String> getTags()
	{
		// Same lazy rule as getKeyValues: never null, filled through the returned list.
		if (tags == null) { tags = new ArrayList<>(); }
		return tags;
	}
	
	/**
	 * Gets the value of the token property.
	 * @return possible object is {@link String }
	 */
	public String getToken()
	{
		return token;
	}

	/**
	 * Sets the value of the token property.
	 * @param value allowed object is {@link String }
	 */
	public void setToken(String value)
	{
		this.token = value;
	}

	@Override
	public String toString()
	{
		StringBuilder sb=new StringBuilder();
		// Throws NullPointerException when utcTime has not been set.
		sb.append(getUtcTime().toString());
		sb.append(' ');
		sb.append(getRowid());
		sb.append(' ');
		// An unset token prints as "null".
		sb.append(getToken());
		sb.append(' ');
		sb.append(getTags().toString());
		sb.append(' ');
		sb.append('[');
		// Key values are appended with no separator between them. Null entries print as "null".
		for (FetchedEventKeyValue kv: getKeyValues())
		{
			sb.append(kv==null?"null":kv.toString());
		}
		sb.append(']');
		return sb.toString();
	}
}
