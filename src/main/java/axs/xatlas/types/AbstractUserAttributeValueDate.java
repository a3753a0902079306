package axs.xatlas.types;

import java.util.Date;

/**
 * Attribute value holding a date; the subclass tells by its type letter whether the time counts.
 */
public abstract class AbstractUserAttributeValueDate extends UserAttributeValue {

	private static final long serialVersionUID = 1L;

	private Date date;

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
	public AbstractUserAttributeValueDate clone() {
		AbstractUserAttributeValueDate c = (AbstractUserAttributeValueDate) super.clone();
		// Date is mutable, so the copy gets its own instance. A null date stays null.
		if (date != null) c.date = (Date) date.clone();
		return c;
	}
}
