/*
 * Answers /keepalive polls by running the request through a chain of processors in getReply. The
 * chain runs in this order: wait, cmd, parVal, recover, enquiry, cmdReply. Each processor returns
 * the UNHANDLED sentinel to pass the request on, or any other string, which becomes the HTTP
 * reply. Except for wait, the processors send one message over the link channel, read the next
 * command back, and pass it to handleCommand together with the gate state built by parseGate. When
 * no processor claims the request, the gate status itself is sent, and the command read back is
 * handled with the COMMA flag.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.chorus.protocol.messages.CommandMsg;
import axs.field.bridge.chorus.protocol.messages.WaitMsg;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.StringLink;
import axs.field.bridge.http.StringLinkChannel;
import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.StringTokenizer;

public class X1KeepAliveUrlManager extends X1BasicUrlManager {
	
	/**
	 * The sentinel is compared with equals, so a real reply whose text matched it would be treated
	 * as unhandled.
	 */
	private static final String UNHANDLED = "<UNHANDLED>";
	/**
	 * Passed to handleCommand only on the fallback path in getReply; the processors use the
	 * overload without it.
	 */
	private static final boolean COMMA = false;
	
	private static final String[] REQUEST = {"GET /keepalive?"};

	private static final String PARVAL="parVal=";
	private static final String RECOVER="recover=";
	private static final String ENQUIRY="enquiry=";
	private static final String CMDREPLY="cmdReply=";

	/**
	 * These keys are tested by hasParameters. A cmd=ok arriving with any of them is passed on
	 * after its acknowledgement, so the later processors still act on them.
	 */
	private final String[] PARAMETERS={PARVAL, RECOVER, ENQUIRY, CMDREPLY};

	// ----------
	// INIT
	// ----------

	public X1KeepAliveUrlManager(boolean enabled, int version, String urlManagerName) {
		super(enabled, version, urlManagerName);
	}

	// ----------
	// UTILS
	// ----------

	private String append (String where, String[] pars, String par, String msg) {
		return append (where, pars, par, msg, "");
	}

	/**
	 * Appends msg and the value of par to where, or returns where unchanged when the value is
	 * empty; e.g. where "" with iox=3 gives " IOX 3".
	 */
	private String append (String where, String[] pars, String par, String msg, String prepart) {
		String s=TextUtils.getString(pars, par, "");
		if (TextUtils.isEmpty(s)) {
			return where;
		} else {
			return where+msg+s;
		}
	}

	/**
	 * status= is preferred over gateStatus=, which defaults to "0". With no extended fields only
	 * the first character of the state is kept, e.g. status=12 gives "1". With any extended field
	 * the full state is kept, e.g. status=12, iox=5 gives "STATUS 12 IOX 5". An empty state with
	 * no extensions gives "STATUS ".
	 */
	private String parseGate (String[] pars) {
		String status=TextUtils.getString(pars, "status=","");
		String gateState=TextUtils.isEmpty(status)? TextUtils.getString(pars, "gateStatus=","0") : status;
		String ch=null;
		String ext="";
		ext=append(ext,pars,"iox=", " IOX ");
		ext=append(ext,pars,"gateStateEx=", " GATE_STATE_EX ");
		ext=append(ext,pars,"slaveStateEx=", " SLAVE_STATE_EX ");
		ext=append(ext,pars,"readerStateEx=", " READER_STATE_EX ");
		if (TextUtils.isEmpty(ext) && gateState.length()>=1) ch=gateState.substring(0,1);
		else ch= "STATUS "+gateState+ext;
		return ch;
	}

	@Override
	protected String getReply(Debugger debugger, String[] pars, int iPars, OutputStream os, HttpBridgeService.Key key) {
		try {
			StringLinkChannel linkChannel=getStringLinkChannel(debugger, key);
			if (linkChannel==null) return null;
			String pr=null;
			// Wait runs before parseGate and ends the request at once with its "" reply, so no
			// gate state is built for it.
			if (!UNHANDLED.equals(pr=processWait(debugger, pars, iPars, os, linkChannel))) return pr;
			String gateState=parseGate(pars);
			
			if (!UNHANDLED.equals(pr=processCmd(debugger, pars, iPars, os, linkChannel, gateState))) return pr;
			if (!UNHANDLED.equals(pr=processPar(debugger, pars, iPars, os, linkChannel, gateState))) return pr;
			if (!UNHANDLED.equals(pr=processRec(debugger, pars, iPars, os, linkChannel, gateState))) return pr;
			if (!UNHANDLED.equals(pr=processEnq(debugger, pars, iPars, os, linkChannel, gateState))) return pr;
			if (!UNHANDLED.equals(pr=processRpl(debugger, pars, iPars, os, linkChannel, gateState))) return pr;

			this.send(debugger, this.getGateStatus(debugger, gateState), linkChannel, false);
			String reply=getCommand(debugger, linkChannel);
			return this.handleCommand(debugger, gateState, reply, linkChannel, os, COMMA);
		} catch (IOException ex) {
			return onIOException(debugger, key, ex);
		}
	}

	@Override
	protected String[] getRequest() {
		return REQUEST;
	}

	/**
	 * A key counts as present even when its value is empty, unlike the processors, which ignore
	 * empty values.
	 */
	private boolean hasParameters (String[] pars) {
		for (int p=0; p<PARAMETERS.length; p++) {
			String par=PARAMETERS[p];
			if (TextUtils.isArgPresent(pars, par)) return true;
		}
		return false;
	}

	private String processPar(Debugger debugger, String[] pars, int iPars, OutputStream os, StringLink linkChannel, String gateState) throws IOException {
		String par = TextUtils.getString(pars, PARVAL, "");
		if (StringUtils.isEmptyString(par)) return UNHANDLED;
		// When the request carries a command result, processCmd has already acknowledged it, so no
		// second acknowledgement is sent and the null reply skips the check below.
		String reply=hasCmd(pars)? null : notifyAckAndGetCommand(debugger, linkChannel, true);
		// A non-ok answer to the acknowledgement is handled in place of the parameter request,
		// which is then dropped.
		if (reply!=null && !this.isOk(reply)) {
			debugger.error ("*** DROPPING REPLY GETPAR "+par+" ***");
			return this.handleCommand(debugger, gateState, reply, linkChannel, os);
		}
		// parVal is "table,name,value" and missing fields become "?"; e.g. "T1,speed,5" sends
		// "GETPAR [T1] speed=5", while "T1" alone sends "GETPAR [T1] ?=?".
		StringTokenizer st=new StringTokenizer(par, ",");
		String table=st.hasMoreTokens()? st.nextToken() : "?";
		String name=st.hasMoreTokens()? st.nextToken() : "?";
		String value=st.hasMoreTokens()? st.nextToken() : "?";
		this.send(debugger, new CommandMsg(debugger, this.getCharset(), "GETPAR ["+table+"] "+name+"="+value), linkChannel, false);
		return this.handleCommand(debugger, gateState, this.getCommand(debugger, linkChannel), linkChannel, os);
	}

	private String processRpl(Debugger debugger, String[] pars, int iPars, OutputStream os, StringLink linkChannel, String gateState) throws IOException {
		String cmdReply = TextUtils.getString(pars, CMDREPLY, "");
		if (StringUtils.isEmptyString(cmdReply)) return UNHANDLED;
		String reply=hasCmd(pars)? null : notifyAckAndGetCommand(debugger, linkChannel, true);
		if (reply!=null && !this.isOk(reply)) {
			debugger.error ("*** DROPPING CMDREPLY "+cmdReply+" ***");
			return this.handleCommand(debugger, gateState, reply, linkChannel, os);
		}
		debugger.debug("COMMAND REPLY: ["+cmdReply+"]");
		// The cmdReply text is forwarded verbatim as a command message, with no parsing.
		CommandMsg commandMsg=new CommandMsg (debugger, this.getCharset(), cmdReply);
		if (debugger.isDeepDebug()) {
			debugger.debug("COMMAND MSG: "+commandMsg.bufferToString());
		}
		this.send(debugger, commandMsg, linkChannel, false);
		return this.handleCommand(debugger, gateState, this.getCommand(debugger, linkChannel), linkChannel, os);
	}

	/**
	 * Returns "" rather than UNHANDLED, so the keep-alive is answered empty and no command is read
	 * back from the channel.
	 */
	private String processWait(Debugger debugger, String[] pars, int iPars, OutputStream os, StringLink linkChannel) throws IOException {
		String wait=wait(pars);
		if (StringUtils.isEmptyString(wait)) return UNHANDLED;
		debugger.debug("RECEIVED WAIT: "+"["+wait+"]");
		this.send(debugger, new WaitMsg(debugger, this.getCharset(), wait), linkChannel, false);
		return "";
	}

	private String processCmd(Debugger debugger, String[] pars, int iPars, OutputStream os, StringLink linkChannel, String gateState) throws IOException {
		String cmd = cmd(pars);
		if (StringUtils.isEmptyString(cmd)) return UNHANDLED;
		// "ok" and "unknown" are both acknowledged, and any other text is negatively acknowledged.
		// Only "ok" with extra parameters returns UNHANDLED, so the following processors still
		// run.
		if ("ok".equals(cmd)) {
			debugger.debug ("COMMAND OK.");
			String reply=notifyAckAndGetCommand(debugger, linkChannel, false);
			return hasParameters(pars)? UNHANDLED : handleCommand(debugger, gateState, reply, linkChannel, os);
		}
		
		if ("unknown".equals(cmd)) {
			debugger.error ("COMMAND UNKNOWN!");
			String reply=notifyAckAndGetCommand(debugger, linkChannel, false);
			return handleCommand(debugger, gateState, reply, linkChannel, os);
		}
		debugger.error ("COMMAND ERROR! "+"("+cmd+")");
		String reply=notifyNackAndGetCommand(debugger, linkChannel, false);
		return handleCommand(debugger, gateState, reply, linkChannel, os);
	}

	private String processRec(Debugger debugger, String[] pars, int iPars, OutputStream os, StringLink linkChannel, String gateState) throws IOException {
		String recover = TextUtils.getString(pars, RECOVER, "");
		if (StringUtils.isEmptyString(recover)) return UNHANDLED;
		String reply=hasCmd(pars)? null : notifyAckAndGetCommand(debugger, linkChannel, true);
		if (reply!=null && !this.isOk(reply)) {
			debugger.error ("*** DROPPING REPLY RECOVER "+recover+" ***");
			return this.handleCommand(debugger, gateState, reply, linkChannel, os);
		}
		// Only the text before the first "=" is used; e.g. recover "X=1" sends "RECOVER X". A
		// value made only of "=" characters sends "RECOVER ?".
		StringTokenizer st=new StringTokenizer(recover, "=");
		String var=st.hasMoreTokens()? st.nextToken() : "?";
		this.send(debugger, new CommandMsg(debugger, this.getCharset(), "RECOVER "+var), linkChannel, false); 
		return this.handleCommand(debugger, gateState, this.getCommand(debugger, linkChannel), linkChannel, os);
	}

	/**
	 * Unlike parVal, recover and cmdReply, an enquiry sends no acknowledgement first, whether or
	 * not a command result is present.
	 */
	private String processEnq(Debugger debugger, String[] pars, int iPars, OutputStream os, StringLink linkChannel, String gateState) throws IOException {
		String enquiry = TextUtils.getString(pars, ENQUIRY, "");
		if (StringUtils.isEmptyString(enquiry)) return UNHANDLED;
		StringTokenizer st=new StringTokenizer(enquiry, "=");
		String var=st.hasMoreTokens()? st.nextToken() : "?";
		this.send(debugger, new CommandMsg(debugger, this.getCharset(), "ENQUIRY "+var), linkChannel, false);
		return this.handleCommand(debugger, gateState, this.getCommand(debugger, linkChannel), linkChannel, os);
	}
}
