/*
 * Cell container rendered as a th element, using ContainerTag's children and attributes.
 */
package axs.utilities.xml.html;

import axs.utilities.xml.impl.ContainerTag;

public class Header extends ContainerTag
{
    public String getName() { return "th"; }
}
