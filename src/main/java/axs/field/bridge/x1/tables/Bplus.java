/*
 * JNI wrapper over the native library Bplus, exposing its version and makeindex. makeindex builds
 * an index file from a text table file, given the record and key lengths. The library is loaded
 * once in the static initializer, and inited records whether that worked.
 */
package axs.field.bridge.x1.tables;

import axs.util.TextUtils;
import axs.util.logger.Logger;

public class Bplus
{
    public native int  version();
    public native int  makeindex(String textFile, String indexFile, int recordLength, int keyLength);

    public static final boolean inited;

    static
    {
        boolean init = false;
        // A load failure is logged, not thrown, so the class still loads; calling a native method
        // afterwards would raise UnsatisfiedLinkError.
        try
        {
            System.loadLibrary("Bplus");
            init = true;
        }
        catch(Throwable t)
        {
            Logger.printTrace(t);
        }
        inited = init;
    }
    
    public static void main(String[] args)
    {
        Bplus poc = new Bplus();
        
        System.out.println("INITED IS "+inited);
        System.out.println("VERSION IS 0x"+TextUtils.hex(poc.version()));
        
        // Manual check that indexes CARDS.TXT with record length 71 and key length 16 + 2 = 18,
        // the same as CardCodeTable's key length.
        int am_res = poc.makeindex("./CARDS.TXT", "./CARDS.IDX", 71, 16+2);
        System.out.println("RESULT IS "+am_res);
        
    }
}
