/*
 * Builds ENQUIRY.TXT with one "index,description" line per enquiry-type function key, in key
 * order, encoded in the terminal's charset. init scans the bean's function keys and converts each
 * enquiry id to a device index; local enquiries get fixed codes from 99 to 103. It strips spaces
 * from each description and collects the results in an EnquiryInfo table. getData checks that
 * enquiry is enabled, sizes the buffer and writes the table, returning null after logging on any
 * failure.
 */
package axs.field.bridge.x1.files;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.chorus.ChorusLike;
import axs.object.beans.FunctionKey;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * ENQUIRY.TXT : one record per enquiry key, formatted as index,description.
 */
public class EnquiryFile extends BaseFile {

    private final ChorusLike terminal;
    
    public EnquiryFile(ChorusLike chorus) {
        super(chorus);
        this.terminal = chorus;
    }

    @Override
    public String getName() {
        return "ENQUIRY.TXT";
    }
    
    private EnquiryInfo init() {
        final EnquiryInfo ei = new EnquiryInfo();
        int avail = 0;  // Number of enquiry entries found.
        final FunctionKey functions[] = terminal.getBean().getFunctions();
        final int functionsLength = functions.length;
        for (int i=0; i<functionsLength; ++i) { // For each function.
            // Function type 56 marks an enquiry key, the same type FkeyFile treats as an enquiry
            // key.
            if (functions[i].getFunctionType() == 56) { // If it is an enquiry key...
                final String tag;
                String value;
                int code;
                {
                    final int enquiryId = functions[i].getFunctionId();
                    code = EnquiryUtils.getEnquiryIndexFromId(enquiryId); // Enquiry code (0-N).
                    if (EnquiryUtils.isAllTransitsLocalFromId(enquiryId)) { // If enquiry has local extensions permissions...
                        // Local enquiries are mapped to codes 99-103.
                        debug("ENQUIRY["+i+"] IS LOCAL ENQUIRY ("+EnquiryUtils.getEnquiryTagFromId(enquiryId)+")");
                        // Only these five ids have a mapping; any other local id logs an error and
                        // keeps the code from getEnquiryIndexFromId.
                        switch(enquiryId) {  
                            case -98:
                               code = 99;
                               break;
                            case -86:
                               code = 100;
                               break;
                            case -85:
                               code = 101;
                               break;
                            case -84:
                               code = 102;
                               break;
                            case -83:
                               code = 103;
                               break;
                            default:
                               error("Unable to map local enquiry code: "+enquiryId);
                        }
                    }
                    value = terminal.getChorusSettings().getEnquiryDescription(enquiryId);
                    value = TextUtils.cleanFromSpaces(value);
                    tag = EnquiryUtils.getEnquiryTagFromId(enquiryId);
                }
                debug("ENQUIRY["+i+"].EnquiryDescription["+tag+"]: (POSITION:"+avail+",DESCRIPTION:"+value+",INDEX:"+code+")");
                // Position avail is the slot, and code is stored in the index array that getIndex
                // later returns for the line prefix.
                ei.setEnquiry(avail, value, code);
                ++avail;
            }
        }
        debug("Enabled enquiries: "+avail);
        // The length is the number of enquiry keys found, which getData uses both to size the
        // buffer and to bound its loop.
        ei.setLength(avail);
        return ei;
    }
    
    @Override
    public byte[] getData(int max) {
        try {
            if (!terminal.getChorusSettings().isEnquiryEnabled()) {
                error("ENQUIRY IS DISABLED.");
                return null;
            }
            final EnquiryInfo ei = init();
            if (ei.getLength() == 0) {
                error("NO ENQUIRY CONFIGURED.");
                return null;
            }
            final String separator = "\r\n";
            // Each line is budgeted at 80 bytes; e.g. 3 enquiries reserve 240 bytes, checked
            // against max before allocating.
            final int reclen = 80;
            final int len = ei.getLength()*reclen;
            if (len > max) {
                error("TOO MANY DATA: "+len);
                return null;
            } 
            final ByteStore bs = new ByteStore(len);
            final String cur = terminal.getCharset();
            for (int i=0; i<ei.getLength(); ++i) {
                // E.g. index 2 with description "X" gives the line "2,X\r\n".
                final String temp = ei.getIndex(i)+","+(ei.getDescription(i))+separator;
                bs.putByteString(temp, temp.length(), cur);
                debug("ENQUIRY["+(i+1)+"/"+ei.getLength()+"] "+BridgeUtils.toString(this, temp));
            }
            if (bs.getPosition() <= 0) {
                error("NO DATA STORED ON BUFFER.");
                return null;
            }
            return ByteStore.getByteArray(bs.array(), bs.getPosition());
        } catch(Throwable t) {
            error(t);
        }
        return null;
    }
    
    /**
     * Fixed table of ENQUIRY_NUMBER (8) slots, each pairing a description with its device index.
     * setEnquiry ignores slots outside 0 to 7, and length is set separately once filling is done.
     */
    static class EnquiryInfo {
    
        public final static byte ENQUIRY_NUMBER = 8;
        private final String[] description;
        private final int[] index;
        private int length;
        
        public EnquiryInfo() {
            description = new String[ENQUIRY_NUMBER];
            index = new int[ENQUIRY_NUMBER];
        }
        
        public void setEnquiry(int code, String description, int pos) {
            if (code >=0 && code < ENQUIRY_NUMBER) {
                this.description[code] = description;
                this.index[code] = pos;
            }
        }
        
        public void setLength(int size) {
            length = size;
        }
        
        public int getLength() {
            return length;
        }
        
        public String getDescription(int code) {
            return description[code];
        }
        
        public int getIndex(int code) {
            return index[code];
        }
    }
}
