package axs.xatlas.types;

import java.io.Serializable;

/**
 * Sex of a visitor as one character, for example 'M' or 'F'; null when not known.
 */
public class UserSex implements Serializable {

	private static final long serialVersionUID = 1L;

	private Character sex;

	public Character getSex() {
		return sex;
	}

	public void setSex(Character sex) {
		this.sex = sex;
	}

	public String getSexAsString() {
		// Null stays null here, while toString gives the text "null" for an unknown sex.
		return sex != null ? sex.toString() : null;
	}

	@Override
	public String toString() {
		return String.valueOf(sex);
	}
}
