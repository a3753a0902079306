package axs.field;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.field.objects.physical.FdDa02;
import axs.field.objects.physical.ProximityReader;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.NullChannel;
import axs.object.beans.FdDa02Bean;
import axs.object.beans.FieldDeviceConstants;
import axs.object.beans.GateBean;
import axs.object.beans.ReaderBean;
import axs.object.beans.TerminalBean;
import axs.object.beans.TerminalCardController;
import axs.util.CardControl;
import axs.util.RS485LinkSettings;
import axs.util.Result;
import axs.util.TcpLinkSettings;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.properties.SerialProperties;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.field.SerialLinkDevice;

/**
 * A reader and an FD-DA02 I/O board on one serial line (a pseudo-terminal with a device stand-in
 * behind it), built from their beans by the module container as the field controller builds them.
 * The scheduler (FactoryScheduler, ObjectScheduler) polls both, each reply reaching its
 * own device, and follows the line. A card read on the
 * device reaches the terminal that supervises the reader, which decides access (CardControl).
 */
public class FieldDeviceTest {

    static final int ADDRESS = 5;
    static final int IO_ADDRESS = 7;
    static final String CARD = "1234567890";
    static SerialLinkDevice device;
    static ProximityReader reader;
    static FdDa02 io;
    /**
     * Filled by the reader's supervisor; tests poll it with a time limit, so a lost swipe ends the
     * wait instead of blocking the test.
     */
    static final BlockingQueue<Swipe> swipes = new LinkedBlockingQueue<Swipe>();

    @BeforeClass
    public static void startReader() throws Exception {
        device = new SerialLinkDevice().device(ADDRESS, 1, 6).device(IO_ADDRESS, 3, 2);
        String port = device.openPty();
        // Both must name the pseudo-terminal before the beans are added, so the serial library
        // accepts it as a port and the devices open it.
        System.setProperty("gnu.io.rxtx.SerialPorts", port);
        SerialProperties.getInstance(0).put("Serial.port.linux", port);

        // Format 1 is the one the reader bean selects with setFormatId.
        Database.get().cardformat().put(new CardFormat((byte) 1, (byte) 10, (byte) 0, (byte) 0, "", (byte) 1, (byte) 10,
                (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 1));
        // Makes CARD known to the database, so CardControl can grant it access.
        Database.get().cardcode().put(new CardCode(CARD, (byte) 1, 0, 1));

        ReaderBean bean = new ReaderBean();
        bean.setId(101);
        bean.setTypology(FieldDeviceConstants.WIM_TYPO);
        bean.setEnabled(true);
        bean.setFormatId((byte) 1);
        RS485LinkSettings line = new RS485LinkSettings();
        line.set((byte) ADDRESS);
        bean.setLinkSettings(line);
        // The cast fails if the container builds another class for this bean.
        reader = (ProximityReader) ModuleContainer.getInstance().add(bean);
        FdDa02Bean ioBean = new FdDa02Bean();
        ioBean.setId(102);
        ioBean.setEnabled(true);
        RS485LinkSettings ioLine = new RS485LinkSettings();
        ioLine.set((byte) IO_ADDRESS);
        ioBean.setLinkSettings(ioLine);
        io = (FdDa02) ModuleContainer.getInstance().add(ioBean);
        // Only swipe messages are kept; other messages from the reader are dropped.
        reader.setSupervisor(new MessageReceiver() {
            public void enque(Message message) {
                if (message instanceof SwipeMessage) swipes.add(((SwipeMessage) message).getSwipe());
            }

            public void wakeUp() {
            }

            public String getName() {
                return "Terminal";
            }
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        if (reader != null) reader.removeFromScheduler();
        if (io != null) io.removeFromScheduler();
        device.close();
    }

    @Test
    public void theReaderAndTheBoardArePolledAndFollowTheLine() throws Exception {
        waitFor("polls and firmware releases", new Condition() {
            public boolean holds() {
                // More than 50 polls each and both firmware releases read prove that each reply
                // reached its own device.
                return device.polls(ADDRESS) > 50 && device.polls(IO_ADDRESS) > 50 && SerialLinkDevice.RELEASE.equals(reader.getFirmwareRelease())
                        && SerialLinkDevice.RELEASE.equals(io.getFirmwareRelease());
            }
        });
        assertEquals(0, reader.getCommFailureCounter());
        assertEquals(0, io.getCommFailureCounter());
        device.setSilent(true);
        waitFor("communication failure", new Condition() {
            public boolean holds() {
                return reader.isCommunicationFailure();
            }
        });
        device.setSilent(false);
        waitFor("communication return", new Condition() {
            public boolean holds() {
                return !reader.isCommunicationFailure();
            }
        });
    }

    @Test
    public void aCardReadIsConfirmedAndAccessIsDecided() throws Exception {
        CardControl control = new CardControl(new TerminalCardController(new TerminalBean(), new GateBean()));

        device.badge(ADDRESS, CARD, true);
        Swipe swipe = swipes.poll(30, TimeUnit.SECONDS);
        assertEquals(CARD, CardFormat.getCleanCode(swipe.getCode()));
        waitFor("swipe confirmed to the device", new Condition() {
            public boolean holds() {
                return device.commands(ADDRESS).contains(19);
            }
        });
        // The known card must pass on a fresh transaction; the result's text is the failure
        // message.
        Result known = control.isValid(new Transaction(), swipe);
        assertTrue(known.toString(), known.isPass());

        device.badge(ADDRESS, "9999999999", true);
        // A card with no code in the database must be refused with result 94.
        Result unknown = control.isValid(new Transaction(), swipes.poll(30, TimeUnit.SECONDS));
        assertFalse(unknown.isPass());
        assertEquals(94, unknown.getResult());
    }

    /**
     * The time limit keeps a channel retry loop from hanging the test run.
     */
    @Test(timeout = 60000)
    public void aTcpDeviceWhoseChannelCannotBeMadeFailsWithANullChannel() {
        // Channel creation always throws, so getChannel must fall back to a NullChannel and the
        // reader must report a communication failure.
        ProximityReader tcp = new ProximityReader() {
            protected Channel getNewChannel() {
                throw new IllegalStateException("no channel");
            }
        };
        ReaderBean bean = new ReaderBean();
        bean.setId(103);
        bean.setTypology(FieldDeviceConstants.WIM_TYPO);
        bean.setLinkSettings(new TcpLinkSettings());
        tcp.setClassBean(bean);
        assertTrue(tcp.getChannel() instanceof NullChannel);
        assertTrue(tcp.isCommunicationFailure());
    }
}
