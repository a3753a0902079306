/*
 * Connects KeyboardLogic to a KReader: as KeyboardLogicHolder it forwards to the reader and its
 * bean, and as KeyConverter it maps raw key codes. The single KeyboardLogic is built in the
 * constructor with this shell as both holder and converter. KReader forwards its toggle, layout
 * and deviceResponse calls here, and they go on to that logic. Swipe conversion and format ids are
 * read from the bean once, on first use, and cached, so later bean changes are not seen here.
 */
package axs.field.objects.physical;

import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.FunctionKey;
import axs.object.beans.IdentifierBean;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;

class KReaderKeyboardShell

    extends

        ProxyDebugger

    implements

        KeyboardLogicHolder,
        KeyConverter

{

    //==================== Locals ====================

    private final KReader kreader;

    /**
     * Built once and used for every delegated call; it gets its settings and conversions back
     * through this shell.
     */
    private final KeyboardLogic logic;

    //==================== Constructor ====================

    KReaderKeyboardShell( KReader kreader )
    {
        super( kreader );

        this.kreader = kreader;

        // This shell is passed twice, once as the holder and once as the key converter.
        this.logic = new KeyboardLogic( kreader, this, this );
    }

    //==================== Indirect Accessors ====================

    public void toggleCode()
    {
        logic.toggleCode();
    }

    public void togglePin()
    {
        logic.togglePin();
    }

    public ByteStore deviceResponse( ByteStore message )
    {
        return logic.deviceResponse( message );
    }

    public void layoutForBusy()
    {
        logic.layoutForBusy();
    }

    public void layoutForOperatives()
    {
        logic.layoutForOperatives();
    }

    //==================== Implementation ====================

    private IdentifierConfiguration keyboardIdentifier = null;

    /**
     * Built from the bean on first call and cached afterwards. Entry, exit, reader and format-id
     * answers all come from this cached copy.
     */
    public IdentifierConfiguration getKeyboardIdentifier()
    {
        if ( keyboardIdentifier == null )
        {
            keyboardIdentifier = IdentifierBean.fromBean( kreader.getKReaderBean() );
        }

        return keyboardIdentifier;
    }

    public boolean isEntry()
    {
        // Any swipe conversion except 2 counts as entry, and any except 1 counts as exit, so a
        // value such as 0 gives both.
        return getKeyboardIdentifier().getSwipeConversion() != 2;
    }

    public  boolean isExit()
    {
        return getKeyboardIdentifier().getSwipeConversion() != 1;
    }

    public  boolean isReader()
    {
        // The keypad counts as a reader when its first format id is nonzero; an empty format-id
        // array throws here.
        return getKeyboardIdentifier().getFormatIds()[ 0 ] != 0;
    }

    //==================== Implements KeyboardLogicHolder ====================

    @Override
    public AcronymHandler getSender() { return kreader; }
    @Override
    public MessageReceiver getSupervisor() { return kreader.getSupervisor(); }

    /**
     * Only logs that it was called; no LED configuration is sent.
     */
    @Override
    public void sendKeyLedCfg( byte config ) { debug( TextUtils.getName( this ) + ".sendKeyLedCfg(" + config + ") is not implemented." ); }

    @Override
    public String getName() { return kreader.getName(); }

    @Override
    public boolean isDisabled() { return kreader.isDisabled(); }

    @Override
    public void wink() { kreader.wink(); }

    @Override
    public TerminalLinkable getTerminalLinkable() { return kreader.getTerminalLinkable(); }

    @Override
    public TerminalLocal getTerminalLocal() { return kreader.getTerminalLocal(); }

    @Override
    public boolean getSwipeConversionMode( boolean isCode ) { return kreader.getSwipeConversionMode( isCode ); }

    @Override
    public byte getFormatId() { return getKeyboardIdentifier().getFormatId(); }

    @Override
    public byte getSecondFormatId() { return getKeyboardIdentifier().getSecondFormatId(); }

    @Override
    public byte getSwipeConversion() { return getKeyboardIdentifier().getSwipeConversion(); }

    @Override
    public boolean isSilent() { return kreader.getKReaderBean().isSilent(); }

    @Override
    public boolean isCamera() { return kreader.getKReaderBean().isCamera(); }

    /**
     * The index is not checked here, so an index outside the bean's function array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public FunctionKey getFunctions( int index ) { return kreader.getKReaderBean().getFunctions()[ index ]; }

    @Override
    public byte getStrokeTimeout() { return kreader.getKReaderBean().getStrokeTimeout(); }

    @Override
    public FunctionKey[] getFunctions() { return kreader.getKReaderBean().getFunctions(); }

    /**
     * Looks up the LON signal for code 35 and sends its code through KReader.sendSignal with snvt
     * type 0.
     */
    @Override
    public void toIdle() { LonSignal signal = this.kreader.getLonConstants().getSignal( (short) 35 ); this.kreader.sendSignal( signal.code ); }

    @Override
    public void showItem( String message ) { kreader.showItem( message ); }

    @Override
    public boolean isIdle() { return kreader.isIdle(); }

    @Override
    public boolean isReadingAllowed() { return kreader.isReadingAllowed(); }

    //==================== Implements KeyConverter ====================

    @Override
    public byte[] convert( byte key )
    {
        // Key codes 68 and 69 become '*' and '+'. Every other key passes through as a one-byte
        // array, so 49 gives {49}.
        switch ( key )
        {
            case 68: { return new byte[] { '*' }; }
            case 69: { return new byte[] { '+' }; }
        }

        return new byte[] { key };
    }

    @Override
    public boolean checkAcceptedSwipe( Swipe swipe )
    {
        // The reader decides whether a swipe is accepted.
        return kreader.checkAcceptedSwipe( swipe );
    }

}
