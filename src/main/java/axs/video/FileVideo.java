/*
 * Replays JPEG files as video frames. A FileRetriever built from the path and the .jpg and .jpeg
 * patterns supplies the files, and each getJpegImage call returns the bytes of the file at counter
 * and then advances it. Past the last file the counter wraps to zero when looping, or stays on the
 * last file otherwise. Every read and write of counter happens while locking the retriever, so
 * toString, setCurrent, current and getJpegImage share one lock.
 */
package axs.video;

import axs.util.ProxyDebugger;
import axs.util.file.FileRetriever;
import axs.util.file.FileUtils;

import java.io.File;
import java.util.regex.Pattern;

public class FileVideo
    extends ProxyDebugger
    implements VideoInterface
{
    private final FileRetriever retriever;
    private final boolean loop;
    private int counter; /* current position, ZERO based */

    public FileVideo(String path) { this(path, true); }

    public FileVideo(String path, boolean loop)
    {
        // Character classes make the extensions case-insensitive, so .JPG and .Jpeg match as well.
        Pattern[] patterns = { Pattern.compile("\\.[jJ][pP][gG]"),
                               Pattern.compile("\\.[jJ][pP][eE][gG]") };

        retriever = new FileRetriever(path, patterns);
        this.loop = loop;
    }


    @Override
    public String toString() {
        String s = "";
        synchronized ( retriever ) {
            File f = current();
            s = ( f == null
                  ? "[NO-FILES]"
                  : "[" + f.getName() + " - " + counter + "/" + retriever.getFiles().length + "]" );
        }
        return s;
    }


    /**
     * Set current frame to given position, if it lies between 0 and
     * the number of files, and return the current position.
     */
    public int setCurrent(int pos)
    {
        // Positions out of range are ignored: with 4 files, setCurrent(4) leaves the counter as it
        // was and returns it.
        synchronized ( retriever ) {
            File[] files = retriever.getFiles();
            if ( 0 <= pos && pos < files.length ) this.counter = pos;
            return counter;
        }
    }


    public File current()
    {
        synchronized ( retriever ) {
            File[] files = retriever.getFiles();
            if ( files == null || files.length <= 0 ) return null;
            // Reads without moving the counter, applying the same end rule as getJpegImage.
            if ( this.counter >= files.length )
                return files[this.loop ? 0 : files.length - 1];
            return files[this.counter];
        }
    }

    /* -------------------------------- VIDEO-INTERFACE --------------------------------- */


    public byte[] getJpegImage(int scaleBy)
    {
        File file = null;

        synchronized ( retriever ) {
            File[] files = retriever.getFiles();
            if ( files == null || files.length <= 0 ) return null;
            // Example with 3 files and counter 3: looping resets to 0, returns file 0 and leaves
            // counter 1; otherwise it returns file 2 and the counter goes back to 3, so the last
            // frame repeats.
            if ( this.counter >= files.length )
                this.counter = ( this.loop ? 0 : files.length - 1 );
            file = files[this.counter++];
        }
        // The file is loaded outside the lock, so a slow read does not hold up other callers.
        return FileUtils.loadBytes(file);
    }


    /**
     * No size is known; open, isAlive and close do nothing beyond these constant results.
     */
    public int getWidth(int scaleBy) { return 0; }
    public int getHeight(int scaleBy) { return 0; }

    public void close() {}

    public boolean isAlive() { return false; }

    public boolean open() { return false; }
}
