/*
 * Holds a selector type and id plus arm and disarm permissions, converting them to and from a
 * parameter string: type, id, then optional forbid tokens. Permissions are stored as negative
 * tokens, so a parsed string without them grants both.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;
import axs.object.beans.BeanKey;

import java.util.ArrayList;
import java.util.List;

public class InputZoneAppSetup
{
	// objectType - int - объект для работы приложения. Тип и ИД через пробел
	// посторенние имена констант применяющихся в ключе базы данных:
	// noArm - нет разрешения на постановку
	// noDisarm - нет разрешения на снятие
	private static final String ARM_FORBIDDEN = "noArm";
	private static final String DISARM_FORBIDDEN = "noDisarm";

	private int selectorId;
	private short selectorType;

	/**
	 * Both permissions are false until setParameters or a setter runs.
	 */
	private boolean activationPermission;
	private boolean deactivationPermission;

	public void setParameters(String parameters)
	{
		final List<String> list = InternalApplication.splitParameters(parameters);
		// With fewer than two entries the selector is left unchanged.
		if (list.size() >= 2)
		{
			try
			{
				selectorType = Short.parseShort(list.get(0));
				selectorId = Integer.parseInt(list.get(1));
			}
			catch (NumberFormatException x)
			{
				// Both are reset even when the type parsed: "3 x" gives type 0 and id 0.
				selectorType = 0;
				selectorId = 0;
			}
		}

		// Tokens are matched at any position and recomputed on every call.
		activationPermission = !list.contains(ARM_FORBIDDEN);
		deactivationPermission = !list.contains(DISARM_FORBIDDEN);
	}

	public String getParameters()
	{
		final List<String> list = new ArrayList<String>(4);
		// The selector is always written first, in the order setParameters expects.
		list.add(String.valueOf(selectorType));
		list.add(String.valueOf(selectorId));
		if (!activationPermission)
		{
			list.add(ARM_FORBIDDEN);
		}
		if (!deactivationPermission)
		{
			list.add(DISARM_FORBIDDEN);
		}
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

	public void setSelectorId(int zoneId)
	{
		this.selectorId = zoneId;
	}

	public short getSelectorType()
	{
		return selectorType;
	}

	public void setSelectorType(short zoneType)
	{
		this.selectorType = zoneType;
	}

	public boolean isActivationPermission()
	{
		return activationPermission;
	}

	public void setActivationPermission(boolean activationPermission)
	{
		this.activationPermission = activationPermission;
	}

	public boolean isDeactivationPermission()
	{
		return deactivationPermission;
	}

	public void setDeactivationPermission(boolean deactivationPermission)
	{
		this.deactivationPermission = deactivationPermission;
	}
}
