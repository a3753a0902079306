/*
 * Cell container rendered as a td element; Table wraps every cell in one.
 */
package axs.utilities.xml.html;

import axs.utilities.xml.impl.ContainerTag;

public class Data extends ContainerTag
{
    public String getName() { return "td"; }
}
