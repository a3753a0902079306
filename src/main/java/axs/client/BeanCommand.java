/*
 * Base request for server-side commands: a byte code taken from the constants below plus optional
 * ConfirmInfo, passed to ClientManager.beanCommand. Most subclasses here add a payload and set the
 * code in their constructor. The code also serves as the index of its printable name in
 * SystemEventConstants.TYPE_NAME.
 */
package axs.client;

import axs.client.event.SystemEventConstants;
import axs.wsm.beans.ConfirmInfo;
import axs.wsm.descriptor.LogEvent;

import java.io.Serializable;

public class BeanCommand implements Serializable
{
    private static final long serialVersionUID = -5278751190744682656L;

    /**
     * Codes are bytes, so new ones must stay at or below 127. The list skips values and is not in
     * numeric order (DISMISSAL_VISIT 71 comes before RESERVATION_CONFIRMED 61), so scan all of it
     * before picking a new code.
     */
    public final static byte  VISIT_OPEN = 14; // in apertura della visita
    public final static byte  VISIT_UPDATE = 15; // aggiornamento, ad esempio passaggi in arrivo a destinazioni notevoli
    public final static byte  VISIT_CLOSE = 16; // chiusura senza ritorno del badge
    public final static byte  TMP_CARD_ASSIGN = 17;
    public final static byte  TMP_CARD_RETURN = 18;
    public final static byte  BEAN_WRITE = 19; // scrittura di un qualsiasi bean
    public final static byte  CARD_EMITTED = 20; // emissione di la carta
    public final static byte  LOCATION_SITE_CHANGE = 21; // cambiamento di sede della visita
    public final static byte  CARD_DESTROYED = 29; // distruzione di una card
    public final static byte  CARD_LOST = 27; // smarrimento di una card
    public final static byte  ACKNOWLEDGE_JOURNAL = 32; // riconoscimento delle transazioni di accesso localmente alla logica
    public final static byte  UNWELCOME_BLACKLIST_INSERT = 33;
    public final static byte  UNWELCOME_GRAYLIST_INSERT = 34;
    public final static byte  UNWELCOME_BLACKLIST_REMOVE = 35;
    public final static byte  UNWELCOME_GRAYLIST_REMOVE = 36;
    public final static byte  TRANSFER_USER = 37; // spostamento di xuser da/a succursale
    public final static byte  CARDS_MOVER = 38; // spostamento di carte da/a succursale
    public final static byte  WEB_SERVICE_REQUEST = 40;
    public final static byte  CHECKIN_PARTICIPANT = 41;
    public final static byte  REDO_PRESENCES = 42;
    public final static byte  TICKLERS_OPERATION = 47;
    public final static byte  TICKLERS_DISASSIGN = 49;
    public final static byte  TRANSFERT_FILE_TO_WSM = 50;
    public final static byte  TRANSFERT_FILE_TO_GUI = 51;
    public final static byte  TRANSACTIONS_DAILY_BUILD = 52;
    public final static byte  OPERATORS_OPERATION = 54;
    public final static byte  OPERATORS_RESET = 55;
    public final static byte  OPERATORS_CREATION = 56;
    public final static byte  OPERATORS_REMOVAL = 57;
    public final static byte  RESERVATION_OPEN = 58; // in apertura della prenotazione
    public final static byte  RESERVATION_UPDATE = 59; // aggiornamento, ad esempio passaggi in arrivo a destinazioni notevoli
    public final static byte  RESERVATION_CLOSE = 60; // chiusura senza ritorno del badge
    public final static byte  DISMISSAL_VISIT = 71; // in chiusura dei restanti visitatori della stessa visita
    public final static byte  RESERVATION_CONFIRMED = 61;
    public final static byte  SET_FORCED_SAFETY = 75;
    public final static byte  PATH_CONTROL_OPERATION = 78;
    public final static byte  DELETE_END_OF_USE_USER = 79;
    public final static byte  SMS_SEND = 80;
    public final static byte  CARD_SWIPE              = 81;
    public final static byte  PRIVACY_CONSENSE            = 82;
    public final static byte  SECURITY_CONSENSE           = 83;
    public final static byte  INSERT_MANUAL_TRANSACTION          = 85;
    public final static byte  SEND_OTP_CODE                       = 86;
    public final static byte  MODIFY_CONTACT                  = 87;
    public final static byte  MODIFY_CONTACT_REQUEST          = 88;
    public final static byte  EXTEND_VISIT_ENDDATE             = 89;
    public final static byte  CONVERT_USER_TYPE            = 92;
    public final static byte  WRITING_CARD                    = 93;
    public final static byte  EXPORT_TRANSACTION_FLOW          = 94;

    /**
     * -1 means no command was chosen. It stays -1 after the no-argument constructor until
     * setCommand is called, and getCommandString and toString need a valid TYPE_NAME index.
     */
    private byte              command                         = -1;
    private ConfirmInfo       confirmInfo                     = null;


    public BeanCommand()
    {
    }


    public BeanCommand( final byte command )
    {
        setCommand( command );
    }


    public byte getCommand()
    {
        return command;
    }


    public void setCommand( final byte command )
    {
        this.command = command;
    }


    /**
     * The code is used as an array index: CARD_EMITTED (20) reads TYPE_NAME[20], so every code
     * sent needs an entry at that position.
     */
    public String getCommandString()
    {
        return SystemEventConstants.TYPE_NAME[getCommand()];
    }


    @Override
    public String toString()
    {
        // Goes through getCommandString, so subclasses that override it print their own label.
        return "[command=" + getCommandString() + ",confirmInfo=" + confirmInfo + "]";
    }


    public ConfirmInfo getConfirmInfo()
    {
        return confirmInfo;
    }


    public void setConfirmInfo( ConfirmInfo confirmInfo )
    {
        this.confirmInfo = confirmInfo;
    }


    /**
     * Overwrites the event's note and reason with the confirmation values. With no ConfirmInfo it
     * returns at once and leaves evt untouched.
     */
    public void addConfirmInfoToLogEvent( LogEvent evt )
    {
        if( this.confirmInfo == null )
        {
            return;
        }

        evt.setNote( this.confirmInfo.getNote() );
        evt.setReason( this.confirmInfo.getReason() );
    }
}
