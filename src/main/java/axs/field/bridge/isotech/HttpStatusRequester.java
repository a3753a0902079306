/*
 * Polls a terminal's status over HTTP. statusReceived fetches /status.xml through the device's
 * shared HTTP client and parses it into an HttpStatus wrapper. It then applies the sections to the
 * device in a fixed order: name, battery power, clock check, firmware release and the
 * pending-transaction flag. Each check catches its own errors and only logs them, so one missing
 * or malformed element never stops the others. I/O errors are rethrown to the StatusRequester
 * base, and any other failure becomes a false result.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.http.XmlUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class HttpStatusRequester extends StatusRequester {
    /**
     * Created by checkDateTime on first use and then kept, so the pattern property is read only
     * once; changing it later has no effect.
     */
    private SimpleDateFormat format = null;

    /**
     * Creates Status Thread.
     * @param device the device.
     */
    public HttpStatusRequester(EthIsoTech device) {
        super(device);
    }

    /**
     * gets status packet and process it.
     * @return true if received.
     * @throws java.io.IOException ...
     */
    @Override
    protected boolean statusReceived() throws IOException {
        try {
            HttpStatus status = getStatus();
            // A null status means the reply could not be parsed. Virtual terminals count as
            // received without any checks, since their status has no document.
            if (status == null) return false;
            if (device.isVirtual()) return true;

            checkName(status);
            checkPower(status);
            checkDateTime(status);
            parseFirmware(status);
            checkTransactions(status);
            checkApplication(status);
            return true;
        }
        catch(IOException e){
            // Rethrown so the caller sees network failures, which are kept apart from parsing
            // errors that only return false.
            throw e;
        }
        catch (Throwable t) {
            error(t);
            return false;
        }
    }

    /**
     *
     * @return a SimpleDateFormat from the "status.http.datetime.format" property (default yyMMddHHmmss).
     */
    protected SimpleDateFormat newFormat(){
        String pattern = device.props().get("status.http.datetime.format", "yyMMddHHmmss");
        return new SimpleDateFormat(pattern);
    }

    private void checkDateTime(HttpStatus status){
        try{
            Element settings_element = XmlUtils.getDirectChild(status.getSettings(), "date");
            // A missing date element logs an error and skips the check even when date checking is
            // disabled, because this test runs first.
            if (settings_element == null) {
                error("UNABLE TO PARSE DATE/TIME.");
                return;
            }

            if (device.isHttpStatusDateTimeCheck()){
                // The terminal time is parsed with the cached pattern and compared with the local
                // clock through TimeUtils.elapsed. Above datetime.max.error (default 5000), the
                // device clock is resynchronised.
                if (this.format == null) this.format = newFormat();
                int max_error = device.props().get("datetime.max.error", 5000);

                Node text = settings_element.getFirstChild();
                /* e.g. 060612093940 with the default pattern */
                String datetime = text.getNodeValue();
                Date date = this.format.parse(datetime);
                long now = date.getTime();

                long delta = TimeUtils.elapsed(now);
                if (delta > max_error){
                    error("DATE/TIME=" + TextUtils.getDateTime(now) + " (KO: " + delta + " > " + max_error + ")");
                    device.syncDateTime();
                }
                else{
                    // The OK message shows delta divided by 1000, so a delta of 2500 prints as 2.
                    debug("DATE/TIME=" + TextUtils.getDateTime(now) + " (OK: " + (delta / 1000) + ")");
                }
            }
            else{
                debug("DATE/TIME CHECK IS DISABLED.");
            }
        }
        catch(Throwable t){
            error(t);
        }
    }

    private void checkName(HttpStatus status){
        try{
            Element settings_element = XmlUtils.getDirectChild(status.getNetwork(), "name");
            // A missing name element throws a NullPointerException here, which is caught and
            // logged, leaving the device name unchanged.
            Node text = settings_element.getFirstChild();
            String name = text.getNodeValue();
            debug("NAME=" + name);
            device.setName(name);
        }
        catch(Throwable t){
            error(t);
        }
    }

    /**
     * Stores the text of the fw element under Hardware as the firmware release; the method is
     * protected and may be overridden.
     */
    protected void parseFirmware(HttpStatus status){
        try{
            Element settings_element = XmlUtils.getDirectChild(status.getHardware(), "fw");
            Node text = settings_element.getFirstChild();
            String firmware_release = text.getNodeValue();
            debug("FIRMWARE=" + firmware_release);
            device.setFirmwareRelease(firmware_release);
        }
        catch(Throwable t){
            error(t);
        }
    }

    private void checkTransactions(HttpStatus status){
        try{
            Element settings_element = XmlUtils.getDirectChild(status.getSettings(), "data");
            Node text = settings_element.getFirstChild();
            String data = text.getNodeValue();
            // The data element holds a count. A non-numeric value throws NumberFormatException,
            // caught below, so the transactions flag keeps its previous value.
            int n_transactions = Integer.parseInt(data);

            // Zero counts are logged only in deep debug, keeping routine polls quiet.
            if (n_transactions > 0 || isDeepDebug()) debug("TRANSACTIONS=" + n_transactions);
            device.setHasTransactions(n_transactions > 0);
        }
        catch(Throwable t){
            error(t);
        }
    }

    /**
     * Checks the power source: "ACmain" or "From220V" means mains power,
     * anything else means battery power.
     */
    private void checkPower(HttpStatus status){
        try{
            Element settings_element = XmlUtils.getDirectChild(status.getHardware(), "Power");
            Node text = settings_element.getFirstChild();
            String power_type = text.getNodeValue();
            // The value is normalised with cleanAllSpaces and compared ignoring case, so acmain
            // also counts as mains power.
            power_type = TextUtils.cleanAllSpaces(power_type);

            boolean ac_power = "ACmain".equalsIgnoreCase(power_type) || "From220V".equalsIgnoreCase(power_type);
            if (ac_power == false || isDeepDebug()) debug("POWER=[" + power_type + "]");

            // Any value other than the two mains names sets battery power to true.
            device.setBatteryPower(ac_power == false);
        }
        catch(Throwable t){
            error(t);
        }
    }

    /**
     * Empty hook called last by statusReceived; subclasses can override it to read the Applic
     * section.
     */
    protected void checkApplication(HttpStatus status){
    }

    /**
     * Requests and parses the status xml.
     * @return the status, or null if it can't be parsed.
     * @throws java.io.IOException ...
     */
    private HttpStatus getStatus() throws IOException {
        int server_timeout = device.getStatusTimeout();
        int max_in_message_length = device.getMaxInMessageLength();
        String server_ip   = device.getBean().getIpAddress();
        int server_port    = device.getHttpStatusPort();
        String url         = "http://" + server_ip + ":" + server_port + "/status.xml";
        if (isDebug()) device.getLogDebugger().debug("SNT: request.status.url=" + url);
        byte[] bytes       = device.getHttpClientUtils().get(url, server_timeout, max_in_message_length);
        ByteStore status_packet = new ByteStore(bytes);
        String response    = status_packet.getByteString(status_packet.size());

        // CRLFs are replaced only in the logged copy; the parser receives the original text.
        String response_1 = response.replaceAll("\r\n", " ");
        if (isDebug()) device.getLogDebugger().debug("RCV: " + DataPrinter.toString(response_1));

        try {
            // The request is still sent for virtual terminals, but the reply is ignored and an
            // empty wrapper is returned.
            if (device.isVirtual()) return new HttpStatus(null);
            HttpStatus http_status = new HttpStatus(response);
            if (isDeepDebug()){
                debug("status.hardware=" + DataPrinter.toString(XmlUtils.printNodeInfo(http_status.getHardware())));
                debug("status.network =" + DataPrinter.toString(XmlUtils.printNodeInfo(http_status.getNetwork())));
                debug("status.settings=" + DataPrinter.toString(XmlUtils.printNodeInfo(http_status.getSettings())));
            }
            return http_status;
        }
        catch(Throwable t){
            error(t);
            return null;
        }
    }

    /**
     * Wraps the parsed status document. An empty or null xml gives a null document, and getStatus
     * then returns null.
     */
    static class HttpStatus {
        private final Document document;

        /**
         * Ctor.
         * @param xml the xml.
         * @throws ParserConfigurationException ...
         * @throws SAXException ...
         * @throws IOException ...
         */
        public HttpStatus(String xml) throws ParserConfigurationException, SAXException, IOException {
            this.document = StringUtils.isEmptyString(xml) ? null : XmlUtils.getDocumentFromString(xml);
        }

        public Element getStatus(){
            return document == null ? null : document.getDocumentElement();
        }

        public Element getHardware(){
            return XmlUtils.getDirectChild(getStatus(), "Hardware");
        }

        public Element getNetwork(){
            return XmlUtils.getDirectChild(getStatus(), "Network");
        }

        public Element getSettings(){
            return XmlUtils.getDirectChild(getStatus(), "settings");
        }

        public Element getApplication(){
            return XmlUtils.getDirectChild(getStatus(), "Applic");
        }

        @Override
        public String toString(){
            return XmlUtils.printNodeInfo(this.document);
        }
    }
}
