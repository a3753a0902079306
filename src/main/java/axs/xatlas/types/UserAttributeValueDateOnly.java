package axs.xatlas.types;

import java.util.Date;

/**
 * Attribute value holding a date with no time.
 */
public class UserAttributeValueDateOnly extends UserAttributeValue {

	private static final long serialVersionUID = 1L;

	private Date date;

	@Override
	public char getType() {
		return 't';
	}

	@Override
	public Date getValue() {
		return date;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	@Override
	public UserAttributeValueDateOnly clone() {
		UserAttributeValueDateOnly c = (UserAttributeValueDateOnly) super.clone();
		if (date != null) c.date = (Date) date.clone();
		return c;
	}
}
