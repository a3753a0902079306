/*
 * Command-line tool that starts a SlowVideoService, grabs -frames: JPEG frames (default 10) at
 * scale 2 with -delay: milliseconds between them (default 1000), saves each to a temporary file
 * and logs its name and size, then shuts the service down.
 */
package axs.video;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class FrameFileSaver
{
    public static void main(String[] args)
        throws IOException
    {
        Log4j.loadDefaults();

        SlowVideoService svs = new SlowVideoService();
        svs.startup();

        int frames = (int) TextUtils.getLong(args, "-frames:", 10);
        int delay = (int) TextUtils.getLong(args, "-delay:", 1000);
        Debugger debugger = Logger.getDebugger("FrameFileSaver");
        for ( int i = 0 ; i < frames ; i++ ) {
            byte[] jpeg = svs.getJpegImage(2);
            String name = FileUtils.saveTempFile("FRAME", "_", ".JPG", jpeg);
            debugger.debug((i+1) + "/" + frames + " -> " + name + " " + jpeg.length + " bytes.");
            ThreadUtils.suspend(delay);
        }
        svs.shutdown();
        debugger.debug("DONE.");
        // System.exit ends the JVM even while other non-daemon threads are still running.
        System.exit(0);
    }
}
