/*
 * Configures a CEI device that reads its settings under the "axel" key. Most behaviour comes from
 * CeiDevice; this class supplies fixed protocol parameters, values read once from settings at
 * construction, and three test commands sent as plain message codes. When enabled in settings,
 * incoming status changes pass through a chain of logic handlers. A final check clears the battery
 * flags when alarm code 5 goes off.
 */
package axs.field.bridge.security.axel;

import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.InputDisabledLogic;
import axs.field.bridge.security.InputPartialDisabledLogic;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.StatusChangeLogic;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputLogic;
import axs.field.bridge.security.ZoneTamperLogic;
import axs.field.bridge.security.cei.CeiDevice;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.visible.AXLVisibleCommand;
import axs.object.beans.AXLBean;
import axs.util.properties.AcSettings;

public class Axel extends CeiDevice implements AXLVisibleCommand
{
	private final StatusChangeTrapper trapper;
	
	private final AxelMessageParser parser;
	
	/**
	 * Final and read once in the constructor, so a settings change only takes effect on a new
	 * instance.
	 */
	private final boolean FORCE_READY;
	private final int SAFETY_WAIT;

	public Axel()
	{
		// The trapper is null when zone input trapping is disabled in settings, and
		// getStatusChangeTrapper then returns that null.
		trapper = AcSettings.isCeiTrapZoneInputStatus("axel", true) ? new AxelStatusChangeTrapper(this) : null; 
		parser = new AxelMessageParser(this);
		FORCE_READY = AcSettings.isCeiForceReady("axel", true);
		SAFETY_WAIT = AcSettings.getCeiSafetyWait("axel", true);
	}

	@Override
	protected int getRequestStatusModality()
	{
		// Until the protocol is initialised the modality comes from settings, with 1 as the
		// default; once it is initialised it is fixed at 2.
		return isProtocolInited() ? 2 : AcSettings.getCeiRequestStatusModality("axel", 1);
	}

	@Override
	protected final MessageParser getMessageParser()
	{
		return parser;
	}
	
	public AXLBean getAXLBean()
	{
		return (AXLBean)getAxsBean();
	}
	
	@Override
	public void autoTest()
	{
		sendMessage(983058);
	}

	@Override
	public void overtime()
	{
		sendMessage(983059);
	}

	@Override
	public void manualTest()
	{
		sendMessage(983060);
	}	

	@Override
	public boolean isSendElementNumberOnMainUnit()
	{
		return AcSettings.isCeiSendElemenNumberOnMainUnit("axel", false);
	}	

	
	
	// DEBUG

	@Override
	protected String getLogTag()
	{
		return "Axel.Link";
	}

	@Override
	public StatusChangeTrapper getStatusChangeTrapper()
	{
		return trapper;
	}

	@Override
	public int getSafetyWait()
	{
		return SAFETY_WAIT;
	}

	@Override
	public boolean isForceReady()
	{
		return FORCE_READY;
	}

	/**
	 * These fixed values, together with the flow modality and protocol version below, are handed
	 * to the packet manager when the channel protocol connects.
	 */
	@Override
	public int getCeiAddressCSC()
	{
		return 0;
	}

	@Override
	public byte getProtectionLevel()
	{
		return 1;
	}

	@Override
	public boolean isTypeA()
	{
		return false;
	}

	@Override
	public boolean isFirstPacketValid()
	{
		return true;
	}

	@Override
	public boolean isFirstPacketForced()
	{
		return true;
	}

	@Override
	public int getFlowModality()
	{
		return AcSettings.getCeiFlowControlModality("axel", 2);
	}

	@Override
	public int getRequestStatusType()
	{
		// Status requests are made per element type rather than globally.
		return REQUEST_STATUS_BY_TYPE;
	}

	@Override
	public byte getProtocolVersion()
	{
		return 2;
	}

	@Override
	public boolean isNotifyPartialDisableRequested(boolean stored)
	{
		return AcSettings.isCeiNotifyPartialDisable("axel", stored, false);
	}


	// AUXILIARY CLASSES

	class AxelStatusChangeTrapper extends LogicArray implements StatusChangeTrapper
	{
		AxelStatusChangeTrapper(CeiDevice device)
		{
			// Each handler gets this device as its SEC, so the zone summaries they read come from
			// this panel.
			super(device, new StatusChangeTrapper[]
			               {
                               new StatusChangeLogic(device),
                               new ZoneDisarmLogic(device),
                       		   new ZoneInputLogic(device),
                       		   new ZoneTamperLogic(device),
                       		   new InputDisabledLogic(device),
                       		   new InputPartialDisabledLogic(device)
                            }
                       );
		}

		@Override
		public boolean trapStatusChange(byte code, EventMessage message, BaseRemote remote)
		{
			// The battery check runs only when none of the array's handlers trapped the change.
			if (super.trapStatusChange(code, message, remote)) return true;
			
			if (receivedBatteryLevelOk(code, message, remote)) return true;
			
			return false;
		}
		
		private boolean receivedBatteryLevelOk(byte code, EventMessage m, BaseRemote remote)
		{
			try
			{
				// alarm code 5 going off: back from battery power
				if (m.alarmCode == 5 && !m.value)
				{
					error(remote.getTag() + " NOTIFY RETURN FROM BATTERY POWER.");
					// Both battery flags are cleared together, and returning true marks the event
					// as consumed.
					Axel.this.setBatteryDisconnected(false);
					Axel.this.setBatteryPower(false);
					return true;
				}
			}
			
			catch(Throwable t){error(t);} 
			
			return false;
		}
	}
}
