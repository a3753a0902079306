/*
 * Supplies the bytes of a named file as data. Each getData call reads the file again, and any read
 * failure is rethrown as UnsupportedEncodingException carrying the original exception text.
 */
package axs.field.bridge.tmc.configuration;

import axs.util.file.FileUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * This data handler creates data from a file.
 */
public class FileDataHandler implements DataHandler {
    
    private final String fileName;

    public FileDataHandler(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public byte[] getData() throws UnsupportedEncodingException {
        try {
            return FileUtils.loadBytes(fileName);
        } catch (IOException e) {
            throw new UnsupportedEncodingException(e.toString());
        }
    }

}
