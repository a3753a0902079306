/*
 * Renders a single Action by including action.jsp; the action stays in a public field for code
 * that holds the renderer.
 */
package zcs.midgear.ui.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

import zcs.midgear.ui.Action;

public class ActionRenderer implements Renderer {

    public final Action action;
    
    public ActionRenderer(Action a) {
        this.action = a;
    }
    
    @Override
    public void render(PageContext pageContext) throws IOException, ServletException {
        pageContext.include("/WEB-INF/jsp/action.jsp");
    }
}
