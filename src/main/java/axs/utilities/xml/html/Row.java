/*
 * Row container rendered as tr; Table fills one with cells before committing it.
 */
package axs.utilities.xml.html;

import axs.utilities.xml.impl.ContainerTag;

public class Row extends ContainerTag
{
    public String getName() { return "tr"; }
}
