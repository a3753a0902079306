/*
 * Reads input bytes from one file and writes output to another, with both file names taken from
 * the per-channel serial properties. init opens whichever stream is still missing, and isInited
 * needs both. shutdown closes both through the base class and then clears them, so a later init
 * reopens the files.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TextFileChannel extends StreamBasedChannel
{
    private final Debugger debugger = Logger.getDebugger("TextFileChannel");
    private InputStream is; // input stream read from the configured input file
    private OutputStream os; // output stream written to the configured output file
    private final int channelId;

    public TextFileChannel(int channelId) {
        this.channelId = channelId;
    }

    @Override
    protected InputStream getInputStream() throws IOException {
        return is;
    }

    @Override
    protected OutputStream getOutputStream() throws IOException {
        return os;
    }

    @Override
    protected Debugger getDebugger() {
        return debugger;
    }

    private Properties props() { 
        return SerialProperties.getInstance(getChannelId()); 
    }
    
    @Override
    public int getChannelId() {
        return channelId;
    }

    @Override
    public void init() {
        // Each file is opened in its own try, so a missing input file still leaves the output
        // usable; the keys fall back to fixed default names.
        try { if (is == null) is = new FileInputStream(props().get("file.input", "text.channel.input.txt")); } catch(Throwable t) { debugger.error(t); }
        // A new FileOutputStream truncates an existing output file, so each reopen after shutdown
        // starts it empty.
        try { if (os == null) os = new FileOutputStream(props().get("file.output", "text.channel.output.txt")); } catch(Throwable t) { debugger.error(t); }
    }

    @Override
    public boolean isInited() {
        return is != null && os != null;
    }

    @Override
    protected void onShutdown() {
        is = null;
        // Clearing both closed streams lets the next init reopen the files.
        os = null;
        super.onShutdown();
    }

    @Override
    public boolean check() {
        return super.check();
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + is + "," + os + "]";
    }  
}
