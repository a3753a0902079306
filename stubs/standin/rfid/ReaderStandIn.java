/*
 * Stand-in for the RFID gate reader (an LLRP reader with four antennas and four inputs and
 * outputs), which is a device and cannot be had here. It listens on 127.0.0.1 (port 5084, or the
 * first argument), serves one client at a time, answers the configuration and inventory messages
 * and, while an inventory runs, plays people walking through the gate: alternately one entry
 * (antenna 1, then 2 and 3, people counter input 1, antenna 4) and one exit (antenna 4, then 2
 * and 3, input 2, antenna 1), with the photocell (input 3) interrupted during each passage.
 * Start: java -cp <classes> standin.rfid.ReaderStandIn [port] [epc...]
 */
package standin.rfid;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.llrp.ltk.exceptions.InvalidLLRPMessageException;
import org.llrp.ltk.generated.LLRPMessageFactory;
import org.llrp.ltk.generated.enumerations.ConnectionAttemptStatusType;
import org.llrp.ltk.generated.enumerations.GPIPortState;
import org.llrp.ltk.generated.enumerations.GetReaderConfigRequestedData;
import org.llrp.ltk.generated.enumerations.NotificationEventType;
import org.llrp.ltk.generated.enumerations.StatusCode;
import org.llrp.ltk.generated.interfaces.SpecParameter;
import org.llrp.ltk.generated.messages.*;
import org.llrp.ltk.generated.parameters.*;
import org.llrp.ltk.types.Bit;
import org.llrp.ltk.types.BitArray_HEX;
import org.llrp.ltk.types.Integer96_HEX;
import org.llrp.ltk.types.LLRPMessage;
import org.llrp.ltk.types.SignedByte;
import org.llrp.ltk.types.UTF8String_UTF_8;
import org.llrp.ltk.types.UnsignedInteger;
import org.llrp.ltk.types.UnsignedLong_DATETIME;
import org.llrp.ltk.types.UnsignedShort;
import org.llrp.ltk.types.UnsignedShortArray;

public class ReaderStandIn {

    private static final int GPI_COUNT = 4, GPO_COUNT = 4;
    private static final int DISABLED = 0, INACTIVE = 1, ACTIVE = 2;
    private static final int HEADER_LENGTH = LLRPMessage.MINHEADERLENGTH / 8;

    private final String[] epcs;
    private OutputStream out;
    private final Map<Long, ROSpec> roSpecs = new HashMap<Long, ROSpec>();
    private final Map<Long, Integer> roSpecStates = new HashMap<Long, Integer>();
    private final boolean[] gpi = new boolean[GPI_COUNT + 1];
    private final boolean[] gpo = new boolean[GPO_COUNT + 1];
    private boolean gpiEvents;
    private volatile int[] readingAntennas;

    public ReaderStandIn(String[] epcs) {
        this.epcs = epcs;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5084;
        String[] epcs = args.length > 1 ? Arrays.copyOfRange(args, 1, args.length)
                : new String[] {"300833B2DDD9014000000001", "300833B2DDD9014000000002"};
        // With a backlog of one and clients served one after another, a second client waits in the
        // queue until the first leaves. A real LLRP reader instead refuses it with a failed
        // ConnectionAttemptEvent.
        ServerSocket server = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
        System.out.println("Reader stand-in listening on 127.0.0.1:" + port);
        ReaderStandIn reader = new ReaderStandIn(epcs);
        new Thread(reader.new Walker(), "walker").start();
        while (true) {
            Socket client = server.accept();
            reader.serve(client);
        }
    }

    private void serve(Socket client) {
        System.out.println("Client connected: " + client.getRemoteSocketAddress());
        synchronized (this) {
            roSpecs.clear();
            roSpecStates.clear();
            readingAntennas = null;
            gpiEvents = false;
            Arrays.fill(gpi, false);
            // The inputs are reset on each new connection. On a real reader they follow the wiring
            // and do not change when a client connects.
            gpi[3] = true; // photocell beam not interrupted
        }
        try {
            out = client.getOutputStream();
            ReaderEventNotificationData data = eventData();
            ConnectionAttemptEvent attempt = new ConnectionAttemptEvent();
            attempt.setStatus(new ConnectionAttemptStatusType(ConnectionAttemptStatusType.Success));
            data.setConnectionAttemptEvent(attempt);
            READER_EVENT_NOTIFICATION hello = new READER_EVENT_NOTIFICATION();
            hello.setReaderEventNotificationData(data);
            send(hello);
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                byte[] frame = readFrame(in);
                LLRPMessage req;
                try {
                    req = LLRPMessageFactory.createLLRPMessage(frame);
                } catch (InvalidLLRPMessageException e) {
                    ERROR_MESSAGE err = new ERROR_MESSAGE();
                    err.setMessageID(new UnsignedInteger(ByteBuffer.wrap(frame, 6, 4).getInt() & 0xFFFFFFFFL));
                    err.setLLRPStatus(status(StatusCode.M_UnsupportedMessage, e.getMessage()));
                    send(err);
                    continue;
                }
                LLRPMessage resp = handle(req);
                resp.setMessageID(req.getMessageID());
                send(resp);
            }
        } catch (IOException e) {
            System.out.println("Client gone: " + e);
        } finally {
            synchronized (this) {
                readingAntennas = null;
                out = null;
            }
            try {
                client.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private synchronized LLRPMessage handle(LLRPMessage req) {
        if (req instanceof SET_READER_CONFIG) {
            SET_READER_CONFIG m = (SET_READER_CONFIG) req;
            if (m.getReaderEventNotificationSpec() != null) {
                for (EventNotificationState e : m.getReaderEventNotificationSpec().getEventNotificationStateList()) {
                    if (e.getEventType().intValue() == NotificationEventType.GPI_Event) {
                        gpiEvents = e.getNotificationState().toBoolean();
                    }
                }
            }
            for (AntennaConfiguration a : m.getAntennaConfigurationList()) {
                // The antenna settings are only printed, never applied or checked. A real reader
                // sets the transmit power and rejects unknown antennas.
                System.out.println("Antenna " + a.getAntennaID() + " power index " + a.getRFTransmitter().getTransmitPower());
            }
            SET_READER_CONFIG_RESPONSE r = new SET_READER_CONFIG_RESPONSE();
            r.setLLRPStatus(status(StatusCode.M_Success, ""));
            for (GPOWriteData g : m.getGPOWriteDataList()) {
                int port = g.getGPOPortNumber().intValue();
                if (port < 1 || port > GPO_COUNT) {
                    r.setLLRPStatus(status(StatusCode.M_FieldError, "No output " + port));
                    return r;
                }
                gpo[port] = g.getGPOData().toBoolean();
                System.out.println("Output " + port + (gpo[port] ? " on" : " off"));
            }
            return r;
        }
        if (req instanceof GET_READER_CONFIG) {
            GET_READER_CONFIG m = (GET_READER_CONFIG) req;
            GET_READER_CONFIG_RESPONSE r = new GET_READER_CONFIG_RESPONSE();
            r.setLLRPStatus(status(StatusCode.M_Success, ""));
            int requested = m.getRequestedData().intValue();
            int port = m.getGPIPortNum().intValue();
            // For All, only the input states are returned. A real reader also returns the antenna,
            // event and report configuration.
            if (requested == GetReaderConfigRequestedData.GPIPortCurrentState || requested == GetReaderConfigRequestedData.All) {
                for (int p = 1; p <= GPI_COUNT; p++) {
                    if (port == 0 || port == p) {
                        GPIPortCurrentState st = new GPIPortCurrentState();
                        st.setGPIPortNum(new UnsignedShort(p));
                        st.setConfig(new Bit(true));
                        st.setState(new GPIPortState(gpi[p] ? GPIPortState.High : GPIPortState.Low));
                        r.getGPIPortCurrentStateList().add(st);
                    }
                }
            }
            return r;
        }
        if (req instanceof ADD_ROSPEC) {
            ROSpec spec = ((ADD_ROSPEC) req).getROSpec();
            ADD_ROSPEC_RESPONSE r = new ADD_ROSPEC_RESPONSE();
            r.setLLRPStatus(status(StatusCode.M_Success, ""));
            long id = spec == null ? 0 : spec.getROSpecID().toLong();
            if (id == 0 || roSpecs.containsKey(id)) {
                r.setLLRPStatus(status(StatusCode.M_FieldError, "Invalid or duplicate ROSpecID"));
            } else {
                // Of the stored ROSpec, only the AISpec antenna IDs are ever read. A real reader
                // also obeys its start and stop triggers and its ROReportSpec, so here an
                // inventory starts and stops only on START_ROSPEC and STOP_ROSPEC.
                roSpecs.put(id, spec);
                roSpecStates.put(id, DISABLED);
            }
            return r;
        }
        if (req instanceof ENABLE_ROSPEC) {
            ENABLE_ROSPEC_RESPONSE r = new ENABLE_ROSPEC_RESPONSE();
            // ROSpecID 0 names no stored spec here and gives a field error. In LLRP, ENABLE_ROSPEC
            // with ID 0 enables all ROSpecs.
            r.setLLRPStatus(move(((ENABLE_ROSPEC) req).getROSpecID().toLong(), DISABLED, INACTIVE));
            return r;
        }
        if (req instanceof START_ROSPEC) {
            START_ROSPEC_RESPONSE r = new START_ROSPEC_RESPONSE();
            r.setLLRPStatus(move(((START_ROSPEC) req).getROSpecID().toLong(), INACTIVE, ACTIVE));
            return r;
        }
        if (req instanceof STOP_ROSPEC) {
            STOP_ROSPEC_RESPONSE r = new STOP_ROSPEC_RESPONSE();
            r.setLLRPStatus(move(((STOP_ROSPEC) req).getROSpecID().toLong(), ACTIVE, INACTIVE));
            return r;
        }
        if (req instanceof DELETE_ROSPEC) {
            long id = ((DELETE_ROSPEC) req).getROSpecID().toLong();
            DELETE_ROSPEC_RESPONSE r = new DELETE_ROSPEC_RESPONSE();
            r.setLLRPStatus(status(StatusCode.M_Success, ""));
            if (id == 0) {
                roSpecs.clear();
                roSpecStates.clear();
            } else if (roSpecs.remove(id) == null) {
                r.setLLRPStatus(status(StatusCode.M_FieldError, "No ROSpec " + id));
            } else {
                roSpecStates.remove(id);
            }
            updateReading();
            return r;
        }
        ERROR_MESSAGE err = new ERROR_MESSAGE();
        err.setLLRPStatus(status(StatusCode.M_UnsupportedMessage, req.getName() + " not supported"));
        return err;
    }

    /** Moves a ROSpec from one state to the next; an error status if it is missing or in another state. */
    private LLRPStatus move(long id, int from, int to) {
        Integer state = roSpecStates.get(id);
        if (state == null || state != from) {
            return status(StatusCode.M_FieldError, "ROSpec " + id + " missing or in the wrong state");
        }
        roSpecStates.put(id, to);
        updateReading();
        return status(StatusCode.M_Success, "");
    }

    private static LLRPStatus status(int code, String description) {
        LLRPStatus st = new LLRPStatus();
        st.setStatusCode(new StatusCode(code));
        st.setErrorDescription(new UTF8String_UTF_8(description));
        return st;
    }

    /** The antennas of a ROSpec's inventory. */
    private static int[] antennaIDs(ROSpec spec) {
        for (SpecParameter p : spec.getSpecParameterList()) {
            if (p instanceof AISpec) {
                UnsignedShortArray ids = ((AISpec) p).getAntennaIDs();
                int[] antennas = new int[ids.size()];
                for (int i = 0; i < antennas.length; i++) {
                    antennas[i] = ids.get(i).intValue();
                }
                return antennas;
            }
        }
        return new int[0];
    }

    /** The antennas of the active ROSpec, or null when no inventory runs. */
    private void updateReading() {
        int[] antennas = null;
        for (Map.Entry<Long, Integer> e : roSpecStates.entrySet()) {
            if (e.getValue() == ACTIVE) {
                antennas = antennaIDs(roSpecs.get(e.getKey()));
            }
        }
        if (!Arrays.equals(antennas, readingAntennas)) {
            System.out.println(antennas == null ? "Inventory stopped" : "Inventory on antennas " + Arrays.toString(antennas));
        }
        readingAntennas = antennas;
    }

    private static long micros() {
        return System.currentTimeMillis() * 1000;
    }

    /** Event data stamped with the current time. */
    private static ReaderEventNotificationData eventData() {
        UTCTimestamp now = new UTCTimestamp();
        now.setMicroseconds(new UnsignedLong_DATETIME(micros()));
        ReaderEventNotificationData data = new ReaderEventNotificationData();
        data.setTimestamp(now);
        return data;
    }

    /** Reads one whole message, header included (its bytes 2 to 5 hold the message length). */
    private static byte[] readFrame(DataInputStream in) throws IOException {
        byte[] header = new byte[HEADER_LENGTH];
        in.readFully(header);
        long length = ByteBuffer.wrap(header, 2, 4).getInt() & 0xFFFFFFFFL;
        if (length < HEADER_LENGTH || length > 16 * 1024 * 1024) {
            throw new IOException("LLRP: bad message length " + length);
        }
        byte[] frame = Arrays.copyOf(header, (int) length);
        in.readFully(frame, HEADER_LENGTH, (int) length - HEADER_LENGTH);
        return frame;
    }

    private void send(LLRPMessage m) throws IOException {
        OutputStream o = out;
        if (o == null) {
            throw new IOException("no client");
        }
        byte[] bytes;
        try {
            bytes = m.encodeBinary();
        } catch (InvalidLLRPMessageException e) {
            throw new IllegalStateException("cannot encode " + m.getName(), e);
        }
        synchronized (o) {
            o.write(bytes);
            o.flush();
        }
    }

    /** Plays the passages while an inventory runs. */
    private class Walker implements Runnable {

        @Override
        public void run() {
            int n = 0;
            while (true) {
                try {
                    if (readingAntennas == null) {
                        Thread.sleep(200);
                        continue;
                    }
                    String epc = epcs[n % epcs.length];
                    boolean entry = (n / epcs.length) % 2 == 0;
                    n++;
                    System.out.println("Passage of " + epc + (entry ? " (entry)" : " (exit)"));
                    int near = entry ? 1 : 4, far = entry ? 4 : 1;
                    reads(epc, near, 12);
                    setInput(3, false);
                    for (int i = 0; i < 3; i++) {
                        reads(epc, 2, 1);
                        reads(epc, 3, 1);
                    }
                    setInput(entry ? 1 : 2, true);
                    Thread.sleep(200);
                    setInput(entry ? 1 : 2, false);
                    setInput(3, true);
                    reads(epc, far, 4);
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    return;
                } catch (IOException e) {
                    // the client went away; wait for the next one
                }
            }
        }

        private void reads(String epc, int antenna, int count) throws IOException, InterruptedException {
            for (int i = 0; i < count; i++) {
                int[] antennas = readingAntennas;
                if (antennas == null) {
                    return;
                }
                for (int a : antennas) {
                    if (a == antenna) {
                        RO_ACCESS_REPORT report = new RO_ACCESS_REPORT();
                        // The peak RSSI is fixed at -50, and each read goes out at once in its own
                        // report. A real reader measures the signal and groups reports as its
                        // ROReportSpec asks.
                        report.getTagReportDataList().add(tagRead(epc, antenna, -50, micros()));
                        send(report);
                    }
                }
                Thread.sleep(50);
            }
        }

        private void setInput(int port, boolean high) throws IOException {
            boolean notify;
            synchronized (ReaderStandIn.this) {
                gpi[port] = high;
                notify = gpiEvents;
            }
            if (notify) {
                GPIEvent gpiEvent = new GPIEvent();
                gpiEvent.setGPIPortNumber(new UnsignedShort(port));
                gpiEvent.setGPIEvent(new Bit(high));
                ReaderEventNotificationData data = eventData();
                data.setGPIEvent(gpiEvent);
                READER_EVENT_NOTIFICATION event = new READER_EVENT_NOTIFICATION();
                event.setReaderEventNotificationData(data);
                send(event);
            }
        }
    }

    /** A tag read: the EPC (EPC-96 when it has 24 hex digits), antenna, peak RSSI and first seen time. */
    private static TagReportData tagRead(String epc, int antenna, int peakRSSI, long firstSeenMicros) {
        TagReportData t = new TagReportData();
        if (epc.length() == 24) {
            EPC_96 epc96 = new EPC_96();
            epc96.setEPC(new Integer96_HEX(epc));
            t.setEPCParameter(epc96);
        } else {
            EPCData data = new EPCData();
            data.setEPC(new BitArray_HEX(epc));
            t.setEPCParameter(data);
        }
        AntennaID antennaID = new AntennaID();
        antennaID.setAntennaID(new UnsignedShort(antenna));
        t.setAntennaID(antennaID);
        PeakRSSI rssi = new PeakRSSI();
        rssi.setPeakRSSI(new SignedByte(peakRSSI));
        t.setPeakRSSI(rssi);
        FirstSeenTimestampUTC firstSeen = new FirstSeenTimestampUTC();
        firstSeen.setMicroseconds(new UnsignedLong_DATETIME(firstSeenMicros));
        t.setFirstSeenTimestampUTC(firstSeen);
        return t;
    }
}
