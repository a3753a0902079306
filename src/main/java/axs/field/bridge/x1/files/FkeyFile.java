/*
 * Builds FKEY.TXT, a "[Functions]" section with one "Fn=..." line per active function key. getData
 * first turns each FunctionKey into a Conftab1.FKey. Reason keys get the 1-based slot of the
 * matching reason in the ReasonManager's key list, and enquiry keys get consecutive codes when
 * enquiry is enabled. Swipe-conversion and arbitrary-reason keys set their own types. Keys with a
 * nonzero code or type 5 or 7 are rendered, the rest are dropped, and the header is prepended;
 * failures log an error and return null.
 */
package axs.field.bridge.x1.files;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.chorus.ChorusLike;
import axs.field.bridge.chorus.ReasonManager;
import axs.object.beans.FunctionKey;
import axs.object.beans.ReasonBean;
import axs.object.beans.chorus.Conftab1;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class FkeyFile extends BaseFile {

    private final ChorusLike terminal;
    
    public FkeyFile(ChorusLike terminal) {
        super(terminal);
        this.terminal = terminal;
    }
    
    @Override
    public String getName() {
        return "FKEY.TXT";
    }
    
    @Override
    public byte[] getData(int max) {
        // Counts enquiry keys, so the first gets code 1, the next 2, and so on.
        int ec = 0;
        final ReasonManager rm = terminal.getReasonManager();
        final FunctionKey functions[] = terminal.getBean().getFunctions();
        if (functions == null || functions.length <= 0) {
            error("NO FUNCTION KEYS!");
            return null;
        }
        final Conftab1.FKey fks[] = new Conftab1.FKey[functions.length];
        for (int i=0; i<fks.length; ++i) {
            fks[i] = new Conftab1.FKey();
        }
        final ReasonBean keys[] = rm.getReasonsForKeys();
        {
            for (int i=0; i<functions.length; ++i) {
                switch(functions[i].getFunctionType()) {
                    case 9: // Reason key
                        byte reasCode = 0; 
                        // Scans every reason slot and the last match wins; reasCode is j+1, so 0
                        // means no match, and a match at keys[2] gives 3.
                        for (byte j=0; j<keys.length; ++j) {
                            if (keys[j] == null) {
                                continue;
                            }
                            if (keys[j].getId() == functions[i].getFunctionId()) {
                                reasCode = (byte) (j + 1);
                            }
                        }
                        fks[i].setReason(reasCode);
                        break;
                    case 56: // Enquiry key
                        // When enquiry is disabled the break is skipped and the key reaches
                        // setDisabled below.
                        if (terminal.getChorusSettings().isEnquiryEnabled()) {
                            final int enquiryId = functions[i].getFunctionId();
                            final String tag;
                            {   // If enquiry has local extensions permissions.
                                tag = EnquiryUtils.isAllTransitsLocalFromId(enquiryId) ?"LOCAL " :"";
                            }
                            fks[i].setEnquiry(++ec);
                            debug("Key["+(i+1)+"]: "+tag+"ENQUIRY --> CODE#"+ec);
                            break;
                        }
                        fks[i].setDisabled();
                        break;
                    case 60: // Swipe conversion
                        error("Key["+(i+1)+"]: SWIPE CONVERSION -> "+functions[i]);
                        // Passes true only when the function id is 1.
                        final boolean swipe = functions[i].getFunctionId() == 1;
                        fks[i].setSwipeConversion(swipe);
                        break;
                    case 96: // Arbitrary reason
                        error("Key["+(i+1)+"]: ARBITRARY REASON -> "+functions[i]);
                        fks[i].setArbitraryReason();
                        break;
                    default:
                        fks[i].setDisabled();
                        break;
                }
            }
        }
        final String separator = "\r\n";
        // The template gives 14 bytes per key including CRLF; e.g. 12 keys reserve 168 bytes.
        final int reclen = ("Fn=Rcccccccc"+separator).length();
        final int len = fks.length*reclen;
        if (len > max) {
            error("TOO MANY DATA: "+len);
            return null;
        }
        final ByteStore bs = new ByteStore(len);
        String temp;
        for (int i=0; i<fks.length; ++i) {
            final byte t = fks[i].getReasonEnquiryCode();
            temp = null;
            final String tag = "FKEY["+TextUtils.dec(i+1)+"/"+fks.length+"]";
            byte type;
            // Short-circuit evaluation assigns type only when t is 0, so keys with a code are
            // always written, and codeless keys only if their type is 5 or 7.
            if (t != 0 || (type = fks[i].getType()) == 5 || type == 7) {
                // Labels use the 1-based position modulo 10, so the tenth key is F0 and the
                // eleventh F1.
                final int n  = (i+1) % 10;
                switch (fks[i].getType()) {
                    case 4:
                        // Here t serves as a 1-based index into the reason-key array, so keys[t -
                        // 1] is the reason matched above.
                        temp = "F"+n+"=R"+keys[t - 1].getCode()+separator;
                        break;
                    case 5:
                        temp = "F"+n+"=D"+t+separator;
                        break;
                    case 7:
                        temp = "F"+n+"=N"+separator;
                        break;
                    case 8:
                        temp = "F"+n+"=E"+t+separator;
                        break;
                    default:
                        error("UNHANDLED TYPE ON KEY["+(i+1)+"]: "+fks[i]);
                        break;
                }
                debug(tag+": "+BridgeUtils.toString(this, temp));
                // Unhandled types leave temp null, so nothing is written for them.
                if (temp != null) {
                    bs.putByteString(temp, temp.length());
                }
            } else {
                debug(tag+": DROPPED - "+fks[i]);
            }
        }
        if (bs.getPosition() <= 0) {
            error("NO DATA STORED ON BUFFER.");
            return null;
        }
        // The header is added only after the body exists, so a set of keys that yields no lines
        // fails instead of producing a header alone.
        final String prefix = "[Functions]"+separator;
        final ByteStore f2 = new ByteStore(prefix.length()+bs.getPosition());
        f2.putByteString(prefix, prefix.length());
        f2.write(bs.array(), 0, bs.getPosition());
        return ByteStore.getByteArray(f2.array(), f2.getPosition());        
    }
}
