/*
 * A mutable event for a card read and what the read resolved to. The read itself sits in a
 * CardReaderData, while the card format, code, card bean and user are set separately. Because
 * CardReaderData has no setters, setNibbles, setRawData and setEnrollModality each replace data
 * with a new instance that copies the other two fields. The constructor and setData never leave
 * data null, so the delegating getters can call through it without a check.
 */
package axs.wsm.data;

import axs.util.TextUtils;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.CardFormatBean;
import axs.wsm.beans.SystemUserBean;

import java.io.Serializable;

public class CardReaderEvent implements Serializable {

    private static final long serialVersionUID = -1276856912380248840L;
    private CardReaderData data;
    private CardFormatBean cardFormat;
    private String cardCode;
    private CardBean cardBean;
    private SystemUserBean userBean;

    /**
     * Starts with an empty read (null bytes, null nibbles, modality 0).
     */
    public CardReaderEvent() {
        data = new CardReaderData(null, null, 0);
    }

    public CardBean getCardBean() {
        return cardBean;
    }

    public String getCardCode() {
        return cardCode;
    }

    public CardFormatBean getCardFormat() {
        return cardFormat;
    }

    public SystemUserBean getUser() {
        return userBean;
    }

    public boolean isUserCode() {
        // The code counts as a user code only when no card matched and a user did; both null, or
        // both set, gives false.
        return cardBean == null && userBean != null;
    }

    public String getNibbles() {
        return data.getNibbles();
    }

    public byte[] getRawData() {
        return data.getRawData();
    }

    public CardReaderData getData() {
        return data;
    }

    public int getEnrollModality() {
        return data.getEnrollModality();
    }

    public void setCardBean(CardBean cardBean) {
        this.cardBean = cardBean;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardFormat(CardFormatBean cardFormat) {
        this.cardFormat = cardFormat;
    }

    public void setUser(SystemUserBean userBean) {
        this.userBean = userBean;
    }

    public void setNibbles(String nibbles) {
        // Rebuilds the read and keeps the raw data and modality; the byte array is carried over by
        // reference.
        this.data = new CardReaderData(data.getRawData(), nibbles, data.getEnrollModality());
    }

    public void setRawData(byte[] rawData) {
        this.data = new CardReaderData(rawData, data.getNibbles(), data.getEnrollModality());
    }

    public void setEnrollModality(int enrollModality) {
        this.data = new CardReaderData(data.getRawData(), data.getNibbles(), enrollModality);
    }

    public void setData(CardReaderData data) {
        // A null argument is replaced with an empty read, which keeps data non-null.
        this.data = data != null ? data : new CardReaderData(null, null, 0);
    }

    @Override
    public String toString() {
        axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder();
        // The code label reads userCode when isUserCode holds. Each related bean prints as its
        // name or code followed by its id, or as [null] when it is absent.
        b.append(TextUtils.getName(CardReaderEvent.class))
                .append(":\n\t[data=").append(data)
                .append("\n\t ").append(isUserCode() ? "userCode" : "cardCode").append("=").append(cardCode)
                .append("\n\t cardFormat=");
        if (cardFormat != null) {
            b.append(cardFormat.getName()).append('(').append(cardFormat.getId()).append(')');
        } else {
            b.append("[null]");
        }
        b.append("\n\t cardBean=");
        if (cardBean != null) {
            b.append(cardBean.getClearCode()).append('(').append(cardBean.getId()).append(')');
        } else {
            b.append("[null]");
        }
        b.append("\n\t user=");
        if (userBean != null) {
            // The user also shows its type, converted to a name by BeanUtils.
            b.append(userBean.getIdentifier()).append('(').append(userBean.getId()).append(',').append(BeanUtils.getTypeName(userBean.getType())).append(')');
        } else {
            b.append("[null]");
        }
        b.append(']');
        return b.toString();
    }
}
