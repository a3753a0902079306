/*
 * Runs one step of an alarm read-and-clear conversation with a KeyWatcher on each call to test,
 * and keeps the step number in state between calls. The steps are aux logon with vBox and vSlot
 * bytes, alarm list start, repeated record fetches, then logoff. Each record fetched is cancelled,
 * and the sequence returns to fetching until the box reports the end of the records. The return
 * value 113 asks the caller to call again, 0 means the sequence finished, and any other value is
 * the error byte from the device.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyWatcher;
import axs.util.TextUtils;

public class KwAlarms implements KwCommand, KwReplycode, KwEvents {

    //----------------- Instance Variables -------------------------------------------
    private final byte[] packet = new byte[20];
    private final KeyWatcher kw;
    /**
     * Step last run. 0 means the next call starts over with logon. It is incremented before the
     * switch.
     */
    private int state;
    /**
     * Sent as the single byte of each record request. It is 1 after a reset and becomes 0 once a
     * record reply comes back with code 0.
     */
    private byte alarmflag;
    //----------------- Instance Variables -------------------------------------------

    //----------------- Declarations -------------------------------------------------
    //Packet offsets
    private final int OFFS_ALARM_ID         = 0;
    private final int OFFS_ALARM_CODE       = 7;
    private final int alarmID         = 0;
    private final int alarmcode       = 7;
    private final int vBox = 0;
    private final int vSlot = 0;
    private final int keyNumber = 0;
    private final int userID = 0;

    public KwAlarms(KeyWatcher theKeyWatcher) {
        kw = theKeyWatcher;
        resetState();
    }

    /**
     * Worked trace with one alarm pending: call 1 logs on and returns 113; call 2 starts the list
     * and returns 113; call 3 gets a record, cancels it, sets state back to 2 and returns 113;
     * call 4 runs step 3 again, gets 69, sets the alarms status false and returns 113; call 5 logs
     * off and returns 0.
     */
    public int test(byte[] nVboxNumArr, byte[] nVSlotNumArr) {
        byte[] buf = {0};
        byte bError = 0;
        byte[] replyMsg;

        state++;
        switch (state) {    //Calling state table
        //Log on to the box
        case 1:
            packet[0] = nVboxNumArr[0]; //Get the vBox
            packet[1] = nVboxNumArr[1]; //Get the vBox
            packet[2] = nVSlotNumArr[0]; //Get the vSlot
            packet[3] = nVSlotNumArr[1]; //Get the vSlot

            replyMsg = KwInterface.message_handle(kw, 4, packet, KwCommand.AUX_LOGON, true);
            break;
        //Get the Alarm List
        case 2:
            replyMsg = KwInterface.message_handle(kw, 0, packet, KwCommand.GET_ALARM_LIST_START, true);
            break;
        //Get the Alarm record
        case 3:
            packet[0] = alarmflag;
            replyMsg = KwInterface.message_handle(kw, 1, packet, KwCommand.GET_ALARM_RECORD, true);

            // A 112 reply is left unchanged, so the error check below ends the sequence and
            // returns 0.
            if (replyMsg[0] == 112) {
                //No message, reported below
            } else if (replyMsg[0] == 69) {
                //End of records
                replyMsg[0] = 0;
                // The 69 reply is zeroed so the error check passes. State stays 3, so the next
                // call logs off.
                kw.setAlarmsStatus(false);
            } else {
                if (replyMsg[0] == 0) {
                    alarmflag = 0;
                }

                //Cleanup the alarm
                packet[0] = replyMsg[1];
                // Any reply other than 112 or 69 reaches this cancel path. The cancel echoes bytes
                // 1 and 2 of the record reply, and the state set to 2 below makes the next call's
                // increment land on step 3 again.
                packet[1] = replyMsg[2];
                // From here replyMsg holds the cancel reply, and the error check examines that
                // reply.
                replyMsg = KwInterface.message_handle(kw, 2, packet, KwCommand.CANCEL_ALARM_LIST_REQ, true);

                //Cycle thru' until end of messages
                state = 2;
            }
            break;
        //Log off
        case 4:
            packet[0] = nVboxNumArr[0]; //Get the vBox
            packet[1] = nVboxNumArr[1]; //Get the vBox
            packet[2] = nVSlotNumArr[0]; //Get the vSlot
            packet[3] = nVSlotNumArr[1]; //Get the vSlot

            replyMsg = KwInterface.message_handle(kw, 4, packet, KwCommand.AUX_LOGOFF, true);
            // Resetting state lets the check below report completion with 0, and the next call
            // starts again with logon.
            state = 0;
            break;
        default:
            return 113;
        }

        if (replyMsg[0] != 0) {
            bError = replyMsg[0];
        }

        // Any nonzero reply ends the sequence by clearing state, so a retry starts from logon.
        if (bError != 0) {
            state = 0;
            if (bError == 112) {
                kw.error("KwAlarms.error=" + "NO_MESSAGE");
                return 0;
            } else {
                kw.error("KwAlarms.error=" + TextUtils.hex((int) bError));
                return bError;
            }
        }

        if (state == 0) {
            return 0;
        }

        // Step done with more to follow, so the caller must call test again.
        return 113;
    }

    public void resetState() {
        state = 0;
        // A reset puts 1 back into the record-request byte for the next run.
        alarmflag = 0x01;
    }
}
