/*
 * Models a keypad reader with a 16-by-2 display on top of a magnetic-stripe display reader, tied
 * to an FD-LON object whose id comes from the reader's bean. Keypad work is handed to a
 * KReaderKeyboardShell, and the reader's messages are screened by the KReaderMessageTrap that
 * getMessageTrap returns. Linking is two-way: bindObject and unbindObject call the matching method
 * on the FD-LON, so each side holds the other. isLinked is true only while the superclass is
 * linked and an FD-LON is bound. Signals are built as one-entry LON data arrays and passed to
 * setCommand.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.interfaces.linkable.FdLonLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.local.KeyboardLocal;
import axs.interfaces.remote.IndexedTamperedSensor;
import axs.interfaces.visible.KReaderVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.KReaderBean;
import axs.object.status.KReaderStatus;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class KReader

    extends

        DisplayMagneticReader

    implements

        KReaderVisibleCommand,
        KeyboardLocal,
        IndexedTamperedSensor

{

    public final byte NO_TIMEOUT = 0;

    /**
     * One set of LON signal codes shared by all instances; getLonConstants returns it, and
     * subclasses can supply their own by overriding that method.
     */
    private static final LonConstants CONSTANTS = new LonConstants( 0 );

    /**
     * Receives the keypad calls: deviceResponse, code and PIN toggles, layout changes and the
     * entry, exit and reader queries.
     */
    private final KReaderKeyboardShell keyboard = new KReaderKeyboardShell( this );

    private final MessageTrap trap = new KReaderMessageTrap( this );

    private FdLonLinkable fdLon;

    @Override
    public boolean link( LinkableContainer linker )
    {
        super.link( linker );

        // See that we can find FdLon if it exists.
        //
        int fdLonId = getKReaderBean().getFdLonId();

        // An id of zero or less means no FD-LON is configured, so nothing new is bound and
        // isLinked stays false unless an FD-LON was bound before.
        if ( fdLonId > 0 )
        {
            // If the linker finds nothing, bindObject gets null and ignores it, which leaves the
            // reader unlinked.
            BaseBeanPublisher fdLon = (BaseBeanPublisher) linker.getFdLon( fdLonId );

            bindObject( fdLon );
        }
        else
        {
            if ( isDebug() )
            {
                debug( addName( "UNABLE TO LINK TO FD-LON." ) );
            }
        }

        // Runs whether or not an FD-LON was found, before the link result is reported.
        setInitialStatus();

        return isLinked();
    }

    @Override
    public void unlink()
    {
        super.unlink();

        if ( getFdLon() == null )
        {
            if ( isDebug() ) debug( addName( "NO FD-LON TO UNLINK." ) );
        }
        else
        {
            unbindObject( (BaseBeanPublisher) getFdLon() );
        }
    }

    @Override
    public void bindObject( BaseBeanPublisher parent )
    {
        // Ignores null, the FD-LON already bound (so rebinding does not unbind it first) and any
        // parent that is not an FdLonLinkable.
        if ( parent == null )                   return;
        if ( parent == getFdLon() )             return;
        if ( !(parent instanceof FdLonLinkable) ) return;

        // Releases the previous FD-LON first; on the first bind getFdLon is null and unbindObject
        // returns at once.
        unbindObject( (BaseBeanPublisher) getFdLon() );

        setFdLon( (FdLonLinkable) parent );

        // Registers this reader with the new FD-LON, so each side now refers to the other.
        getFdLon().bindObject( this );
    }

    @Override
    public void unbindObject( BaseBeanPublisher parent )
    {
        if ( parent == null )       return;
        // Only the FD-LON currently bound can be released; any other parent is ignored.
        if ( parent != getFdLon() ) return;

        getFdLon().unbindObject( this );

        setFdLon( null );
    }

    @Override
    public boolean isLinked()
    {
        return super.isLinked() &&  getFdLon() != null;
    }

    @Override
    public byte getObjectType()
    {
        return 20;
    }

    public KReaderBean getKReaderBean() { return (KReaderBean) getBaseBean(); }

    @Override
    protected void sendConfigurationMessages()
    {
        super.sendConfigurationMessages();
    }

    @Override
    protected ByteStore deviceResponse( ByteStore message )
    {
        // A null from the superclass stops processing. Otherwise its result is dropped, and the
        // keypad logic works on the original message.
        if ( super.deviceResponse( message ) == null ) return null;

        return keyboard.deviceResponse( message );
    }

    public void sendSignal( byte signal )
    {
        // Uses snvt type 0.
        sendSignal( (byte) 0, signal );
    }

    public void sendSignal( byte snvt, byte signal )
    {
        if ( isDebug() )
        {
            debug( addName( "Sending SIGNAL<" + signal +">" ) );
        }

        setCommand( getSignal( snvt, signal ) );
    }

    protected final FieldMessage getSignal( byte snvt, byte signal )
    {
        return getSnvt( snvt, getSignalData( signal ) );
    }

    protected final LonData[] getSignalData( byte signal )
    {
        // The payload is two bytes: a zero, then the signal code.
        return getLonData( getLonConstants().getSignal(), new byte[] { 0, signal} );
    }

    protected final LonData[] getLonData( byte code, byte[] data )
    {
        return new LonData[] { new LonData( code, data ) };
    }

    protected final FieldMessage getSnvt( byte sndType, LonData[] data )
    {
        return getFieldProtocol().getSnvtSendMessage( sndType, data );
    }

    public void showItem( String message )
    {
        byte signal = getLonConstants().getMenuSignal();
        // Ten times the stroke timeout, cast to byte: a stroke timeout of 5 gives 50, while 13
        // gives 130, which wraps to -126.
        byte timeout = (byte)( 10 * getKReaderBean().getStrokeTimeout() );

        // Spaces are cleaned, the text is centered in 16 columns, and the next line keeps only the
        // first 16 characters, so it relies on the centered text being at least that long.
        String text = TextUtils.center( TextUtils.cleanFromSpaces( message ), getDisplayColumns() );
        text = text.substring( 0, getDisplayColumns() );

        // The formatter can split the text into several messages, and they are sent in order.
        FieldMessage[] messages = LayoutFormatter.getMessage( this, signal, text, timeout );

        for ( int i = 0; i < messages.length; i++ )
        {
            setCommand( messages[ i ] );
        }
    }

    @Override
    protected MessageTrap getMessageTrap()
    {
        return trap;
    }

    protected LonConstants getLonConstants()
    {
        return CONSTANTS;
    }

    @Override
    public void toggleCode()
    {
        keyboard.toggleCode();
    }

    @Override
    public void togglePin()
    {
        keyboard.togglePin();
    }

    @Override
    public void layoutForBusy()
    {
        keyboard.layoutForBusy();
    }

    @Override
    public void layoutForOperatives()
    {
        keyboard.layoutForOperatives();
    }

    @Override
    public boolean isEntry()
    {
        // True if either the reader or the keypad configuration allows entry; isExit and isReader
        // combine the same way.
        return super.isEntry() || keyboard.isEntry();
    }

    @Override
    public boolean isExit()
    {
        return super.isExit() || keyboard.isExit();
    }

    @Override
    public boolean isReader()
    {
        return super.isReader() || keyboard.isReader();
    }

    /**
     * The display size is fixed at 16 columns and 2 lines and is used to center showItem text.
     */
    public int getDisplayColumns()
    {
        return 16;
    }

    public int getDisplayLines()
    {
        return 2;
    }

    private FdLonLinkable getFdLon() { return fdLon; }

    private void setFdLon( FdLonLinkable fdLon )
    {
        this.fdLon = fdLon;
    }

    public KReaderStatus getKReaderStatus()
    {
        return (KReaderStatus) getKReaderBean().getStatus();
    }

    @Override
    public boolean isTamperAlarm()
    {
        return getKReaderStatus().isTamperAlarm();
    }

    @Override
    public void setTamperAlarm( boolean alarm )
    {
        // Passes the alarm flag to the shared status notifier under fixed field codes instead of
        // writing the status object directly.
        getStatusNotifier().genericSetter( (byte) 29, alarm, (short) 41 );
    }

    @Override
    public byte getPortIndex()
    {
        return getKReaderBean().getPortIndex();
    }

}
