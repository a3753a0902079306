/*
 * Reports a long-running action to the interactivity service for as long as a watched component is
 * showing: becoming shown starts the action and becoming hidden stops it.
 */
package axs.xpoint4.view.basic;

import axs.xpoint4.model.XpointData;

import com.google.common.base.Preconditions;

import java.awt.Component;

public class VisibleLongActionListener extends ShowingListener {

    private final XpointData data;

    public VisibleLongActionListener(XpointData data) {
	this.data = Preconditions.checkNotNull(data);
    }

    @Override
    protected void shown(Component c) {
	data.services().interactivity().longActionStarted();
    }

    @Override
    protected void hidden(Component c) {
	data.services().interactivity().longActionStopped();
    }

}
