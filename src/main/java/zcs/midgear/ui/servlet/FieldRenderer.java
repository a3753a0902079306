/*
 * Renders one Gettable element: it stores the element in the request as the field attribute and
 * then includes field.jsp, which reads it.
 */
package zcs.midgear.ui.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

import zcs.midgear.ui.Gettable;

public class FieldRenderer implements Renderer {

    private Gettable<?> field;
    
    public FieldRenderer(Gettable<?> f) {
        this.field = f;
    }

    @Override
    public void render(PageContext pageContext) throws IOException, ServletException {
        pageContext.getRequest().setAttribute("field", field);
        pageContext.include("/WEB-INF/jsp/field.jsp");
    }
}
