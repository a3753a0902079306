/*
 * Builds a fresh gate service before each test through Services.startService and stops it
 * afterwards. Its configuration wires in four scripted antennas, three simulated inputs and a
 * recording pulse output. Tests script antenna reports and counter pulses, then take the transits
 * that the service's listener pushes onto a blocking queue. Pulse timing is checked against fixed
 * wall-clock sleeps.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import example.config.ConfigObject;
import gardetec.Gest_Properties;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import zcs.mdw.ConnectionFailureListener;
import zcs.mdw.DeviceNode;
import zcs.mdw.Service;
import zcs.mdw.devices.ImpinjSpeedwayR420;
import zcs.mdw.devices.RfidAntennaGroup;
import zcs.mdw.devices.nodes.SingleDigitalOutput;
import zcs.mdw.env.EnvRuntime;
import zcs.mdw.mockery.MockRootDevice;
import zcs.mdw.mockery.SDISim;
import zcs.mdw.mockery.ScriptedRfidAntenna;
import zcs.mdw.toolkit.core.Monostable;
import zcs.midgear.embedded.ServiceFactory;
import zcs.midgear.embedded.ServiceWrapper;
import zcs.midgear.embedded.Services;

/**
 * People walking through a four-antenna gate, as ImpinjServiceImpl tells them apart: the gate
 * service runs as Gardetec starts it (Services.startService), fed by the middleware's own mock
 * antennas and inputs. The reader device itself stays out: its driver starts only behind a valid
 * licence, so the test begins after that point.
 */
public class ImpinjServiceImplTest {

    /**
     * Transits without a recognised tag come back with this code, which the configuration receives
     * as code.notag.
     */
    private static final String NO_TAG = "0000000000000";

    /** The reader without its LLRP driver. */
    private static class BenchReader extends ImpinjSpeedwayR420 {
        /**
         * Empty connect, disconnect and listener registration keep the reader from opening any
         * connection.
         */
        @Override public void connect() {}
        @Override public void disconnect() {}
        @Override public void addConnectionFailureListener(ConnectionFailureListener l) {}
    }

    /** Records the levels written to the gate's pulse output. */
    private static class RecordingOutput implements SingleDigitalOutput {
        /**
         * A copy-on-write list lets the test thread read the levels while other threads add to
         * them.
         */
        final List<Boolean> levels = new CopyOnWriteArrayList<Boolean>();
        @Override public String getPropertyName() { return "gpo[1]"; }
        @Override public DeviceNode getParent() { return null; }
        @Override public void on() { levels.add(true); }
        @Override public void off() { levels.add(false); }
        @Override public int getPinNumber() { return 1; }
    }

    /**
     * The listener adds one string per transit, the code followed by entry or exit, and the test
     * thread takes them in order.
     */
    private final BlockingQueue<String> transits = new LinkedBlockingQueue<String>();
    private final RecordingOutput output = new RecordingOutput();
    private final SDISim entryCounter = new SDISim(1, false);
    private final SDISim exitCounter = new SDISim(2, false);
    private final SDISim photocell = new SDISim(3, true);
    private ScriptedRfidAntenna[] antennas;
    private ServiceWrapper wrapper;

    @Before
    public void startGate() throws Exception {
        MockRootDevice root = new MockRootDevice("bench");
        antennas = new ScriptedRfidAntenna[4];
        // Antennas are numbered from 1 on the root device, so slot i holds antenna i+1.
        for (int i = 0; i < 4; i++) {
            antennas[i] = (ScriptedRfidAntenna) root.getRfid().getAntenna(i + 1);
        }
        Properties p = new Properties();
        p.setProperty("cleanup.interval", "50");
        p.setProperty("cleanup.time_4", "200");
        p.setProperty("tag_n.read", "2");
        p.setProperty("code.notag", NO_TAG);
        final Gest_Properties gp = new Gest_Properties();
        // The properties are loaded into Gest_Properties, and that object is what the service's
        // configuration receives as pr.
        gp.ReadConfigurazione(p);

        wrapper = Services.startService(new ServiceFactory() {
            @Override
            public Service createService(final EnvRuntime rt) {
                ConfigObject cfg = new ConfigObject() {{
                    lettore = new BenchReader();
                    // The clone is a new array holding the same antenna objects, so reports
                    // scripted through the test's array reach the service.
                    antArray = antennas.clone();
                    ants = new RfidAntennaGroup(antArray);
                    pc1 = entryCounter;
                    pc2 = exitCounter;
                    photocell = ImpinjServiceImplTest.this.photocell;
                    pr = gp;
                    // The monostable is given the recording output, whose levels the pulse tests
                    // inspect.
                    vcrPulse = new Monostable(rt, true, output);
                }};
                ImpinjServiceImpl svc = new ImpinjServiceImpl(rt, cfg);
                // The listener is attached before the service is handed back to
                // Services.startService.
                svc.addEventoTransitoListener(new ImpinjServiceImpl.EventoTransitoListener() {
                    @Override
                    public void eventoTransitoAvvenuto(String code, boolean entry) {
                        transits.add(code + (entry ? " entry" : " exit"));
                    }
                });
                return svc;
            }
        });
    }

    @After
    public void stopGate() {
        // Each test builds its own service, so this stop releases it before the next test starts.
        wrapper.stop();
    }

    private void reads(int antenna, String epc, int count) {
        for (int i = 0; i < count; i++) {
            // Each call is one report of the tag on the given antenna, with a fixed second
            // argument of -50 and the current time.
            antennas[antenna - 1].report(epc, -50, System.currentTimeMillis());
        }
    }

    private static void pulse(SDISim counter) {
        // Sets the input true and then false, which is the single passage each test simulates.
        counter.fireStateChange(true);
        counter.fireStateChange(false);
    }

    private String nextTransit() throws InterruptedException {
        // poll returns null after five seconds with nothing queued, and the assertion turns that
        // into a failure rather than a hang.
        String t = transits.poll(5, TimeUnit.SECONDS);
        assertNotNull("no transit reported", t);
        return t;
    }

    @Test
    public void tagsCrossingTheGateAreReportedWithTheirDirection() throws Exception {
        // antenna 1 (outside), then the inner antennas, then the entry people counter
        reads(1, "E2001111", 2);
        // Two reports per antenna, the same count that tag_n.read is set to.
        reads(2, "E2001111", 2);
        pulse(entryCounter);
        assertEquals("E2001111 entry", nextTransit());

        // antenna 4 (inside), then the inner antennas, then the exit people counter
        reads(4, "E2002222", 2);
        reads(3, "E2002222", 2);
        pulse(exitCounter);
        assertEquals("E2002222 exit", nextTransit());

        // With both transits taken, a 300 ms wait followed by an empty queue shows that each
        // crossing gave exactly one transit in that time.
        Thread.sleep(300);
        assertTrue("unexpected transit " + transits, transits.isEmpty());
    }

    @Test
    public void aPassageWithoutTagIsReportedWithTheNoTagCodeAndPulsesTheOutput() throws Exception {
        pulse(entryCounter);
        assertEquals(NO_TAG + " entry", nextTransit());
        // the pulse output leaves its stable level (on) and comes back after output1.time
        Thread.sleep(1300);
        // Checked 1300 ms after the passage: the first recorded level is false, the last is true.
        assertEquals(false, output.levels.get(0));
        assertEquals(true, output.levels.get(output.levels.size() - 1));
    }

    @Test
    public void aSecondPassageDuringThePulseKeepsTheOutputOnForItsWholeTime() throws Exception {
        pulse(entryCounter);
        assertEquals(NO_TAG + " entry", nextTransit());
        // The second passage comes 500 ms after the first, so the check at 1100 ms falls 600 ms
        // into the second pulse.
        Thread.sleep(500);
        pulse(entryCounter);
        assertEquals(NO_TAG + " entry", nextTransit());
        // past the end of the first pulse, within the second
        Thread.sleep(600);
        assertEquals(false, output.levels.get(output.levels.size() - 1));
    }

    @Test
    public void aTagReadOnlyOnTheInnerAntennasGivesNoDirectionAndCountsAsNoTag() throws Exception {
        // Three reports on inner antenna 2 alone, with no outer antenna, still come out as the
        // no-tag code on the entry counter's passage.
        reads(2, "E2003333", 3);
        pulse(entryCounter);
        assertEquals(NO_TAG + " entry", nextTransit());
    }
}
