/*
 * Turns key bytes from a keyboard device into access-control messages for the holder's supervisor.
 * Digits are buffered into a card code or PIN, function keys become reason, enquiry or conversion
 * messages, and other keys are forwarded as plain key messages. Each payload byte goes from
 * deviceResponse through processKeyMessage and an optional KeyConverter, then to an active
 * MenuLogic or to processKey. The digit buffer is shared with a stroke timer whose expiry, via
 * updateObserver, discards a partial sequence. Status setters update the direction flags read by
 * isSender, and LED state is kept as one bitmask byte that is sent only when it changes.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.message.ReasonMessage;
import axs.db.store.Database;
import axs.field.message.KeyMessage;
import axs.field.message.PartialReasonMessage;
import axs.field.objects.physical.support.DisplayCodeFeedBack;
import axs.interfaces.db.ITransaction;
import axs.interfaces.db.KeyboardKeys;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.local.support.KeyboardToggler;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FunctionKey;
import axs.object.beans.LayoutDLB;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.SlowVideoUtils;
import axs.util.TextUtils;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.MessageUtils;
import axs.util.message.PinMessage;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.properties.AcSettings;
import axs.util.swipeconversion.SwipeConversionMessage;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;

import java.rmi.RemoteException;

/**
 * Also acts as a display sink, where most session methods do nothing, and as the observer of its
 * own stroke timer.
 */
public class KeyboardLogic extends ProxyDebugger implements KeyboardKeys,DisplayLocal, IObserver
{
    /**
     * Read once per instance. When false, getSecondFormatId yields 0, so the cipher count covers
     * only the first format and no second-format swipe is built.
     */
    private final boolean KEYBOARD_SECOND_FORMAT_ENABLED=AcSettings.isKeyboardSecondFormatIdEnabled();

    private static final byte NONE=0;
    private static final byte RED=1;
    private static final byte GREEN=2;
    private static final byte YELLOW=3;
    private static final byte BLUE=4;

    /**
     * LED bitmask. Bits 4..7 stand for function keys 97..100 (bit = 4+key-97), bits 0-1 for key 43
     * and bits 2-3 for key 42, as setLed and setIndexedKey assign them.
     */
    private byte leds=NONE;

    /**
     * Byte of the first function key; key-KEY_BASE maps keys 97..106 to function slots 0..9.
     */
    private static byte KEY_BASE=97;

    /**
     * Measures the pause between buffered strokes; when it fires, updateObserver clears the buffer
     * and finishes the session.
     */
    private final ITimer strokeTimer;

    /**
     * Cleared right after a completed sequence is sent, so the feedback() call that follows only
     * sets it back to true and writes no progress text.
     */
    private boolean feedBackFlag=true;

    /**
     * Device holder
     */
    private final KeyboardLogicHolder holder;
    /**
     * Optional. When null, each device byte is processed as it arrives.
     */
    private final KeyConverter converter;

    private final CardFormatChooser chooser;

    /**
     * Menu logic
     */
    private MenuLogic logic;
    /**
     * Guards logic, which processKey replaces on key 65 and toIdle clears.
     */
    private final Object logicLock=new Object();

    /**
     * Key sequence buffer
     */
    private byte[] rawSwipe=null;
    /**
     * rawSwipe is null while no sequence is in progress; otherwise it is sized to the expected
     * digit count, and rawSwipeIndex is the next free slot.
     */
    private int rawSwipeIndex=0;
    /**
     * Cached when a sequence starts, so every digit of one sequence uses the same direction.
     */
    private boolean currentSwipeConversion;
    /**
     * 1 means card code mode and 2 means PIN mode; toggleCode and togglePin set it.
     */
    private byte mode=1;

    /**
     * Written by the status setters and read by isSender to decide whether digits for a direction
     * may be buffered.
     */
    private boolean couldExit=true,
                    couldEntry=true,
                    outOfOrder=false,
                    forcedEntry=false,
                    forcedExit=false;

    /**
     * Priority set manager
     */
    private PriorityHost priority=null;
    /**
     * Constant index returned by getIndexValue.
     */
    private Integer uniqueId=new Integer(1);

    KeyboardLogic(BaseBeanPublisher aPublisher, KeyboardLogicHolder holder)
    {
        this(aPublisher, holder, null);
    }

    KeyboardLogic(BaseBeanPublisher aPublisher, KeyboardLogicHolder holder, KeyConverter converter)
    {
        super(holder);

        this.holder=holder;
        this.converter=converter;

        // The chooser supplies the first and second card format ids used to size and build swipes.
        this.chooser=new KeyboardCardFormatChooser(aPublisher);

        strokeTimer=new WrappingTimer(this, 10, "keyboardstrokes");
    }

    public boolean isReader()
    {
        // A zero format id means the keyboard builds no card swipes; manageKeySequence then sends
        // nothing in code mode.
        return getFormatId()!=0;//the keyboard is the reader in this case
    }

    public void sendConfiguration()
    {
        // Pushes the cached mask even when it is unchanged, unlike setLeds.
        sendKeyLedCfg(getLeds());
    }

    private void setLeds(byte leds)
    {
        // Skipping unchanged values avoids redundant device writes. Each changing call sends once,
        // so a layout method can send several times.
        if (this.leds!=leds)
        {
            this.leds=leds;
            sendKeyLedCfg(this.leds);
        }
    }

    private byte getLeds()
    {
        return leds;
    }

    /**
     * Keys 97..100 own one bit each: led 4 sets it and any other value clears it. For example, key
     * 99 with led 4 sets bit 6. Key 43 uses the pair at bit 0 and key 42 the pair at bit 2. Any
     * other key is ignored.
     */
    public void setLed(byte key,byte led)
    {
        switch (key)
        {
            case 97:
            case 98:
            case 99:
            case 100:
            {
                boolean bright=led==4;
                setLeds((byte)TextUtils.setBit(getLeds(), 4+key-97, bright));
                break;
            }

            case 43:
            {
                setIndexedKey(0, led);
                break;
            }
            case 42:
            {
                setIndexedKey(2,led);
                break;
            }
        }
    }

    /**
     * Reply status payloads are ignored.
     */
    protected void processReplyStatusMessage(ByteStore store){}

    /**
     * Handles key input payloads; any other response is returned unprocessed.
     */
    protected ByteStore deviceResponse(ByteStore store)
    {
        // Byte 1 is the payload type. Type 30 carries key codes in the remaining bytes and is
        // consumed, shown by returning null; any other type is handed back to the caller.
        store.seek(1);

        switch (store.getByte())
        {
            case 30:
            {
                processKeyMessage(store);
                return null;
            }
            default:
            {
                return store;
            }
        }
    }

    private void processKeyMessage(ByteStore store)
    {
        // processSingleKey reads exactly one byte per pass, so the loop ends when the payload is
        // exhausted.
        while (store.available()>=1)
        {
            processSingleKey(store);
        }
    }

    public boolean isBeepEnabled()
    {
        try
        {
            // Any failure while reading the holder's silent state counts as beep disabled.
            return !holder.isSilent();
        }
        catch(Throwable t)
        {
            return false;
        }
    }

    private void sendKeyLedCfg(byte cfg)
    {
        holder.sendKeyLedCfg(cfg);
    }

    private void switchLeds(int index, boolean on1, boolean on2)
    {
        // Sets bit index to on1 and bit index+1 to on2, then stores the mask through setLeds.
        setLeds((byte)TextUtils.setBit((byte)TextUtils.setBit(getLeds(), index, on1), index+1, on2));
    }

    /**
     * led 1 sets only the low bit of the pair, 2 only the high bit, 3 both and 0 neither; other
     * values leave the mask as it is. For example, key 42 (index 2) with led 2 sets bit 3.
     */
    private void setIndexedKey(int index,byte led)
    {
        switch (led)
        {
            case 1:
            {
                switchLeds(index, true, false);
                break;
            }
            case 2:
            {
                switchLeds(index, false, true);
                break;
            }
            case 3:
            {
                switchLeds(index, true, true);
                break;
            }
            case 0:
            {
                switchLeds(index, false, false);
                break;
            }
        }
    }

    public void unlink()
    {
        // Detaches the timer from its observer.
        if (strokeTimer!=null)
        {
            strokeTimer.resetObserver();
        }
    }

    private boolean processSingleKey(ByteStore store)
    {
        byte key=store.getByte();
        if (isDebug())
        {
            debug("Key received from "+holder.getName()+" --> ["+TextUtils.hex(key)+"]");
        }
        // A disabled keyboard drops the byte before any conversion.
        if (holder.isDisabled())
        {
            if (isDebug())
            {
                debug("Keyboard is disabled: dropped key.");
            }
            return false;
        }
        // A converter may expand one device byte into several keys, which are processed in order;
        // the result is true whatever each key returns.
        if (converter==null)
        {
            return processSingleKey(key);
        }
        byte[] sequence=converter.convert(key);
        for(int i=0;i<sequence.length;i++)
        {
            processSingleKey(sequence[i]);
        }
        return true;
    }

    private boolean processSingleKey(byte key)
    {
        if (isDebug())
        {
            debug(holder.getName()+" is processing the converted key --> ["+TextUtils.hex(key)+"]");
        }
        // While a MenuLogic is active it receives every key instead of the default handling below.
        synchronized (logicLock)
        {
            return logic==null?processKey(key):logic.processKey(key);
        }
    }

    private boolean processKey(byte key)
    {
        switch (key)
        {
            // Byte 0 is ignored.
            case 0:
            {
                break;
            }
            case 43:
            {
                // Abandons any partly typed digits and refreshes the progress display from zero,
                // then still forwards key 43.
                if (rawSwipeIndex!=0)
                {
                    resetKeyboardBuffer();
                    feedback();
                }
                sendKeyMessage(key);
                break;
            }
            // ASCII digits '0'..'9'.
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            {
                // A digit is buffered only in code mode with codes allowed, or in PIN mode with a
                // PIN required; any arbitrary reason must be complete, and isSender must allow the
                // current direction. Otherwise the digit is forwarded as a plain key message.
                boolean card_processing=isCodeAllowed()&&isCodeToggled();
                boolean pin_processing=isPinNecessary()&&isPinToggled();

                debug("PIN : "+isPinNecessary()+" - TOGGLED: "+isPinToggled()+" ==> "+pin_processing);
                debug("CODE: "+isCodeAllowed()+" - TOGGLED: "+isCodeToggled()+" ==> "+card_processing);
                debug("REASON: "+isArbitraryReason()+" - COMPLETE: "+isArbitraryReasonComplete());

                if ((card_processing || pin_processing)&&(!isArbitraryReason()||isArbitraryReasonComplete())&&isSender(getCurrentSwipeConversion()))
                {
                    debug("Keyboard logic is handling a key");
                    // The timeout is applied and the timer started at each buffered digit, so the
                    // limit counts from the latest stroke.
                    strokeTimer.setTimeoutSeconds(holder.getStrokeTimeout());
                    strokeTimer.startTimer(true);
                    manageKeySequence(key, getCurrentSwipeConversion());
                    feedback();
                }
                else
                {
                    debug("Keyboard logic is *NOT* handling a key");
                    sendKeyMessage(key);
                }
                break;
            }
            // Opens a menu only when the holder is idle and at least one function is assigned. The
            // new MenuLogic handles this same key and later keys until toIdle. Otherwise the key
            // is swallowed and no key message is sent.
            case 65:
            {
                synchronized (logicLock)
                {
                    if (holder.isIdle()&&hasFunctions())
                    {
                        logic=new MenuLogic(this);
                        return logic.processKey(key);
                    }
                }
                break;
            }
            // ']' makes the holder wink and is not forwarded.
            case (byte)']':
            {
                holder.wink();
                break;
            }
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            {
                // Keys 97..106 map to slots 0..9; for example, key 99 reads slot 2. A slot with no
                // handled function type falls back to a plain key message.
                boolean func=handleFunctionKey(holder.getFunctions(key-KEY_BASE));
                if (!func)
                {
                    sendKeyMessage(key);
                }
                break;
            }
            default:
            {
                sendKeyMessage(key);
            }
        }

        return true;
    }

    public void toIdle()
    {
        // Acts only when a menu is active: it drops the menu and returns the holder to idle.
        synchronized (logicLock)
        {
            if (logic!=null)
            {
                logic=null;
                holder.toIdle();
            }
        }
    }

    public byte getStrokeTimeout()
    {
        return holder.getStrokeTimeout();
    }

    public FunctionKey[] getFunctions()
    {
        return holder.getFunctions();
    }

    /**
     * Function types 9, 56, 156 and 60 send a message carrying the function id; type 156 uses the
     * reason message with its extra flag set to true. A null key or any other type returns false,
     * so processKey forwards the raw key instead.
     */
    public boolean handleFunctionKey(FunctionKey key)
    {
        if (key==null)
        {
            return false;
        }

        switch (key.getFunctionType())
        {
            case 9:
            {
                sendReasonMessage(key.getFunctionId());
                break;
            }
            case 56:
            {
                sendEnquiryMessage(key.getFunctionId());
                break;
            }
            case 156:
            {
                sendReasonNoTransitMessage(key.getFunctionId());
                break;
            }
            case 60:
            {
                sendSwipeConversionMessage(key.getFunctionId());
                break;
            }
            case 96:
            {
                MessageUtils.enque(new PartialReasonMessage(holder.getSender(), key.getKeyCode()),holder.getSupervisor());
                // After a partial reason the stroke timer is started, so if nothing follows within
                // the timeout updateObserver finishes the session.
                strokeTimer.setTimeoutSeconds(holder.getStrokeTimeout());
                strokeTimer.startTimer(true);
                break;
            }
            default:
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Type 0 marks an unassigned slot, the same test isOperative uses.
     */
    public boolean hasFunctions()
    {
        FunctionKey[] funcs=getFunctions();
        for (int i=0;i<funcs.length;i++)
        {
            if (funcs[i].getFunctionType()!=0)
            {
                return true;
            }
        }
        return false;
    }

    public void showItem(String message)
    {
        holder.showItem(message);
    }

    public boolean isForcedEntry()
    {
        return forcedEntry;
    }

    public boolean isForcedExit()
    {
        return forcedExit;
    }

    /**
     * Right after a completed send it only re-arms the flag. When neither PIN mode nor allowed
     * code mode holds, it logs and shows nothing. Otherwise it writes a progress string built from
     * the digits typed so far and the expected length, for example 3 of 8.
     */
    private void feedback()
    {
        if (!feedBackFlag)
        {
            debug("RESETTING FEEDBACK FLAG.");
            feedBackFlag=true;
        }
        else if (!isPinToggled()&&(!isCodeToggled()||!isCodeAllowed()))
        {
            error("NO FEEDBACK: mode="+TextUtils.getString(KeyboardToggler.MODES,mode));
        }
        else
        {
            debug("FEEDBACK OK: mode="+TextUtils.getString(KeyboardToggler.MODES,mode));

            String s=DisplayCodeFeedBack.format(rawSwipeIndex, getSwipeLength());
            holder.getTerminalLinkable().setSessionWriting(s);
        }
    }

    private boolean isCodeAllowed()
    {
        TerminalLocal terminal=holder.getTerminalLocal();
        // A missing terminal makes this check false, as it does for the three checks below. Code
        // entry also requires the holder to allow reading.
        return terminal==null?false:terminal.isCodeAllowed()&&holder.isReadingAllowed();
    }

    private boolean isPinNecessary()
    {
        TerminalLocal terminal=holder.getTerminalLocal();
        return terminal==null?false:terminal.isPinNecessary();
    }

    private boolean isArbitraryReason()
    {
        TerminalLocal terminal=holder.getTerminalLocal();
        return terminal==null?false:terminal.isArbitraryReason();
    }

    private boolean isArbitraryReasonComplete()
    {
        TerminalLocal terminal=holder.getTerminalLocal();
        return terminal==null?false:terminal.isArbitraryReasonComplete();
    }

    /**
     * PIN length is fixed at 4. In code mode it uses the buffer length during a sequence,
     * otherwise the combined cipher count of the formats; a RemoteException leaves it at 0.
     */
    private int getSwipeLength()
    {
        if (isPinToggled())
        {
            return 4;
        }
        else
        {
            int length=0;

            if (rawSwipe==null)
            {
                try
                {
                    length=getCardCodeCiphers();
                }
                catch (RemoteException re)
                {
                    //ignore
                }
            }
            else
            {
                length=rawSwipe.length;
            }

            return length;
        }
    }

    /**
     * Adds a key to the current sequence and, once the sequence is complete, sends the
     * resulting swipe messages (card code mode) or the pin message (pin mode).
     *
     * Returns true if a message has been sent.
     */
    private boolean manageKeySequence(byte b, boolean entry)
    {
        Swipe[] swipes=createSwipe(b,entry);
        if (swipes==null)
        {
            debug("SWIPE VECTOR IS NOT COMPLETE.");
            return false;
        }

        // In code mode with a reader format, the swipes are sent only if isSender still allows the
        // direction; otherwise they are dropped. createSwipe has already cleared the buffer in
        // both cases.
        if (isCodeToggled()&&isReader())
        {
            if (isSender(entry))
            {
                debug("SENDING SWIPE ARRAY: "+ArrayUtils.toString(swipes));

                // Stopping the timer keeps updateObserver from finishing the session after a
                // successful send, and the cleared flag suppresses the feedback that follows.
                strokeTimer.stopTimer();
                feedBackFlag=false;

                sendSwipeMessage(swipes[0]);//first the full swipe
                // swipes[1] is null when no second-format swipe was built.
                sendSwipeMessage(swipes[1]);//then the second format swipe

                return true;
            }
            else
            {
                error("DROPPING SWIPE ARRAY: "+ArrayUtils.toString(swipes));
                return false;
            }
        }

        debug("NO KEY CODE PROCESSING.");

        // A completed PIN is sent from swipes[0]; toggleCode then returns to card code mode for
        // the next digits.
        if (isPinToggled())
        {
            debug("PIN PROCESSING.");

            strokeTimer.stopTimer();
            feedBackFlag=false;

            sendPinMessage(swipes[0]);
            toggleCode();

            return true;
        }

        debug("NO KEY PIN PROCESSING.");

        // Reached in code mode when the format id is 0; the completed digits are discarded without
        // a message.
        return false;
    }

    private boolean getCurrentSwipeConversion()
    {
        // The holder is queried only between sequences, and the cached value is reused while
        // digits are being collected.
        if (rawSwipe==null)
        {
            currentSwipeConversion=holder.getSwipeConversionMode(true);
        }

        return currentSwipeConversion;
    }

    /**
     * Adds a key to the sequence being typed.
     * Returns an array of two swipes when the sequence is complete, null otherwise.
     *
     * @param key byte
     * @param entry boolean
     * @return Swipe[]
     */
    private Swipe[] createSwipe(byte key, boolean entry)
    {
        // The first digit allocates the buffer: the combined cipher count in code mode, or 4 in
        // PIN mode. A count of 0 or less, or a RemoteException, leaves no buffer and drops the
        // digit. With neither mode active nothing is stored.
        if (rawSwipe==null)
        {
            if (isCodeToggled())
            {
                try
                {
                    int codeCiphers=getCardCodeCiphers();

                    if (codeCiphers<=0)
                    {
                        error("Invalid ciphers: "+codeCiphers);
                        rawSwipe=null;
                        rawSwipeIndex=0;
                        return null;
                    }
                    else
                    {
                        rawSwipe=new byte[codeCiphers];
                    }
                }
                catch (RemoteException re)
                {
                    error(re);
                    rawSwipe=null;
                    rawSwipeIndex=0;
                    return null;
                }
            }
            else if (isPinToggled())
            {
                rawSwipe=new byte[4];
            }
            else
            {
                return null;
            }
        }

        // The index stays below the length here, because the buffer is reset as soon as it fills.
        rawSwipe[rawSwipeIndex]=key;
        rawSwipeIndex++;

        // For example, with 6 ciphers the sixth digit completes the sequence and the swipes are
        // built.
        if (rawSwipeIndex==rawSwipe.length)
        {
            //the first swipe is the raw complete
            Swipe[] swipes=new Swipe[2];

            String rawSwipeString=getRaw(getFormatId());
            // With a camera, only the first swipe carries a JPEG built from SlowVideoUtils.
            ExtDbType[] video=holder.isCamera()?Swipe.getJpeg(rawSwipeString, SlowVideoUtils.getJpeg()):null;
            swipes[0]=new Swipe(rawSwipeString, entry, true, getFormatId(), video);

            //the second is built on the second format, only in card code mode
            if(getSecondFormatId()!=0&&isCodeToggled())
            {
                rawSwipeString=getRaw(getSecondFormatId());
                swipes[1]=new Swipe(rawSwipeString, entry, true, getSecondFormatId(), null);
            }

            // Cleared before returning, so the next digit starts a new sequence.
            rawSwipe=null;
            rawSwipeIndex=0;

            return swipes;
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns the raw swipe string representation, of the byte array
     *
     * @return String
     */
    private String getRaw(byte id)
    {
        axs.utilities.strings.StringBuilder sb=new axs.utilities.strings.StringBuilder();
        // Pads with position-1 zeros and then appends TextUtils.toHex of each stored key byte. For
        // example, position 3 gives two leading '0' characters; position 0 or 1, including a
        // missing format, gives no padding.
        int cardCodePos=getCardCodePosition(new Byte(id));
        for (int i=0;i<cardCodePos-1;i++)
        {
            sb.append('0');
        }
        for (int i=0;i<rawSwipe.length;i++)
        {
            sb.append(TextUtils.toHex(rawSwipe[i]));
        }
        return sb.toString();
    }

    /**
     * Returns the format length
     *
     * @return int
     * @throws RemoteException
     */
    private int getCardCodeCiphers() throws RemoteException
    {
        Byte firstId=new Byte(getFormatId());
        Byte secondId=null;

        // A second id is passed only when the second format is enabled and its id is nonzero.
        if (getSecondFormatId()!=0)
        {
            secondId=new Byte(getSecondFormatId());
        }

        return getCardCodeCiphers(firstId, secondId);
    }

    /**
     * Returns all the card ciphers: they could be multi format
     *
     * @param id1 Byte
     * @param id2 Byte
     * @return int
     * @throws RemoteException
     */
    private int getCardCodeCiphers(Byte id1, Byte id2) throws RemoteException
    {
        final CardFormat firstFormat=(CardFormat)Database.get().cardformat().get(id1);
        if (firstFormat==null)
        {
            error("1.CARD FORMAT("+id1+") NOT FOUND");
        }
        else
        {
            debug("1.CARD FORMAT("+id1+") IS "+firstFormat);
        }

        // A missing format counts as 0 ciphers and is logged as an error.
        byte first=firstFormat==null?0:firstFormat.getCardCodeCiphers();

        if (id2==null)//we have only one format
        {
            return first;
        }
        else
        {
            final CardFormat secondFormat=(CardFormat)Database.get().cardformat().get(id2);
            if (secondFormat==null)
            {
                error("2.CARD FORMAT("+id2+") NOT FOUND");
            }
            else
            {
                debug("2.CARD FORMAT("+id2+") IS "+secondFormat);
            }

            byte second=secondFormat==null?0:secondFormat.getCardCodeCiphers();

            // For example, formats with 8 and 4 ciphers make the keyboard expect 12 digits.
            return first+second;
        }
    }


    private int getCardCodePosition(Byte id)
    {
        CardFormat format=null;
        try
        {
            format=(CardFormat)Database.get().cardformat().get(id);

            // A missing format or a RemoteException yields position 0, which getRaw treats as no
            // padding.
            if (format==null)
            {
                return 0;
            }
            else
            {
                return format.getCardCodePosition();
            }
        }
        catch (RemoteException re)
        {
            return 0;
        }
    }

    public void toggleCode()
    {
        // Changing mode discards any partial digits, so the buffer never mixes code and PIN
        // lengths.
        resetKeyboardBuffer();
        mode=1;
    }

    public void togglePin()
    {
        resetKeyboardBuffer();
        mode=2;
    }

    private boolean isCodeToggled()
    {
        return isXToggled((byte)1);
    }

    private boolean isPinToggled()
    {
        return isXToggled((byte)2);
    }

    private boolean isXToggled(byte pincode)
    {
        return mode==pincode;
    }

    /**
     * This method is invoked only by the Keyboard Logic.
     * It resets all the variables that are used when the keyboard is processing a key stroke sequence.
     *
     */
    private void resetKeyboardBuffer()
    {
        rawSwipe=null;
        rawSwipeIndex=0;
    }

    /**
     * Light led "normal"
     */
    public void layoutForNormal()
    {
        // Clears both two-bit pairs and sets bits 4..7, giving a mask of 0xF0.
        setLed((byte)43,(byte)0);
        setLed((byte)42,(byte)0);

        setLed((byte)97,(byte)4);
        setLed((byte)98,(byte)4);
        setLed((byte)99,(byte)4);
        setLed((byte)100,(byte)4);
    }

    /**
     * Lights led "busy"
     */
    public void layoutForBusy()
    {
        // Sets bit 0 for key 43 and bit 3 for key 42 and clears the function key bits, giving a
        // mask of 0x09.
        setLed((byte)43,(byte)1);
        setLed((byte)42,(byte)2);

        setLed((byte)97,(byte)0);
        setLed((byte)98,(byte)0);
        setLed((byte)99,(byte)0);
        setLed((byte)100,(byte)0);
    }

    /**
     * Light Led nulls
     */
    public void layoutForNull()
    {
        // Clears every bit, giving a mask of 0.
        setLed((byte)43,(byte)0);
        setLed((byte)42,(byte)0);

        setLed((byte)97,(byte)0);
        setLed((byte)98,(byte)0);
        setLed((byte)99,(byte)0);
        setLed((byte)100,(byte)0);
    }

    /**
     * Light leds red
     */
    public void layoutForRed()
    {
        // Sets the low bit of both pairs, giving a mask of 0x05.
        setLed((byte)43,(byte)1);
        setLed((byte)42,(byte)1);

        setLed((byte)97,(byte)0);
        setLed((byte)98,(byte)0);
        setLed((byte)99,(byte)0);
        setLed((byte)100,(byte)0);
    }

    /**
     * Lights leds green
     */
    public void layoutForGreen()
    {
        // Sets the high bit of both pairs, giving a mask of 0x0A.
        setLed((byte)43,(byte)2);
        setLed((byte)42,(byte)2);

        setLed((byte)97,(byte)0);
        setLed((byte)98,(byte)0);
        setLed((byte)99,(byte)0);
        setLed((byte)100,(byte)0);
    }

    /**
     * Lights leds custom functions
     */
    public void layoutForOperatives()
    {
        // Clears both pairs and lights each of keys 97..100 only when its slot has an assigned
        // function.
        setLed((byte)43,(byte)0);
        setLed((byte)42,(byte)0);

        setOperativeLed((byte)97);
        setOperativeLed((byte)98);
        setOperativeLed((byte)99);
        setOperativeLed((byte)100);
    }

    private void setOperativeLed(byte key)
    {
        if (isOperative(key))
        {
            setLed(key, (byte)4);
        }
        else
        {
            setLed(key, (byte)0);
        }
    }

    private boolean isOperative(byte key)
    {
        // Slot index is key-97, so key 100 reads slot 3; a null slot or type 0 means the key is
        // not operative.
        FunctionKey f=holder.getFunctions(key-KEY_BASE);

        if (f==null)
        {
            return false;
        }
        else
        {
            return f.getFunctionType()!=0;
        }
    }

    protected boolean isSender(boolean entry)
    {
        // Out of order refuses both directions. Otherwise an entry needs couldEntry and an exit
        // needs couldExit; for example, after setStatusLockEntry(true) only exit sequences are
        // buffered.
        if (outOfOrder)
        {
            return false;
        }
        else
        {
            return couldEntry&&entry||couldExit&&!entry;
        }
    }

    @Override
    public void setDisplayLedBuzzer(LayoutDLB ledBuzzer){}

    @Override
    public void setIdleDisplayLedBuzzer(LayoutDLB ledBuzzer){}

	@Override
	public void setStatusNormal()
	{
	    couldEntry=true;
	    couldExit=true;
	    outOfOrder=false;
	}

    private void setSpecial(int type,boolean flag)
    {
        // The status type is always registered with the priority host, but only a clear triggers
        // doPriority here.
        setActive(type, flag);
        if (!flag)
        {
            doPriority();
        }
    }

	@Override
	public void setStatusEmergency(boolean flag)
	{
	    couldEntry=!flag;
	    couldExit=!flag;

	    setSpecial(1, flag);
	}

	@Override
	public void setStatusLock(boolean flag)
	{
	    couldEntry=!flag;
	    couldExit=!flag;

	    setSpecial(6, flag);
	}

	@Override
	public void setStatusLockEntry(boolean flag)
	{
	    couldEntry=!flag;
	    couldExit=true;

	    setSpecial(7, flag);
	}

	@Override
	public void setStatusLockExit(boolean flag)
	{
	    couldEntry=true;
	    couldExit=!flag;

	    setSpecial(8, flag);
	}

	@Override
	public void setStatusOpen(boolean flag)
	{
	    couldEntry=!flag;
	    couldExit=!flag;

	    setSpecial(3, flag);
	}

	@Override
	public void setStatusOpenEntry(boolean flag)
	{
	    couldEntry=!flag;
	    couldExit=true;

	    setSpecial(4, flag);
	}

	@Override
	public void setStatusOpenExit(boolean flag)
	{
	    couldEntry=true;
	    couldExit=!flag;

	    setSpecial(5, flag);
	}

	@Override
	public void setStatusManualOperation(boolean active)
	{
	    couldEntry=!active;
	    couldExit=!active;

	    setSpecial(2, active);
	}

	@Override
	public void setStatusCardAllowed(boolean flag){}

	@Override
	public void setStatusDisabled(boolean flag)
	{
	    setSpecial(9, flag);
	}

	@Override
	public void setStatusReady(boolean flag)
	{
	    // Inverted: type 12 is active while the terminal is not ready.
	    setSpecial(12, !flag);//priority in reverse order
	}

	@Override
	public void setStatusOutOfOrder(boolean flag)
	{
	    // Besides the priority entry, this flag makes isSender refuse every sequence.
	    outOfOrder=flag;

	    setSpecial(0, flag);
	}

	@Override
	public void setStatusUserSelected(boolean flag)
	{
	    setSpecial(10, flag);
	}

	@Override
	public void setStatusForcedEntryOperation()
	{
	    // The forced flags exclude each other, and isEntry and isExit read them.
	    forcedEntry=true;
	    forcedExit=false;
	}

	@Override
	public void setStatusForcedExitOperation()
	{
	    forcedEntry=false;
	    forcedExit=true;
	}

	@Override
	public void setStatusNotForcedOperation()
	{
	    forcedEntry=false;
	    forcedExit=false;
	}
    
	@Override
	public void setSessionFinished(){}

	@Override
	public void setSessionWriting(String line){}

	@Override
	public void setSessionAdviseAndWriting(String advise){}

	@Override
	public void setSessionWarnAndWriting(String warn){}

	@Override
	public void setSessionAlarm(boolean flag){}

	@Override
	public void setSessionBusy(boolean flag){}

	@Override
	public void setSessionAccessGranted(boolean showMark, boolean entry, boolean noFeedBack, byte readId, long numericId, String name, Result result, int rights, ITransaction transaction){}

	@Override
	public void setSessionScreenShow(String line, boolean giveTask, boolean access, boolean entry, byte readId, long numericId, String name, Result result, int rights, ITransaction transaction){}

	@Override
	public void setSessionScreenHtmlShow(String url, boolean giveTask, boolean access, boolean entry, byte readId, long numericId, String name, Result result, int rights, ITransaction transaction){}

	@Override
	public void setSessionAccessDenied(short cause){}

	@Override
	public void setSessionAccessDenied(String message){}

	@Override
	public void setSessionMandatoryFunction(){}

	@Override
	public void setSessionPulseEffraction(){}

	@Override
	public void setSessionPersonalApps(String applicationUuid){}

	@Override
	public void printRawString(String str, short cache, byte sector){}

	@Override
	public void setSessionInteractive(boolean flag){}

	@Override
	public void setSessionInteractive(String message){}

	private PriorityHost getPriority()
	{
	    // The priority host is created on first use and reused afterwards.
	    if (priority==null)
	    {
		priority=new DisplayPriorityHost(this);
	    }
	    return priority;
	}

	@Override
	public void setActive(int mode,boolean active)
	{
	    getPriority().setActive(mode, active);
	}

	@Override
	public void doPriority()
	{
	    getPriority().doPriority();
	}

	@Override
	public void updateObserver(Object obs)
	{
	    // Called when the stroke timer fires: it drops any partial sequence and finishes the
	    // session on the linked terminal, if one is present.
	    strokeTimer.stopTimer();
	    resetKeyboardBuffer();

	    if (holder.getTerminalLinkable()!=null)
	    {
		holder.getTerminalLinkable().setSessionFinished();
	    }
	}

	@Override
	public Integer getIndexValue()
	{
	    return uniqueId;
	}

	private final byte getFormatId()
	{
	    return chooser.getFormatId();
	}

	private byte getSecondFormatId()
	{
	    // Gives 0, meaning no second format, whenever the setting is off.
	    return KEYBOARD_SECOND_FORMAT_ENABLED?chooser.getSecondFormatId():(byte)0;
	}

	@Override
	public boolean isEntry()
	{
	    // A forced entry wins. Otherwise it is an entry unless a forced exit is set or the swipe
	    // conversion is 2; for example, conversion 0 with no forcing makes both isEntry and isExit
	    // true.
	    return isForcedEntry()||!isForcedExit()&&holder.getSwipeConversion()!=2;
	}

	@Override
	public boolean isExit()
	{
	    // Mirrors isEntry, with a swipe conversion of 1 excluding the exit.
	    return isForcedExit()||!isForcedEntry()&&holder.getSwipeConversion()!=1;
	}

	private void sendSwipeMessage(Swipe swipe)
	{
	    // Only swipes that holder.checkAcceptedSwipe accepts are queued for the supervisor.
	    if (holder.checkAcceptedSwipe(swipe))
	    {
		MessageUtils.enque(new SwipeMessage(holder.getSender(),swipe), holder.getSupervisor());
	    }
	}

	private void sendPinMessage(Swipe swipe)
	{
	    // A null swipe sends no PIN message.
	    if (swipe!=null)
	    {
		MessageUtils.enque(new PinMessage(holder.getSender(),swipe), holder.getSupervisor());
	    }
	}

	private void sendEnquiryMessage(int id)
	{
	    MessageUtils.enque(new EnquiryMessage(holder.getSender(),id), holder.getSupervisor());
	}

	private void sendReasonMessage(int id)
	{
	    MessageUtils.enque(new ReasonMessage(holder.getSender(),id), holder.getSupervisor());
	}

	private void sendSwipeConversionMessage(int id)
	{
	    MessageUtils.enque(new SwipeConversionMessage(holder.getSender(),id), holder.getSupervisor());
	}

	private void sendKeyMessage(byte code)
    {
        MessageUtils.enque(new KeyMessage(holder.getSender(),code), holder.getSupervisor());
    }

    private void sendReasonNoTransitMessage(int id)
    {
        MessageUtils.enque(new ReasonMessage(holder.getSender(), id, true), holder.getSupervisor());
    }
}
