/*
 * Servlet that answers every request, whatever its method, with a fixed body of 1048576 bytes. It
 * logs under the same debugger name and message as the hello servlet.
 */
package axs.util.http.servlets;

import axs.util.logger.Logger;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LoadTest extends HttpServlet
{
	private static final long serialVersionUID = 1185856401771621532L;

	@Override
    protected void service(HttpServletRequest req,HttpServletResponse resp) throws ServletException,IOException 
	{
		Logger.getDebugger("HelloWorld").debug("Hello, World!");
		byte[] reply=new byte[1048576];
		byte value=0;
		for (int i=0;i<reply.length;i++)
		{
			// The byte counter wraps from 127 to -128 and back to 0. The body therefore repeats
			// the 256 values 0..255 (read unsigned) exactly 1048576 / 256 = 4096 times.
			reply[i]=value++;			
		}
		resp.getOutputStream().write(reply);
		resp.getOutputStream().flush();
	}

}
