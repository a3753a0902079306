package axs.xatlas.types;

import java.util.Date;

/**
 * Attribute value holding a date and time.
 */
public class UserAttributeValueDate extends UserAttributeValue {

	private static final long serialVersionUID = 1L;

	private Date date;

	@Override
	public char getType() {
		return 'd';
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
	public UserAttributeValueDate clone() {
		UserAttributeValueDate c = (UserAttributeValueDate) super.clone();
		if (date != null) c.date = (Date) date.clone();
		return c;
	}
}
