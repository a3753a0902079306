/*
 * Servlet that answers every request, whatever its HTTP method, with the plain text "Hello,
 * World!" and logs the same text at debug level.
 */
package axs.util.http.servlets;

import axs.util.logger.Logger;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HelloWorld extends HttpServlet
{
	private static final long serialVersionUID = 1185856401771621532L;

	
	@Override
    protected void service(HttpServletRequest req,HttpServletResponse resp) throws ServletException,IOException 
	{
		Logger.getDebugger("HelloWorld").debug("Hello, World!");
		Writer w=resp.getWriter();
		w.write("Hello, World!");
		// Flushing sends the text to the client before service returns.
		w.flush();
	}

}
