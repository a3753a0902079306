/*
 * Builds the TERMINAL.TXT payload by rendering the X1's gate records as text in its charset, and
 * refuses any result longer than the caller's byte limit.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.tmc.connector.utils.vb.FileSystem;
import axs.field.bridge.x1.X1;
import axs.field.bridge.x1.tables.TerminalUtils;

public class TerminalFile extends BaseFile
{
    private final X1 x1;
    public static final String NAME = "TERMINAL";
    
    public TerminalFile(X1 x1)
    {
        super(x1);
        this.x1 = x1;
    }
    
    @Override
    public String getName()
    {
        return NAME + ".TXT";
    }
    
    @Override
    public byte[] getData(int max)
    {
        try
        {
            byte[] res = FileSystem.toTextFile(TerminalUtils.getGateRecords(x1), x1.getCharset());
            if (res.length > max)
            {
                throw new RuntimeException(getName() + " IS TOO BIG: " + res.length + " BYTES (MAX=" + max + ")");
            }
            return res;
        }
        catch (Throwable th)
        {
            error(th);
            return null;
        }
    }
}
