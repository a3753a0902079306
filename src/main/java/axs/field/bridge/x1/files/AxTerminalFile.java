/*
 * Produces AXTERMINAL.TXT by rendering the X1's terminal records as a text file in the device
 * charset. An oversized result or any thrown error is logged and yields null.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.tmc.connector.utils.vb.FileSystem;
import axs.field.bridge.x1.X1;
import axs.field.bridge.x1.tables.TerminalUtils;

public class AxTerminalFile extends BaseFile {

    private final X1 x1; 
    public static final String NAME = "AXTERMINAL";
    
    public AxTerminalFile(X1 x1) {
        super(x1);
        this.x1 = x1;
    }
    
    @Override
    public String getName() {
        return NAME+".TXT";
    }
    
    @Override
    public byte[] getData(final int max) {
        try {
            final byte bytes[] = FileSystem.toTextFile(TerminalUtils.getTerminalRecords(x1),x1.getCharset());
            // The size check throws into the catch below, so an oversized file ends as a logged
            // error and null.
            if (bytes.length > max) {
                throw new RuntimeException(getName()+" IS TOO BIG: "+bytes.length+" BYTES (MAX="+max+")");
            }
            return bytes;
        } catch(Throwable t) {
            error(t);
        }
        return null;
    }
}
