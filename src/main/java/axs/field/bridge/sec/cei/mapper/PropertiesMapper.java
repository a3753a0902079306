/*
 * Maps CEI addresses to object ids using ceimapper.properties, where each key names a class and
 * number and each value is an object id. Lookups by id scan the entries for a matching value and
 * parse the class and number out of its key. Lookups by address either build the key directly or
 * filter every entry. Unparsable entries are skipped silently.
 */
package axs.field.bridge.sec.cei.mapper;

import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.properties.Properties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class PropertiesMapper extends BaseMapper
{
	public PropertiesMapper(Debugger debugger)
	{
		super(debugger);
	}

	@Override
	public byte getElementClass(int id)
	{
		return getClass(getKey(id));
	}

	@Override
	public short getElementNumber(int id)
	{
		return getNumber(getKey(id));
	}

	@Override
	public boolean isCeiObject(int id)
	{
		// Ids of 0 or below are never CEI objects; any other id must appear as a decimal string
		// among the values.
		if (id <= 0) return false;

		return getProperties().containsValue(Integer.toString(id));
    }

	@Override
	public String toString()
	{
		return "[" +  getProperties().getList() + "]";
	}

	@Override
	public int[] getObjectId(CeiAddress address)
	{
		// A fully addressed request becomes a direct key lookup: class 10, number 5 reads key
		// Object.10.5, with INVALID_ID passed as the default.
		if (address.isAddressed()) return new int[] {(getId(address))};

		Set set = getProperties().entrySet();
		if (set == null || set.size() == 0) return EMPTY_ID;

		Iterator iterator = set.iterator();
		ArrayList list = new ArrayList(set.size());
		while (iterator.hasNext())
		{
			try
			{
		        Map.Entry entry = (Map.Entry) iterator.next();

				String key = (String) entry.getKey();

				// Only the criteria the address carries filter entries, so an address with class
				// 10 and no number returns every id filed under class 10.
				if (address.hasClass())
				{
					byte cei_class = getClass(key);
					if (address.elementClass != cei_class) continue;
				}

				if (address.hasNumber())
				{
					short cei_number = getNumber(key);
					if (address.elementNumber != cei_number) continue;
				}

				// A non-numeric value throws here, and that entry is skipped.
				list.add(new Integer((String) entry.getValue()));
			}
			catch (Throwable e)
			{
	        }
        }

		return ArrayUtils.getIntArray(list);
	}

	private Properties getProperties()
	{
		return CeiMapperProperties.getInstance();
	}

	private String getKey(int id)
	{
		// Unknown ids return null; when several keys share a value, the first key the iteration
		// meets is returned.
		if (!isCeiObject(id)) return null;

		Set set = getProperties().entrySet();
		if (set == null || set.size() == 0) return null;

		Iterator iterator = set.iterator();
		while (iterator.hasNext())
		{
			try
			{
		        Map.Entry entry = (Map.Entry) iterator.next();
				String key = (String) entry.getKey();
		        if (!(new Integer((String) entry.getValue()).intValue() == id)) continue;
				return key;
			}
			catch (Throwable e)
			{
	        }
        }

		return null;
	}

	private int getId(CeiAddress address)
	{
		// keys have the form "Object.<class>.<number>"
		String object = "Object." + address.elementClass + "." + address.elementNumber;
		return CeiMapperProperties.getInstance().get(object, INVALID_ID);
	}

	private byte getClass(String key)
	{
		try
		{
			if (key == null) return INVALID_CEI_CLASS;

			// The first token is skipped, so Object.10.5 gives class 10; a missing token or an
			// out-of-range value yields INVALID_CEI_CLASS.
			StringTokenizer st = new StringTokenizer(key, ".");
			st.nextToken();
			return Byte.parseByte(st.nextToken());
		}
		catch (Throwable e)
		{
			return INVALID_CEI_CLASS;
		}
	}

	private short getNumber(String key)
	{
		try
		{
			if (key == null) return INVALID_CEI_NUMBER;

			// The third token is the number, so Object.10.5 gives 5; a shorter key throws and
			// yields INVALID_CEI_NUMBER.
			StringTokenizer st = new StringTokenizer(key, ".");
			st.nextToken();
			st.nextToken();
			return Short.parseShort(st.nextToken());
		}
		catch (Throwable e)
		{
			return INVALID_CEI_NUMBER;
		}
	}
}
