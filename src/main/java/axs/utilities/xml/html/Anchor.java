/*
 * Link tag rendered as an a element: id and href become attributes, and content is appended as
 * child elements in call order.
 */
package axs.utilities.xml.html;

import axs.utilities.xml.Element;
import axs.utilities.xml.impl.Code;
import axs.utilities.xml.impl.ContainerTag;

public class Anchor extends ContainerTag
{
    public String getName() { return "a"; }

    public void setId(String id) { addProperty("id", id); }
    public void setHref(String href) { addProperty("href", href); }

    public void addContent(String content) { addContent(new Code(content)); }
    public void addContent(Element el) { getInternalElements().add( el );}
}
