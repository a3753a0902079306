/*
 * Serves HTTP requests from X1 gateways, pairing each gateway, keyed by its mac= and id=
 * arguments, with a StringLink kept in the HttpBridgeService. Messages from the gateway are
 * encoded as TTY1 frames and queued on the link with send(), which then wakes whoever waits on it.
 * Text the other side writes into the link is pulled back by getCommand() and getCmd(), which poll
 * in bounded waits until a string arrives, the timeout expires or the manager finishes.
 * handleCommand() turns TTY1 messages into the "cmd=", "screen=" and "date="/"time=" lines
 * answered to the gateway. The HTTP send() writes those answers and expands FILEHEX/FILEZIP
 * commands into an md5 line, a file line and decoded bytes. Subclasses supply getReply() for a
 * key, which the argument-based getReply() calls while holding that key object's monitor.
 */
package axs.field.bridge.x1.http;

import axs.db.util.DataPrinter;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.cantor.protocol.messages.AckCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.chorus.protocol.messages.CommandMsg;
import axs.field.bridge.chorus.protocol.messages.WaitMsg;
import axs.field.bridge.http.BasicUrlManager;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.HttpBridgeService.Key;
import axs.field.bridge.http.StringBasedChannel;
import axs.field.bridge.http.StringLink;
import axs.field.bridge.http.StringLinkChannel;
import axs.field.bridge.simulator.X1.StatusMsg;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.bridge.x1.X1HttpServerConfigurator;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.WakeableChannel;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.ByteStore;
import axs.util.HttpServletResponseInterface;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.ftp.ProgressListener;
import axs.util.ftp.ProgressOutputStream;
import axs.util.ftp.TransfertListener;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.StringTokenizer;

public abstract class X1BasicUrlManager extends BasicUrlManager
{
    /**
     * Last link getCmd() waited on; shutdown() notifies it so that a thread still waiting there is
     * released.
     */
    private StringLink link = null;

    // TIMEOUT RELATED
    protected final int max;

    private final String charset;
    
    /**
     * Chooses the HTTP write path in send(): true frames the reply with header(), false sets the
     * content length and writes raw bytes.
     */
    private final boolean header;

    /**
     * Argument prefixes searched in the request arguments; FILEHEX and FILEZIP also mark reply
     * text that send() expands into a file transfer.
     */
    private static final String COMMAND = "cmd=";
    private static final String WAIT = "wait=";
    private static final String FILEHEX = "cmd=FILEHEX ";
    private static final String FILEZIP = "cmd=FILEZIP ";
    
    public X1BasicUrlManager(boolean header, int max, String charset)
    {
        this.max = max;
        this.charset = charset;
        this.header = header;
    }
    @Override
    public final String getCharset()
    {
        return charset;
    }
    @Override
    public final void shutdown()
    {
        super.shutdown();
        ThreadUtils.notify(link);
    }
    /**
     * Drops the key's link from the bridge and shuts it down, then always throws a runtime
     * exception wrapping e; the String return value is never produced.
     */
    protected final String onIOException(Debugger debugger, Key key, IOException e)
    {
        HttpBridgeService bridge = X1HttpServerConfigurator.getHttpBridgeService();
        if (bridge == null)
        {
            debugger.error("getReply: NO HttpBridgeService IS PRESENT!");
        }
        else
        {
            WakeableChannel channel = bridge.remove(key);
            if (channel != null)
            {
                channel.shutdown();
            }
        }
        throw Logger.getRuntimeException(e);
    }
    protected final boolean isOk(String command)
    {
        return command.startsWith("$k") || command.startsWith("$K");
    }
    protected final void send(Debugger debugger, GenericTty1Msg msg, StringLink link, boolean notify) throws IOException
    {
        // The TTY1 frame is turned into a byte string for the link; it is logged raw in deep
        // debug, or in printable form otherwise, with '*' marking notifications.
        ByteStore store = TTY1Utils.getMessage(1, msg);
        String message = store.getByteString(store.available());
        String tag = notify ? "*" : " ";
        if (debugger.isDeepDebug())
        {
            debugger.debug("RCV" + tag + "[" + message + "]");
        }
        else
        {
            String printable = TTY1Utils.getMessage(debugger, store, true);
            debugger.debug("RCV" + tag + printable);
        }
        link.putString(message);
        wakeUp(debugger, link);
    }
    private int wakeUp(Debugger debugger, StringLink link)
    {
        // With a Channel link that has nothing buffered, this returns 0 and wakes no one;
        // otherwise, including when available() throws or the link is not a Channel, waiters are
        // woken and notified. Returns the buffered count, or 0 when unknown.
        int remaining = 0;
        try
        {
            if (link instanceof Channel)
            {
                Channel channel = (Channel)link;
                if ((remaining = channel.available()) == 0)
                {
                    return 0;
                }
            }
        }
        catch (Throwable th)
        {
            debugger.error(th);
        }
        
        if (link instanceof Wakeable)
        {
            ((Wakeable)link).wakeUp();
        }
        
        ThreadUtils.notify(link);
        
        return remaining;
    }
    
    protected final StringLinkChannel getStringLinkChannel(Debugger debugger, Key key)
    {
        // A missing link is created even when the result is null, because only links whose other
        // side currently requests them are returned.
        if (key == null)
        {
            return null;
        }
        
        StringLinkChannel link = getStringLinkChannelInternal(debugger, key);
        return link != null && link.isRequested() ? link : null;
    }
    private StringLinkChannel getStringLinkChannelInternal(Debugger debugger, Key key)
    {
        HttpBridgeService bridge = X1HttpServerConfigurator.getHttpBridgeService();
        if (bridge == null)
        {
            debugger.error("getStringLink: NO HttpBridgeService IS PRESENT!");
            return null;
        }
        else
        {
            // The per-key lock makes the check-and-add atomic, so concurrent requests for one key
            // share a single link; max is passed as both size arguments of the new channel.
            synchronized (bridge.lock(key))
            {
                StringLinkChannel link = bridge.getLink(key);
                if (link == null)
                {
                    String name = key.getTag();
                    ExtendedDebugger serverDebugger = Logger.getDebugger("Http.Link." + name);
                    bridge.add(key, link = new StringBasedChannel(serverDebugger, max, max, key.getTag()));
                }
                
                debugger.debug("getStringLink(" + key + "): " + link);
                return link;
            }
        }
    }
    protected final String getCommand(Debugger debugger, StringLink link) throws IOException
    {
        // The total wait is at least 5000 ms. Example: a link timeout of 2000 gives 5000; each
        // getCmd() round subtracts its elapsed time, and once remaining reaches zero or below an
        // IOException reports the real elapsed time.
        final long initial = System.currentTimeMillis(), timeout = Math.max(5000, link.getReceiveTimeout());
        for (int remaining = (int)timeout; 0 < remaining && remaining <= timeout;)
        {
            final long start = System.currentTimeMillis();
            String response = getCmd(debugger, link, remaining);
            if (response != null)
            {
                return response;
            }
            
            remaining -= MathUtils.abs(System.currentTimeMillis() - start);
        }
        
        final long current = System.currentTimeMillis();
        throw new IOException("No reply before timeout(" + timeout + ")=" + (current - initial) + " on " + link);
    }
    protected final String getCmd(Debugger debugger, StringLink link, int timeout) throws IOException
    {
        // Example: a 5000 ms budget gives 10 waits of 500 ms; 30000 gives wait 3000, capped to
        // 1000 with n = 10*3000/1000 = 30 rounds; 5 gives 10 waits of 1 ms.
        int n = 10;
        int wait = Math.max(1, timeout / n);
        // waits are capped to one second, with more rounds to cover the timeout
        if (wait > 1000)
        {
            n = Math.max(1, n * wait / 1000);
            wait = 1000;
        }
        for (int i = 0; i < n; i++)
        {
            // Checked every round so that a finished manager aborts the poll with IOException
            // instead of waiting out the timeout.
            if (isFinished())
            {
                throw new IOException("*** getCmd(): FINISHED ***");
            }
            
            String message = link.getString();
            if (!StringUtils.isEmptyString(message))
            {
                debugger.debug("SND " + BridgeUtils.toString(debugger, message));
                return message;
            }
            
            // Before sleeping, the other side is nudged if the link already holds bytes, and the
            // link is recorded so shutdown() can notify it.
            wakeUp(debugger, link);
            this.link = link;
            ThreadUtils.waitInterruptable(link, wait);
        }
        
        return null;
    }
    protected final String handleCommand(Debugger debugger, String mac, String msg, StringLink link, OutputStream out) throws IOException
    {
        return handleCommand(debugger, mac, msg, link, out, true);
    }
    protected final GenericTty1Msg getGateStatus(Debugger debugger, String msg) throws UnsupportedEncodingException
    {
        // A one-character status becomes a StatusMsg on that character; longer text becomes a
        // CommandMsg encoded in this manager's charset.
        return msg.length() == 1 ? new StatusMsg(msg.charAt(0)) : new CommandMsg(debugger, getCharset(), msg);
    }
    protected final String handleCommand(Debugger debugger, String mac, String msg, StringLink link, OutputStream out, boolean notify) throws IOException
    {
        // $K acknowledges, $M asks for date/time, $X carries a command, $E a screen message
        if (isOk(msg))
        {
            // With notify, the gate status is pushed and the next command is awaited; a non-ack
            // command is handled recursively with notify on, so the exchange continues until an
            // ack arrives, then date and time are answered.
            if (notify)
            {
                send(debugger, getGateStatus(debugger, mac), link, true);
                String command = getCommand(debugger, link);
                if (!isOk(command))
                {
                    return handleCommand(debugger, mac, command, link, out);
                }
            }
            
            return sendDateTime(debugger, out, false);
        }
        else
        if (msg.startsWith("$M"))
        {
            return sendDateTime(debugger, out, true);
        }
        else
        if (msg.startsWith("$X") && msg.length() > 5)
        {
            // Drops the four leading characters and the last one, so length > 5 leaves at least
            // one character. Example: "$X01STATUS#" gives "cmd=STATUS\r\n"; a RELAYEXT request is
            // lower-cased and rewritten without the "cmd=" prefix.
            String request = msg.substring(4, msg.length() - 1);
            if (request.startsWith("RELAYEXT "))
            {
               request = TextUtils.replaceFirst(request.toLowerCase(), ' ', '=') + "\r\n";
            }
            else
            {
               request = COMMAND + request + "\r\n";
            }
            return request;
        }
        else
        if (msg.startsWith("$E") && msg.length() > 5)
        {
            String request = msg.substring(4, msg.length() - 1);
            request = "screen=" + request + "\r\n";
            return request;
        }
        else
        {
            // Anything unrecognized is still answered with date and time, so the gateway always
            // receives a well-formed reply.
            debugger.debug("*** UNHANDLED TTY1 MESSAGE:[" + msg + "] ***");
            return sendDateTime(debugger, out, false);
        }
    }
    private String sendDateTime(Debugger debugger, OutputStream out, boolean sendCommand) throws IOException
    {
        // Uses an eight-digit date and six-digit time in the JVM's default time zone; with
        // sendCommand an empty "cmd=" line is appended.
        String dh = "yyyyMMdd", th = "HHmmss";
        SimpleDateFormat dd = new SimpleDateFormat(dh);
        SimpleDateFormat tt = new SimpleDateFormat(th);
        Date d = new Date();
        return "date=" + dd.format(d) + "\r\n" + "time=" + tt.format(d) + "\r\n" + (sendCommand ? ("cmd=" + "\r\n") : "");
    }
    protected final boolean hasCmd(String[] args)
    {
        return TextUtils.isArgPresent(args, COMMAND);
    }
    protected final String cmd(String[] args)
    {
        // Falls back to the "file=" argument when "cmd=" is missing or empty, and gives "" when
        // both are.
        String cmd = TextUtils.getString(args, COMMAND, "");
        return TextUtils.isEmpty(cmd) ? TextUtils.getString(args, "file=", "") : cmd;
    }
    protected final String wait(String[] args)
    {
        return TextUtils.getString(args, WAIT, "");
    }
    protected final String notifyAckAndGetCommand(Debugger debugger, StringLink link, boolean notify) throws IOException
    {
        send(debugger, new AckCntMsg(), link, notify);
        return getCommand(debugger, link);
    }
    protected final String notifyNackAndGetCommand(Debugger debugger, StringLink link, boolean notify) throws IOException
    {
        send(debugger, new NackCntMsg(), link, notify);
        return getCommand(debugger, link);
    }
    protected final String receivedCommandResultOnTransaction(Debugger debugger, StringLink link, String reply) throws IOException
    {
        debugger.debug("COMMAND [" + reply + "].");
        // "ok" or "unknown" is acknowledged, anything else refused. Returns null when the next
        // string from the link is an ack; otherwise the unexpected string is logged and returned
        // for the caller to handle.
        String result = "ok".equals(reply) || "unknown".equals(reply) ? notifyAckAndGetCommand(debugger, link, false) : notifyNackAndGetCommand(debugger, link, false);
        if (isOk(result))
        {
            return null;
        }

        debugger.error("FATAL - WRONG REPLY ON COMMAND [" + reply + "] RESULT: [" + result + "]");
        return result;
    }
    private final Key getKey(String[] args)
    {
        // The key comes from the mac= and id= arguments; an empty key becomes null, which makes
        // getReply() answer null.
        String mac = TextUtils.getString(args, "mac=", ""), tag = TextUtils.getString(args, "id=", "");
        Key key = Key.newKey(tag, mac);
        return key.isEmpty() ? null : key;
    }
    @Override
    protected final String getReply(Debugger debugger, String[] args, int compressLevel, OutputStream out)
    {
        final Key key = getKey(args);
        if (key == null)
        {
            return null;
        }
        synchronized (key)
        {
            return getReply(debugger, args, compressLevel, out, key);
        }
    }
    protected abstract String getReply(Debugger debugger, String[] args, int compressLevel, OutputStream out, Key key);
    @Override
    protected final boolean send(Debugger debugger, String[] args, HttpServletResponseInterface resp, String request) throws IOException
    {
        if (debugger.isDeepDebug()) debugger.debug("send(" + Arrays.toString(args) + ")");
        
        if (request == null)
        {
            debugger.error("REPLY IS NULL!");
            return false;
        }
        
        // Every reply ends with CRLF before it is framed or measured.
        if (!request.endsWith("\r\n"))
        {
            request += "\r\n";
        }
        
        OutputStream out = resp.getOutputStream();
        if (header)
        {
            // In header mode the md5 line is simply prepended to the request text, so the file's
            // hex stays inside the framed text.
            if (request.startsWith(FILEHEX) || request.startsWith(FILEZIP))
            {
                File f = getFile(debugger, request);
                request = f.md5 + request;
            }
            
            debugger.debug("Reply(" + request.length() + "): " + BridgeUtils.toString(debugger, request));
            axs.utilities.strings.StringBuilder builder = header(request);
            builder.append(request);
            byte[] reply = getReply(debugger, builder.toString());
            write(debugger, args, out, reply, true);
        }
        else
        {
            if (request.startsWith(FILEHEX) || request.startsWith(FILEZIP))
            {
                File f = getFile(debugger, request);
                // Content length covers the md5 line, the file line and the decoded bytes; only
                // the last of the three writes flushes.
                resp.setContentLength(f.md5.getBytes().length + f.res.getBytes().length + f.data.length);
                write(debugger, args, out, f.md5.getBytes(), false);
                write(debugger, args, out, f.res.getBytes(), false);
                write(debugger, args, out, f.data, true);
            }
            else
            {
                byte[] reply = getReply(debugger, request);
                resp.setContentLength(reply.length);
                write(debugger, args, out, reply, true);
            }
        }
        
        return true;
    }
    private void write(Debugger debugger, String[] args, OutputStream out, byte[] data, boolean flush) throws IOException
    {
        // Example: 50,000 bytes gives minProgress max(8192, 5000) = 8192 and is wrapped for
        // progress; 4,000 bytes is written directly; 200,000 bytes gives 20,000 and is wrapped.
        int minProgress = Math.max(8192, data.length / 10);
        if (debugger.isDeepDebug())
        {
            debugger.debug("write(" + data.length + "," + minProgress + "," + flush + ")");
        }
        if (data.length > minProgress) 
        {
            final Key key = getKey(args);
            StringLinkChannel statusLink = getStringLinkChannel(debugger, key);
            ProgressListener progress = new TransfertListener(debugger, debugger.isDeepDebug() ? 1 : 10, 20000)
            {
                @Override
                protected void transfertProgress(String currentProgress)
                {
                    // With a key, progress text goes to the gateway's link as a WaitMsg, and
                    // errors are only logged so the transfer continues; without a key the
                    // listener's default reporting runs.
                    if (key != null)
                    {
                            try
                            {
                                X1BasicUrlManager.this.send(debugger, new WaitMsg(debugger, X1BasicUrlManager.this.getCharset(), " " + currentProgress), statusLink, true);
                            }
                            catch (Throwable th)
                            {
                                debugger.error(th);
                            }
                    }
                    else
                    {
                        super.transfertProgress(currentProgress);
                    }
                }
            };
            progress.setSize(data.length);
            out = new ProgressOutputStream(progress, out, data.length, minProgress, flush);
        }

        out.write(data);
        if (flush)
        {
            out.flush();
        }
    }
    private File getFile(Debugger debugger, String request)
    {
        File f = new File(debugger, request);
        debugger.debug(f.md5);
        debugger.debug(f.res);
        debugger.debug("data.length=" + f.data.length);
        if (debugger.isDeepDebug())
        {
            debugger.debug("cmd =[" + f.cmd + "]");
            debugger.debug("name=[" + f.name + "]");
            debugger.debug("size=[" + f.size + "]");
            debugger.debug("file=[" + f.len + "]");
            debugger.debug("md5 =[" + f.val + "]");
        }
        return f;
    }
    /**
     * Parses "cmd=FILEHEX|FILEZIP name size hex", splitting on space, comma, CR and LF; fewer than
     * four tokens makes StringTokenizer throw NoSuchElementException. Example: "cmd=FILEZIP a.zip
     * 4 0A0B" gives name "a.zip", res "zip=a.zip,4\r\n" and len 4. The hex becomes data, and val
     * is the upper-cased MD5 of those bytes; size is copied as given and not checked against data.
     */
    static class File
    {
        public final String cmd, name, size, res, val, md5;
        public final byte[] data;
        public final int len;
        File(Debugger debugger, String request)
        {
            StringTokenizer tokens = new StringTokenizer(request, " ,\r\n");
            cmd = tokens.nextToken();
            name = HttpUtils.decode(tokens.nextToken());
            size = tokens.nextToken();
            String code = tokens.nextToken();
            String kind = request.startsWith(FILEZIP) ? "zip" : "file";
            res = kind + "=" + name + "," + size + "\r\n";
            len = code.length();
            if (debugger.isDeepDebug())
            {
                debugger.debug("File(" + DataPrinter.toString(cmd, false) + "," + DataPrinter.toString(name, false) + "," + DataPrinter.toString(size, false) + "," + DataPrinter.toString(res, false) + "," + len + ")");
            }
            data = Stringifier.hex(code);
            if (debugger.isDeepDebug())
            {
                debugger.debug("Hex string(" + code.length() + ") to byte[" + data.length + "]");
            }
            val = StringUtils.md5Encrypt(data).toUpperCase();
            md5 = "md5=" + val + "\r\n";
        }
    }
}
