/*
 * Builds an image resource from the JPEG that SlowVideoUtils currently supplies, decoding it at
 * once rather than lazily; each call fetches and decodes anew. It returns null when no JPEG exists
 * or when any error occurs, and that error is logged to the Video debugger.
 */
package axs.xpoint.common.resources;

import axs.util.SlowVideoUtils;
import axs.util.logger.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class SlowVideoImageResource {

    public static ImageResource getImageResource() {
        try {
            byte[] jpeg = SlowVideoUtils.getJpeg();
            if( jpeg == null )
                return null;
            final Icon icon = new ImageIcon(jpeg);
            return new ImageResource() {
                public boolean hasIcon() {
                    return true;
                }
                
                public Icon getIcon() {
                    return icon;
                }
            };
        } catch(Throwable e) {
            Logger.getDebugger("Video").error(e);
            return null;
        }
    }
}
