/*
 * Supplies X1 display texts and protocol options from the X1Properties instance, overriding the
 * Chorus defaults. Each text getter returns the property when its key is present and otherwise a
 * text from X1ResourcesForDisplay, chosen by index. Option getters read a property directly with a
 * built-in default.
 */
package axs.field.bridge.x1;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.chorus.ChorusSettings;
import axs.util.properties.IProperties;
import axs.utilities.bundle.X1EnquiryForDisplay;
import axs.utilities.bundle.X1ResourcesForDisplay;

public class X1Settings extends ChorusSettings {

    @Override
    protected IProperties settings() {
        return X1Properties.getInstance();
    }

    @Override
    public String getEnquiryFormat() {
        // The property is used only when set; otherwise resource text 8 is returned. The text
        // getters below follow the same pattern, each with its own index.
        if (settings().contains("Enquiry.format")) {
            return settings().get("Enquiry.format", "dd/MM HH:mm");
        } else {
            return X1ResourcesForDisplay.getText(8);
        }
    }

    @Override
    public String getEnquiryEntry() {
        if (settings().contains("Enquiry.entry")) {
            return settings().get("Enquiry.entry", "Ent");
        } else {
            return X1ResourcesForDisplay.getText(6);
        }
    }

    @Override
    public String getEnquiryExit() {
        if (settings().contains("Enquiry.exit")) {
            return settings().get("Enquiry.exit", "Usc");
        } else {
            return X1ResourcesForDisplay.getText(7);
        }
    }

    @Override
    public String getEnquiryNoData() {
        if (settings().contains("Enquiry.nodata")) {
            return settings().get("Enquiry.nodata", "NESSUN RISULTATO");
        } else {
            return X1ResourcesForDisplay.getText(9);
        }
    }

    @Override
    public boolean isTextDecode() {
        // Off unless Text.decode is set.
        return settings().get("Text.decode", false);
    }

    @Override
    public String longEntry() {
        if (settings().contains("Transaction.entry.long")) {
            return settings().get("Transaction.entry.long", "ENTRATA");
        } else {
            return X1ResourcesForDisplay.getText(1);
        }
    }

    @Override
    public String longExit() {
        if (settings().contains("Transaction.exit.long")) {
            return settings().get("Transaction.exit.long", "USCITA");
        } else {
            return X1ResourcesForDisplay.getText(3);
        }
    }

    @Override
    public String shortEntry() {
        if (settings().contains("Transaction.entry.short")) {
            return settings().get("Transaction.entry.short", "ENTRATA");
        } else {
            return X1ResourcesForDisplay.getText(2);
        }
    }

    @Override
    public String shortExit() {
        if (settings().contains("Transaction.exit.short")) {
           return settings().get("Transaction.exit.short", "USCITA");
        } else {
            return X1ResourcesForDisplay.getText(4);
        }
    }

    @Override
    public String getTransactionFormat() {
        if (settings().contains("Transaction.format")) {
            return settings().get("Transaction.format", "HH:mm");
        } else {
            return X1ResourcesForDisplay.getText(5);
        }
    }

    @Override
    public boolean isForceReceiveTimeOnRealtimeTransactions() {
        // This flag and the four after it default to true when their property is absent.
        return settings().get("Protocol.force.receive.time.on.realtime.transactions", true);
    }

    @Override
    public boolean isAcTableEnabled() {
        return settings().get("ac.table.enabled", true);
    }

    @Override
    public boolean isAcTableSendOptimized() {
        return settings().get("ac.table.send.optimized", true);
    }

    @Override
    public boolean isTtyDownload() {
        return settings().get("download.over.tty", true);
    }

    @Override
    public boolean isTcpServer() {
        return settings().get("tcp.server.enabled", true);
    }

    @Override
    public String getEnquiryDescription(int id) {
        // The description comes from the superclass only when a Description.<tag> property exists
        // for the enquiry's tag; otherwise the X1 display text for the id is returned.
        final String tag = EnquiryUtils.getEnquiryTagFromId(id);

        if (settings().contains("Description." + tag)) {
            return super.getEnquiryDescription(id);
        }

        return getEnquiryForDisplay(id);
    }

    /**
     * Overridable source of the fallback enquiry text used by getEnquiryDescription.
     */
    protected String getEnquiryForDisplay(int id) {
        return X1EnquiryForDisplay.getText(id);
    }

    /**
     * A default of 3 applies when Protocol.max.retries is absent.
     */
    @Override
    public int getMaxRetries() {
        return settings().get("Protocol.max.retries", 3);
    }

    @Override
    public int getProtocolMode() {
        return settings().get("Protocol.mode", 2);
    }

    @Override
    public boolean isHttpDecode(boolean printer) {
        // Reads http.decode.printer or http.decode.screen; decoding defaults to on for the screen
        // and off for the printer.
        return settings().get("http.decode." + (printer ? "printer" : "screen"), !printer);
    }

    @Override
    public boolean isAddressDiscovery() {
        // Defaults to true when address.discovery is not set.
        return settings().get("address.discovery", true);
    }
}
