/*
 * Builds the clock-sync telegram, code 0x12 with function 0xFF, from the current or a given
 * DateTime. The seven-byte payload is second, minute, hour, day, month, year and weekday. The year
 * slot always carries 0xFF, the marker StatusParser treats as no year given.
 */
package axs.field.bridge.security.esser.protocol;

import axs.util.DateTime;

public class TimePacket extends DataPacket
{
    public static final byte SP_CD_TIME        = (byte) 0x12;
    public static final byte SP_FN_NONE        = (byte) 0xFF;
    
    private TimePacket(boolean ack, byte progressive, byte[] data)
    {
        super(ack, SP_CD_TIME, progressive, SP_FN_NONE, (short) (byte) data.length, data);
    }
    
    private TimePacket(byte progressive, byte SP_MT_SEC, byte SP_MT_MIN, byte SP_MT_HOU, byte day, byte month, byte year, byte weekday)
    {
        this(false, progressive, new byte[] { SP_MT_SEC, SP_MT_MIN, SP_MT_HOU, day, month, year, weekday });
    }
    
    public TimePacket(byte progressive, DateTime time)
    {
        // Each field is cast to a byte, so values must already fit a byte. weekDay converts the
        // DateTime weekday numbering.
        this(progressive, (byte) time.getSecond(), (byte) time.getMinute(), (byte) time.getHour(), (byte) time.getDay(), (byte) time.getMonth(), SP_FN_NONE, weekDay(time.getWeekDay()));
    }
        
    public TimePacket(byte progressive)
    {
        this(progressive, new DateTime()); 
    }
    
    // maps 1 = Sunday .. 7 = Saturday to 0 = Monday .. 6 = Sunday
    private static byte weekDay(int weekDay)
    {
        switch(weekDay)
        {
            case 1:
                return (byte) 0x06;
            case 2:
                return (byte) 0x00;
            case 3:
                return (byte) 0x01;
            case 4:
                return (byte) 0x02;
            case 5:
                return (byte) 0x03;
            case 6:
                return (byte) 0x04;
            case 7:
                return (byte) 0x05;
        }
        // Any value outside 1..7 is sent as 0xFF.
        return SP_FN_NONE;
    }
}
