/*
 * Builds display, LED and buzzer messages for a DisplayReader and hands them back to it as
 * commands. The beans, the protocol, the silent flag, log naming and command queueing all come
 * from that one reader, and the helper keeps no other state. Two-line text goes into the reader's
 * LayoutDLB, and the display layout is sent with a language code taken from the database setting.
 */
package axs.field.objects.physical;

import axs.db.store.DbUtils;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.object.beans.LayoutDLB;
import axs.object.beans.LayoutDisplay;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.MainLib;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class DisplayHelper 
        extends ProxyDebugger
    {
    private DisplayReader device;
    
    public DisplayHelper(DisplayReader device)
        {
        super(device);
        this.device = device;
        }
        
    private LayoutDisplay getLayoutDisplay()
        {
        return device.getLayoutDisplay();
        }
            
    private LayoutDLB getLayoutDLB()
        {
        return device.getLayoutDLB();
        }
        
    private String addName(String text)
        {
        return device.addName(text);
        }
        
    private void setCommand(FieldMessage fieldMessage)
        {
        device.setCommand(fieldMessage);
        }
    
    private Protocol getFieldProtocol()
        {
        return device.getFieldProtocol();
        }
    
    private boolean isSilent()
        {
        return device.isSilent();
        }
    
    /**
     * A null line becomes sixteen spaces and any other line goes through addSpaces and setMaxChars
     * at width 16, so each line fills its own 16-character slot, line one first.
     */
    public void print(String s1, String s2)
        {
        debug("print('" + s1 + "','" + s2 + "')");
        if(s1 == null) s1 = "                ";
        else s1 = BaseTextUtils.addSpaces(s1, 16);
        if(s2 == null) s2 = "                ";
        else s2 = BaseTextUtils.addSpaces(s2, 16);
        getLayoutDLB().setText(TextUtils.setMaxChars(s1, 16) + TextUtils.setMaxChars(s2, 16));
        // Sent as a plain entry without second-reader direction.
        setDisplayLedBuzzer(getLayoutDLB(), false, false);
        }
    
    /**
     * Maps the language setting by prefix, e.g. fr_FR gives French; an unknown code such as nl is
     * logged, and a null or failing lookup is caught, both falling back to Italian.
     */
    private byte getLanguage()
        {
        try
            {
            String lang = DbUtils.getLanguage(MainLib.getId());
            debug(addName("CURRENT LANGUAGE IS: [" + lang + "]"));
            if(lang.startsWith("it")) 
                    return LayoutDisplay.LANG_ITALIAN;
            if(lang.startsWith("fr")) 
                    return LayoutDisplay.LANG_FRENCH;
            if(lang.startsWith("en")) 
                    return LayoutDisplay.LANG_ENGLISH;
            if(lang.startsWith("es")) 
                    return LayoutDisplay.LANG_SPANISH;
            if(lang.startsWith("pt")) 
                    return LayoutDisplay.LANG_PORTUGUESE;
            if(lang.startsWith("de")) 
                    return LayoutDisplay.LANG_GERMAN;
            error(addName("Unable to handle LANGUAGE: [" + lang + "]"));
            }
        catch(Throwable th)
            {
            error(th);
            }
        return LayoutDisplay.LANG_ITALIAN;
        }
    
    public final void setDisplayLedBuzzer(LayoutDLB layout, boolean hasUnlock, boolean secondReader)
        {
        // A null layout sends nothing.
        if(layout == null)
            return;
        debug("\n\n\n\n\n" + addName("Sending LAYOUT_DIS_LED_BUZ: '" + layout.getText() + "' " +
            "Rep:" + layout.getRepetitions() + "," +
            "Time:" + layout.getTextTime()) +
            (layout.isClearScreen() ? ",CLEAR" : "") +
            (layout.isRedLed() ? ",RED" : "") +
            (layout.isGreenLed() ? ",GREEN" : "") +
            (layout.isBuzzer() ? ",BUZZER" : "") + "\n\n\n\n");
        // Writes the entry and direction flags into the passed layout itself before encoding, so
        // the object keeps them for later sends.
        layout.setEntry(hasUnlock);
        layout.setVersusRightToLeft(secondReader);
        setCommand(getDisplayLedBuzzerMessage(layout));
        }
    
    public final FieldMessage getDisplayLedBuzzerMessage(LayoutDLB layout)
        {
        // Encodes the full layout with code 22 and the reader's silent flag, then wraps it as a
        // generic acknowledged message.
        ByteStore message = layout.getTotal((byte) 22, isSilent());
        return getFieldProtocol().getGenericAckResponseMessage(message);
        }
    
    public void sendLayoutDisplayInternal()
        {
        // Without a configured layout only a debug line is written and no command is queued.
        if(getLayoutDisplay() == null)
            {
            debug(addName("UNCONFIGURED: UNABLE TO SEND LAYOUT_DISPLAY!"));        
            }
        else
            {
            debug(addName("Sending LAYOUT_DISPLAY: [" + 
                getLayoutDisplay().getNormalText() + "]"));
            ByteStore message = getLayoutDisplay().get(
                (byte) 26,
                getLanguage());
            setCommand(getFieldProtocol().getGenericAckResponseMessage(message));
            }
        }
    }
