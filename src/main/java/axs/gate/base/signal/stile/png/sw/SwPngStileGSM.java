package axs.gate.base.signal.stile.png.sw;

import axs.gate.base.signal.stile.png.ConfigurablePngSettings;
import axs.gate.base.signal.stile.png.IPngSettings;
import axs.gate.base.signal.stile.png.PngStileGSM;
import axs.gate.shells.SignalGateShell;

/**
 * <b>
 * Signalised stile with configurable settings, with state-machine.
 * </b>
 * <p>
 */
public class SwPngStileGSM extends PngStileGSM {

    /**
     * Constructor.
     *
     * @param id    gate id
     * @param name  gate name
     * @param shell {@link axs.gate.shells.SignalGateShell}
     */
    public SwPngStileGSM(final Integer id, final String name, final SignalGateShell shell) {
        super(id, name, shell);
    }

    @Override
    protected IPngSettings newPngSettings() {
        return new ConfigurablePngSettings(getHolder());
    }

}
