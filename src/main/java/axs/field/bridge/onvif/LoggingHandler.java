/*
 * Writes the full text of each SOAP message and fault that passes through a JAX-WS handler chain
 * to the wrapped debugger, labeled by direction.
 */
package axs.field.bridge.onvif;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.file.StringOutputStream;

import java.util.Set;

import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class LoggingHandler
    extends ProxyDebugger
    implements SOAPHandler<SOAPMessageContext>
{
    public LoggingHandler(Debugger d)
    {
	super(d);
    }

    public boolean handleMessage(SOAPMessageContext ctx)
    {
	final StringOutputStream bos=new StringOutputStream();
	try
	{
	    SOAPMessage msg=ctx.getMessage();
	    // A missing outbound property throws inside the try and is reported through error, like
	    // any write failure.
	    Boolean outboundProperty=(Boolean)ctx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
	    msg.writeTo(bos);
	    if(outboundProperty.booleanValue())
		debug("RCV: "+bos.getString());
	    else
		debug("SND: "+bos.getString());
	}
	catch(Throwable t)
	{
	    error(t);
	}
	finally
	{
	    IOUtils.closeQuietly(bos);
	}
	// Returning true lets processing continue even when logging failed.
	return true;
    }

    public boolean handleFault(SOAPMessageContext ctx)
    {
	final StringOutputStream bos=new StringOutputStream();
	try
	{
	    final SOAPMessage msg=ctx.getMessage();
	    msg.writeTo(bos);
	    error("ERR: "+bos.getString());
	}
	catch(Throwable t)
	{
	    error(t);
	}
	finally
	{
	    IOUtils.closeQuietly(bos);
	}
	// Faults are logged at error level and likewise never stop processing.
	return true;
    }

    public void close(MessageContext ctx)
    {
	debug("close("+ctx+")");
    }

    public Set getHeaders()
    {
	return null;
    }
}
