/*
 * Ethernet reader device that maps model constants to reader counts and status options. It decides
 * whether an incoming transaction is addressed to this reader, and turns open, one-shot and normal
 * requests into queued command messages. Each command message updates the open flag in the device
 * status on success, or raises a pulse alarm on failure. The recorder methods set the forced and
 * not-closed status bits. Each is guarded by a per-model property that defaults to true for models
 * A, B and WD 3000.
 */
package axs.field.bridge.isotech;

import axs.field.bridge.CommandMessage;
import axs.field.bridge.http.URLManagerCreator;
import axs.field.bridge.legacy.BridgeThreadInterface;
import axs.interfaces.visible.IsoClassDeviceDebugVisibleCommand;
import axs.interfaces.visible.IsoClassDeviceVisibleCommand;
import axs.object.beans.IsoClassDeviceBean;
import axs.object.status.IsoClassDeviceStatus;
import axs.util.MathUtils;
import axs.util.ParsingSettings;
import axs.util.message.MessageReceiver;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;

public class EthIsoClass extends EthIsoTech implements Finishable, MessageReceiver, IsoClassDeviceVisibleCommand, IsoClassDeviceDebugVisibleCommand, BridgeThreadInterface, URLManagerCreator {

    @Override
    public boolean isWD3000() {
        return getIsoClassBean().getModel() == IsoClassDeviceBean.MODEL_WD_3000;
    }

    @Override
    public boolean isHttpStatus() {
        // WD 3000 devices never use HTTP status, whatever the inherited setting says.
        return super.isHttpStatus() && !isWD3000();
    }

    @Override
    public int getMaxReaders() {
        // Eight readers by default, four for WD 3000 and two for ISOCLASS L; the chosen value is
        // then passed through getMaxReaders(int).
        int i = 8;
        switch (getIsoClassBean().getModel()) {
            case IsoClassDeviceBean.MODEL_WD_3000:
                i = 4;
                break;
            case IsoClassDeviceBean.MODEL_ISOCLASS_L:
                i = 2;
        }
        return getMaxReaders(i);
    }

    @Override
    protected boolean isUdpStatusDateTimeCheck() {
        return props().get("datetime.status.check.udp", false);
    }

    @Override
    public boolean isVirtual() {
        return getIsoTechBean().getModel() == IsoClassDeviceBean.MODEL_VIRTUAL;
    }

    @Override
    protected NotHappenedHandler newNotHappenedHandler() {
        return new CompleteNotHappenedHandler(this);
    }

    @Override
    protected int defaultHeader() {
        // Header value is 1 for WD 3000 and 3 for every other model.
        return isWD3000() ? 1 : 3;
    }

    @Override
    protected boolean isOnlineTransactionOkToSave() {
        // Online successes are saved right away only when the bean does not wait for transit
        // confirmation.
        return !getIsoTechBean().isWaitForTransitConfirm();
    }

    @Override
    protected boolean isOnlineTransactionKoToSave() {
        return props().get("transaction.online.ko.save", true);
    }

    @Override
    protected StatusRequester newStatusRequester() {
        return new IsoClassComposedStatusRequester(this);
    }

    @Override
    public Properties props() {
        return IsoClassProperties.getInstance();
    }

    @Override
    protected boolean hasLogAddress() {
        return true;
    }

    @Override
    public boolean addressMatch(String mode, String tt) {
        // A missing mode or terminal text matches any address, so such messages are never filtered
        // out here.
        if (mode == null || tt == null) {
            return true;
        }
        ParsingSettings settings = ParsingUtils.getSettings(this, mode, tt);
        if (settings == null) {
            error("No parsing settings for [" + mode + "," + tt + "]");
            return false;
        }
        // The terminal field is cut out of tt using the parsing settings for this mode and tt;
        // when it is absent, the message is rejected with an error log.
        String terminalValue = ParsingUtils.substring(tt, settings.getTerminal(), null);
        if (terminalValue == null) {
            error("No address terminal for [" + mode + "," + tt + "]");
            return false;
        }
        // retAddr = address + base reader address
        byte retAddr = Byte.parseByte(terminalValue);
        byte base = MathUtils.getByte(props().get("transaction.reader.base.address", 4));
        byte address = retAddr >= base ? MathUtils.getByte(retAddr - base) : retAddr;

        boolean match = getAddress() == address;
        // Mismatches are always logged; matches are logged only in deep debug.
        if (!match || isDeepDebug()) {
            debug("address(" + getAddress() + ").match(mode=[" + mode + "]" + ",tt=[" + terminalValue + "]" + ",retAddr=[" + retAddr + "]" + ",address=[" + address + "]) = " + match);
        }
        return match;
    }

    public IsoClassDeviceStatus getIsoClassDeviceStatus() {
        return (IsoClassDeviceStatus) getStatus();
    }

    public boolean isOpen() {
        return (getIsoClassDeviceStatus().isOpen());
    }

    public void setOpen(boolean open) {
        // Notifies only on a change, so repeated calls with the same value send nothing.
        if (open != isOpen()) {
            getStatusNotifier().genericSetter((byte) 28, open, (short) 101);
            debug("Open: " + isOpen());
        }
    }

    @Override
    public void setOpen() {
        // Latches the device open; the status flag is set only when the queued L command succeeds.
        enque(new CommandMessage(this, command("L"), "24") {
            @Override
            public void onSuccess() {
                setOpen(true);
            }

            @Override
            public void onFailure() {
                notifyPulseAlarm((short) 441, "OPEN");
            }
        });
    }

    @Override
    public void openOneShot() {
        // Opens once without touching the open flag; the success alarm code depends on whether the
        // bean is an entry.
        enque(new CommandMessage(this, command("O"), "24") {
            @Override
            public void onSuccess() {
                if (getIsoTechBean().isEntry()) {
                    notifyPulseAlarm((short) 400);
                } else {
                    notifyPulseAlarm((short) 401);
                }
            }

            @Override
            public void onFailure() {
                notifyPulseAlarm((short) 441, "ONE-SHOT");
            }
        });
    }

    @Override
    public void setNormal() {
        // Inherited normal handling runs before the R command is queued; the open flag clears only
        // when that command succeeds.
        super.setNormal();
        enque(new CommandMessage(this, command("R"), "24") {
            @Override
            public void onSuccess() {
                setOpen(false);
            }

            @Override
            public void onFailure() {
                notifyPulseAlarm((short) 441, "NORMAL");
            }
        });
    }

    @Override
    protected HttpAcquireSender newHttpAcquireSender() {
        return new EthIsoClassAcquireSender(this);
    }

    public final IsoClassDeviceBean getIsoClassBean() {
        return (IsoClassDeviceBean) getBean();
    }

    // ***** RECORDER

    public void setForced() {
        // Skips when already forced. Otherwise it sets the flag only if the model-specific
        // property allows it, which defaults to true for models A, B and WD 3000.
        if (getIsoClassDeviceStatus().isForced()) {
            debug("ALREADY FORCED.");
        } else {
            byte model = getIsoClassBean().getModel();
            if (props().get("status.recorder.forced." + modelToString(), model == IsoClassDeviceBean.MODEL_ISOCLASS_A || model == IsoClassDeviceBean.MODEL_ISOCLASS_B || model == IsoClassDeviceBean.MODEL_WD_3000)) {
                getStatusNotifier().genericSetter((byte) 30, true, (short) 15);
            } else {
                debug("AUTOMATIC SET FORCED IS NOT ENABLED FOR " + modelToString());
            }
        }
    }

    public void resetForced() {
        // Only logs in deep debug; the forced flag is not cleared here.
        if (isDeepDebugEnabled()) {
            debug("REQUESTED RESET FORCED.");
        }
    }

    public void setNotClosed() {
        // Same pattern as setForced, with its own property prefix and status field.
        if (getIsoClassDeviceStatus().isNotClosed()) {
            debug("ALREADY NOT CLOSED.");
        } else {
            byte model = getIsoClassBean().getModel();
            if (props().get("status.recorder.not.closed." + modelToString(), model == IsoClassDeviceBean.MODEL_ISOCLASS_A || model == IsoClassDeviceBean.MODEL_ISOCLASS_B || model == IsoClassDeviceBean.MODEL_WD_3000)) {
                getStatusNotifier().genericSetter((byte) 31, true, (short) 79);
            } else {
                debug("AUTOMATIC SET NOT CLOSED IS NOT ENABLED FOR " + modelToString());
            }
        }
    }

    public void resetNotClosed() {
        // Only logs; the not-closed flag stays as it is.
        if (isDeepDebugEnabled()) {
            debug("REQUESTED RESET NOT CLOSED.");
        }
    }

}
