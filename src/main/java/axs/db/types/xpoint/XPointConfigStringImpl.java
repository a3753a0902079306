/*
 * Keeps display options inside an ItemBean's application-name string: font sizes where 0 hides the
 * item, a message string, a date format and an idle image id. Binding the bean starts a session
 * that builds the StringStore from that string. extract reads the fields in a fixed order, and
 * insert writes them back in the same order. endSession copies the rebuilt string back into the
 * bean. Every setter raises the bean's flag.
 */
package axs.db.types.xpoint;

import axs.interfaces.session.SessionData;
import axs.object.beans.ItemBean;
import axs.utilities.stringstore.StringStore;
import axs.utilities.stringstore.StringStoreException;

public class XPointConfigStringImpl extends StringStore implements XPointConfig, SessionData {
    private ItemBean bean = null;

    private byte msgStringFontSize;//Used as toggle. 0:not show, !=0 show
    private byte nameFontSize;//Font size applied when displaying strings or 0:not show
    private byte hourFontSize;    //Font size applied when displaying strings or 0:not show
    private byte directionFontSize;    //Font size applied when displaying strings or 0:not show
    private String msgString = null;
    public static final int MSG_STRING_SIZE = 20;
    private int dateFormat;
    private int idleImageId;

    //Constructor
    public XPointConfigStringImpl(ItemBean bean) {
        super("", "\\", 100);
        setBean(bean);
    }

    private ItemBean getBean() {
        return bean;
    }

    private void setBean(ItemBean bean) {
        this.bean = bean;
        // A session is started as soon as the bean is bound, so the store holds the bean's
        // application name from construction on.
        startSession();
    }

    public boolean isMsgStringPresent() {
        return getMsgStringFontSize() != 0;
    }

    public boolean isNamePresent() {
        return getNameFontSize() != 0;
    }

    public boolean isHourPresent() {
        return getHourFontSize() != 0;
    }

    public boolean isDirectionPresent() {
        return getDirectionFontSize() != 0;
    }

    public byte getMsgStringFontSize() {
        return msgStringFontSize;
    }

    public byte getNameFontSize() {
        return nameFontSize;
    }

    public byte getHourFontSize() {
        return hourFontSize;
    }

    public byte getDirectionFontSize() {
        return directionFontSize;
    }

    public String getMsgString() {
        return msgString;
    }

    public void setMsgStringFontSize(byte msgStringFontSize) {
        this.msgStringFontSize = msgStringFontSize;
        // All setters flag the bean, including the calls made from extract. Loading stored values
        // therefore also sets the flag.
        getBean().setFlag(true);
    }

    public void setNameFontSize(byte nameFontSize) {
        this.nameFontSize = nameFontSize;
        getBean().setFlag(true);
    }

    public void setHourFontSize(byte hourFontSize) {
        this.hourFontSize = hourFontSize;
        getBean().setFlag(true);
    }

    public void setDirectionFontSize(byte directionFontSize) {
        this.directionFontSize = directionFontSize;
        getBean().setFlag(true);
    }

    public void setMsgString(String msgString) {
        this.msgString = msgString;
        getBean().setFlag(true);
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
        getBean().setFlag(true);
    }

    public int getDateFormat() {
        return dateFormat;
    }

    public void setIdleImageId(int idleImageId) {
        this.idleImageId = idleImageId;
        getBean().setFlag(true);
    }

    public int getIdleImageId() {
        return idleImageId;
    }

    @Override
    protected void extract() {
        // Each field is read in its own try block, so a failure on one field leaves the earlier
        // fields as read. The failed field gets its own default: message hidden (0), other font
        // sizes 14, empty message, date format 1, idle image 0.
        try {
            setMsgStringFontSize(getByte());
        }
        catch (StringStoreException sse) {
            setMsgStringFontSize((byte)0);
        }
        try {
            setNameFontSize(getByte());
        }
        catch (StringStoreException sse) {
            setNameFontSize((byte)14);
        }
        try {
            setHourFontSize(getByte());
        }
        catch (StringStoreException sse) {
            setHourFontSize((byte)14);
        }
        try {
            setDirectionFontSize(getByte());
        }
        catch (StringStoreException sse) {
            setDirectionFontSize((byte)14);
        }
        try {
            setMsgString(getString());
        }
        catch (StringStoreException sse) {
            setMsgString("");
        }
        try {
            setDateFormat(getInt());
        }
        catch (StringStoreException sse) {
            setDateFormat(1);
        }
        try {
            setIdleImageId(getInt());
        }
        catch (StringStoreException sse) {
            setIdleImageId(0);
        }
    }

    @Override
    protected void insert() {
        // Fields are positional. This order must match extract exactly, or every later value is
        // read from the wrong slot.
        putByte(getMsgStringFontSize());
        putByte(getNameFontSize());
        putByte(getHourFontSize());
        putByte(getDirectionFontSize());
        putString(getMsgString());
        putInt(getDateFormat());
        putInt(getIdleImageId());
    }

    @Override
    protected String getVoidStringSurrogate() {
        return " ";
    }

    @Override
    public void endSession() {
        // getStore is read only after the base endSession has run, so the bean receives the string
        // as the base class leaves it.
        super.endSession();
        getBean().setApplicationName(getStore());
    }

    @Override
    public void startSession() {
        // The store has to be built from the bean's current application name before the base
        // session starts.
        this.createStore(getBean().getApplicationName());
        super.startSession();
    }
}
