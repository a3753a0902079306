/*
 * Drives a firmware download as steps queued in the list base class. Each call returns true at
 * once when firmware sending is off, the file name is empty or there is no data. Otherwise it lets
 * the queued steps run and stays pending while they are unfinished. The firmware data is wrapped
 * so it is loaded once and shared by the empty check, the decoding and LoadP.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.utils.vb.Strings;
import axs.object.beans.TraxValue;
import axs.util.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * This list procedure downloads firmware starting by version checking
 * (see @GetFwVersion), followed by the real firmware file sending (see @LoadP).
 * Each class executes its own tasks and then returns to this manager the status of execution.
 */
public class FirmwareSender extends ListBasedConfigurator {

    private final ProtocolParser parser;
    private final boolean getCurrentFwVersion;
    private final DataHandler firmware;

    /**
     * The public constructor skips the version request and wraps the device's firmware bytes.
     */
    public FirmwareSender(Trax trax, ProtocolParser parser) {
        this(trax, parser, false,
            new BasicDataHandler(trax.getFirmware())
        );
    }
    
    FirmwareSender(
        Trax trax,
        ProtocolParser parser,
        boolean getCurrentFwVersion,
        DataHandler firmware
    ) {
        super(trax);
        this.parser = parser;
        this.getCurrentFwVersion = getCurrentFwVersion;
        this.firmware = FinalDataHandler.getDataHandler(firmware);
    }

    @Override
    public boolean sendNextConfigurationMessage() {
        if (!trax.isSendFirmwareOnConfiguration()) {
            trax.debug("NO FIRMWARE SEND ON CONFIGURATION.");
            return true;
        }

        if (trax.getFirmwareFileName().length() <= 0) {
            trax.report("NO FIRMWARE TO SEND.");
            return true;
        }

        if (BasicDataHandler.isEmpty(firmware)) {
            trax.report("NO FIRMWARE TO SEND.");
            return true;
        }

        if (!super.sendNextConfigurationMessage()) {
            return false;
        }

        if (getCurrentFwVersion) {
            // Checks and request firmware version, before sending new firmware.
            switch (getConfiguratorList().size()) {
                // The list size shows progress: 0 means nothing is queued yet, and 1 means only
                // the version request was queued and has finished.
                case 0:
                    // Retrieves version.
                    return createVer();
                case 1:
                    // Follows version.
                    return createMsg();
            }
        } else {
            // Without a version request, an empty list gets the whole sequence at once.
            switch (getConfiguratorList().size()) {
                case 0:
                    return createMsg();
            }
        }

        // Reached when the queued sequence has already run to its end.
        return true;
    }
    
    /**
     * Gets the current firmware version.
     */
    private boolean createVer() {
        trax.report("Requesting firmware version...");
        getConfiguratorList().put(
            new GetFwVersion(trax, parser)
        );
        return false; // wait for GetFwVersion to end.
    }

    /**
     * After the firmware version was known, the firmware file is sent.
     */
    private boolean createMsg() {
        try {
            final String name = trax.getFirmwareFileName();
            // An empty name or missing data ends the step without queuing anything.
            if (TextUtils.isEmpty(name)) {
                return true;
            }
            final byte[] data = firmware.getData();
            if (data == null) {
                return true;
            }
            
            // Property 00 holds the current boot mode. When it is not 0, it is set to 0 before
            // sending and restored afterwards.
            final String bootMode = TraxValue.getByTag(trax.getTraxDeviceBean().getProperties(), "00").getString();
            // Searches for TAG AutoBoot
            boolean changeAutoBoot = !"0".equals(bootMode);
            if (changeAutoBoot){
                // BOOT MODE = 0
                getConfiguratorList().put(new SendPropertyCommand(trax, "00", "0"));
            }
            // Property 88 is set to 5 for the transfer and set back to 0 after LoadP.
            getConfiguratorList().put(new SendPropertyCommand(trax, "88", "5"));

            getConfiguratorList().put(new Reset(trax));
            getConfiguratorList().put(new WaitState(trax, trax.getMinResetWaitState()));
            getConfiguratorList().put(new ConsIdle(trax));

            // The eight-flag mask is split into three padded values. For example, mask 11100010
            // gives v1 11100000, v2 00000000 and v3 00000010.
            final String decoded = decode(data);
            final String v1 = Strings.left(decoded, 4) + "0000";
            final String v2 = "0000" + Strings.mid(decoded, 5, 2) + "00";
            final String v3 = "000000" + Strings.right(decoded, 2);

            getConfiguratorList().put(new SimpleCommand(trax, "%%F"+v1, "!!F"+v1, false, false));
            getConfiguratorList().put(new SimpleCommand(trax, "%%F"+v2, "!!F"+v2, false, false));
            getConfiguratorList().put(new SimpleCommand(trax, "%%F"+v3, "!!F"+v3, false, false));
            getConfiguratorList().put(new ConsIdle(trax));
            getConfiguratorList().put(new LoadP(trax, name, data));
            getConfiguratorList().put(new SendPropertyCommand(trax, "88", "0"));

            if (changeAutoBoot){
                getConfiguratorList().put(new SendPropertyCommand(trax, "00", bootMode));
            }

            // A second reset with the normal wait follows, then the version is read back, the
            // download is cleared and alarm 438 is raised.
            getConfiguratorList().put(new Reset(trax));
            getConfiguratorList().put(new WaitState(trax, trax.getResetWaitState()));
            getConfiguratorList().put(new GetFwVersion(trax, parser));
            getConfiguratorList().put(new FirmwareReset(trax));
            // Notification.
            getConfiguratorList().put(
                new AlarmNotifier(trax, (short) 438, null)
            );
            // OK.
            trax.report("Firmware send requested (" + name + ").");
            // False keeps this step pending so the queued sequence runs on the next calls.
            return false;
        } catch (Throwable e) {
            trax.error(e);
        }
        // Reached only after an exception. Alarm 439 reports the failure and true ends the step.
        trax.notifyPulseAlarm((short) 439);
        return true;
    }

    private String decode(byte[] data) throws IOException {
        char c[] = {'0','0','0','0','0','0','0','0'};
        final ByteArrayInputStream bais = new ByteArrayInputStream(data);
        final InputStreamReader isr = new InputStreamReader(bais);
        final BufferedReader br = new BufferedReader(isr);
        while (true) {
            final String s = br.readLine();
            if (s == null) break;
            switch (check(s)) {
                case 5:
                    c[1]='1';
                    c[0]='1';
                    break;
                case 7:
                    c[2] = '1';
                    break;
                case 9:
                    c[3] = '1';
                    break;
                case 11:
                    c[4] = '1';
                    break;
                case 13:
                    c[5] = '1';
                    break;
                case 15:
                    c[6] = '1';
                    break;    
                case 17:
                    c[7] = '1';
                    break;
            }
        }
    	return new String(c);
    }
    
    private int check(String s) {
        // Lines not starting with @ map to 0, which matches no case in decode.
        return "@".equals(Strings.left(s, 1)) ? Strings.val(Strings.mid(s, 2, 2)) : 0;
    }

}
