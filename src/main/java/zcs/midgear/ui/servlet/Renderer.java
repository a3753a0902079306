/*
 * Draws one part of the UI into the current JSP page context.
 */
package zcs.midgear.ui.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

public interface Renderer {
    
    void render(PageContext pageContext) throws IOException, ServletException;
}
