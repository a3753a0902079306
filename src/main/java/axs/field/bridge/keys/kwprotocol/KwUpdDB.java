/*
 * Drives an incremental database sync with a KeyWatcher as a step machine. Each set call advances
 * one step, sends one message through KwInterface.message_handle, and returns one of three
 * results: 113 while steps remain, 0 when finished, or the nonzero reply code on error, which also
 * resets the step. setDB must come first to supply the database index, the local records and their
 * CRCs. The device CRCs are either read page by page or supplied through setKwCrc. Both CRC lists
 * are compared into a queue of insert, update and delete messages, sent one per call before the
 * session is closed.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyWatcher;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.ArrayList;

public class KwUpdDB implements KwCommand, KwReplycode {

  private int index=0;
  /**
   * Step counter: set increments it before the switch, so 0 means idle and the next call runs step
   * 1; assignments inside a step choose which step the following call runs.
   */
  private int state;
  private byte currentDB=-1;
  private ArrayList<byte[]> loadList=new ArrayList<byte[]>();
  private ArrayList<byte[]> updList=new ArrayList<byte[]>();
  private ArrayList<int[]> myCRC=new ArrayList<int[]>();
  private ArrayList<int[]> kwCRC=new ArrayList<int[]>();
  /**
   * When false, step 2 skips step 3 and the comparison uses the list given to setKwCrc.
   */
  private boolean fKwCrc=false;
  
  private static final byte INS = 1;
  private static final byte DEL = 2;
  private static final byte UPD = 3;
  private static final byte ISEQUAL = 4;
  
  /**
   * Indexed by the mode constants above; used only in debug output.
   */
  private static final String[] MODE = {"INVALID", "INS", "DEL", "UPD", "ISEQUAL"};

  /**
   * In step 5, reply codes from 32 to 64 inclusive are logged as record errors and do not stop the
   * sync.
   */
  private static final byte DB_REC_NOT_VALID = 32;
  
  private static final byte DB_REC_UNKNOWN_REQ_TYPE = 64;

  private final KeyWatcher target;
  
  public static final String[] DB = { "User DB", "Key DB", "Restriction DB", "Group DB", "TZ DB" };

  public KwUpdDB(KeyWatcher target)
  {
    this.target = target;
    state = 0;
  }


  /**
   * Runs one step per call, so the caller repeats while it returns 113; card and cyph are sent in
   * steps 1 and 6, and the first four bytes of data in step 2.
   */
  public int set(byte[] data,byte[] card,byte[] cyph) {
    byte[] Send = new byte[250];
    // Stays {0} for a step that sends nothing, such as step 4, so the error check below passes.
    byte[] Recv = {(byte)0};
    byte error = 0;
    
    state++;

    switch (state)
    {
      case (1): Send[0] = card[0]; Send[1] = card[1]; Send[2] = cyph[0]; Send[3] = cyph[1];
                Recv = KwInterface.message_handle(target,4, Send, 1, true);
                break;
      case (2): System.arraycopy(data,0,Send,0,4);
                Recv = KwInterface.message_handle(target,ISEQUAL, Send, 122, true);
                // Without device CRC reading, this moves past step 3 so the next call goes
                // straight to the comparison.
                if (!fKwCrc) state++;
                break;
      case (3): int GfDat = 0;
                kwCRC.clear();
                // read the KeyWatcher record CRCs page by page (6 bytes per record)
                do
                {
                  Send[0] = currentDB; Send[1] = (byte)(GfDat >> 8); Send[2] = (byte)(GfDat & 0x000000FF); Send[3] = 20;
                  Recv = KwInterface.message_handle(target,4, Send, 126, true);
                  // A first byte of 112 or a one-byte reply ends the paging; that byte is then
                  // checked as the step's reply code below.
                  if (Recv[0] == 112 || Recv.length == 1) break;
                  for (int i = 0; i < Recv.length; i += 6)
                  {
                    int[] data1 = new int[3];
                    // Both id bytes are read unsigned; the next page starts from the last id read
                    // plus one.
                    GfDat = ((Recv[i+0] & 0xFF) << 8) + ((Recv[i+1] >= 0) ? Recv[i+1] : (256 + Recv[i+1]));
                    
                    data1[0] = GfDat;
                    data1[1] = (((Recv[i+2] >= 0) ? (Recv[i+2] << 8) : ((256 + Recv[i+2]) << 8)) + 
                                 ((Recv[i+3] >= 0) ? Recv[i+3] : (256 + Recv[i+3])));
                    data1[2] = (((Recv[i+4] >= 0) ? (Recv[i+4] << 8) : ((256 + Recv[i+4]) << 8)) +
                                 ((Recv[i+5] >= 0) ? Recv[i+5] : (256 + Recv[i+5])));
                    kwCRC.add(data1);
                  }
                  // The next page request starts after the last id read, e.g. last id 0x0107
                  // requests from 0x0108.
                  GfDat++;
                } while (true);
                break;
      case (4): 
                myRecUpd(kwCRC, myCRC);
                // With nothing to send, jumping to 5 makes the next call close the session in step
                // 6.
                if (updList.size() == 0) state = 5;
                break;
        
      case (5): 
                int i = updList.get(index).length;

                System.arraycopy(updList.get(index), 0, Send, 0, i);
                int j = 0;
                // Each database has its own update command code; an index outside 0..4 leaves it
                // 0.
                if (currentDB == 0) j = 75;
                else if (currentDB == 1) j = 82;
                else if (currentDB == 2) j = 87;
                else if (currentDB == 3) j = 96;
                else if (currentDB == 4) j = 100;
                
                target.debug("KwUpdDB.set("+TextUtils.getString(DB, currentDB) + "," + TextUtils.getString(MODE, Send[0]) + "," + MathUtils.getShort(Send[1],Send[2])+")");
                        
                Recv = KwInterface.message_handle(target,i, Send, j, true);
                // On 112 the index is not advanced, and the reply code handling below ends the
                // session.
                if (Recv[0] == 112) break;

                index++;
                // Setting 4 brings the next call back to step 5 for the next queued message; after
                // the last one, the next call goes to step 6.
                if (index < updList.size()) state = 4;

                if (DB_REC_NOT_VALID<=Recv[0] && Recv[0]<=DB_REC_UNKNOWN_REQ_TYPE)
                {
                  target.debug("RECORD ERROR DB:"+currentDB+" rec:"+TextUtils.toHexString(Send, 1, 2) + " err:"+TextUtils.toHexString(Recv, 0, 1));
                  // Clearing the code keeps a rejected record from aborting the remaining updates.
                  Recv[0]=0;
                }
                break;
      case (6): Send[0] = card[0]; Send[1] = card[1]; Send[2] = cyph[0]; Send[3] = cyph[1];
                Recv = KwInterface.message_handle(target,4, Send, 3, true);
                state = 0;
                
                // These are the lists given to setDB, so the caller's record list is emptied too.
                loadList.clear();
                updList.clear();
                break;
    }

    if (Recv[0] != 0) error=Recv[0];
    if (error!=0)
    {
      state=0;
      target.error("KwUpdDB.error="+TextUtils.hex((int) error));
    }
    return (error!=0 ? error : (state==0 ? 0 : 113));
  }

  public void resetState()
  {
    state=0;
  }
  
  public static String toString(int db)
  {
    return TextUtils.getString(DB, db);
  }
  

  public void setDB(int db, ArrayList<byte[]> currentList,
      ArrayList<int[]> currentCrc, boolean fKwCrc) {
    this.target.debug("KwUpdDB.setDB("+toString(db)+",currentList.size="+currentList.size()+",currentCrc.size="+currentCrc.size()+","+fKwCrc+")");
    updList.clear();
    currentDB=(byte)db;
    // The lists are held by reference; loadList must be parallel by position to myCRC.
    loadList=currentList;
    myCRC=currentCrc;
    index=0;
    this.fKwCrc=fKwCrc;
  }

  public void setKwCrc(ArrayList<int[]> kwCrc) {
    this.kwCRC=kwCrc;
  }
  
  // Builds updList from the CRC comparison: local records missing or changed on the
  // KeyWatcher are inserted or updated, records only present on the KeyWatcher are deleted.
  private void myRecUpd(ArrayList<int[]> kw, ArrayList<int[]> my)
  {
    int i = 0;
    int j = 0;
    updList.clear();
    index = 0;
    // Requires loadList records of equal length, parallel by position to myCRC; with no local
    // record a delete carries no record bytes.
    int dbsize = loadList.isEmpty() ? 0 : loadList.get(0).length; 
    byte[] data;
    
    for (i = 0; i < my.size(); i++)
    {
      data=new byte[dbsize+3];
      data[0]=INS;
      int[] ics=my.get(i);
      for (j = 0; j < kw.size(); j++)
      {
        int[] ics0 = kw.get(j);
        if (ics0[0] == ics[0])
        {
          if (ics0[1] == ics[1]) data[0] = ISEQUAL;
          else data[0] = UPD;
          // Zeroing the id marks the device entry as matched so the second loop skips it; this
          // changes the kw arrays in place, and a device id of 0 is never deleted.
          ics0[0] = 0;
          break;
        }
      }
      
      System.arraycopy(loadList.get(i), 0, data, 3, loadList.get(i).length);
      // Bytes 1 and 2 carry the id taken from the record's first two bytes, e.g. kw {5, 0xAC}
      // against my {5, 0xAB} queues UPD for record 5.
      if (data[0]!=ISEQUAL)
      {
        data[1]=data[3];
        data[2]=data[4];
        updList.add(data);
      }
    }
    
    // Unmatched device entries exist only on the KeyWatcher and get a DEL holding just the id,
    // e.g. id 9 becomes DEL 0x00 0x09.
    for (i = 0; i < kw.size(); i++)
    {
      int[] ics3=kw.get(i);
      if (ics3[0] != 0)
      {
        data=new byte[dbsize+3];
        data[0]=DEL;
        data[1]=(byte)(ics3[0]>>8);
        data[2]=(byte)(ics3[0]&0x000000FF); 
        updList.add(data);
      }
    }
  }
  
}
