/*
 * Drives a web form built from the Console stored in the servlet context as ENV_CONSOLE,
 * addressing each element by its field name as path info. GET puts a Renderer for the whole form
 * or one element in the request and forwards to index.jsp; POST sets a Settable from the txt
 * parameter or calls an Action with the args parameters. Errors return through an errMsg session
 * attribute that the next GET shows once.
 */
package zcs.midgear.ui.servlet;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import zcs.mdw.env.EnvRuntime;
import zcs.midgear.ui.Action;
import zcs.midgear.ui.Console;
import zcs.midgear.ui.Element;
import zcs.midgear.ui.Gettable;
import zcs.midgear.ui.Settable;

/**
 * Servlet controller que attiva un'interfaccia generata a runtime in base alla
 * form dichiarata.
 */
public class UIControllerServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private Logger log = Logger.getLogger(UIControllerServlet.class.getName());
    
    private String envId;
    
    @Override
    public void init() throws ServletException {
        // The EnvRuntime must already be stored as ENV_RUNTIME when the servlet starts; its
        // environment id is cached for every GET.
        envId = ((EnvRuntime) getServletContext().getAttribute(
                "ENV_RUNTIME")).getEnvironment().getId();
    }
    
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) 
            throws ServletException, IOException {
        log.info("POST : '" + request.getRequestURI() + "'");
        // Surrounding whitespace and slashes are stripped, so '/temp/' and 'temp' address the same
        // element; an empty result means the form root.
        String path = fixPath(request.getPathInfo());
        if(path.length() == 0) { // index
            response.sendRedirect(request.getRequestURI() + "/");
            return;
        }
        Console c = getConsole();
        if(c == null) {
            return; // TODO: bettercontrol on Console existence
        }
        Element b = c.getElements().get(path);
        if(b instanceof Settable) {
            Settable<?> f = (Settable<?>) b;
            // The text value is converted to the field's declared type before set is called, so
            // conversion and setting failures are reported separately.
            String val = request.getParameter("txt");
            Object v;
            try {
                v = conv(val, f.getType());
            }
            catch(Exception ex) {
                log.log(Level.SEVERE, "Valore '" + val + 
                        "' non ammesso per il campo " + path, ex);
                alertRedir(request, response, 
                        "ERR : invalid " + f.getType().getSimpleName() + " value");
                return;
            }
            try {
                ((Settable<Object>) f).set(v);
            }
            catch(Exception ex) {
                log.log(Level.SEVERE, "Errore impostando campo " + path, ex);
                alertRedir(request, response, "ERR : " + ex.getMessage());
                return;
            }
            response.sendRedirect(request.getRequestURI() + "?msg=OK");
            return;
        }
        if(b instanceof Action) {
            Action a = (Action) b;
            List<Action.Par> acParams = a.getParameters();
            // Arguments match by position: with three declared parameters and two args values, the
            // third slot stays null, and extra values are ignored.
            Object[] actPar = new Object[acParams.size()];
            try {
                String[] requPar = request.getParameterValues("args");
                if(requPar != null) {
                    for(int i = 0; i < requPar.length && i < acParams.size(); ++i) {
                        Action.Par p = acParams.get(i);
                        actPar[i] = conv(requPar[i], p.type);
                    }
                }
            } catch(Exception ex) {
                log.log(Level.SEVERE, "Errore in conversione parametri action "
                        + path, ex);
                alertRedir(request, response, "ERR : invalid argument");
                return;
            }
            try {
                String res = a.call(actPar);
                // A null or blank result from the action is shown as OK.
                if(res == null || res.trim().length() == 0)
                    res = "OK";
                alertRedir(request, response, res);
            }
            catch(Exception ex) {
                log.log(Level.SEVERE, "Errore in chiamata action " + path, ex);
                alertRedir(request, response, "ERR : " + ex.getMessage());
                return;
            }
        }
    }
    
    /**
     * The message is kept in the session so it survives the redirect; doGet reads and removes it.
     */
    private void alertRedir(HttpServletRequest req, HttpServletResponse resp, 
            String alertMsg) throws IOException {
        req.getSession().setAttribute("errMsg", alertMsg);
        resp.sendRedirect(req.getRequestURI());
    }
    
    /**
     * Handles only String and the boxed Integer, Float and Double; any other type, including
     * int.class, throws UnsupportedOperationException. Bad text such as '12a' for Integer throws
     * NumberFormatException; doPost catches both.
     */
    private Object conv(String str, Class<?> type) {
        if(type == String.class)
            return str;
        if(type == Integer.class)
            return Integer.parseInt(str);
        if(type == Float.class)
            return Float.parseFloat(str);
        if(type == Double.class)
            return Double.parseDouble(str);
        throw new UnsupportedOperationException("Tipo parametro " + type
                + " non supportato.");
    }

    private String fixPath(String pi) {
        return pi == null ? "" : pi.trim().replaceAll("^/+|/+$", "");
    }
    
    private Console getConsole() {
        return (Console) getServletContext().getAttribute(
                "ENV_CONSOLE");
    }
    
    @Override
    protected void doGet(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {
        // Redirecting with a trailing slash makes the index arrive with path info '/'.
        if(request.getPathInfo() == null) {
            response.sendRedirect(request.getRequestURI() + "/");
            return;
        }
        final Console c = getConsole();
        log.fine("getConsole = " + c);
        if(c == null)
            return; // TODO: better control on Console existence
        
        request.setAttribute("envId", envId);
        
        // The pending message moves from the session to the request and is cleared, so a refresh
        // does not show it again.
        String msg = (String) request.getSession().getAttribute("errMsg");
        if(msg != null) {
            request.getSession().removeAttribute("errMsg");
            request.setAttribute("msg", msg);
        }
        
        log.finest("GET PathInfo: '" + request.getRequestURI() + "'");
        // pulizia path
        String path = fixPath(request.getPathInfo());
        Renderer renderer = null;
        if(path.length() == 0) { // index
            renderer = new FormRenderer(c);
        }
        else {
            // prendo disposizione da form def
            final Element b = c.getElements().get(path);
            // Unknown names send the browser back to the form root.
            if(b == null) {
                response.sendRedirect(request.getContextPath() + 
                        request.getServletPath() + "/");
                return;
            }
            if(b instanceof Action) {
                renderer = new ActionRenderer((Action) b);
            }
            else {
                renderer = new FieldRenderer((Gettable<?>) b);
            }
        }
        request.setAttribute("renderer", renderer);
        request.getRequestDispatcher("/WEB-INF/jsp/index.jsp").forward(
                request, response);
    }

}
