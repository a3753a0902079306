/*
 * Sends one command string to a terminal as a form-style POST on its /command URL, through the
 * device's shared HTTP client and within the status timeout. The password and the terminal field
 * come from device properties, with the terminal field keyed by model. A completed post or an I/O
 * failure is recorded on the device's communication failure flag.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpCommandSender extends ProxyDebugger {
    private final EthIsoTech device;
    private final String     command;
    private final String     commandId;

    /**
     *
     * @param device the associated terminal.
     */
    public HttpCommandSender(EthIsoTech device, String command, String commandId){
        super(device);
        this.device = device;
        this.command = command;
        this.commandId = commandId;
    }

    /**
     * Sends the command.
     * @return null if not sent, true/false if sent and success/failure.
     */
    public Boolean send() {
        try {
            // Unlike the acquire sender, virtual terminals drop commands by default; null means
            // nothing was sent.
            if (device.isVirtual() && device.props().get("virtual.terminal.drops.commands", true)){
                debug("VIRTUAL: DROPPED COMMAND(" + command + ") SENDER.");
                return null;
            }

            int    status_timeout          = device.getStatusTimeout();
            int    max_in_message_length   = device.getMaxInMessageLength();
            String server_ip               = device.getBean().getIpAddress();
            int    server_port             = device.getHttpStatusPort();
            String pwd                     = device.props().get("command.pwd" , "master");
            String term                    = device.props().get("command.term." + device.modelToString() , "00");
            String url                     = "http://" + server_ip + ":" + server_port + "/command";
            // With term 00, id 7 and command X, the body is pwd=<pwd>&term=00&id=7&dati=X followed
            // by CRLF. The values are joined as they are, with no URL encoding.
            String message                 = "pwd=" + pwd + "&term=" + term + "&id=" + commandId + "&dati=" + command + "\r\n";
            byte[] command_array           = ByteStore.toBytes(message);
            Map<String,String> headers     = new LinkedHashMap<String,String>();
            headers.put("Pragma", "no-cache");
            headers.put("Server", "Selesta Server (v2.0)");

            if (isDebug()) device.getLogDebugger().debug("SNT: command.url=" + url + " command.array=" + DataPrinter.toString(command_array) + " headers=" + headers);

            byte[] reply_bytes = device.getHttpClientUtils().post(url, status_timeout, max_in_message_length, null, headers, command_array);

            // The reply is wrapped only for logging, so any completed post returns true.
            ByteStore reply = new ByteStore(reply_bytes);

            if (isDebug()) device.getLogDebugger().debug("RCV: " + DataPrinter.toString(reply));

            device.setCommunicationFailure(false);
            return true;
        }
        catch(IOException e){
            // Only I/O errors set the communication failure flag; other errors just return false.
            error(e);
            device.setCommunicationFailure(true);
            return false;
        }
        catch(Throwable t){
            error(t);
            return false;
        }
    }
}
