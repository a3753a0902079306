/*
 * Runs a device setup session one step per call to set: log on, start setup and read the serial
 * number, send the time and the date, rewrite the setup options, send the card type, send
 * door-sensor data, and log off. state picks the step and is advanced at the start of each call.
 * set returns 113 while steps remain and 0 after the logoff succeeds. Any other nonzero reply byte
 * resets state to 0 and is returned. Setting onlyDate skips from the date step straight to the
 * logoff.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyWatcher;
import axs.object.beans.KeyWatcherDeviceBean;
import axs.util.BaseDateTime;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import java.util.Arrays;

public class KwSetup
    implements KwCommand, KwReplycode
{
    private final KeyWatcher keyWatcher;
    /**
     * These values match the offsets compSetupInfo writes in the 52-byte setup block, such as 15
     * and 31 for the two name lines and 52 for the block length.
     */
    private final int SETFLAG = 0;
    private final int DATEFORMAT = 1;
    private final int ACCESSENABLEFUNC = 2;
    private final int RETMETHODFUNC = 3;
    private final int GROUPRELFUNC = 4;
    private final int KEYREMOVEBYNAME = 5;
    private final int ALMSOUNDOP = 6;
    private final int KWRELAYINPUTOP = 7;
    private final int KWCARDREADEROP = 8;
    private final int ARCHIVEWARNING = 9;
    private final int ALMRELAYLATCH = 10;
    private final int SKRENABLE = 11;
    private final int KEYNOTTAKEN = 12;
    private final int BIOENABLE = 13;
    private final int DEPARTMENTACCESSENABLE = 14;
    private final int LINE1 = 15;
    private final int LINE2 = 31;
    private final int BAUDHLGH = 47;
    private final int BAUDLOW = 48;
    private final int CARDPIN = 49;
    private final int REMOVENOTEREQUIRED = 50;
    private final int RETURNNOTEREQUIRED = 51;
    private final int LEN_SETUP_BUFFER = 52;
    /**
     * Step counter: 0 between sessions, otherwise the step just run (1–8); resetState and the
     * error path put it back to 0.
     */
    private int state;
    private boolean onlyDate;
    /**
     * Serial number as four big-endian bytes; all zero until a setup-start step succeeds.
     */
    private byte serialnumber[];
    private int snInteger;

    
    public KwSetup(KeyWatcher keyWatcher)
    {
    	super();
        onlyDate = false;
        serialnumber = (new byte[] {
            0, 0, 0, 0
        });
        snInteger = 0;
        this.keyWatcher = keyWatcher;
    }

    /**
     * adminCode and adminPin must each hold at least two bytes, since the logon and logoff steps
     * read them.
     */
    public int set(byte[] adminCode, byte[] adminPin)
    {
        byte[] buffer;
        byte[] reply = null;
        byte err = 0;
        buffer = new byte[60];
        state++;
        switch(state)
        {
        case 1: // '\001'
	        buffer[0] = adminCode[0];
	        buffer[1] = adminCode[1];;
	        buffer[2] = adminPin[0];
	        buffer[3] = adminPin[1];
	        if(keyWatcher.isDeepDebug())
	            keyWatcher.debug("SENDING USER LOGON");
	        reply = KwInterface.message_handle(keyWatcher, 4, buffer, 1, true);
	        // Reply 2 to the user logon triggers a second logon with a zero PIN; if that succeeds,
	        // the key watcher's user PIN is set to two zero bytes. The logoff step still sends
	        // adminPin.
	        if(reply[0] == 2)
	        {
	            buffer[0] = adminCode[0];
	            buffer[1] = adminCode[1];
	            buffer[2] = 0;
	            buffer[3] = 0;
	            if(keyWatcher.isDeepDebug())
	                keyWatcher.debug("SENDING ROOT LOGON");
	            reply = KwInterface.message_handle(keyWatcher, 4, buffer, 1, true);
	            if(reply[0] == 0)
	            {
	                byte adminPinCopy[] = {
	                    0, 0
	                };
					keyWatcher.setUser_PIN(adminPinCopy);
	            }
	        }
	        break;

        case 2: // '\002'
	        if(keyWatcher.isDeepDebug())
	            keyWatcher.debug("SENDING SETUP START");
	        reply = KwInterface.message_handle(keyWatcher, 0, buffer, 106, true);
	        if(reply[0] != 0)
	            break;
	        // Parses six ASCII digits from reply bytes 2–7 as a decimal number, so the reply must
	        // hold at least 8 bytes with digits there or this throws. For example, 001234 gives
	        // 1234 = 0x04D2, stored as {0, 0, 0x04, 0xD2}.
	        int n = Integer.parseInt(new String(reply, 2, 6));
	        serialnumber[3] = (byte)(n & 0xff);
	        serialnumber[2] = (byte)(n >> 8 & 0xff);
	        serialnumber[1] = (byte)(n >> 16 & 0xff);
	        serialnumber[0] = (byte)(n >> 24 & 0xff);
	        snInteger = n;
	        break;

        case 3: // '\003'
	        System.arraycopy(mytime(), 0, buffer, 0, 4);
	        if(keyWatcher.isDeepDebug() || keyWatcher.isNeedSyncTime())
	            keyWatcher.debug("SENDING TIME");
	        reply = KwInterface.message_handle(keyWatcher, 4, buffer, 114, true);
	        break;

        case 4: // '\004'
	        System.arraycopy(mydate(), 0, buffer, 0, 4);
	        if(keyWatcher.isDeepDebug() || keyWatcher.isNeedSyncTime())
	            keyWatcher.debug("SENDING DATE");
	        reply = KwInterface.message_handle(keyWatcher, 4, buffer, 118, true);
	        // Setting state to 7 makes the next call run step 8, the logoff, skipping options,
	        // card type and door sensor.
	        if(onlyDate)
	            state = 7;
	        break;

        case 5: // '\005'
	        buffer[0] = 0;
	        if(keyWatcher.isDeepDebug())
	            keyWatcher.debug("SENDING GET SETUP OPTIONS");
	        reply = KwInterface.message_handle(keyWatcher, 1, buffer, 108, true);
	        if(reply[0] == 0)
	        {
	            // compSetupInfo rewrites all 52 bytes, so the read reply only has to succeed and
	            // hold at least 52 bytes for this copy.
	            buffer = new byte[60];
	            System.arraycopy(reply, 0, buffer, 0, 52);
	            buffer = compSetupInfo(buffer);
	            keyWatcher.debug("SENDING SET-UP BUFFER");
	            reply = KwInterface.message_handle(keyWatcher, 52, buffer, 108, true);
	            // On the write, any reply except 112 counts as success and is set to 0.
	            if(reply[0] != 112)
	                reply[0] = 0;
	        }
	        break;

        case 6: // '\006'
	        buffer[0] = 1;
	        buffer[1] = keyWatcher.getKeyWatcherDeviceBean().getCardReader();
	        if(keyWatcher.isDeepDebug())
	            keyWatcher.debug("SENDING CARD TYPE");
	        reply = KwInterface.message_handle(keyWatcher, 2, buffer, 20, true);
	        break;
	        
        case 7: // '\007'
	        byte boxId = AcSettings.getKeyWatcherBoxId(keyWatcher.getId(), 1);
	        boolean hasDoorSensor = keyWatcher.getKeyWatcherDeviceBean().isDoorSensor();
	        buffer[0] = boxId;
	        buffer[1] = MathUtils.getByte(hasDoorSensor ? 1 : 0);
	        if(keyWatcher.isDeepDebug())
	            keyWatcher.debug("SENDING SLV-DR-SENSOR-DATA[" + boxId + "]" + (hasDoorSensor ? "[DOOR-SENSOR-PRESENT]" : "[NO-DOOR-SENSOR]"));
	        reply = KwInterface.message_handle(keyWatcher, 2, buffer, 18, true);
	        // Reply 71 records a command error and returns 113 without resetting state, so the
	        // next call goes on to the logoff.
	        if(reply[0] == 71)
	        {
		        String err_msg = "AUX BOX OR SLOT WITH ID=" + boxId + " DOES NOT EXIST!";
				keyWatcher.setCommandError(true, err_msg);
				keyWatcher.error(err_msg);
		        return F_IN_PROGRES;
	        }
	        break;
	        
        
        case 8: // '\b'
	        buffer[0] = adminCode[0];
	        buffer[1] = adminCode[1];
	        buffer[2] = adminPin[0];
	        buffer[3] = adminPin[1];
	        if(keyWatcher.isDeepDebug())
	            keyWatcher.debug("SENDING LOGOFF");
	        reply = KwInterface.message_handle(keyWatcher, 4, buffer, 3, true);
	        // Resetting state here makes the check below return 0, which reports that the session
	        // is complete.
	        state = 0;
	        break;
	        
        default:
        	if(keyWatcher.isDeepDebug())
        		keyWatcher.debug("SETUP IN PROGRESS...");
        	return F_IN_PROGRES;

        }
        if(reply[0] != 0)
            err = reply[0];
        if(err != 0)
        {
            state = 0;
            keyWatcher.error("KwSetup.error=" + TextUtils.hex((int) err));
            return err;
        } else
        {
            return state != 0 ? F_IN_PROGRES : 0;
        }
    }

    /**
     * Returns the field array itself, so a caller's changes show up here.
     */
    public byte[] getSerialNumber()
    {
        return serialnumber;
    }

    public int getSerialInteger()
    {
        return snInteger;
    }

    /**
     * Makes the next call to set start again at the logon step.
     */
    public void resetState()
    {
        state = 0;
    }

    /**
     * Four bytes from BaseDateTime at call time: hour, minute, second and a zero byte.
     */
    private byte[] mytime()
    {
        BaseDateTime gc = new BaseDateTime();
        byte time_array[] = new byte[4];
        time_array[0] = (byte)gc.getHour();
        time_array[1] = (byte)gc.getMinute();
        time_array[2] = (byte)gc.getSecond();
        time_array[3] = 0;
        return time_array;
    }

    /**
     * Four bytes: day, month, year minus 2000, and the constant 2.
     */
    private byte[] mydate()
    {
        BaseDateTime gc = new BaseDateTime();
        byte byte_array[] = new byte[4];
        byte_array[0] = (byte)gc.getDay();
        byte_array[1] = (byte)gc.getMonth();
        byte_array[2] = (byte)(gc.getYear() - 2000);
        byte_array[3] = 2;
        return byte_array;
    }

    /**
     * Returns 0 when sound is off; otherwise 2 when alarms are enabled and 3 when they are not.
     */
    private byte getSoundOption()
    {
    	KeyWatcherDeviceBean keyWatcherDeviceBean = keyWatcher.getKeyWatcherDeviceBean();
    	
        if(keyWatcherDeviceBean.isSound())
        {
        	int i = keyWatcherDeviceBean.isAlarms() ? 2 : 3;
            return MathUtils.getByte(i);
        } else
        {
            return 0;
        }
    }

    /**
     * Overwrites every byte of the 52-byte block from the device bean. Offset 0 becomes 1 and
     * offset 3 takes the return mode as given. Offsets 2, 5, 8, 11 and 12 take flags reduced to 0
     * or 1, and offset 6 takes the sound option. Offsets 15–46 hold the company name, encoded with
     * the platform default charset, and every other offset is 0.
     */
    private byte[] compSetupInfo(byte setup[])
    {
        setup[0] = 1;
        setup[1] = 0;
        setup[2] = (byte)(keyWatcher.getKeyWatcherDeviceBean().isAccessEnable() ? 1 : 0);
        setup[3] = keyWatcher.getKeyWatcherDeviceBean().getReturnMode();
        setup[4] = 0;
        setup[5] = (byte) (keyWatcher.getKeyWatcherDeviceBean().getKeyRemovedMode() == 0 ? 0 : 1);
        setup[6] = getSoundOption();
        setup[7] = 0;
        setup[8] = (byte)(keyWatcher.getKeyWatcherDeviceBean().getCardReader() == 0 ? 0 : 1);
        setup[9] = 0;
        setup[10] = 0;
        setup[11] = (byte)(keyWatcher.getKeyWatcherDeviceBean().getSecureKeyRet() == 0 ? 0 : 1);
        setup[12] = (byte)(keyWatcher.getKeyWatcherDeviceBean().isAlarmOnNotTaken() ? 1 : 0);
        setup[13] = 0;
        setup[14] = 0;
        // Company name fills two 16-byte lines at offsets 15 and 31; shorter names are padded
        // with zero bytes and longer ones are cut at 32 bytes.
        byte[] companyName = Arrays.copyOf(keyWatcher.getKeyWatcherDeviceBean().getCompanyName().getBytes(), 32);
        System.arraycopy(companyName, 0, setup, 15, 16);
        System.arraycopy(companyName, 16, setup, 31, 16);
        setup[47] = 0;
        setup[48] = 0;
        setup[49] = 0;
        setup[50] = 0;
        setup[51] = 0;
        return setup;
    }

	public boolean isOnlyDate() {
		return onlyDate;
	}

	/**
	 * Takes effect at the date step of the current or next session.
	 */
	public void setOnlyDate(boolean onlyDate) {
		this.onlyDate = onlyDate;
	}

}
