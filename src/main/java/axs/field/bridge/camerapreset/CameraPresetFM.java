/*
 * Bridge module for one camera preset. It links to the parent camera named by its configuration
 * bean, registers itself with that camera, and passes goTo requests on to the camera's VCR. Its
 * status flags are kept in a CameraPresetStatus and changed through the status notifier.
 * setDisabled, setCameraPresetUnconfigured, setDebug and setDeepDebug act only when the value
 * changes, while setUnknown always notifies. The configuration is created in the constructor and
 * must hold a bean before link is called.
 */
package axs.field.bridge.camerapreset;

import axs.field.ModuleContainer;
import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.IBridgeConfiguration;
import axs.field.bridge.cameracontrollable.CameraControllableFM;
import axs.field.bridge.vcrcontrollable.VcrControllableFM;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.visible.CameraPresetDebugVisibleCommand;
import axs.interfaces.visible.CameraPresetVisibleCommand;
import axs.object.beans.CameraPresetBean;
import axs.object.status.CameraPresetStatus;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;

import java.rmi.RemoteException;

public class CameraPresetFM extends BridgeSkeleton implements Reporter, CameraPresetVisibleCommand, CameraPresetDebugVisibleCommand {

	private CameraPresetFMConfiguration configuration;
	private CameraControllableFM camera = null;
	private boolean isLink = false;

	private CameraPresetFMConfiguration getNewConfiguration() {
		return new CameraPresetFMConfiguration(this);
	}

	public CameraPresetFM() {
		configuration = getNewConfiguration();
	}

	@Override
	public String getDebugTag() {
		return "CameraPreset";
	}

	@Override
	public boolean isLinked() {
		return isLink;
	}

	@Override
	public void unlink() {
		debug("Unlink");
		isLink = false;
	}

	@Override
	public void startup(Object o) {
		debug("Reached Startup()");
		debug("name " + getShortName());
	}

	@Override
	public void shutdown() {
		debug("Reached shutdown()");
	}

	@Override
	public void wakeUp() {
		debug("Reached wakeUp()");
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public boolean link(LinkableContainer moduleContainer) {
		debug("Link");
		// The base-class link result is overwritten below by the outcome of addpreset, so camera
		// registration decides the final linked state.
		isLink = super.link(moduleContainer);

		CameraPresetBean preset = this.configuration.getPresetBean();
		// Any failure here marks the preset unknown, clears the camera and returns false. Examples
		// are a container that is not a ModuleContainer, a missing bean, or no camera for the
		// parent id.
		try {
			camera = ((ModuleContainer) moduleContainer).getCameraControllableLinkable(preset.getParentId());
			isLink = camera.addpreset(this);
			// A preset whose camera is unconfigured is flagged unconfigured as well, and that flag
			// later blocks goTo.
			if (camera.isCameraUnconfigured()) {
				setCameraPresetUnconfigured(true);
			}

		} catch (Throwable e) {
			error(e);
			setUnknown(true);
			isLink = false;
			camera = null;
			return false;
		}

		return isLink;
	}

	@Override
	public void setDisabled(boolean disabled) throws RemoteException {
		if (disabled != this.isDisabled()) {
			report(disabled ? "DISABLED." : "DISABLED RETURN.");
			// Flag index 1 with code 57 matches slot 1 of the configuration's alarm table.
			this.getStatusNotifier().genericSetter((byte) 1, disabled, (short) 57);
		}
	}

	public void setCameraPresetUnconfigured(boolean unconfigured) {
		if (unconfigured != this.isCameraPresetUnconfigured()) {
			getShortName();
			report(unconfigured ? "UNCONFIGURED" : "NORMAL");
			this.getStatusNotifier().genericSetter((byte) 9, unconfigured, (short) 507);
		}
	}

	@Override
	public void goTo() throws RemoteException {
		// Does nothing when the preset is unconfigured, when no camera is linked, or when the
		// camera has no VCR.
		if (!isCameraPresetUnconfigured()) {
			debug("GgoTo " + this.getShortName());
			if (camera != null) {
				VcrControllableFM vcr = camera.getVcr();
				if (vcr != null) {
					vcr.goTo(this);
				}
			}
		}
	}

	private boolean isCameraPresetUnconfigured() {
		return ((CameraPresetStatus) this.getStatus()).isCameraUnconfigured();
	}

	@Override
	public boolean isDebugEnabled() {
		// The status may be null, in which case debugging reads as off.
		CameraPresetStatus cameraStatus =  (CameraPresetStatus) this.getStatus();
		return (cameraStatus==null)?false:cameraStatus.isDebug();
	}

	@Override
	public boolean isDeepDebugEnabled() {
		CameraPresetStatus cameraStatus = (CameraPresetStatus) this.getStatus();
		return (cameraStatus==null)?false:cameraStatus.isDeepDebug();
	}


	@Override
	protected IBridgeConfiguration getConfiguration() {
		return this.configuration;
	}

	@Override
	public void setDebug(boolean debug) {
		if (debug != isDebug()) {
			// The disable message is written before the flag is cleared and the enable message
			// after it is set, so each one is written while debug is on. Log4j.changeLevel is
			// called only when enabling.
			if (!debug) {
				debug("DEBUG DISABLED.");
			}
			this.getStatusNotifier().genericSetter((byte) 5, debug, (short) 135);
			if(debug) {
				Log4j.changeLevel(getDebugTag(), debug);
			}

			if (debug) {
				debug("DEBUG ENABLED.");
			}
		}
	}

	@Override
	public void setDeepDebug(boolean deepDebug) {
		// Uses the same ordering as setDebug, with flag index 6.
		if (deepDebug != isDeepDebug()) {
			if (!deepDebug) {
				debug("DEEP DEBUG DISABLED.");
			}
			this.getStatusNotifier().genericSetter((byte) 6, deepDebug, (short) 136);
			if(deepDebug) {
				Log4j.changeLevel(getDebugTag(), deepDebug);
			}
			if (deepDebug) {
				debug("DEEP DEBUG ENABLED.");
			}
		}
	}

	@Override
	public void setUnconfigured(boolean unconfigured) throws RemoteException {
	}

	@Override
	public void setUnknown(boolean unknown) {
		// Unlike the other setters, this reports and notifies even when the value is unchanged.
		report(unknown ? "UNKNOWN" : "NORMAL");
		this.getStatusNotifier().genericSetter((byte) 3, unknown, (short) 508);
	}

	public CameraControllableFM getCamera() {
		return camera;
	}


}
