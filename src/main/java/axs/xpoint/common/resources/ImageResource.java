/*
 * Source of a Swing icon, with a check for whether one exists.
 */
package axs.xpoint.common.resources;

import javax.swing.Icon;

public interface ImageResource {
    
    Icon getIcon();
    
    boolean hasIcon();

}
