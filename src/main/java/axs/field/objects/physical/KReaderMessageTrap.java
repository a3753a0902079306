/*
 * Screens each field message and either passes it on unchanged as a one-element array or replaces
 * it with LON signal or display messages. Only messages whose first type-data byte is 22 are
 * decoded, as a LayoutDLB. A clear-screen layout, a red-LED layout and a green-LED layout are each
 * rewritten in their own way, in that order of checks. Anything not handled, including text with
 * no known alarm or no parsed tokens, falls back to the original message.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmUtils;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.SerialLinkEnvelope;
import axs.object.beans.LayoutDLB;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.properties.AcSettings;
import axs.utilities.bundle.AlarmsForDisplay;

/**
 * <p>
 * <b>Title:</b>
 *  KReaderMessageTrap
 * </p>
 *
 * <p>
 * <b>Description:</b> <br/>
 * Provides FieldMessage processing class for
 * FieldMessages that are intercepted and examined
 * before being sent to the device.
 * </p>
 */
class KReaderMessageTrap
    
    extends
 
        ProxyDebugger
    
    implements
    
        MessageTrap
    
{

    //==================== Locals ====================
    
    private final KReader reader;

    /**
     * Created on the first green-LED message and reused for every later one.
     */
    private LayoutFormatter formatter;

    //==================== Constructor ====================

    KReaderMessageTrap( KReader provider )
    {
        super( provider );

        reader = provider;
    }

    //==================== Implementation ====================

    @Override
    public FieldMessage[] trapMessage( FieldMessage message )
    {
        if ( isDebug() ) debug( "<MSG.TRAP> [" + reader + "," + message + "]" );

        // A null message comes back as a one-element array holding null.
        if ( message == null ) return unHandledMessage( message );

        ByteStore typeData = SerialLinkEnvelope.getTypeData( message );

        if ( typeData == null || typeData.size() <= 0 ) return unHandledMessage( message );

        // Only the first type byte picks the handling; 22 is the only type rewritten here.
        byte messageType = typeData.array()[ 0 ];

        switch ( messageType )
        {
            case 22:
            {
                FieldMessage[] messages = processLedBuzzer( message, typeData );
                
                if ( isDebug() )
                {
                    for ( int i = 0; i < messages.length; i++ )
                    {
                        debug( "<MSG.TRAP> REPLY: [" + messages[ i ] +"]" );
                    }
                }
                
                // The formatters can return several messages for one layout.
                return messages;
            }
        }

        return unHandledMessage( message );
    }

    private FieldMessage[] unHandledMessage( FieldMessage message )
    {
        return new FieldMessage[] { message };
    }

    private FieldMessage[] processLedBuzzer( FieldMessage message, ByteStore storedData )
    {
        LayoutDLB layout = new LayoutDLB( storedData );

        // Clear screen is checked first, then red, then green, so a layout with both LEDs on is
        // handled as red.
        if ( layout.isClearScreen() )
        {
            // With blank correction off, the clear is replaced by signal 35; if the constants have
            // no such signal, the original message goes through.
            if ( !AcSettings.isKReaderBlankCorrectionEnabled() )
            {
                LonSignal signalBack = reader.getLonConstants().getSignal( (short) 35 );

                FieldMessage signalMessage
                    = signalBack == null ? message : getSignal( layout, signalBack, null );

                return new FieldMessage[] { signalMessage };
            }
            else // otherwise blink time blank.
            {
                // With blank correction on, the layout's text time is set to the clamped setting
                // and the layout is rebuilt as a display, LED and buzzer message.
                byte byteBlankCorrectionValue = getByteBlankCorrectionValue();
                
                layout.setTextTime( byteBlankCorrectionValue );

                FieldMessage signalMessage = reader.getDisplayLedBuzzerMessage( layout );

                return new FieldMessage[] { signalMessage };
            }
        }
        else
        if ( layout.isRedLed() )
        {
            return redLedLayout( message, layout );
        }
        else
        if ( layout.isGreenLed() )
        {
            return handleFormat( message, layout );
        }

        return unHandledMessage( message );
    }

    private byte getByteBlankCorrectionValue()
    {
        int blankCorrectionValue = AcSettings.getKReaderBlankCorrectionValue();
        
        // Clamps the setting into byte range: -5 gives 1, 200 gives 127, and 0 to 127 pass through
        // unchanged.
        if ( blankCorrectionValue < 0 ) return (byte)1;
        
        if ( blankCorrectionValue > 127 ) return (byte) 127;
        
        return (byte) blankCorrectionValue;
    }

    /**
     * Creates appropriate signal FieldMessages for cases
     * when the red led layout is used for showing an alarm.
     * <p>
     * Handler for messages that turn on the red LED
     * which may be used to display alarm situations.
     */
    private FieldMessage[] redLedLayout( FieldMessage message, LayoutDLB layout )
    {
        // Null when the layout text matches no known alarm, and then the message passes through
        // unchanged.
        Short alarm = AlarmsForDisplay.getAlarmCode( layout.getText() );

        if ( isDebug() )
        {
            String alarmString = alarm == null ? "null" : AlarmUtils.getAlarmString( alarm );

            debug( "<MSG.TRAP> LAYOUT: [" + layout +"][" + alarmString + "]" );
        }

        if ( alarm == null )
        {
            return unHandledMessage( message );
        }

        LonSignal signal = reader.getLonConstants().getSignal( alarm );

        if ( isDebug() ) debug( "<MSG.TRAP> LON-SIGNAL: [" + signal +"][" + alarm + "]" );

        // An alarm with no LON signal in the constants is also passed through unchanged.
        if ( signal == null )
        {
            return unHandledMessage( message );
        }

        FieldMessage signalMessage = getSignal( layout, signal, alarm );

        return new FieldMessage[] { signalMessage };
    }

    private FieldMessage getSignal( LayoutDLB layout, LonSignal signal, Short alarm )
    {
        if ( isDebug() ) debug( "<MSG.TRAP> SIGNAL: [" + signal +"][" + alarm + "]" );

        // The layout's text time is passed as the snvt type argument of reader.getSignal. The
        // alarm is used only in the debug line.
        return reader.getSignal( layout.getTextTime(), signal.code );
    }

    /**
     * Handler for messages that turn on the green led
     * which indicate permission to access.
     */
    private FieldMessage[] handleFormat( FieldMessage message, LayoutDLB layout )
    {
        try
        {
            FtTextLayout textLayout = reader.getTextLayout();

            boolean isUseEntryExit = reader.getReaderBean().isEntryExitWritten();
            // Parsing takes into account whether entry or exit is written and whether the layout
            // is for entry.
            FtTextLayout.Tokens tokens = textLayout.parse( layout.getText(), isUseEntryExit, layout.isEntry() );

            if ( tokens != null )
            {
                // Text using the access-granted string gets the simple format; any other parsed
                // text gets the complete one.
                return tokens.isAccessGrantedStringUsed() ?
                    getFormatter().handleSimple( layout, tokens ) :
                    getFormatter().handleComplete( layout, tokens );
            }

            if ( isDebug() ) debug( "<MSG.TRAP> UNHANDLED: [" + layout.getText() + "]" );
        }
        catch ( Throwable t )
        {
            // Any failure, including an Error, is logged, and the original message is sent
            // unchanged.
            error( t );
        }

        return unHandledMessage( message );
    }

    private LayoutFormatter getFormatter()
    {
        if ( formatter == null )
        {
            // Display type 0 selects AcLayoutFormatter and any other value selects
            // TaLayoutFormatter; the choice is fixed once the formatter exists.
            formatter = reader.getKReaderBean().getDisplayType() == 0 ?
                new AcLayoutFormatter( reader ) :
                new TaLayoutFormatter( reader );
        }

        return formatter;
    }

}
