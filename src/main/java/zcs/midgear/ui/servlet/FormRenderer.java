/*
 * Renders a whole Console by splitting its elements into groups by group label, keeping Actions
 * apart from the other elements. It puts the groups in the request as groups and includes
 * console.jsp; groups and their entries keep the order of Console.getElements.
 */
package zcs.midgear.ui.servlet;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

import zcs.midgear.ui.Action;
import zcs.midgear.ui.Console;
import zcs.midgear.ui.Element;

public class FormRenderer implements Renderer {

    private Console formDef;
    
    public FormRenderer(Console b) {
        this.formDef = b;
    }
    
    @Override
    public void render(PageContext pageContext) throws IOException, ServletException {
        LinkedHashMap<String, Group> groups = new LinkedHashMap<String, Group>();
        Group grp;
        // For example, a (default group, field), b (group X, action) and c (default group, action)
        // give group '' with fields {a} and actions {c}, then group X with actions {b}.
        for(Map.Entry<String, Element> en: formDef.getElements().entrySet()) {
            Element ff = en.getValue();
            grp = groups.get(ff.groupLabel());
            if(grp == null) {
                grp = new Group();
                groups.put(ff.groupLabel(), grp);
            }
            if(ff instanceof Action) {
                grp.actions.put(en.getKey(), ff);
            }
            else {
                grp.fields.put(en.getKey(), ff);
            }
        }
        pageContext.getRequest().setAttribute("groups", groups);
        pageContext.include("/WEB-INF/jsp/console.jsp");
    }

    public static class Group {
        public LinkedHashMap<String, Element> fields = 
                new LinkedHashMap<String, Element>();
        public LinkedHashMap<String, Element> actions = 
                new LinkedHashMap<String, Element>();
    }
}
