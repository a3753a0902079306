package axs.totem;

/**
 * The record a totem session parsed from the sap sea server's screens, as the terminal's enquiry
 * pages read it. Every per-day array is indexed 0..9 by day.
 */
public interface ISapData {

    String getName();

    String getSurname();

    String getFromDate();

    String getToDate();

    /** [day][0 = in, 1 = out][transaction] */
    String[][][] getDayInOut();

    String[] getDayNum();

    String[] getDayName();

    String[] getDayQualifier();

    String[] getDayType();

    String[] getMeal();

    String[] getExtra();

    String getMsg1();

    String getMsg2();

    void setCard(String card);

    void setName(String name);

    void setSurname(String surname);

    void setFromDate(String fromDate);

    void setToDate(String toDate);

    /**
     * The array is taken as it stands, with the same three levels as getDayInOut: day, in or out,
     * transaction.
     */
    void setDayInOut(String[][][] dayInOut);

    void setDayNum(String[] dayNum);

    void setDayName(String[] dayName);

    void setDayQualifier(String[] dayQualifier);

    void setDayType(String[] dayType);

    void setExtra(String[] extra);

    void setMeal(String[] meal);

    void setPocket(String[] pocket);

    void setMsg1(String msg1);

    void setMsg2(String msg2);
}
