/*
 * Holds a selector type and id, converted to and from a two-entry parameter string.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;
import axs.object.beans.BeanKey;

import java.util.ArrayList;
import java.util.List;

public class SelectorManagerAppSetup
{
	// objectType - int - объект для работы приложения. Тип и ИД через пробел
	private int selectorId;
	private short selectorType;

	public void setParameters(String parameters)
	{
		final List<String> list = InternalApplication.splitParameters(parameters);
		// With fewer than two entries the values stay as they are.
		if (list.size() >= 2)
		{
			try
			{
				selectorType = Short.parseShort(list.get(0));
				selectorId = Integer.parseInt(list.get(1));
			}
			catch (NumberFormatException x)
			{
				// Both are reset even when only the id failed, so "3 x" gives type 0 and id 0.
				selectorType = 0;
				selectorId = 0;
			}
		}
	}

	public String getParameters()
	{
		final List<String> list = new ArrayList<String>(4);
		// Always writes type then id, the order setParameters reads.
		list.add(String.valueOf(selectorType));
		list.add(String.valueOf(selectorId));

		return InternalApplication.mergeParameters(list);
	}

	public BeanKey getSelectorKey()
	{
		// A new key is built from the stored pair on each call.
		return new BeanKey(selectorType, selectorId);
	}

	public void setSelectorKey(BeanKey key)
	{
		selectorId = key.id;
		selectorType = key.type;
	}

	public int getSelectorId()
	{
		return selectorId;
	}

	public void setSelectorId(int selectorId)
	{
		this.selectorId = selectorId;
	}

	public short getSelectorType()
	{
		return selectorType;
	}

	public void setSelectorType(short selectorType)
	{
		this.selectorType = selectorType;
	}
}
