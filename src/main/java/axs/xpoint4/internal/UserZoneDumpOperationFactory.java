/*
 * Factory that copies the terminal's net device id, the settings and the type labels at
 * construction, then builds a new UserZoneDumpManager from them on each create call. Outcome and
 * terminator are not used, so the dump registers nothing with the terminator.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public class UserZoneDumpOperationFactory implements OperationFactory<Integer> {
    private final int netDeviceId;
    private final XpointSettings settings;
    private final ImmutableMap<Byte, String> typeLabels;

    public UserZoneDumpOperationFactory(final TerminalBean terminal, final XpointSettings settings, final ImmutableMap<Byte, String> typeLabels) {
        // Only the int id is kept, so later changes to the terminal bean do not affect operations
        // created afterwards.
        this.netDeviceId = terminal.getNetDeviceId();
        this.settings = Preconditions.checkNotNull(settings);
        this.typeLabels = typeLabels;
    }

    @Override
    public Runnable create(Outcome outcome, TerminationList.Terminator terminator, OperationObserver<Integer> observer) {
        return new UserZoneDumpManager(observer, this.netDeviceId, this.settings, this.typeLabels);
    };
}
