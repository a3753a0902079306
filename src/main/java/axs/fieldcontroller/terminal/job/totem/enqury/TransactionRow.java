/*
 * Turns a day's four in/out slots from ISapData into display rows and gathers rows from
 * consecutive days into pages. Each TransactionRow is a fixed set of cell texts plus a swap flag
 * that marks the row leading a day.
 */
package axs.fieldcontroller.terminal.job.totem.enqury;

import axs.totem.ISapData;

import java.util.ArrayList;

public class TransactionRow {
	private final String dayNumber;
	private final String dayName;
	private final String dayType;
	private final String turn;
	private final String timeIn;
	private final String timeOut;
	private final boolean swap;
	private int lastRow=0;
	
	/**
	 * Every getLines call overwrites this field. Because it is static, it holds the count from the
	 * most recent call by any caller.
	 */
	static int TO_BE_REFACTORED;

	public TransactionRow(String aDayNumber, String aDayName, String aDayType, String aTurn, String aTimeIn,
			String aTimeOut,boolean swap) {
		super();
		dayNumber = aDayNumber;
		dayName = aDayName;
		dayType = aDayType;
		turn = aTurn;
		timeIn = aTimeIn;
		timeOut = aTimeOut;
		this.swap = swap;
	}

	String getDayNumber() {
		return dayNumber;
	}

	String getDayName() {
		return dayName;
	}

	String getNameType() {
		return dayType;
	}

	String getTurn() {
		return turn;
	}

	String getTimeIn() {
		return timeIn;
	}

	String getTimeOut() {
		return timeOut;
	}
	
	boolean isSwap(){
		return swap;
	}

	//not currently used.
	int getLastRow() {
		return lastRow;
	}

	//not currently used.
	void setLastRow(int i) {
		lastRow = i;
	}

    /**
     * Collects the rows of the days from i down to 0, stopping before the total
     * would exceed 12 rows. TO_BE_REFACTORED holds the number of days taken.
     */
	static ArrayList getLines(int i, ISapData data) {
		TO_BE_REFACTORED = 0;
		ArrayList rows = new ArrayList();
		ArrayList day = null;
		// A day's rows are never split across pages. Example: days with 4, 4, 4 and 2 rows give 12
		// rows and a count of 3. A negative i returns an empty list with a count of 0.
		for (int j = i; j >= 0; j--) {
			day = getDay(j,data);
			if (rows.size() + day.size() > 12)
				return rows;
			TO_BE_REFACTORED++;
			rows.addAll(day);
		}
		return rows;
	}

	static ArrayList getDay(int aDay,ISapData aData) {
		ArrayList list = new ArrayList();
		// A slot is kept when its entry or exit text has a non-blank character. Only the slot 0
		// row carries the day labels and swap=true; rows for later slots get blank label cells and
		// swap=false.
		for (int j = 0; j < 4; j++) {
			String in = aData.getDayInOut()[aDay][0][j];
			String out = aData.getDayInOut()[aDay][1][j];
			if ((in != null && !"".equals(in) && !"".equals(in.trim()))
					|| (out != null && !"".equals(out) && !"".equals(out.trim()))) {
				list.add(new TransactionRow(j == 0 ? aData.getDayNum()[aDay] : "  ", j == 0 ? aData.getDayName()[aDay]
						: " ", j == 0 ? aData.getDayType()[aDay] : " ", j == 0 ? aData.getDayQualifier()[aDay] : "  ",
						in, out,j==0));
			}
		}
		// A day with no usable slot still yields one labelled row with five-space times and
		// swap=true. Every day therefore yields 1 to 4 rows.
		if(list.size()==0){
			list.add(new TransactionRow(aData.getDayNum()[aDay],aData.getDayName()[aDay],
					aData.getDayType()[aDay],aData.getDayQualifier()[aDay]
					,"     ","     ",true));
		}
		return list;
	}
}
