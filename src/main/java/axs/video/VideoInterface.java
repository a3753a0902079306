/*
 * Contract for a JPEG camera source: open, fetch a frame, report its size, close and liveness,
 * plus Debugger logging.
 */
package axs.video;

import axs.interfaces.Debugger;

public interface VideoInterface extends Debugger {

    public boolean open();

    public byte[] getJpegImage(final int scale);

    public int getWidth(final int scale);

    public int getHeight(final int scale);

    public void close();

    public boolean isAlive();
}
