/*
 * Uploads a list of records into one of the cabinet's databases, one device exchange per call to
 * set. setDB must run first to choose the database and records. Each set call then advances one
 * step: set the offset, upload the user code, request the record code, write a record, repeating
 * the write for each remaining record, and finally write the in-use file. It returns 113 while
 * steps remain and 0 once done. On failure it returns the nonzero reply code and resets the state.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyWatcher;
import axs.util.TextUtils;

import java.util.ArrayList;

public class KwSynDB implements KwCommand, KwReplycode {

    private final KeyWatcher watcher;
    /**
     * Position of the next record to write; only setDB rewinds it, so each new sync needs a fresh
     * setDB call.
     */
    private int index = 0;
    /**
     * Step reached by the last call; 0 means idle or finished, and set increments it before
     * acting.
     */
    private int state;
    /**
     * Stays -1 until setDB runs; any value outside 0..4 leaves cmd at 0 in set.
     */
    private byte currentDB = -1;
    private ArrayList<byte[]> dbRecords = new ArrayList<byte[]>();

    public KwSynDB(KeyWatcher kw) {
        watcher = kw;
        this.state = 0;
    }

    public int set(byte[] b, byte[] offsetType, byte[] offsetAddress) {
        byte[] message = new byte[250];
        byte[] handleReply = null;
        int cmd = 0;
        byte error = 0;

        // write-record command for the selected database
        if (currentDB == 0) {
            cmd = 75;
        } else if (currentDB == 1) {
            cmd = 82;
        } else if (currentDB == 2) {
            cmd = 87;
        } else if (currentDB == 3) {
            cmd = 96;
        } else if (currentDB == 4) {
            cmd = 100;
        }

        this.state++;
        switch (state) {
            case 1:						// SET THE DB OFFSET ADDRESS
                message[0] = offsetType[0];	// DB TYPE
                message[1] = offsetType[1];
                message[2] = offsetAddress[0];	// DBADDRESS
                message[3] = offsetAddress[1];
                handleReply = KwInterface.message_handle(this.watcher, 4, message, 1, true);
                break;
            case 2:						// UPLOAD USER CODE
                System.arraycopy(b, 0, message, 0, 4);  //COPIO Integer.BYTES
                handleReply = KwInterface.message_handle(this.watcher, 4, message, 122, true);
                break;
            case 3:						// UPLOAD RECORD CODE
                handleReply = KwInterface.message_handle(this.watcher, 0, message, 128, true);
                // A reply longer than one byte counts as success: clearing its leading status byte
                // lets the shared check below see 0.
                if (handleReply.length > 1) {
                    handleReply[0] = 0;
                }
                break;
            case 4:						// WRITE RECORD CODE
                // An empty record list throws IndexOutOfBoundsException here, and a record longer
                // than the 250-byte buffer fails in arraycopy.
                int size = dbRecords.get(index).length;
                System.arraycopy(dbRecords.get(index), 0, message, 0, size);
                handleReply = KwInterface.message_handle(this.watcher, size, message, cmd, true);
                if (handleReply[0] == 112) {
                    break;
                }
                // Reply 46 (record out of range) ends the writes as success, as in KwGetDB: state
                // stays at 4, so the next call goes on to step 5.
                if (handleReply[0] == 46) {
                    this.state = 4;
                    handleReply[0] = 0;
                    break;
                }
                if (handleReply[0] != 0) {
                    error = handleReply[0];
                    break;
                }
                index++;
                // Setting state 3 makes the next call land on step 4 again: with three records,
                // calls 4, 5 and 6 write them and the seventh runs step 5.
                if (index < this.dbRecords.size()) {
                    this.state = 3;
                }
                break;
            case 5:						// WRITE TO THE IN USE FILE OF A DATABASE
                message[0] = offsetType[0];	// DB TYPE
                message[1] = offsetType[1];
                message[2] = offsetAddress[0];	// DBADDRESS
                message[3] = offsetAddress[1];
                handleReply = KwInterface.message_handle(this.watcher, 4, message, 3, true);
                this.state = 0;
                break;
        }

        if (handleReply != null) {
            if (handleReply[0] != 0) {
                error = handleReply[0];
            }
        }
        // Any error sends the next call back to step 1; the code is logged in hex and returned.
        if (error != 0) {
            this.state = 0;
            this.watcher.error("KwSynDB.error=" + TextUtils.hex((int) error));
            return error;
        } else {
            // 113 asks the caller to call again; 0 comes only after step 5 has cleared the state.
            return state == 0 ? 0 : 113;
        }
    }

    public void resetState() {
        this.state = 0;
    }

    /**
     * Keeps the given list itself and rewinds index, but leaves state as it is.
     */
    public void setDB(int dBType, ArrayList<byte[]> rec) {
        currentDB = (byte) dBType;
        dbRecords = rec;
        index = 0;
    }

}
