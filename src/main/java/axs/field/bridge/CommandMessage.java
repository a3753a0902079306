/*
 * Base message for commands that need success and failure callbacks; the command name and optional
 * id travel as a two-element String array in the message payload. Without an explicit debugger,
 * one is derived from the dispatcher. getCommandMessage joins them as name,id, or gives the name
 * alone when the id is empty, and toString logs that text cut to the log length limit.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;

public abstract class CommandMessage extends Message implements ReplyCommand {
	
	protected final Debugger debugger;
	
	public CommandMessage(Object dispatcher, String command, String commandId) {
		this(ProxyDebugger.toDebugger(dispatcher),dispatcher,command,commandId);
	}
	public CommandMessage(Debugger debugger, Object dispatcher, String command, String commandId) {
		super(0,dispatcher,new String[] {command,commandId});
		this.debugger = ProxyDebugger.instance(debugger);
	}
	public String toString() {
		return TextUtils.getName(this)+":["+
			"dispatcher="+ThreadUtils.getName(getDispatcher())+
			(getSender() == null ? "" : ",sender="+getSender())+
			(getMessage() == null ? "" : ",message=("+BridgeUtils.toString(debugger,getCommandMessage())+")")+
			(getReply() == null ? "" : ",reply="+getReply())+
			"]"
		;
	}
	public String getCommand() {
		return ((String[])getMessage())[0];	
	};
	public String getCommandId() {
		return ((String[])getMessage())[1];
	};
	public abstract void onSuccess();
	public abstract void onFailure();
	public String getCommandMessage() {
		return (getCommand()+(TextUtils.isEmpty(getCommandId()) ? "" : ","+getCommandId()));
	}
}
