/*
 * A ZipClassLoader that fills its class map from an encrypted archive. The path constructor reads
 * the file through EncryptedRandomAccessFile, reports how long decryption took, then unzips the
 * stream. clone builds a new loader from getClasses().
 */
package axs.util.classloader;

import axs.util.file.EncryptedRandomAccessFile;
import axs.util.file.FileArray;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The ClassLoader to load classes from encrypted jar files. 
 *
 */
public class CryptoClassLoader extends ZipClassLoader
{
    
    @Override
    public Object clone() {
        return new CryptoClassLoader(getClasses());
    }
    
    public CryptoClassLoader() {
        super();
    }
    
    public CryptoClassLoader(Map classes) {
        super(classes);
    }

    public CryptoClassLoader(String zipfile) {
        super(new HashMap());
        // Any failure is only printed as a trace, leaving the loader with whatever classes were
        // unzipped before the failure, possibly none.
        try {
            report("Uncrypting " + zipfile);
            long start = TimeUtils.currentTimeMillis();
            FileArray file = new EncryptedRandomAccessFile(zipfile, "r");
            // The cast requires getInputStream to return a ByteArrayInputStream, and that stream
            // is read after the file is closed.
            ByteArrayInputStream bais = (ByteArrayInputStream)file.getInputStream();
            file.close();
            long stop = TimeUtils.currentTimeMillis();
            report("Uncrypt completed in " + TimeUtils.elapsed(start, stop) + " ms.");
            unzip(bais);
            bais.close();
        }
        catch (Throwable t) { Logger.printTrace(t); }
    }
}
