package axs.field.bridge.keys.kwprotocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.keys.KeyWatcher;
import axs.util.TextUtils;

import java.util.ArrayList;

/**
  *  Used to get a list of Keys in a KW
  */
public class KwGetDB implements KwCommand, KwReplycode {

    //----------------- Instance Variables -------------------------------------------
    private final KeyWatcher kw;
    /**
     * -1 until setDB is called; the value sent in case 3 selects the database to read.
     */
    private       byte       currentDB = -1 ;
    private       int        state;
    /**
     * Both lists are cleared only when a new run starts at state 0, so their contents stay
     * readable after a run ends.
     */
    private final ArrayList<byte[]> keysOfBox  = new ArrayList<>();
    private final ArrayList<byte[]> keyInUse   = new ArrayList<>();
    //----------------- Instance Variables -------------------------------------------
    private final static int  KEY_IN_USE_LEN = 21;  /*  21 bytes is the record length for the 11e6 read_keys_in_use reply  */
    //----------------- Declarations -------------------------------------------------

    /**
     *  Constructor
     *
     */
    public KwGetDB (KeyWatcher theKeyWatcher) {
        kw  = theKeyWatcher ;
        state   = 0;
    }

    /**
     * Run Function
     * @param kwSerialNumArr :Key serial number
     * @param kwUserArr :User number
     * @param kwPinArr :User pin  LSB MSB
     * @return Kw error code
     */
    public int get(byte[] kwSerialNumArr, byte[] kwUserArr, byte[] kwPinArr) {
        final int status;

        status = getInternal(kwSerialNumArr, kwUserArr, kwPinArr);

        if(kw.isDeepDebug()) kw.debug("KwGetDB.get("+KwUpdDB.toString(currentDB)+",serial.num="+ DataPrinter.hex(kwSerialNumArr)+",user="+ DataPrinter.hex(kwUserArr)+",pin="+DataPrinter.toString(kwPinArr)+") = "+kw.replyToString(status));
        return status;

    }


    /**
     * One step per call: states 1 to 5 read the box's database through the aux door, states 6 to 9
     * read keys in use through the back door, and 113 means call again.
     */
    private int getInternal(byte[] kwSerialNumArr, byte[] kwUserArr, byte[] kwPinArr) {

        final byte[] buf = new byte[250] ;
        byte reply[] = new byte[1];
        byte b_Error = 0;

        // Clear only at the start of a run so records gathered across calls are kept.
        if(state == 0) {
            keysOfBox.clear();
            keyInUse.clear();
        }

        state++;

        if(kw.isDeepDebug()) kw.debug("getInternal.state = " + state);
        switch (state) {            //Calling state table
            //Log on
            case 1: buf[0] = kwUserArr[0];
                buf[1] = kwUserArr[1];
                buf[2] = kwPinArr[0];
                buf[3] = kwPinArr[1];

                // Logon data is the two user bytes followed by the two PIN bytes, in that order.
                reply = KwInterface.message_handle(kw, 4, buf,  AUX_LOGON, true);     /* Stay logged on */
                break;

            //Select box
            case 2: System.arraycopy(kwSerialNumArr, 0, buf, 0, 4);

                reply = KwInterface.message_handle(kw, 4, buf, BACKUP_START, true);
                break;

            //Load db records in this box
            case 3: buf[0] = currentDB;
                reply = KwInterface.message_handle(kw, 1, buf, BU_STARTFILE, true);
                break;
            case 4:
                reply = KwInterface.message_handle(kw, 1, buf, BU_GETNEXTRECORD, true);
                // Reply 46 ends the record loop as success; leaving state at 4 makes the next call
                // run the aux logoff.
                if (reply[0] == 46) {      //No more data

                    state   = 4 ;
                    reply[0] = 0;
                } else if (reply[0] == 0) {
                    //Strip the reply code
                    final byte[] keyData = new byte[reply.length - 1];
                    System.arraycopy(reply, 1, keyData, 0, reply.length - 1);
                    keysOfBox.add(keyData);  //Add key to buffer

                    // Setting state 3 makes the next call read another record.
                    state = 3;    //Try more
                }

                break;

            //Log off
            case 5: buf[0] = kwUserArr[0];
                buf[1] = kwUserArr[1];
                buf[2] = kwPinArr[0];
                buf[3] = kwPinArr[1];

                reply = KwInterface.message_handle(kw, 4, buf,  AUX_LOGOFF, true);
                break;

            //Open the Back door
            case 6: buf[0] = kwUserArr[0];
                buf[1] = kwUserArr[1];
                buf[2] = kwPinArr[0];
                buf[3] = kwPinArr[1];

                // The back-door calls pass false where the aux-door calls pass true.
                reply = KwInterface.message_handle(kw, 4, buf, KwCommand.BACK_DOOR_LOGON, false);
                break;
            case 7: reply = KwInterface.message_handle(kw, 0, buf, KwCommand.LIVE_KEY_START, false);
                break;
            case 8: reply = KwInterface.message_handle(kw, 0, buf, KwCommand.KEY_IN_USE_GET, false);
                if (reply[0] == 46) {      //No more data
                    reply[0] = 0;
                } else if (reply[0] == 0) {
                    // Records start at offset 2; a reply of 62 bytes gives records at 2 and 23,
                    // with trailing bytes too short for a full record ignored.
                    for(int i = 2; i <= reply.length -KEY_IN_USE_LEN; i += KEY_IN_USE_LEN){
                        final byte[] keyData = new byte[KEY_IN_USE_LEN];
                        System.arraycopy(reply, i, keyData, 0, KEY_IN_USE_LEN);
                        keyInUse.add(keyData);  //Add key to buffer

                    }
                    // Back to 7 so the next call requests the next batch of keys in use.
                    state = 7 ;
                }
                break;
            case 9: buf[0] = kwUserArr[0];
                buf[1] = kwUserArr[1];
                buf[2] = kwPinArr[0];
                buf[3] = kwPinArr[1];

                reply = KwInterface.message_handle(kw, 4, buf, KwCommand.BACK_DOOR_LOGOFF, false);
                // Logoff ends the run; state 0 makes the check below return success.
                state = 0 ;
                break;
        }

        if (reply[0] != 0) {         /* Any errors? */
            b_Error = reply[0];
        }

        if (b_Error != 0) {            /* Any errors? */
            // Any error resets to state 0, so the next call clears the lists and logs on again.
            state = 0 ;                //Reset on error
            kw.error("KwGetDB.error="+ TextUtils.hex((int) b_Error));
            return b_Error;
        }

        if (state == 0) {                    /* Are we done? */
            return 0;    //Yes, Success
        }

        return 113 ;        /* Once more */
    }


    /**
     * @return the key records read from the box
     */
    public ArrayList<byte[]> getKeys() {
        return keysOfBox;
    }
    /**
     * @return the records of the keys in use
     */
    public ArrayList<byte[]> getKeysInUse() {
        return keyInUse;
    }
    /**
     * Reset the State Machine in KW_GETDB.
     */
    public void resetState() {
        state = 0;
    }

    /**
     *  Set the database to be dl'ed
     *
     *@param  theKwDbNumber the database number
     */
    public void setDB(int theKwDbNumber) {
        currentDB = (byte)theKwDbNumber;
    }
}
