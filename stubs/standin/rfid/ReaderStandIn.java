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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.llrp.ltk.generated.LLRPMessageFactory;
import org.llrp.ltk.generated.messages.*;
import org.llrp.ltk.generated.parameters.*;
import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPMessage;
import org.llrp.ltk.types.UnsignedInteger;

public class ReaderStandIn {

    private static final int GPI_COUNT = 4, GPO_COUNT = 4;
    private static final int DISABLED = 0, INACTIVE = 1, ACTIVE = 2;
    private static final int FIELD_ERROR = 101, UNSUPPORTED_MESSAGE = 109;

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
            gpi[3] = true; // photocell beam not interrupted
        }
        try {
            out = client.getOutputStream();
            ReaderEventNotificationData data = new ReaderEventNotificationData(micros());
            data.setConnectionAttemptEvent(new ConnectionAttemptEvent(ConnectionAttemptEvent.SUCCESS));
            READER_EVENT_NOTIFICATION hello = new READER_EVENT_NOTIFICATION();
            hello.setReaderEventNotificationData(data);
            send(hello);
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                byte[] frame = LLRPBinary.readFrame(in);
                LLRPMessage req;
                try {
                    req = LLRPMessageFactory.createLLRPMessage(frame);
                } catch (IllegalArgumentException e) {
                    ERROR_MESSAGE err = new ERROR_MESSAGE();
                    err.setMessageID(new UnsignedInteger(new LLRPBinary.Reader(frame).skip(6).u32()));
                    err.setLLRPStatus(new LLRPStatus(UNSUPPORTED_MESSAGE, e.getMessage()));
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
                Boolean on = m.getReaderEventNotificationSpec().getNotificationState(ReaderEventNotificationSpec.GPI_EVENT);
                if (on != null) {
                    gpiEvents = on;
                }
            }
            for (AntennaConfiguration a : m.getAntennaConfigurationList()) {
                System.out.println("Antenna " + a.getAntennaID() + " power index " + a.getTransmitPower());
            }
            SET_READER_CONFIG_RESPONSE r = new SET_READER_CONFIG_RESPONSE();
            for (GPOWriteData g : m.getGPOWriteDataList()) {
                if (g.getGPOPortNumber() < 1 || g.getGPOPortNumber() > GPO_COUNT) {
                    r.setLLRPStatus(new LLRPStatus(FIELD_ERROR, "No output " + g.getGPOPortNumber()));
                    return r;
                }
                gpo[g.getGPOPortNumber()] = g.getGPOData();
                System.out.println("Output " + g.getGPOPortNumber() + (g.getGPOData() ? " on" : " off"));
            }
            return r;
        }
        if (req instanceof GET_READER_CONFIG) {
            GET_READER_CONFIG m = (GET_READER_CONFIG) req;
            GET_READER_CONFIG_RESPONSE r = new GET_READER_CONFIG_RESPONSE();
            if (m.getRequestedData() == GET_READER_CONFIG.GPI_PORT_CURRENT_STATE || m.getRequestedData() == 0) {
                for (int p = 1; p <= GPI_COUNT; p++) {
                    if (m.getGPIPortNum() == 0 || m.getGPIPortNum() == p) {
                        r.getGPIPortCurrentStateList().add(new GPIPortCurrentState(p, true,
                                gpi[p] ? GPIPortCurrentState.HIGH : GPIPortCurrentState.LOW));
                    }
                }
            }
            return r;
        }
        if (req instanceof ADD_ROSPEC) {
            ROSpec spec = ((ADD_ROSPEC) req).getROSpec();
            ADD_ROSPEC_RESPONSE r = new ADD_ROSPEC_RESPONSE();
            if (spec == null || spec.getROSpecID() == 0 || roSpecs.containsKey(spec.getROSpecID())) {
                r.setLLRPStatus(new LLRPStatus(FIELD_ERROR, "Invalid or duplicate ROSpecID"));
            } else {
                roSpecs.put(spec.getROSpecID(), spec);
                roSpecStates.put(spec.getROSpecID(), DISABLED);
            }
            return r;
        }
        if (req instanceof ROSpecIDMessage) {
            long id = ((ROSpecIDMessage) req).getROSpecID().toLong();
            LLRPStatusMessage r;
            int from, to;
            if (req instanceof ENABLE_ROSPEC) {
                r = new ENABLE_ROSPEC_RESPONSE();
                from = DISABLED;
                to = INACTIVE;
            } else if (req instanceof START_ROSPEC) {
                r = new START_ROSPEC_RESPONSE();
                from = INACTIVE;
                to = ACTIVE;
            } else if (req instanceof STOP_ROSPEC) {
                r = new STOP_ROSPEC_RESPONSE();
                from = ACTIVE;
                to = INACTIVE;
            } else {
                r = new DELETE_ROSPEC_RESPONSE();
                if (id == 0) {
                    roSpecs.clear();
                    roSpecStates.clear();
                } else if (roSpecs.remove(id) == null) {
                    r.setLLRPStatus(new LLRPStatus(FIELD_ERROR, "No ROSpec " + id));
                } else {
                    roSpecStates.remove(id);
                }
                updateReading();
                return r;
            }
            Integer state = roSpecStates.get(id);
            if (state == null || state != from) {
                r.setLLRPStatus(new LLRPStatus(FIELD_ERROR, "ROSpec " + id + " missing or in the wrong state"));
            } else {
                roSpecStates.put(id, to);
                updateReading();
            }
            return r;
        }
        ERROR_MESSAGE err = new ERROR_MESSAGE();
        err.setLLRPStatus(new LLRPStatus(UNSUPPORTED_MESSAGE, req.getName() + " not supported"));
        return err;
    }

    /** The antennas of the active ROSpec, or null when no inventory runs. */
    private void updateReading() {
        int[] antennas = null;
        for (Map.Entry<Long, Integer> e : roSpecStates.entrySet()) {
            if (e.getValue() == ACTIVE) {
                antennas = roSpecs.get(e.getKey()).getAntennaIDs();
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

    private void send(LLRPMessage m) throws IOException {
        OutputStream o = out;
        if (o == null) {
            throw new IOException("no client");
        }
        synchronized (o) {
            o.write(m.encodeBinary());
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
                        report.getTagReportDataList().add(new TagReportData(hex(epc), antenna, -50, micros()));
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
                ReaderEventNotificationData data = new ReaderEventNotificationData(micros());
                data.setGPIEvent(new GPIEvent(port, high));
                READER_EVENT_NOTIFICATION event = new READER_EVENT_NOTIFICATION();
                event.setReaderEventNotificationData(data);
                send(event);
            }
        }
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
