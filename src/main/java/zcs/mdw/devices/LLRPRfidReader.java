/*
 * Drives an LLRP RFID reader over one TCP socket. A daemon thread reads length-prefixed frames,
 * decodes each into an LLRP message and dispatches it. Replies and error messages complete the
 * future that transact registered under the request's message ID, so each caller blocks until its
 * own answer arrives or the timeout expires. All other messages run on a single-thread executor,
 * where tag reports reach the Rfid node's listeners and then every sniffer. The connected flag,
 * the output stream and the pending map are shared between caller threads and the reader thread.
 * Calls follow the order init, connect, asyncInventory, start; stop, disconnect and destroy undo
 * them.
 */
package zcs.mdw.devices;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.llrp.ltk.exceptions.InvalidLLRPMessageException;
import org.llrp.ltk.generated.LLRPMessageFactory;
import org.llrp.ltk.generated.enumerations.AISpecStopTriggerType;
import org.llrp.ltk.generated.enumerations.AirProtocols;
import org.llrp.ltk.generated.enumerations.ConnectionAttemptStatusType;
import org.llrp.ltk.generated.enumerations.GPIPortState;
import org.llrp.ltk.generated.enumerations.GetReaderConfigRequestedData;
import org.llrp.ltk.generated.enumerations.NotificationEventType;
import org.llrp.ltk.generated.enumerations.ROReportTriggerType;
import org.llrp.ltk.generated.enumerations.ROSpecStartTriggerType;
import org.llrp.ltk.generated.enumerations.ROSpecState;
import org.llrp.ltk.generated.enumerations.ROSpecStopTriggerType;
import org.llrp.ltk.generated.enumerations.StatusCode;
import org.llrp.ltk.generated.interfaces.EPCParameter;
import org.llrp.ltk.generated.messages.ADD_ROSPEC;
import org.llrp.ltk.generated.messages.ADD_ROSPEC_RESPONSE;
import org.llrp.ltk.generated.messages.DELETE_ROSPEC;
import org.llrp.ltk.generated.messages.DELETE_ROSPEC_RESPONSE;
import org.llrp.ltk.generated.messages.ENABLE_ROSPEC;
import org.llrp.ltk.generated.messages.ENABLE_ROSPEC_RESPONSE;
import org.llrp.ltk.generated.messages.ERROR_MESSAGE;
import org.llrp.ltk.generated.messages.GET_READER_CONFIG;
import org.llrp.ltk.generated.messages.GET_READER_CONFIG_RESPONSE;
import org.llrp.ltk.generated.messages.READER_EVENT_NOTIFICATION;
import org.llrp.ltk.generated.messages.RO_ACCESS_REPORT;
import org.llrp.ltk.generated.messages.SET_READER_CONFIG;
import org.llrp.ltk.generated.messages.SET_READER_CONFIG_RESPONSE;
import org.llrp.ltk.generated.messages.START_ROSPEC;
import org.llrp.ltk.generated.messages.START_ROSPEC_RESPONSE;
import org.llrp.ltk.generated.messages.STOP_ROSPEC;
import org.llrp.ltk.generated.messages.STOP_ROSPEC_RESPONSE;
import org.llrp.ltk.generated.parameters.AISpec;
import org.llrp.ltk.generated.parameters.AISpecStopTrigger;
import org.llrp.ltk.generated.parameters.AntennaConfiguration;
import org.llrp.ltk.generated.parameters.ConnectionAttemptEvent;
import org.llrp.ltk.generated.parameters.EPCData;
import org.llrp.ltk.generated.parameters.EPC_96;
import org.llrp.ltk.generated.parameters.EventNotificationState;
import org.llrp.ltk.generated.parameters.GPIPortCurrentState;
import org.llrp.ltk.generated.parameters.GPOWriteData;
import org.llrp.ltk.generated.parameters.InventoryParameterSpec;
import org.llrp.ltk.generated.parameters.LLRPStatus;
import org.llrp.ltk.generated.parameters.RFTransmitter;
import org.llrp.ltk.generated.parameters.ROBoundarySpec;
import org.llrp.ltk.generated.parameters.ROReportSpec;
import org.llrp.ltk.generated.parameters.ROSpec;
import org.llrp.ltk.generated.parameters.ROSpecStartTrigger;
import org.llrp.ltk.generated.parameters.ROSpecStopTrigger;
import org.llrp.ltk.generated.parameters.ReaderEventNotificationData;
import org.llrp.ltk.generated.parameters.ReaderEventNotificationSpec;
import org.llrp.ltk.generated.parameters.TagReportContentSelector;
import org.llrp.ltk.generated.parameters.TagReportData;
import org.llrp.ltk.types.Bit;
import org.llrp.ltk.types.LLRPMessage;
import org.llrp.ltk.types.UnsignedByte;
import org.llrp.ltk.types.UnsignedInteger;
import org.llrp.ltk.types.UnsignedShort;
import org.llrp.ltk.types.UnsignedShortArray;

import zcs.mdw.ConnectionFailureListener;
import zcs.mdw.DeviceCommandException;
import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;
import zcs.mdw.DeviceTimeoutException;
import zcs.mdw.RfidTagListener;
import zcs.mdw.devices.nodes.DigitalInput;
import zcs.mdw.devices.nodes.DigitalOutput;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.devices.nodes.RfidReader;
import zcs.mdw.rfid.C1G2MemoryData;
import zcs.mdw.rfid.C1G2MemoryPattern;
import zcs.mdw.rfid.Callback;
import zcs.mdw.rfid.KillResult;
import zcs.mdw.rfid.ReportListener;
import zcs.mdw.util.DeviceLogger;

/**
 * Driver di un lettore RFID con protocollo LLRP su TCP (porta 5084 se non indicata):
 * inventario sulle antenne richieste, ingressi (GPI) e uscite (GPO) digitali.
 * <br/>Il lettore si usa solo dopo {@link #init()}, che richiede una licenza valida;
 * gli eventi (letture, ingressi, perdita della connessione) arrivano ai listener
 * su un unico thread, nell'ordine in cui il lettore li invia.
 * <br/>Quando la connessione cade o viene chiusa l'inventario termina e i listener di letture
 * e ingressi vengono dimenticati: chi riconnette li registra di nuovo.
 */
class LLRPRfidReader {

    /**
     * connect passes it to TcpIp.getPort as the port argument.
     */
    static final int LLRP_PORT = 5084;
    /**
     * Milliseconds allowed for the TCP connect itself.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    /**
     * Milliseconds to wait for each reply in transact and for the reader's connection event in
     * connect; a reader that stays silent longer produces a DeviceTimeoutException.
     */
    private static final long RESPONSE_TIMEOUT = 5000;
    /**
     * Every inventory uses this one ROSpec id, so start, stop, pause and resume all address the
     * same spec.
     */
    private static final long ROSPEC_ID = 1;
    /**
     * LLRPMessage gives the minimum header size in bits; dividing by 8 gives bytes, 10 for the
     * standard LLRP header, which readFrame reads before it knows the message length.
     */
    private static final int HEADER_LENGTH = LLRPMessage.MINHEADERLENGTH / 8;

    /**
     * Riceve i messaggi asincroni del lettore (notifiche di eventi e report); ciascuno sceglie
     * quelli che lo riguardano e li passa a handleEvent.
     */
    interface LLRPMessageSniffer<T> {
        /**
         * Called on the event thread for each asynchronous message, in arrival order; a
         * RuntimeException is logged and the remaining sniffers still run.
         */
        void handleMessage(LLRPMessage message);
        /**
         * dispatch never calls this; it receives whatever the sniffer itself picks out in
         * handleMessage.
         */
        void handleEvent(T event);
    }

    /**
     * Supplies the id used in log and exception texts, the TcpIp address, and the parent of the
     * Rfid node.
     */
    private final AbstractTcpIpDevice device;
    private final int antennaCount;
    /**
     * GPO ports whose level writeGpo flips before sending; the constructor replaces null with an
     * empty list.
     */
    private final Collection<Integer> invertGpos;
    /**
     * Reads per EPC discarded after each start or resume; 0 delivers every read.
     */
    private final int wasteReads;
    /**
     * Antenna numbers that may receive listeners; null allows all of them, as isActive shows.
     */
    private final short[] activeAntennas;

    private final LLRPGpo gpo;
    private final LLRPGpi gpi;
    private final Rfid rfid = new Rfid();

    /**
     * Copy-on-write because the event thread iterates it while addMessageSniffer and ended change
     * it from other threads.
     */
    private final List<LLRPMessageSniffer> sniffers = new CopyOnWriteArrayList<LLRPMessageSniffer>();
    /**
     * Called on the event thread, and only when a connection that connect had completed drops.
     */
    private final List<ConnectionFailureListener> failureListeners = new CopyOnWriteArrayList<ConnectionFailureListener>();
    /**
     * Futures of requests awaiting a reply, keyed by the 32-bit message ID. transact adds its own
     * entry and removes it on every path, dispatch completes it, and connectionLost fails them
     * all.
     */
    private final Map<Long, CompletableFuture<LLRPMessage>> pending = new ConcurrentHashMap<Long, CompletableFuture<LLRPMessage>>();
    /**
     * Starts at 0, so the first request carries message ID 1.
     */
    private final AtomicLong nextMessageId = new AtomicLong();
    /** Potenza impostata per antenna, riapplicata a ogni connessione. */
    private final Map<Integer, Integer> powers = new ConcurrentHashMap<Integer, Integer>();
    /** Letture di ciascun EPC dall'avvio dell'inventario, per scartare le prime wasteReads. */
    private final Map<String, Integer> readCounts = new ConcurrentHashMap<String, Integer>();

    /**
     * Replaced by the per-device logger in init.
     */
    private Logger log = Logger.getLogger(LLRPRfidReader.class.getName());
    /**
     * Set by init and cleared by destroy; connect refuses to run while it is false.
     */
    private volatile boolean initialized;
    /**
     * Single thread that delivers reports, sniffer calls, start and stop notices and failure
     * notices in order. It is null before init and after destroy, and dispatch then drops events.
     */
    private volatile ExecutorService events;
    /**
     * The current socket. closeSocket and connectionLost compare against it to tell the live
     * connection from an earlier one.
     */
    private volatile Socket socket;
    /**
     * Set while a socket is open; transact writes to it and fails at once when it is null.
     */
    private volatile OutputStream out;
    /**
     * True only after connect has configured the reader; disconnect and connectionLost clear it.
     */
    private volatile boolean connected;
    /**
     * Completed by the reader thread with the first connection-attempt notification, or failed by
     * connectionLost.
     */
    private volatile CompletableFuture<ReaderEventNotificationData> connectionAttempt;

    /**
     * @param device il device a cui appartiene il lettore (fornisce id e indirizzo)
     * @param invertGpos uscite con logica invertita
     * @param invertGpis ingressi con logica invertita
     * @param wasteReads letture di ciascun tag da scartare dopo l'avvio dell'inventario (null = 0)
     * @param activeAntennas antenne da leggere (null = tutte)
     */
    LLRPRfidReader(AbstractTcpIpDevice device, int antennaCount, int gpoCount, int gpiCount,
            Collection<Integer> invertGpos, Collection<Integer> invertGpis, Integer wasteReads,
            short[] activeAntennas) {
        this.device = device;
        this.antennaCount = antennaCount;
        // An empty list lets writeGpo call contains without a null check.
        this.invertGpos = invertGpos == null ? new ArrayList<Integer>() : invertGpos;
        this.wasteReads = wasteReads == null ? 0 : wasteReads;
        this.activeAntennas = activeAntennas;
        // The GPO and GPI nodes get this reader so that their operations can reach writeGpo and
        // readGpi.
        this.gpo = new LLRPGpo(device, this, gpoCount, false);
        this.gpi = new LLRPGpi(device, this, gpiCount, false, invertGpis);
    }

    private String id() {
        return device.getId();
    }

    // Ciclo di vita

    /**
     * Prepara il lettore all'uso; senza licenza valida il lettore non viene inizializzato.
     */
    synchronized void init() throws DeviceException {
        // The check runs before any state changes, so an unlicensed reader keeps initialized false
        // and connect keeps failing.
        if (!MacLicenseVerifier.isLicensed()) {
            throw new DeviceException(id(), "Licenza midgear non valida: il lettore " + id() + " non viene inizializzato.");
        }
        log = DeviceLogger.getLogger(LLRPRfidReader.class, id());
        // A repeated init reuses the existing executor instead of starting a second event thread.
        if (events == null) {
            events = Executors.newSingleThreadExecutor(new MyThreadFactory("llrp-" + id(), true));
        }
        initialized = true;
    }

    synchronized void connect() throws DeviceException {
        if (!initialized) {
            throw new DeviceException(id(), "Il lettore " + id() + " non e' inizializzato.");
        }
        // A second connect on a live connection does nothing.
        if (connected) {
            return;
        }
        TcpIp tcp = (TcpIp) device.getConnectionData();
        Socket s = new Socket();
        try {
            CompletableFuture<ReaderEventNotificationData> attempt = new CompletableFuture<ReaderEventNotificationData>();
            // Published before the socket connects and the reader thread starts, so the
            // connection-attempt notification the reader sends right after accepting already finds
            // a future to complete.
            connectionAttempt = attempt;
            s.connect(new InetSocketAddress(tcp.getAddress(), tcp.getPort(LLRP_PORT)), CONNECT_TIMEOUT);
            s.setTcpNoDelay(true);
            socket = s;
            out = s.getOutputStream();
            // The reader thread must run before any transact, since only it completes reply
            // futures.
            startReading(s);

            // Throws TimeoutException if no notification comes within RESPONSE_TIMEOUT, or
            // ExecutionException when the reader thread failed the future on a read error.
            ConnectionAttemptEvent cae = attempt.get(RESPONSE_TIMEOUT, TimeUnit.MILLISECONDS).getConnectionAttemptEvent();
            if (cae.getStatus().intValue() != ConnectionAttemptStatusType.Success) {
                throw new DeviceException(id(), "Connessione rifiutata dal lettore " + tcp + " (stato " + cae.getStatus() + ")");
            }
            // Turns on GPI event notifications and replays every power index stored by
            // setPowerIndex, so settings made while disconnected take effect on each connection.
            SET_READER_CONFIG cfg = new SET_READER_CONFIG();
            cfg.setResetToFactoryDefault(new Bit(false));
            ReaderEventNotificationSpec spec = new ReaderEventNotificationSpec();
            EventNotificationState gpiEvents = new EventNotificationState();
            gpiEvents.setEventType(new NotificationEventType(NotificationEventType.GPI_Event));
            gpiEvents.setNotificationState(new Bit(true));
            spec.addToEventNotificationStateList(gpiEvents);
            cfg.setReaderEventNotificationSpec(spec);
            for (Map.Entry<Integer, Integer> e : powers.entrySet()) {
                cfg.getAntennaConfigurationList().add(antennaConfiguration(e.getKey(), e.getValue()));
            }
            // transact works here although connected is still false, because it checks only out.
            transact("configurazione", cfg);
            // In LLRP a ROSpec id of 0 addresses every ROSpec, so this removes specs left on the
            // reader by an earlier session before start adds its own.
            transact("cancellazione ROSpec", roSpecMessage(new DELETE_ROSPEC(), 0));
            // Set only after configuration succeeded; any failure above leaves it false.
            connected = true;
            log.info("Connesso al lettore " + tcp);
        } catch (DeviceException e) {
            closeSocket(s);
            throw e;
        } catch (TimeoutException e) {
            closeSocket(s);
            throw new DeviceTimeoutException(id(), "Il lettore " + tcp + " non ha confermato la connessione", e);
        } catch (InterruptedException e) {
            closeSocket(s);
            // Restores the interrupt flag that attempt.get cleared.
            Thread.currentThread().interrupt();
            throw new DeviceException(id(), "Connessione a " + tcp + " interrotta", e);
        } catch (Exception e) {
            closeSocket(s);
            throw new DeviceException(id(), "Connessione a " + tcp + " fallita: " + e, e);
        }
    }

    synchronized void disconnect() {
        // STOP_ROSPEC is tried only with a live connection and a running inventory. A failure is
        // logged and the disconnect still completes; the ROSpec stays on the reader until the
        // DELETE_ROSPEC of the next connect.
        if (connected && rfid.running) {
            try {
                transact("arresto inventario", roSpecMessage(new STOP_ROSPEC(), ROSPEC_ID));
            } catch (DeviceException e) {
                log.log(Level.WARNING, "Arresto inventario fallito in disconnessione", e);
            }
        }
        connected = false;
        // Drops inventory listeners and sniffers, so a caller that reconnects must register them
        // again.
        rfid.ended();
        // Closing makes the reader thread fail with an IOException; connectionLost then finds
        // connected already false and notifies no one.
        closeSocket(socket);
    }

    synchronized void destroy() {
        disconnect();
        if (events != null) {
            // shutdownNow discards events still queued, so listeners can miss the last reports.
            events.shutdownNow();
            events = null;
        }
        // connect refuses to run until init is called again.
        initialized = false;
    }

    void addConnectionFailureListener(ConnectionFailureListener l) {
        failureListeners.add(l);
    }

    void removeConnectionFailureListener(ConnectionFailureListener l) {
        failureListeners.remove(l);
    }

    // Nodi

    DigitalOutput getGpo() {
        return gpo;
    }

    DigitalInput getGpi() {
        return gpi;
    }

    RfidReader getRfid() {
        return rfid;
    }

    /** Sospende l'inventario in corso; il listener riceve readStopped. */
    void pause() throws DeviceException {
        // Delegates to Rfid, whose pause locks the Rfid node rather than this reader.
        rfid.pause();
    }

    /** Riprende l'inventario sospeso; il listener riceve readStarted. */
    void resume() throws DeviceException {
        rfid.resume();
    }

    // Ingressi e uscite

    boolean readGpi(int port) throws DeviceException {
        // Asks only for the GPIPortCurrentState data of the given port.
        GET_READER_CONFIG req = new GET_READER_CONFIG();
        req.setAntennaID(new UnsignedShort(0));
        req.setRequestedData(new GetReaderConfigRequestedData(GetReaderConfigRequestedData.GPIPortCurrentState));
        req.setGPIPortNum(new UnsignedShort(port));
        req.setGPOPortNum(new UnsignedShort(0));
        // Not synchronized: concurrent callers are kept apart by their own message IDs.
        LLRPMessage resp = transact("lettura ingresso " + port, req);
        if (resp instanceof GET_READER_CONFIG_RESPONSE) {
            for (GPIPortCurrentState st : ((GET_READER_CONFIG_RESPONSE) resp).getGPIPortCurrentStateList()) {
                // The reply can list several ports, so the entry is chosen by its number.
                if (st.getGPIPortNum().intValue() == port) {
                    if (st.getState().intValue() == GPIPortState.Unknown) {
                        throw new DeviceCommandException(id(), "Stato dell'ingresso " + port + " sconosciuto");
                    }
                    // Returns the level as reported, true for High; no inversion is applied here.
                    return st.getState().intValue() == GPIPortState.High;
                }
            }
        }
        // Reached when the reply is not a GET_READER_CONFIG_RESPONSE or does not list the port.
        throw new DeviceCommandException(id(), "Il lettore non ha restituito lo stato dell'ingresso " + port);
    }

    void writeGpo(int port, boolean on) throws DeviceException {
        SET_READER_CONFIG req = new SET_READER_CONFIG();
        req.setResetToFactoryDefault(new Bit(false));
        GPOWriteData data = new GPOWriteData();
        data.setGPOPortNumber(new UnsignedShort(port));
        // The XOR flips inverted ports: for port 2 listed in invertGpos, on=true sends Bit false
        // and on=false sends Bit true.
        data.setGPOData(new Bit(on ^ invertGpos.contains(port)));
        req.getGPOWriteDataList().add(data);
        transact("scrittura uscita " + port, req);
    }

    void addMessageSniffer(LLRPMessageSniffer sniffer, boolean first) {
        if (first) {
            // Index 0 makes this sniffer see each message before those already registered.
            sniffers.add(0, sniffer);
        } else {
            sniffers.add(sniffer);
        }
    }

    /** La lista (modificabile anche durante l'iterazione) dei ricevitori di messaggi. */
    List<LLRPMessageSniffer> getMessageSniffers() {
        return sniffers;
    }

    // Protocollo

    private static LLRPMessage roSpecMessage(ENABLE_ROSPEC m, long roSpecId) {
        // Each overload sets the spec id on its own message type and returns the message, so it
        // can go straight into transact.
        m.setROSpecID(new UnsignedInteger(roSpecId));
        return m;
    }

    private static LLRPMessage roSpecMessage(START_ROSPEC m, long roSpecId) {
        m.setROSpecID(new UnsignedInteger(roSpecId));
        return m;
    }

    private static LLRPMessage roSpecMessage(STOP_ROSPEC m, long roSpecId) {
        m.setROSpecID(new UnsignedInteger(roSpecId));
        return m;
    }

    private static LLRPMessage roSpecMessage(DELETE_ROSPEC m, long roSpecId) {
        m.setROSpecID(new UnsignedInteger(roSpecId));
        return m;
    }

    /**
     * Un inventario sulle antenne indicate, senza trigger di avvio o arresto propri (si avvia e si
     * arresta con i messaggi), con un report per ogni lettura: antenna, RSSI di picco e istante
     * della prima lettura.
     */
    private static ROSpec roSpec(long roSpecId, int[] antennaIDs) {
        // A Null start trigger means the ROSpec runs only on START_ROSPEC; the Null stop trigger
        // with duration 0 keeps it running until STOP_ROSPEC.
        ROSpecStartTrigger start = new ROSpecStartTrigger();
        start.setROSpecStartTriggerType(new ROSpecStartTriggerType(ROSpecStartTriggerType.Null));
        ROSpecStopTrigger stop = new ROSpecStopTrigger();
        stop.setROSpecStopTriggerType(new ROSpecStopTriggerType(ROSpecStopTriggerType.Null));
        stop.setDurationTriggerValue(new UnsignedInteger(0));
        ROBoundarySpec boundary = new ROBoundarySpec();
        boundary.setROSpecStartTrigger(start);
        boundary.setROSpecStopTrigger(stop);

        UnsignedShortArray antennas = new UnsignedShortArray();
        for (int id : antennaIDs) {
            antennas.add(new UnsignedShort(id));
        }
        // The AISpec likewise has no stop condition of its own, so it inventories the listed
        // antennas until the ROSpec stops.
        AISpecStopTrigger aiStop = new AISpecStopTrigger();
        aiStop.setAISpecStopTriggerType(new AISpecStopTriggerType(AISpecStopTriggerType.Null));
        aiStop.setDurationTrigger(new UnsignedInteger(0));
        InventoryParameterSpec inventory = new InventoryParameterSpec();
        inventory.setInventoryParameterSpecID(new UnsignedShort(1));
        // A single Gen2 inventory parameter spec, numbered 1.
        inventory.setProtocolID(new AirProtocols(AirProtocols.EPCGlobalClass1Gen2));
        AISpec ai = new AISpec();
        ai.setAntennaIDs(antennas);
        ai.setAISpecStopTrigger(aiStop);
        ai.addToInventoryParameterSpecList(inventory);

        // Only antenna ID, peak RSSI and first-seen time are enabled: the fields handleReport
        // reads besides the EPC.
        TagReportContentSelector content = new TagReportContentSelector();
        content.setEnableROSpecID(new Bit(false));
        content.setEnableSpecIndex(new Bit(false));
        content.setEnableInventoryParameterSpecID(new Bit(false));
        content.setEnableAntennaID(new Bit(true));
        content.setEnableChannelIndex(new Bit(false));
        content.setEnablePeakRSSI(new Bit(true));
        content.setEnableFirstSeenTimestamp(new Bit(true));
        content.setEnableLastSeenTimestamp(new Bit(false));
        content.setEnableTagSeenCount(new Bit(false));
        content.setEnableAccessSpecID(new Bit(false));
        ROReportSpec report = new ROReportSpec();
        // With N set to 1 the reader sends a report after every tag read instead of batching them.
        report.setROReportTrigger(new ROReportTriggerType(ROReportTriggerType.Upon_N_Tags_Or_End_Of_AISpec));
        report.setN(new UnsignedShort(1));
        report.setTagReportContentSelector(content);

        ROSpec spec = new ROSpec();
        spec.setROSpecID(new UnsignedInteger(roSpecId));
        spec.setPriority(new UnsignedByte(0));
        // The spec is added disabled; start then sends ENABLE_ROSPEC and START_ROSPEC.
        spec.setCurrentState(new ROSpecState(ROSpecState.Disabled));
        spec.setROBoundarySpec(boundary);
        spec.addToSpecParameterList(ai);
        spec.setROReportSpec(report);
        return spec;
    }

    /** La potenza di un'antenna (indice della tabella delle potenze del lettore), tabella di salto e canale 1. */
    private static AntennaConfiguration antennaConfiguration(int antennaID, int powerIndex) {
        RFTransmitter transmitter = new RFTransmitter();
        // Hop table 1 and channel 1 are fixed; only the transmit power varies per antenna.
        transmitter.setHopTableID(new UnsignedShort(1));
        transmitter.setChannelIndex(new UnsignedShort(1));
        transmitter.setTransmitPower(new UnsignedShort(powerIndex));
        AntennaConfiguration c = new AntennaConfiguration();
        c.setAntennaID(new UnsignedShort(antennaID));
        c.setRFTransmitter(transmitter);
        return c;
    }

    /** Lo stato di una risposta o di un messaggio di errore; null per i report e gli eventi del lettore. */
    private static LLRPStatus statusOf(LLRPMessage m) {
        // dispatch takes a non-null result to mean the message answers a waiting request. A reply
        // type missing from this chain would be treated as an event, and its request would time
        // out.
        if (m instanceof ERROR_MESSAGE) {
            return ((ERROR_MESSAGE) m).getLLRPStatus();
        } else if (m instanceof SET_READER_CONFIG_RESPONSE) {
            return ((SET_READER_CONFIG_RESPONSE) m).getLLRPStatus();
        } else if (m instanceof GET_READER_CONFIG_RESPONSE) {
            return ((GET_READER_CONFIG_RESPONSE) m).getLLRPStatus();
        } else if (m instanceof ADD_ROSPEC_RESPONSE) {
            return ((ADD_ROSPEC_RESPONSE) m).getLLRPStatus();
        } else if (m instanceof DELETE_ROSPEC_RESPONSE) {
            return ((DELETE_ROSPEC_RESPONSE) m).getLLRPStatus();
        } else if (m instanceof ENABLE_ROSPEC_RESPONSE) {
            return ((ENABLE_ROSPEC_RESPONSE) m).getLLRPStatus();
        } else if (m instanceof START_ROSPEC_RESPONSE) {
            return ((START_ROSPEC_RESPONSE) m).getLLRPStatus();
        } else if (m instanceof STOP_ROSPEC_RESPONSE) {
            return ((STOP_ROSPEC_RESPONSE) m).getLLRPStatus();
        }
        return null;
    }

    /** L'EPC di una lettura in cifre esadecimali maiuscole, tutte e 24 per un EPC-96. */
    private static String epc(EPCParameter p) {
        if (p instanceof EPC_96) {
            // The EPC text is parsed as hexadecimal and printed again, zero-padded to 24 digits:
            // the value AB comes out as 22 zeros followed by AB.
            return String.format("%024X", new BigInteger(((EPC_96) p).getEPC().toString(), 16));
        }
        // Other EPC forms keep their own digit count and are only upper-cased.
        return ((EPCData) p).getEPC().toString().toUpperCase();
    }

    /** Legge un messaggio intero, intestazione compresa (i byte da 2 a 5 ne danno la lunghezza). */
    private static byte[] readFrame(DataInputStream in) throws IOException {
        byte[] header = new byte[HEADER_LENGTH];
        // Blocks until the whole header has arrived; end of stream throws EOFException, which ends
        // the reader thread.
        in.readFully(header);
        // The 32-bit length field covers header and body and is read as unsigned: a field of
        // 0x0000002A gives a 42-byte frame, of which 32 bytes follow the 10-byte header.
        long length = ByteBuffer.wrap(header, 2, 4).getInt() & 0xFFFFFFFFL;
        // Lengths below the header size or above 16 MiB are rejected before any array is
        // allocated; the IOException ends the connection through connectionLost.
        if (length < HEADER_LENGTH || length > 16 * 1024 * 1024) {
            throw new IOException("LLRP: bad message length " + length);
        }
        // copyOf keeps the header at the front and zero-fills the rest, which readFully then
        // overwrites with the body.
        byte[] frame = Arrays.copyOf(header, (int) length);
        in.readFully(frame, HEADER_LENGTH, (int) length - HEADER_LENGTH);
        return frame;
    }

    /**
     * Invia una richiesta e ne attende la risposta; una risposta con stato di errore diventa
     * un'eccezione.
     */
    private LLRPMessage transact(String op, LLRPMessage req) throws DeviceException {
        // LLRP message IDs are 32 bits wide, so the counter is masked to that range; after
        // 4294967295 the IDs wrap around to 0.
        long msgId = nextMessageId.incrementAndGet() & 0xFFFFFFFFL;
        req.setMessageID(new UnsignedInteger(msgId));
        CompletableFuture<LLRPMessage> f = new CompletableFuture<LLRPMessage>();
        // Registered before sending, so a reply that arrives at once already finds its future.
        pending.put(msgId, f);
        try {
            OutputStream o = out;
            if (o == null) {
                throw new DeviceException(id(), "Il lettore " + id() + " non e' connesso (" + op + ").");
            }
            // Locking the stream keeps the bytes of concurrent requests from interleaving on the
            // socket.
            synchronized (o) {
                o.write(req.encodeBinary());
                o.flush();
            }
            // The reader thread completes f in dispatch, or fails it in connectionLost.
            LLRPMessage resp = f.get(RESPONSE_TIMEOUT, TimeUnit.MILLISECONDS);
            LLRPStatus st = statusOf(resp);
            if (st != null) {
                // Any status other than M_Success, including that of an ERROR_MESSAGE reply,
                // raises LLRPDeviceCommandException with both request and reply attached.
                if (st.getStatusCode().intValue() != StatusCode.M_Success) {
                    throw new LLRPDeviceCommandException(op, st, req, resp, id());
                }
            }
            return resp;
        } catch (TimeoutException e) {
            throw new DeviceTimeoutException(id(), "Nessuna risposta del lettore a " + req.getName() + " (" + op + ")", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new DeviceCommandException(id(), op + " interrotta", e);
        } catch (IOException | InvalidLLRPMessageException e) {
            throw new DeviceCommandException(id(), op + " fallita: " + e, e);
        } catch (ExecutionException e) {
            throw new DeviceCommandException(id(), op + " fallita: " + e.getCause(), e.getCause());
        } finally {
            // Removing the entry on every path means a late reply finds no future, and dispatch
            // logs it as unmatched.
            pending.remove(msgId);
        }
    }

    private void startReading(final Socket s) throws IOException {
        // DataInputStream supplies the readFully calls that readFrame needs.
        final DataInputStream in = new DataInputStream(s.getInputStream());
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An IOException ends the loop and passes this socket to connectionLost.
                    while (true) {
                        byte[] frame = readFrame(in);
                        LLRPMessage m;
                        try {
                            m = LLRPMessageFactory.createLLRPMessage(frame);
                        } catch (InvalidLLRPMessageException e) {
                            log.warning("Messaggio LLRP ignorato: " + e.getMessage());
                            // An undecodable frame is skipped; the stream stays aligned because
                            // readFrame has already consumed the whole frame.
                            continue;
                        }
                        dispatch(m);
                    }
                } catch (IOException e) {
                    connectionLost(s, e);
                }
            }
        }, "llrp-read-" + id());
        // Daemon, so an open connection does not keep the JVM alive.
        th.setDaemon(true);
        th.start();
    }

    private void dispatch(final LLRPMessage m) {
        LLRPStatus status = statusOf(m);
        if (status != null) {
            // Replies are completed on the reader thread instead of being queued. A sniffer or
            // listener that calls transact on the event thread would otherwise wait for a reply
            // queued behind itself on the same thread.
            CompletableFuture<LLRPMessage> f = pending.get(m.getMessageID().toLong());
            if (f != null) {
                f.complete(m);
            } else {
                log.warning("Risposta o errore del lettore senza richiesta: " + m + " "
                        + status.getErrorDescription());
            }
            return;
        }
        if (m instanceof READER_EVENT_NOTIFICATION) {
            ReaderEventNotificationData d = ((READER_EVENT_NOTIFICATION) m).getReaderEventNotificationData();
            CompletableFuture<ReaderEventNotificationData> attempt = connectionAttempt;
            // This notification still goes on to the executor below like any other message.
            if (d != null && d.getConnectionAttemptEvent() != null && attempt != null) {
                attempt.complete(d);
            }
        }
        // Read once into a local, since destroy can set the field to null concurrently.
        ExecutorService ex = events;
        if (ex == null) {
            return;
        }
        // All other messages are handled in arrival order on the single event thread: tag reports
        // go to the Rfid node first, then every message goes to each sniffer.
        ex.execute(new Runnable() {
            @Override
            public void run() {
                if (m instanceof RO_ACCESS_REPORT) {
                    rfid.handleReport((RO_ACCESS_REPORT) m);
                }
                for (LLRPMessageSniffer sniffer : sniffers) {
                    try {
                        sniffer.handleMessage(m);
                    } catch (RuntimeException e) {
                        log.log(Level.SEVERE, "Errore nella gestione di " + m, e);
                    }
                }
            }
        });
    }

    private void connectionLost(Socket s, IOException cause) {
        // A socket that is no longer current belongs to an earlier connection; its errors must not
        // tear down the new one.
        if (s != socket) {
            return;
        }
        // Waiting transact calls wake at once with an ExecutionException instead of running into
        // their timeout.
        for (CompletableFuture<LLRPMessage> f : pending.values()) {
            f.completeExceptionally(cause);
        }
        // Fails a connect that is still waiting for the reader's first notification.
        CompletableFuture<ReaderEventNotificationData> attempt = connectionAttempt;
        if (attempt != null) {
            attempt.completeExceptionally(cause);
        }
        // Read before clearing, so failure listeners hear only of connections that connect had
        // completed, and not of failed attempts or explicit disconnects.
        boolean wasConnected = connected;
        connected = false;
        rfid.ended();
        closeSocket(s);
        if (wasConnected) {
            log.warning("Connessione con il lettore persa: " + cause);
            ExecutorService ex = events;
            if (ex != null) {
                // Queued behind events already pending, so listeners learn of the failure after
                // the last reports.
                ex.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (ConnectionFailureListener l : failureListeners) {
                            l.connectionFailed();
                        }
                    }
                });
            }
        }
    }

    private void closeSocket(Socket s) {
        if (s == null) {
            return;
        }
        // out is cleared only for the current socket, so closing an earlier one cannot cut off the
        // live connection.
        if (s == socket) {
            out = null;
        }
        try {
            s.close();
        } catch (IOException e) {
            log.log(Level.FINE, "Chiusura socket", e);
        }
    }

    /**
     * Returns the exception so that the caller throws it.
     */
    private DeviceException notSupported(String op) {
        return new DeviceCommandException(id(), "Operazione " + op + " non supportata dal driver LLRP");
    }

    /**
     * Il lettore RFID del device, con le sue antenne numerate da 1.
     */
    private class Rfid implements RfidReader, AntennaGroupSupport {

        /**
         * Index i holds antenna i+1, as getAntenna expects.
         */
        private final Antenna[] antennas;
        /** I listener dell'inventario, per antenna. */
        private final Map<Integer, Set<RfidTagListener>> listeners = new ConcurrentHashMap<Integer, Set<RfidTagListener>>();
        /**
         * Package-visible so that disconnect can decide whether a STOP_ROSPEC is needed.
         */
        volatile boolean running;
        /**
         * True between pause and resume; the ROSpec then stays on the reader, only stopped.
         */
        private volatile boolean paused;

        Rfid() {
            antennas = new Antenna[antennaCount];
            for (int i = 0; i < antennaCount; i++) {
                antennas[i] = new Antenna(i + 1);
            }
        }

        @Override
        public String getPropertyName() {
            return "rfid";
        }

        @Override
        public DeviceNode getParent() {
            return device;
        }

        @Override
        public RfidAntenna getAntenna(int antennaID) {
            // Antennas are numbered from 1 to antennaCount; any other number throws
            // IllegalArgumentException.
            if (antennaID < 1 || antennaID > antennaCount) {
                throw new IllegalArgumentException("Antenna '" + antennaID + "' non valida (1-" + antennaCount + ").");
            }
            return antennas[antennaID - 1];
        }

        private boolean isActive(int antennaID) {
            // Without a list of active antennas, every valid antenna counts as active.
            if (activeAntennas == null) {
                return true;
            }
            for (short a : activeAntennas) {
                if (a == antennaID) {
                    return true;
                }
            }
            return false;
        }

        /** Il listener ricevera' le letture delle antenne indicate che sono anche attive. */
        @Override
        public synchronized void asyncInventory(RfidTagListener listener, int[] antennaIDs) throws DeviceException {
            for (int id : antennaIDs) {
                // Validation happens per id inside the loop, so ids before an invalid one are
                // already registered when it throws.
                getAntenna(id);
                // An inactive antenna is skipped without error, and its listener then never
                // receives reads from it.
                if (isActive(id)) {
                    Set<RfidTagListener> set = listeners.get(id);
                    if (set == null) {
                        // Copy-on-write so that handleReport on the event thread can iterate while
                        // listeners are added; a listener added twice is kept once.
                        set = new CopyOnWriteArraySet<RfidTagListener>();
                        listeners.put(id, set);
                    }
                    set.add(listener);
                }
            }
        }

        /** Avvia (o riavvia) l'inventario sulle antenne che hanno un listener. */
        @Override
        public synchronized void start() throws DeviceException {
            // A running inventory is stopped and its ROSpec deleted first, because the new spec
            // reuses ROSPEC_ID; running is cleared beforehand so that a failure here leaves the
            // state as not running.
            if (running) {
                running = false;
                transact("arresto inventario", roSpecMessage(new STOP_ROSPEC(), ROSPEC_ID));
                transact("cancellazione ROSpec", roSpecMessage(new DELETE_ROSPEC(), ROSPEC_ID));
            }
            // The TreeSet sorts the antennas that have listeners: listeners on 3 and 1 give the
            // ROSpec antennas 1 and 3.
            Set<Integer> ids = new TreeSet<Integer>(listeners.keySet());
            // With no listener no spec is added; running stays false and no exception is thrown.
            if (ids.isEmpty()) {
                log.warning("Nessuna antenna attiva da leggere: inventario non avviato.");
                return;
            }
            int[] inventory = new int[ids.size()];
            int i = 0;
            for (int id : ids) {
                inventory[i++] = id;
            }
            ADD_ROSPEC add = new ADD_ROSPEC();
            add.setROSpec(roSpec(ROSPEC_ID, inventory));
            transact("aggiunta ROSpec", add);
            transact("abilitazione ROSpec", roSpecMessage(new ENABLE_ROSPEC(), ROSPEC_ID));
            // Cleared before START_ROSPEC so that discarded reads are counted afresh for this
            // inventory.
            readCounts.clear();
            transact("avvio inventario", roSpecMessage(new START_ROSPEC(), ROSPEC_ID));
            // Set only after ADD, ENABLE and START have succeeded; handleReport ignores reports
            // until then.
            running = true;
            paused = false;
        }

        @Override
        public synchronized void stop(RfidTagListener.StopReason reason) throws DeviceException {
            // Listeners are dropped for every antenna even when nothing is running, so a later
            // start needs new asyncInventory calls.
            listeners.clear();
            if (!running) {
                return;
            }
            // The flags drop before the requests, so reports that arrive in the meantime are
            // already ignored.
            running = false;
            paused = false;
            transact("arresto inventario", roSpecMessage(new STOP_ROSPEC(), ROSPEC_ID));
            transact("cancellazione ROSpec", roSpecMessage(new DELETE_ROSPEC(), ROSPEC_ID));
        }

        /** Inventario terminato dalla chiusura della connessione. */
        void ended() {
            // Not synchronized and sends nothing, since it runs when the socket is gone or about
            // to close; it also clears the sniffers of the whole reader.
            running = false;
            paused = false;
            listeners.clear();
            sniffers.clear();
        }

        synchronized void pause() throws DeviceException {
            // Does nothing unless an inventory is running and not already paused.
            if (!running || paused) {
                return;
            }
            // STOP_ROSPEC without DELETE_ROSPEC keeps the spec on the reader, so that resume can
            // start it again.
            transact("sospensione inventario", roSpecMessage(new STOP_ROSPEC(), ROSPEC_ID));
            paused = true;
            // Listeners receive readStopped with reason REQUEST.
            notifyListeners(false);
        }

        synchronized void resume() throws DeviceException {
            if (!running || !paused) {
                return;
            }
            // Resuming restarts the per-EPC counts, so each tag's first wasteReads reads are
            // discarded again.
            readCounts.clear();
            transact("ripresa inventario", roSpecMessage(new START_ROSPEC(), ROSPEC_ID));
            paused = false;
            notifyListeners(true);
        }

        private void notifyListeners(final boolean started) {
            // The union is built now, on the caller's thread; the LinkedHashSet makes a listener
            // registered on several antennas get one notice.
            final Set<RfidTagListener> all = new LinkedHashSet<RfidTagListener>();
            for (Set<RfidTagListener> set : listeners.values()) {
                all.addAll(set);
            }
            ExecutorService ex = events;
            if (ex == null) {
                return;
            }
            // Queued on the event thread, so the notice is ordered with the reports.
            ex.execute(new Runnable() {
                @Override
                public void run() {
                    for (RfidTagListener l : all) {
                        if (started) {
                            l.readStarted();
                        } else {
                            l.readStopped(RfidTagListener.StopReason.REQUEST);
                        }
                    }
                }
            });
        }

        @Override
        public void setPowerIndex(int powerTableIndex, int[] antennaIDs) throws DeviceException {
            SET_READER_CONFIG req = new SET_READER_CONFIG();
            req.setResetToFactoryDefault(new Bit(false));
            // Each id is validated and stored before anything is sent; an invalid id throws after
            // earlier ids have been stored.
            for (int id : antennaIDs) {
                getAntenna(id);
                powers.put(id, powerTableIndex);
                req.getAntennaConfigurationList().add(antennaConfiguration(id, powerTableIndex));
            }
            // While disconnected the values are only stored, and connect sends them later.
            if (connected) {
                transact("impostazione potenza", req);
            }
        }

        /** Passa ai listener le letture, scartando le prime wasteReads di ciascun EPC. */
        void handleReport(RO_ACCESS_REPORT report) {
            // Reports queued before a stop or pause are dropped here.
            if (!running || paused) {
                return;
            }
            for (TagReportData t : report.getTagReportDataList()) {
                if (t.getAntennaID() == null) {
                    continue;
                }
                int ant = t.getAntennaID().getAntennaID().intValue();
                Set<RfidTagListener> set = listeners.get(ant);
                // Reads from antennas without a listener are skipped before counting, so they do
                // not use up a tag's discarded reads.
                if (set == null || ant < 1 || ant > antennaCount) {
                    continue;
                }
                String epc = epc(t.getEPCParameter());
                // Counts are kept per EPC across all listened antennas: with wasteReads 2, a tag's
                // first two reads are dropped whichever antenna saw them, and the third is
                // delivered.
                Integer seen = readCounts.get(epc);
                seen = seen == null ? 1 : seen + 1;
                readCounts.put(epc, seen);
                if (seen <= wasteReads) {
                    continue;
                }
                Integer rssi = t.getPeakRSSI() == null ? null : Integer.valueOf(t.getPeakRSSI().getPeakRSSI().intValue());
                // The reader gives microseconds; 5000250 becomes 5000 ms by integer division, and
                // a missing or zero value falls back to the local clock.
                long firstSeen = t.getFirstSeenTimestampUTC() == null ? 0 : t.getFirstSeenTimestampUTC().getMicroseconds().toLong();
                long ts = firstSeen > 0 ? firstSeen / 1000 : System.currentTimeMillis();
                // The report refers to the Antenna node of the antenna that read the tag.
                RfidTagListener.Report rep = new RfidTagListener.Report(antennas[ant - 1], epc, rssi, ts);
                // Listeners are called one after another on the event thread.
                for (RfidTagListener l : set) {
                    l.tagReported(rep);
                }
            }
        }

        @Override
        public void write(int[] antennaIDs, C1G2MemoryPattern includePattern, int duration, C1G2MemoryData dataToWrite,
                String accessPasswordHex, ReportListener callback) throws DeviceException {
            // Each of the three tag access operations throws DeviceCommandException through
            // notSupported.
            throw notSupported("write");
        }

        @Override
        public void kill(int[] antennaIDs, C1G2MemoryPattern includePattern, int operationCount, int duration,
                String killPasswordHex, Callback<KillResult> callback) throws DeviceException {
            throw notSupported("kill");
        }

        @Override
        public void writePwdAndKill(int[] antennaIDs, C1G2MemoryPattern includePattern, int duration,
                String accessPasswordHex, String killPasswordHex, ReportListener callback) throws DeviceException {
            throw notSupported("writePwdAndKill");
        }
    }

    /**
     * Un'antenna del lettore: le operazioni valgono per questa sola antenna.
     */
    private class Antenna implements RfidAntenna {

        /**
         * Numbered from 1 and fixed at construction.
         */
        private final int antennaID;

        Antenna(int antennaID) {
            this.antennaID = antennaID;
        }

        @Override
        public int getAntennaID() {
            return antennaID;
        }

        @Override
        public String getPropertyName() {
            return "antenna[" + antennaID + "]";
        }

        @Override
        public DeviceNode getParent() {
            // The parent is the Rfid node, not the device.
            return rfid;
        }

        @Override
        public void asyncInventory(RfidTagListener listener, int strategy) throws DeviceException {
            // Registers this one antenna; strategy is not passed on.
            rfid.asyncInventory(listener, new int[] {antennaID});
        }

        @Override
        public void start() throws DeviceException {
            // Starts or restarts the inventory of every antenna that has listeners, not just this
            // one.
            rfid.start();
        }

        @Override
        public void stop(RfidTagListener.StopReason reason) throws DeviceException {
            // Stops the whole reader's inventory and clears the listeners of all antennas.
            rfid.stop(reason);
        }

        @Override
        public void setPowerIndex(int powerIndex) throws DeviceException {
            // The stored power index applies only to this antenna.
            rfid.setPowerIndex(powerIndex, new int[] {antennaID});
        }

        @Override
        public void write(C1G2MemoryPattern matcher, int section, C1G2MemoryData data, String password,
                ReportListener listener) throws DeviceException {
            // Delegates to the group operation, which rejects it with DeviceCommandException.
            rfid.write(new int[] {antennaID}, matcher, section, data, password, listener);
        }

        @Override
        public void kill(C1G2MemoryPattern matcher, int section, int size, String password,
                Callback<KillResult> callback) throws DeviceException {
            rfid.kill(new int[] {antennaID}, matcher, section, size, password, callback);
        }

        @Override
        public void writePwdAndKill(C1G2MemoryPattern matcher, int section, String accessPassword, String killPassword,
                ReportListener listener) throws DeviceException {
            rfid.writePwdAndKill(new int[] {antennaID}, matcher, section, accessPassword, killPassword, listener);
        }
    }
}
