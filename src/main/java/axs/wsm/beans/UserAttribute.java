/*
 * Describes one extra user attribute: its number, name, description, one-letter type code and
 * default value, plus a list of allowed strings for the enum type only. The type code drives two
 * behaviours. getParameterInstance picks which value class to create, and the enum list is stored
 * and returned only while the code is 'e'. clone builds a new instance and deep-copies the default
 * value and each enum entry.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.xatlas.types.UserAttributeValue;
import axs.xatlas.types.UserAttributeValueDate;
import axs.xatlas.types.UserAttributeValueDateOnly;
import axs.xatlas.types.UserAttributeValueDouble;
import axs.xatlas.types.UserAttributeValueString;
import axs.xatlas.types.UserAttributeValueStringEnum;

import java.io.Serializable;

// dettagli dei parametri aggiuntivi
public class UserAttribute implements Serializable, Cloneable {

	static final long serialVersionUID = -7580657196866779267L;

	// --- campi --------------------------------------------------------------------------------------------------
	private String name;
	private String description;
	private char parameterType;
	private UserAttributeValue defaultValue;
	private short attributeNumber;
	private UserAttributeEnumString[] enumStringValues;

	public Object clone() {
		UserAttribute obj = new UserAttribute();
		obj.setName(getName());
		obj.setDescription(getDescription());
		// The type must be set before the enum list, because setEnumStringValues drops its
		// argument unless the type is already 'e'.
		obj.setParameterType(getParameterType());
		obj.setAttributeNumber(getAttributeNumber());
		obj.setDefaultValue(defaultValue==null ? null : (UserAttributeValue) getDefaultValue().clone());
		// Reads through the getter, so for any type other than 'e' the copy gets no enum list even
		// if the field holds one.
		if (getEnumStringValues() != null) {
			UserAttributeEnumString[] enumStr = new UserAttributeEnumString[getEnumStringValues().length];
			for (int i = 0; i < getEnumStringValues().length; i++)
				enumStr[i] = (UserAttributeEnumString) getEnumStringValues()[i].clone();
			obj.setEnumStringValues(enumStr);
		}
		return obj;
	}

	// --- gets --------------------------------------------------------------------------------------------------
	public UserAttributeValue getDefaultValue() {
		return defaultValue;
	}
	public UserAttributeEnumString[] getEnumStringValues() {
		// The stored array is kept when the type changes away from 'e'; it is hidden, not cleared,
		// and shows again if the type returns to 'e'.
		return (getParameterType() != 'e') ? null : enumStringValues;
	}
	public Object getParameterInstance() {
		Class clazz = null;
		Object obj = null;
		switch (parameterType) {
		case 'd':
			clazz = UserAttributeValueDate.class;
			break;
		case 'e':
			clazz = UserAttributeValueStringEnum.class;
			break;
		case 'n':
			clazz = UserAttributeValueDouble.class;
			break;
		case 's':
			clazz = UserAttributeValueString.class;
			break;
		case 't':
			clazz = UserAttributeValueDateOnly.class;
			break;
		}
		// For a code other than d, e, n, s or t, clazz is still null, so this call throws
		// NullPointerException and the catch returns a string value instead; the same fallback
		// covers any other failure to instantiate.
		try {
			obj = clazz.newInstance();
		} catch (Throwable t) {
			obj = new UserAttributeValueString();
		}
		return obj;
	}
	public char getParameterType() {
		return parameterType;
	}
	// --- sets --------------------------------------------------------------------------------------------------
	public void setDefaultValue(UserAttributeValue uav) {
		defaultValue = uav;
	}
	public void setEnumStringValues(UserAttributeEnumString[] uav) {
		if (getParameterType() != 'e') return;
		enumStringValues = uav;
	}
	public void setParameterType(char c) {
		parameterType = c;
	}
	public short getAttributeNumber() {
		return attributeNumber;
	}

	public void setAttributeNumber(short i) {
		attributeNumber = i;
	}

	public String getDescription() {
		return description;
	}
	public String getName() {
		return name;
	}
	public void setDescription(String string) {
		description = string;
	}
	public void setName(String string) {
		name = string;
	}

	public String toString() {
		return UserAttribute.class.getName()+"["+
		"#="+getAttributeNumber()+
		",name="+getName()+
		",description="+getDescription()+
		",parameterType="+getParameterType()+
		",default="+getDefaultValue()+
		(getParameterType() == 'e' ? ",enum="+ArrayUtils.printArray(getEnumStringValues(), ",") : "")+
		"]";
	}
}
