/*
 * Command with code 52 that carries a single YearMonthDay; toString appends that day to the base
 * class text, and the day can be replaced after construction.
 */
package axs.client;

import axs.util.time.YearMonthDay;

public class TransactionsDailyBuilderCommand extends BeanCommand {
	private static final long serialVersionUID = -104584793580104119L;

	private YearMonthDay transDay;

	public TransactionsDailyBuilderCommand(YearMonthDay day){
		super();
		setCommand((byte) 52);
		this.transDay = day;
	}

	public YearMonthDay getTransDay() {
		return transDay;
	}

	public void setTransDay(YearMonthDay transDay) {
		this.transDay = transDay;
	}

	@Override
	public String toString() {
		return super.toString() + " [date=" + transDay + "]";
	}
}
