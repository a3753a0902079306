/*
 * Represents one reader on an XIO terminal, supervised by that terminal and configured from its
 * XioReaderBean. Status strings and property messages flow into an XioReaderStatusLogic, debug
 * switches are kept by a DebugHelper, and card format decoding goes through a handler built lazily
 * from the bean's format ids. The direction of a swipe, entry or exit, is derived from the bean's
 * swipe conversion mode and from whether the primary or secondary side is asked about.
 */
package axs.field.bridge.x1;

import axs.db.BaseCardFormatHandler;
import axs.db.store.DbUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.field.DebugHelper;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.field.objects.fieldDevice.SupervisedLinkableObject;
import axs.interfaces.CardEncoder;
import axs.interfaces.command.XioReaderCommand;
import axs.interfaces.getter.XioReaderGetter;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.XioReaderLinkable;
import axs.interfaces.remote.XioReaderRemote;
import axs.interfaces.setter.XioReaderSetter;
import axs.interfaces.visible.XioReaderVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.XioReaderBean;
import axs.object.status.XioReaderStatus;
import axs.util.ExtDbTypeUtils;
import axs.util.GroupCardEncodingSettings;

public class XioReader extends SupervisedLinkableObject implements XioReaderVisibleCommand, XioReaderCommand,
        XioReaderLinkable, XioReaderGetter, XioReaderSetter, XioReaderRemote
{
    /**
     * Holds the debug and deep-debug flags and sets the initial status when the reader is linked.
     */
    final DebugHelper helper = new DebugHelper(this, (byte) 5, (byte) 6);
    private CardFormatHandler cardFormatHandler;

    private XioReaderStatusLogic statusLogic = new XioReaderStatusLogic(this);

    public boolean isSendInitialStatus()
    {
        return Xio.isSendInitialStatus(props());
    }

    public XioReaderBean getXioReaderBean()
    {
        return (XioReaderBean) getBaseBean();
    }

    public XioReaderStatus getXioReaderStatus()
    {
        return (XioReaderStatus) getBaseStatus();
    }

    /**
     * The onDebug hook runs only when helper.setDebug returns true; both hooks are empty and
     * protected, so a subclass may override them.
     */
    public final void setDebug(boolean val)
    {
        if (helper.setDebug(val))
            onDebug();
    }

    public final void setDeepDebug(boolean val)
    {
        if (helper.setDeepDebug(val))
            onDeepDebug();
    }

    protected void onDebug()
    {
    }

    protected void onDeepDebug()
    {
    }

    @Override
    public final void startDebug()
    {
        helper.startDebug();
    }

    @Override
    public final void resetDebug()
    {
        helper.resetDebug();
    }

    @Override
    public final void startDeepDebug()
    {
        helper.startDeepDebug();
    }

    @Override
    public final void resetDeepDebug()
    {
        helper.resetDeepDebug();
    }

    @Override
    protected void onBeanUpdate()
    {
        super.onBeanUpdate();
        helper.onBeanUpdate();
    }

    @Override
    protected void onLink(boolean linked, boolean connected)
    {
        // The base link handling runs before the helper sets the initial status.
        super.onLink(linked, connected);
        helper.setInitialStatus(this);
    }

    @Override
    public void bindObject(BaseBeanPublisher bean)
    {
        error("bindObject(" + bean + ") not implemented yet.");
    }

    @Override
    public void unbindObject(BaseBeanPublisher bean)
    {
        error("unbindObject(" + bean + ") not implemented yet.");
    }

    /**
     * Created on first use from the bean's format id array and kept afterwards; onBeanUpdate does
     * not clear it.
     */
    public BaseCardFormatHandler getCardFormatHandler()
    {
        if (cardFormatHandler == null)
            cardFormatHandler = new LegacyCardFormatHandler(this, getType(), getXioReaderBean().getFormatIdArray());
        return cardFormatHandler;
    }

    public SerialPortReaderConfigurator getSerialPortReaderConfigurator()
    {
        XioReaderBean readerBean = getXioReaderBean();
        for (int i = 0; i < readerBean.getMaxFormatIdNumber(); i++)
        {
            DecodingReaderConfiguration decodingReaderConfiguration = getDecodingReaderConfiguration(i);
            if (decodingReaderConfiguration == null)
                continue;
            SerialPortReaderConfigurator sp = decodingReaderConfiguration.getSerialPort();
            if (sp == null)
                continue;
            if (ExtDbTypeUtils.isZero(sp))
                continue;
            // XIO Reader doesn't use serial port
        }
        return null;
    }

    /**
     * When the bean has no group card encoding, encode 0 is used for every format slot.
     */
    protected DecodingReaderConfiguration getDecodingReaderConfiguration(int formatIndex)
    {
        CardEncoder readerBean = getXioReaderBean();
        BaseCardFormatHandler cardFormatHandler = getCardFormatHandler();
        byte formatId = readerBean.getFormatId(formatIndex);
        GroupCardEncodingSettings ge = readerBean.getGroupCardEncoding();
        byte encode = (ge == null) ? (byte) 0 : ge.getEncode(formatIndex);
        return DbUtils.getDecodingReaderConfiguration(this, formatId, encode,
                cardFormatHandler);
    }

    public int getAutoreadIndex()
    {
        return 0;
    }

    /**
     * Returns the first slot below getMaxFormatIdNumber holding formatId, or -1; e.g. format ids
     * {4, 9, 9} give 1 for 9.
     */
    public int getReaderIndexByFormatId(byte formatId)
    {
        for (int i = 0; i < getXioReaderBean().getMaxFormatIdNumber(); i++)
            if (formatId == getXioReaderBean().getFormatId(i))
                return i;
        return -1;
    }

    /**
     * A format id with no slot gives 0 here and in getShowCodeLenByFormatId rather than an index
     * error.
     */
    public int getShowCodeBeginByFormatId(byte formatId)
    {
        int i = getReaderIndexByFormatId(formatId);
        if (i == -1)
            return 0;
        return getXioReaderBean().getDisplayCardCodePos(i);
    }

    public int getShowCodeLenByFormatId(byte formatId)
    {
        int i = getReaderIndexByFormatId(formatId);
        if (i == -1)
            return 0;
        return getXioReaderBean().getDisplayCardCodeLen(i);
    }

    /**
     * Marks the reader as no longer unknown before handing the string to the status logic.
     */
    public void setStatus(String status)
    {
        if (isDeepDebug())
            debug("setStatus('" + status + "')");
        setUnknown(false);
        statusLogic.setStatus(status);
    }

    /**
     * True for swipe conversion modes 1, 3, 4 and 5, since each makes at least one side an entry;
     * mode 2 and unlisted values give false.
     */
    public boolean isEntry()
    {
        return (isEntry(true) || isEntry(false));
    }

    /**
     * Modes: 1 makes both sides entry, 2 neither, 3 and 5 only the secondary side, 4 only the
     * primary side; isExit mirrors this, so in modes 1 to 5 each side is exactly one of entry or
     * exit, and other values make it neither.
     */
    public boolean isEntry(boolean primary)
    {
        XioReaderBean readerBean = getXioReaderBean();
        switch (readerBean.getSwipeConversion())
        {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return !primary;
            case 4:
                return primary;
            case 5:
                return !primary;
            default:
                return false;
        }
    }

    public boolean isExit()
    {
        return (isExit(true) || isExit(false));
    }

    public boolean isExit(boolean primary)
    {
        XioReaderBean readerBean = getXioReaderBean();
        switch (readerBean.getSwipeConversion())
        {
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                return primary;
            case 4:
                return !primary;
            case 5:
                return primary;
            default:
                return false;
        }
    }

    /**
     * Returns the supervisor only when it is an XioTerminal; any other or missing supervisor gives
     * null.
     */
    public XioTerminal getXioTerminal()
    {
        Bindable factory = getSupervisor();
        if (factory == null)
            return null;

        if (factory instanceof XioTerminal)
            return (XioTerminal) factory;

        return null;
    }

    public String getTerminalAddress()
    {
        XioTerminal terminal = getXioTerminal();
        return (terminal == null) ? "?" : Byte.toString(terminal.getAddress());
    }

    /**
     * Formats as terminalAddress.readerIndex, e.g. "5.2"; with no terminal supervisor the prefix
     * is "?", giving "?.2".
     */
    public String getAddress()
    {
        return getTerminalAddress() + "." + getXioReaderBean().getReaderIndex();
    }

    /**
     * Property messages are handled by XioUtils together with this reader's status logic.
     */
    public void processEvent(PropertiesMessage msg)
    {
        XioUtils.processEvent(this, statusLogic, msg);
    }
}
