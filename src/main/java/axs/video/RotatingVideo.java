/*
 * Wraps another video source and rotates, and optionally mirrors, each JPEG frame it produces. The
 * constructor maps 90, 180 and 270 degrees to rotation codes and treats every other value as no
 * rotation. getJpegImage tries lossless JPEG rotation first when it is enabled and otherwise
 * decodes through Image; width and height are swapped for quarter turns. Logging, opening, closing
 * and liveness are handed to the producer.
 */
package axs.video;

import axs.util.TextUtils;
import axs.util.image.Image;
import axs.util.image.ImageUtils;

public class RotatingVideo
    implements VideoInterface
{
    private final VideoInterface producer;
    /* rotation code passed to ImageUtils.rotateJpeg: 5 = 90, 6 = 180, 7 = 270, 0 = none */
    private final int rotate;
    private final boolean fliph;
    private final boolean losslessRotate;
    private final boolean failOnLosslessRotateError;

    public RotatingVideo(VideoInterface producer,
                         int degrees,
                         boolean flip,
                         boolean losslessRotate,
                         boolean failOnLosslessRotateError)
    {
        this.producer = producer;

        // Any other angle, such as 45 or -90, keeps code 0 and frames pass through unrotated.
        int mode = 0;
        this.fliph = flip;

        switch ( degrees ) {
            case  90: mode = 5; break;
            case 180: mode = 6; break;
            case 270: mode = 7; break;
            default: break;
        }
        this.rotate = mode;
        this.losslessRotate = losslessRotate;
        this.failOnLosslessRotateError = failOnLosslessRotateError;
    }

    /**
     * Logging goes through the producer so messages carry its debug tag; report is sent to
     * producer.error as well.
     */
    public String getDebugTag()         { return producer.getDebugTag(); }
    public boolean isDebug()            { return producer.isDebug(); }
    public boolean isDeepDebug()        { return producer.isDeepDebug(); }
    public void    debug(String s)      { producer.debug(s); }
    public void    error(Throwable t)   { producer.error(t); }
    public void    report(String s)     { producer.error(s); }
    public void    error(String s)      { producer.error(s); }


    public byte[] getJpegImage(int scaleBy)
    {
        try {
            byte[] jpeg = this.producer.getJpegImage(scaleBy);

            if ( losslessRotate ) {
                // Code 0 skips the rotation here, yet fliph still mirrors the frame; the flip is
                // applied only on this lossless path.
                byte[] imgb = jpeg;
                try {
                    switch ( this.rotate ) {
                        case 5:
                        case 6:
                        case 7:
                            imgb = ImageUtils.rotateJpeg(jpeg, this.rotate);
                            break;
                        default: break;
                    }
                    /* ROTATE FIRST, THEN AN H-FLIP (MIRROR) IF SPECIFIED */
                    return ( this.fliph
                             ? ImageUtils.horizontalFlipJpeg(imgb)
                             : imgb );
                } catch ( Throwable t ) {
                    // Strict mode gives up with null; otherwise the error is logged and the
                    // unrotated frame goes through the lossy rotation below.
                    if ( this.failOnLosslessRotateError ) {
                        error(t);
                        return null;
                    }
                    else error("Unable to perform lossless rotate: " + t);
                }
            }

            /* LOSSY FALLBACK THROUGH AN IMAGE OBJECT */
            switch ( this.rotate ) {
                // Lossy rotation decodes and re-encodes the frame; with code 0 the producer's
                // bytes are returned as they came.
                case 5: return new Image(jpeg).rotate(90D).getByteArray();
                case 6: return new Image(jpeg).rotate(180D).getByteArray();
                case 7: return new Image(jpeg).rotate(270D).getByteArray();
                default: break;
            }

            return jpeg;
        }
        catch ( Throwable t ) { error(t); }

        // Reached only when something threw, including the producer or Image, after the error is
        // logged.
        return null;
    }


    public int getWidth(int scaleBy)
    {
        // Quarter turns swap the axes: a 640x480 producer reports width 480 and height 640 under
        // 90 or 270 degrees.
        switch ( this.rotate ) {
            case 5:
            case 7:
                return this.producer.getHeight(scaleBy);
            default: break;
        }
        return this.producer.getWidth(scaleBy);
    }


    public int getHeight(int scaleBy)
    {
        switch ( this.rotate ) {
            case 5:
            case 7:
                return this.producer.getWidth(scaleBy);
            default: break;
        }
        return this.producer.getHeight(scaleBy);
    }


    public void close() { this.producer.close(); }

    public boolean isAlive() { return this.producer.isAlive(); }

    public String toString()
    {
        int angle = 0;
        // Maps the code back to degrees for display.
        switch ( this.rotate ) {
            case 5: angle = 90; break;
            case 6: angle = 180; break;
            case 7: angle = 270; break;
            default: angle = 0; break;
        }
        return ( TextUtils.getName(this) + "{" + producer + "}" + "+ lossless " + losslessRotate  + " angle " + angle  + " flipH " + fliph );
    }

    public boolean open() { return this.producer.open(); }
}
