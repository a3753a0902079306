/*
 * Describes the Ultrax terminal model to TraxTerminal: fixed limits and capabilities, plus values
 * read from TraxSettings, the device bean, or shell properties keyed by the base directory.
 * Because getTraxBaseDir is overridable, a subclass such as UltraMax changes the keys used by
 * isShellExtToActivate and getShellExtFileVersion.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.tables.FullReasonTraxTable;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.interfaces.visible.UltraxDebugVisibleCommand;
import axs.interfaces.visible.UltraxVisibleCommand;
import axs.util.TextUtils;

public class Ultrax extends TraxTerminal implements UltraxVisibleCommand, UltraxDebugVisibleCommand {

	@Override
	public int getMaxReasonLength() {
		return 8;
	}

	@Override
	public String getTraxBaseDir(){
		return "ultrax";
	}

	@Override
	public boolean isTamperSupported(){
		return true;
	}
	
	@Override
	public int getTamperPosition(){
		return 8;
	}

	@Override
	public int getResetWaitState(){
		// Uses the minimum reset wait state only when Reset.wait.enabled is on; otherwise 0.
		return isWaitForReset() ? getMinResetWaitState() : 0;
	}
	
	@Override
	protected boolean isWaitForReset() {
		return getTraxSettings().isWaitForReset();
	}

	@Override
	public boolean isShellExtToActivate(){
		// Reads activate.<base dir>, here activate.ultrax, defaulting to "true".
		return TextUtils.getBoolean(shell("activate." + getTraxBaseDir(), "true"));
	}
	
	@Override
	public boolean eraseShellExtension() {
		return false;
	}
	
	@Override
	public int getMaxRecords(int type){
		// 100000 is the default limit for every record type.
		return this.getMaxRecords(type, 100000);
	}

	@Override
	public boolean isExtendedBattery() {
		// Taken from the device bean, unlike UltraMax, which returns true regardless.
		return getTraxDeviceBean().isBatteryExtended();
	}
	
	@Override
	public boolean isCheckShellExtOnConfiguration(){
		return true;
	}
	
	@Override
	public String getShellExtFileName(){
		return "ShellEx.dll";
	}
		
	@Override
	public String getShellExtFileVersion(){
		return shell("file.version." + getTraxBaseDir(), "4.51");
	}
		
	@Override
	public ITraxTable getNewReasonTable(){
		return new FullReasonTraxTable(this);
	}

	@Override
	public boolean isExtendedPacketSize(){
		return true;
	}
		
	@Override
	public boolean isFingerDeleteSupported() {
		return getTraxSettings().get("finger.delete.command.supported", true);
	}
}
