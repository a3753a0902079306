/*
 * Holds one parsed record: a card, a name and surname, a date range, rows for ten days and two
 * messages. Setters for fixed-width fields cut over-long strings to the MAX_* widths. Array
 * setters cut each element in place, so they change the caller's array and then store that same
 * reference. The constructor allocates ten-slot arrays and a 10x2x4 in/out array. emptyOutSapData
 * later nulls every slot without reallocating, so those sizes must hold. toString prints every
 * field, one line per day.
 */
package axs.totem;

public class SapData implements ISapData {

    /**
     * Upper bounds applied by the setters through substring(0, max); for example
     * setCard("12345678") stores "123456". Name, meal, pocket, extra and the messages have no
     * limit.
     */
    private static final int MAX_CARD_LENGTH = 6;
    private static final int MAX_SNAME_LENGTH = 21;
    private static final int MAX_DATE_LENGTH = 10;
    private static final int MAX_DAYNUM_LENGTH = 2;
    private static final int MAX_DAYIO_LENGTH = 5;
    private static final int MAX_DAYQ_LENGTH = 2;
    private static final int MAX_DAYT_LENGTH = 1;
    private static final int MAX_DAYN_LENGTH = 1;


    private String card;

    private String name;
    private String surname;
    private String fromDate;
    private String toDate;

    private String [] dayNum;
    private String [] dayName;
    private String [] dayType;
    private String [] dayQualifier;

    // 10 days, for each day there are 4 transactions of in field & 4 out fields
    private String [][][] dayInOut;

    private String [] meal;
    private String [] pocket;
    private String [] extra;

    private String msg1;
    private String msg2;

    public SapData() {
        // After construction every array exists, so getters return arrays and emptyOutSapData can
        // index them.
        initParsedDataStructs();
    }

    public String getCard() {
        return card;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String[][][] getDayInOut() {
        return dayInOut;
    }

    public String[] getDayNum() {
        return dayNum;
    }

    public String[] getDayQualifier() {
        return dayQualifier;
    }

    public String[] getDayType() {
        return dayType;
    }

    public String[] getExtra() {
        return extra;
    }

    public String[] getMeal() {
        return meal;
    }

    public String[] getPocket() {
        return pocket;
    }

    /**
     * Resets every field to null but keeps the arrays. It expects each day array to have at least
     * ten slots and dayInOut at least 10x2x4. A null or smaller array installed through a setter
     * makes this loop throw.
     */
    public void emptyOutSapData() {

        setCard(null);
        setName(null);
        setSurname(null);
        setFromDate(null);
        setToDate(null);

        for (int i= 0; i < 10; i++) {
            this.getDayNum()[i] = null;
            this.getDayType()[i] = null;
            this.getDayQualifier()[i] = null;

            // The second index picks one of the two sides (toString prints them as pairs), and the
            // third holds four entries per side.
            for (int j = 0; j < 2; j++) {
                this.getDayInOut()[i][j][0] = null;
                this.getDayInOut()[i][j][1] = null;
                this.getDayInOut()[i][j][2] = null;
                this.getDayInOut()[i][j][3] = null;

            }
            this.getMeal()[i] = null;
            this.getPocket()[i] = null;
            this.getExtra()[i] = null;
        }

        setMsg1(null);
        setMsg2(null);
    }

    @Override
    public void setCard(String card) {
        // For example, a 7-character card keeps its first 6 characters; null and short values pass
        // unchanged.
        if (card != null && card.length() > MAX_CARD_LENGTH) 
            card = card.substring(0,MAX_CARD_LENGTH);
        this.card = card;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSurname(String surname) {
        if (surname != null && surname.length() > MAX_SNAME_LENGTH) 
            surname = surname.substring(0,MAX_SNAME_LENGTH);
        this.surname = surname;
    }

    @Override
    public void setFromDate(String fromDate) {
        if (fromDate != null && fromDate.length() > MAX_DATE_LENGTH) 
            fromDate = fromDate.substring(0,MAX_DATE_LENGTH);
        this.fromDate = fromDate;
    }

    @Override
    public void setToDate(String toDate) {
        if (toDate != null && toDate.length() > MAX_DATE_LENGTH) 
            toDate = toDate.substring(0,MAX_DATE_LENGTH);
        this.toDate = toDate;
    }

    /**
     * Walks ten days, both sides and four entries each, cutting every entry to five characters
     * ("123456" becomes "12345"). A null array is stored as is, while a non-null array smaller
     * than 10x2x4 throws.
     */
    @Override
    public void setDayInOut(String[][][] dayInOut) {
        if (dayInOut != null) {
            for (int i = 0; i < 10; i++) {
                for(int j=0; j<4; j++){
                    if (dayInOut[i][0][j] != null && dayInOut[i][0][j].length() > MAX_DAYIO_LENGTH) 
                        dayInOut[i][0][j] = dayInOut[i][0][j].substring(0,MAX_DAYIO_LENGTH);
                    if (dayInOut[i][1][j] != null && dayInOut[i][1][j].length() > MAX_DAYIO_LENGTH) 
                        dayInOut[i][1][j] = dayInOut[i][1][j].substring(0,MAX_DAYIO_LENGTH);
                }
            }
        }
        this.dayInOut = dayInOut;
    }

    /**
     * Cuts each of the first ten entries to two characters in place. A null array skips the loop,
     * and a shorter array throws.
     */
    @Override
    public void setDayNum(String[] dayNum) {
        if (dayNum != null) {
            for (int i = 0; i < 10; i++) {
                if (dayNum[i] != null && dayNum[i].length() > MAX_DAYNUM_LENGTH) 
                    dayNum[i] = dayNum[i].substring(0,MAX_DAYNUM_LENGTH);
            }
        }
        this.dayNum = dayNum;
    }

    @Override
    public void setDayQualifier(String[] dayQualifier) {
        if (dayQualifier != null) {
            for (int i = 0; i < 10; i++) {
                if (dayQualifier[i] != null && dayQualifier[i].length() > MAX_DAYQ_LENGTH) 
                    dayQualifier[i] = dayQualifier[i].substring(0,MAX_DAYQ_LENGTH);
            }
        }
        this.dayQualifier = dayQualifier;
    }

    /**
     * Same in-place pattern as setDayNum, keeping one character per day.
     */
    @Override
    public void setDayType(String[] dayType) {
        if (dayType != null) {
            for (int i = 0; i < 10; i++) {
                if (dayType[i] != null && dayType[i].length() > MAX_DAYT_LENGTH) 
                    dayType[i] = dayType[i].substring(0,MAX_DAYT_LENGTH);
            }
        }
        this.dayType = dayType;
    }

    @Override
    public void setExtra(String[] extra) {
        // Stored without any length check, unlike the day setters.
        this.extra = extra;
    }

    @Override
    public void setMeal(String[] meal) {
        this.meal = meal;
    }

    @Override
    public void setPocket(String[] pocket) {
        this.pocket = pocket;
    }

    @Override
    public String getMsg1() {
        return msg1;
    }

    @Override
    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    @Override
    public String getMsg2() {
        return msg2;
    }

    @Override
    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    @Override
    public String[] getDayName() {
        return dayName;
    }

    /**
     * Keeps one character per day name, for example "Monday" becomes "M".
     */
    @Override
    public void setDayName(String[] dayName) {
        if (dayName != null) {
            for (int i = 0; i < 10; i++) {
                if (dayName[i] != null && dayName[i].length() > MAX_DAYN_LENGTH) 
                    dayName[i] = dayName[i].substring(0,MAX_DAYN_LENGTH);
            }
        }

        this.dayName = dayName;
    }

    @Override
    public String toString() {
        // StringBuffer.append writes null fields as the text "null", so an empty record still
        // prints every label.
        StringBuffer sb = new StringBuffer();

        sb.append(new StringBuffer("\n")
                .append("[CARD: ").append(this.getCard()).append("]\n")
                .append("[NAME: ").append(this.getName()).append("]\n")
                .append("[SURNAME :").append(this.getSurname()).append("]\n")
                .append("[FROM DATE: ").append(this.getFromDate()).append("]\n")
                .append("[TO DATE: ").append(this.getToDate()).append("]\n").toString());

        // Only dayInOut is checked here, yet the loop also indexes dayNum, dayName, dayType,
        // dayQualifier, meal, pocket and extra, so all of them need ten slots.
        if (this.getDayInOut() != null) {
            sb.append("[Transactions:");
            for (int i = 0; i < 10; i++) {
                sb.append(new StringBuffer("\n")
                        .append(this.getDayNum()[i]).append(" ")
                        .append(this.getDayName()[i]).append(" ")
                        .append(this.getDayType()[i]).append(" ")
                        .append(this.getDayQualifier()[i]).append(" ").toString());

                // For each j it prints side 0 then side 1, giving four pairs per day line.
                for (int j=0; j<4; j++) {
                    // print in/out pairs 
                    sb.append(new StringBuffer()
                            .append(this.getDayInOut()[i][0][j]).append(" ")
                            .append(this.getDayInOut()[i][1][j]).append(" ").toString());
                }

                // The day line ends with extra and no trailing space; the next day begins with
                // "\n".
                sb.append(new StringBuffer()
                        .append(this.getMeal()[i]).append(" ")
                        .append(this.getPocket()[i]).append(" ")
                        .append(this.getExtra()[i]).toString());
            }

            sb.append("]\n");
        } 
        else 
            sb.append("[Transactions:\nno transactions]\n");

        sb.append(new StringBuffer()
                .append("[MSG1: ").append(this.getMsg1()).append("]\n")
                .append("[MSG2: ").append(this.getMsg2()).append("]").toString());
        return sb.toString();
    }

    /**
     * Goes through the setters, so it uses the same truncation path. The new arrays hold only
     * nulls, so every truncation check skips.
     */
    private void initParsedDataStructs() {
        setCard(null);
        setName(null);
        setSurname(null);
        setFromDate(null);
        setToDate(null);
        setDayNum(new String[10]);
        setDayName(new String[10]);
        setDayType(new String[10]);
        setDayQualifier(new String[10]);
        setDayInOut(new String[10][2][4]);
        setMeal(new String[10]);
        setPocket(new String[10]);
        setExtra(new String[10]);
        setMsg1(null);
        setMsg2(null);
    }

}
