/*
 * Holds a counter's settings as one fixed 22-byte binary record made of a flag byte, seven 16-bit
 * values, five 8-bit values and two reserved bytes. copyTo writes the fields to a ByteStore in a
 * fixed order, and set reads them back in exactly that order, so the two methods and SIZE must
 * change together. Each numeric field has an inclusive range checked by its setter, and an
 * out-of-range value is dropped without an exception. The boolean options live as single bits of
 * one BitField8, which is serialized as the record's first byte.
 */
package axs.db.types;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 *  Special subclassed for counter configuration
 */
public class CounterConfigurator extends ExternalizableDbType {
    
    static final long serialVersionUID = 2083811306689091186L;

    
    public static final int MIN_OUT_PULSE_TIME = 0;
    public static final int DEF_OUT_PULSE_TIME = 1000;
    public static final int MAX_OUT_PULSE_TIME = 9999;
    
    public static final int MIN_GATE_TRANSIT_TIME = 0;
    public static final int DEF_GATE_TRANSIT_TIME = 30000;
    public static final int MAX_GATE_TRANSIT_TIME = 65535;
    
    public static final int MIN_STRIPE_PULSE = 0;
    public static final int DEF_STRIPE_PULSE = 1;
    public static final int MAX_STRIPE_PULSE = 255;
    
    public static final int MIN_PHOTOCELL_PULSE = 0;
    public static final int DEF_PHOTOCELL_PULSE = 20;
    public static final int MAX_PHOTOCELL_PULSE = 255;
    
    public static final int MIN_WHEEL_FILTER = 0;
    public static final int DEF_WHEEL_FILTER = 1;
    public static final int MAX_WHEEL_FILTER = 255;
    
    public static final int MIN_PHOTOCELL_DARKENING = 0;
    public static final int DEF_PHOTOCELL_DARKENING = 5000;
    public static final int MAX_PHOTOCELL_DARKENING = 65535;

    public static final int MIN_PULSE_SIGNAL_DELAY = 0;
    public static final int DEF_PULSE_SIGNAL_DELAY = 500;
    public static final int MAX_PULSE_SIGNAL_DELAY = 65535;

    /**
     * Packs the seven boolean options into one byte at bit indexes 0 to 4, 6 and 7, as used by the
     * is/set accessors below. It is written and read as the record's first byte.
     */
    private final BitField8 flags = new BitField8();
    
    private int outPulseTime = DEF_OUT_PULSE_TIME;
    private int gateTotalTransitTime = DEF_GATE_TRANSIT_TIME;
    /**
     * Shares the gate transit default of 30000 and the 0 to 65535 limits with gateTotalTransitTime
     * and the two start timeouts.
     */
    private int rearWheelEndTimeout = DEF_GATE_TRANSIT_TIME;
    
    private int frontWheelStartTimeout = DEF_GATE_TRANSIT_TIME;
    private int rearWheelStartTimeout = DEF_GATE_TRANSIT_TIME;
    
    private int stripePulseUp = DEF_STRIPE_PULSE;
    private int stripePulseDown = DEF_STRIPE_PULSE;
    
    private int photocellPulseUp = DEF_PHOTOCELL_PULSE;
    private int photocellPulseDown = DEF_PHOTOCELL_PULSE;
    
    private int wheelTransitFilter = DEF_WHEEL_FILTER;
    
    private int maxPhotocellDarkening = DEF_PHOTOCELL_DARKENING;

    private int pulseSignalDelay = DEF_PULSE_SIGNAL_DELAY;

    /**
     * Adds up to 22 bytes: 1 flag byte, plus seven 2-byte values (14), plus five 1-byte values
     * (5), plus 2 reserved bytes. The field order in copyTo and set must match this layout.
     */
    static final int SIZE = 1 /* flags */ +
                            2 /* outPulseTime */ +
                            2 /* gateTotalTransitTime */ +
                            2 /* rearWheelEndTimeout */ +
                            
                            2 /* frontWheelStartTimeout */ +
                            2 /* rearWheelStartTimeout */ +                            
                            
                            1 /* stripePulseUp */ +
                            1 /* stripePulseDown */ +
                            
                            1 /* photocellPulseUp */ +
                            1 /* photocellPulseDown */ +
                            
                            1 /* wheelTransitFilter */ +
                            
                            2 /* maxPhotocellDarkening */ +
                            2 /* pulseSignalDelay */ +

                            2 /* RESERVED */;
    
    @Override
    public byte getUID() {
        return 52;
    }

    @Override
    public int getSize() {
        return SIZE;
    }

    @Override
    public void copyTo(ByteStore byteSet) {
        // Flags go first so that set can restore them from the first byte it reads.
        byteSet.putByte( flags.get() );
        
        // Each 16-bit field is written as a short, and its setter keeps the value within 0 to
        // 65535 (0 to 9999 for outPulseTime), so the value needs no more than 16 bits.
        byteSet.putShort( MathUtils.getShort( getOutPulseTime() ) );
        byteSet.putShort( MathUtils.getShort( getGateTotalTransitTime() ) );
        byteSet.putShort( MathUtils.getShort( getRearWheelEndTimeout() ) );

        byteSet.putShort( MathUtils.getShort( getFrontWheelStartTimeout() ) );
        byteSet.putShort( MathUtils.getShort( getRearWheelStartTimeout() ) );
        
        // The byte-sized fields are capped at 255 by their setters, so each fits the single byte
        // written here.
        byteSet.putByte( MathUtils.getByte( getStripePulseUp() ) );
        byteSet.putByte( MathUtils.getByte( getStripePulseDown() ) );
        
        byteSet.putByte( MathUtils.getByte( getPhotocellPulseUp() ) );        
        byteSet.putByte( MathUtils.getByte( getPhotocellPulseDown() ) );
        
        byteSet.putByte( MathUtils.getByte( getWheelTransitFilter() ) );
        
        byteSet.putShort( MathUtils.getShort( getMaxPhotocellDarkening() ) );
        byteSet.putShort( MathUtils.getShort( getPulseSignalDelay() ) );

        // The two reserved bytes are not written with data here, but they count toward SIZE: the
        // 20 bytes above plus these 2 make up its 22.
        byteSet.move( 1 /* RESERVED */ + 1 /* RESERVED */ );        
    }

    @Override
    public void set(ByteStore byteSet) {
        // The flag byte is taken as it is, with no check, so every bit, including ones no accessor
        // exposes, comes back unchanged.
        flags.set( byteSet.getByte() );
        
        // Values are read back through the range-checked setters. If a decoded value falls outside
        // a setter's range, such as 12000 against outPulseTime's limit of 9999, the field keeps
        // its previous value instead of failing.
        setOutPulseTime( MathUtils.getUnsignedShort( byteSet.getShort() ) );         
        setGateTotalTransitTime( MathUtils.getUnsignedShort( byteSet.getShort() ) );
        setRearWheelEndTimeout( MathUtils.getUnsignedShort( byteSet.getShort() ) );

        setFrontWheelStartTimeout( MathUtils.getUnsignedShort( byteSet.getShort() ) );
        setRearWheelStartTimeout( MathUtils.getUnsignedShort( byteSet.getShort() ) );
        
        setStripePulseUp( MathUtils.getUnsignedByte( byteSet.getByte() ) );
        setStripePulseDown( MathUtils.getUnsignedByte( byteSet.getByte() ) );
        
        setPhotocellPulseUp( MathUtils.getUnsignedByte( byteSet.getByte() ) );
        setPhotocellPulseDown( MathUtils.getUnsignedByte( byteSet.getByte() ) );
        
        setWheelTransitFilter( MathUtils.getUnsignedByte( byteSet.getByte() ) );

        setMaxPhotocellDarkening( MathUtils.getUnsignedShort( byteSet.getShort() ) );
        setPulseSignalDelay( MathUtils.getUnsignedShort( byteSet.getShort() ) );        
        
        // Skips the two reserved bytes so that a record read here consumes the same 22 bytes that
        // copyTo wrote.
        byteSet.move( 1 /* RESERVED */ + 1 /* RESERVED */ );
    }

    @Override
    public String toString() {
        // The text starts with a newline and a tab, and the superclass's text is appended after
        // this class's fields.
        return "\n\t{" + TextUtils.getName(this) + ":" +
                "[pulseOnCarEntry=" + isPulseOnCarEntry() + 
                ",pulseOnCarExit=" + isPulseOnCarExit() + 
                ",pulseOnBikeEntry=" + isPulseOnBikeEntry() + 
                ",pulseOnBikeExit=" + isPulseOnBikeExit() + 
                ",pulseOnError=" + isPulseOnError() + 

                ",sendCountersEveryTransit=" + isSendCountersEveryTransit() +                
                ",sendCountersEnabled=" + isSendCountersEnabled() +

                ",outPulseTime=" + getOutPulseTime() + 
                ",gateTotalTransitTime=" + getGateTotalTransitTime() + 
                ",rearWheelEndTimeout=" + getRearWheelEndTimeout() + 
                ",frontWheelStartTimeout=" + getFrontWheelStartTimeout() + 
                ",rearWheelStartTimeout=" + getRearWheelStartTimeout() + 
                ",stripePulseUp=" + getStripePulseUp() + 
                ",stripePulseDown=" + getStripePulseDown() + 
                ",photocellPulseUp=" + getPhotocellPulseUp() + 
                ",photocellPulseDown=" + getPhotocellPulseDown() + 
                ",wheelTransitFilter=" + getWheelTransitFilter() + 
                ",maxPhotocellDarkening=" + getMaxPhotocellDarkening() +
                ",pulseSignalDelay=" + getPulseSignalDelay() + 
                "]}" +
                super.toString();
    }

    /**
     * pulses the gate open signal on car entry
     */    
    public boolean isPulseOnCarEntry() {
        return flags.get(0);
    }    

    /**
     * Uses the same bit index 0 as isPulseOnCarEntry, so a flag set here survives a copyTo and set
     * round trip in that position.
     */
    public void setPulseOnCarEntry(boolean x) {
        flags.set(0, x);
    }

    /**
     * pulses the gate open signal on car exit
     */
    public boolean isPulseOnCarExit() {
        return flags.get(1);
    }

    public void setPulseOnCarExit(boolean x) {
        flags.set(1, x);
    }

    /**
     * pulses the gate open signal on bike entry
     */
    public boolean isPulseOnBikeEntry() {
        return flags.get(2);
    }    

    public void setPulseOnBikeEntry(boolean x) {
        flags.set(2, x);
    }

    /**
     * pulses the gate open signal on bike exit
     */
    public boolean isPulseOnBikeExit() {
        return flags.get(3);
    }

    public void setPulseOnBikeExit(boolean x) {
        flags.set(3, x);
    }

    /**
     * pulses the gate open signal on error
     */
    public boolean isPulseOnError() {
        return flags.get(4);
    }    

    public void setPulseOnError(boolean x) {
        flags.set(4, x);
    }    

    /**
     * Send counters in every transit message
     */
    public boolean isSendCountersEveryTransit() {
        // This option and the one below sit at bits 6 and 7 of the flag byte, not right after bit
        // 4.
        return flags.get(6);
    }

    public void setSendCountersEveryTransit( boolean x ) {
        flags.set(6, x);
    }

    /**
     * global enable send counters
     */
    public boolean isSendCountersEnabled() {
        return flags.get(7);
    }

    public void setSendCountersEnabled( boolean x ) {
        flags.set(7, x);
    }

    /**
     * 0-9999 ms
     */
    public int getOutPulseTime() {
        return outPulseTime;
    }    

    /**
     * 0-9999 ms; values out of range are ignored
     */
    public void setOutPulseTime(int t) {
        if(t >= MIN_OUT_PULSE_TIME && t <= MAX_OUT_PULSE_TIME) {
            this.outPulseTime = t;
        }
    }    

    public int getGateTotalTransitTime() {
        return gateTotalTransitTime;
    }    

    public void setGateTotalTransitTime(int t) {
        // The limits are inclusive, so both 0 and 65535 are accepted; -1 or 65536 leaves the field
        // unchanged.
        if(t>=MIN_GATE_TRANSIT_TIME && t <= MAX_GATE_TRANSIT_TIME) {
            this.gateTotalTransitTime = t;
        }
    }    

    public int getRearWheelEndTimeout() {        
        return rearWheelEndTimeout;
    }

    public void setRearWheelEndTimeout(int t) {
        // Uses the gate transit limits rather than limits of its own, so any change to those
        // constants also changes what this timeout accepts.
        if(t >= MIN_GATE_TRANSIT_TIME && t <= MAX_GATE_TRANSIT_TIME) {
            this.rearWheelEndTimeout = t;
        }
    }

    /**
     * front wheel대기시간
     */
    public int getFrontWheelStartTimeout() {
        return frontWheelStartTimeout;
    }

    /**
     * front wheel대기시간
     */
    public void setFrontWheelStartTimeout(int ms) {
        // The check is the same inclusive 0 to 65535 range as the other gate timeouts; values
        // outside it are silently ignored.
        if (ms >= MIN_GATE_TRANSIT_TIME && ms <= MAX_GATE_TRANSIT_TIME) {
            this.frontWheelStartTimeout = ms;
        }
    }  

    /**
     * rear wheel대기시간
     */
    public int getRearWheelStartTimeout() {
        return rearWheelStartTimeout;
    }

    /**
     * rear wheel대기시간
     */
    public void setRearWheelStartTimeout(int ms) {
        if (ms >= MIN_GATE_TRANSIT_TIME && ms <= MAX_GATE_TRANSIT_TIME) {
            this.rearWheelStartTimeout = ms;
        }
    }

    /**
     * 각 철선의 렌즈 개수
     */
    public int getStripePulseUp() {
        return stripePulseUp;
    }    

    public void setStripePulseUp(int value) {
        // The upper limit of 255 matches the one byte this field takes in the record; 256 or more
        // is rejected.
        if(value >= MIN_STRIPE_PULSE && value <= MAX_STRIPE_PULSE) {
            this.stripePulseUp = value;
        }
    }
    
    /**
     * 각 철선의 렌즈 개수
     */
    public int getStripePulseDown() {
        return this.stripePulseDown;
    }

    public void setStripePulseDown(int stripePulseDown) {
        if(stripePulseDown >= MIN_STRIPE_PULSE && stripePulseDown <= MAX_STRIPE_PULSE) {
            this.stripePulseDown = stripePulseDown;
        }
    }

    /**
     * pulse time of photo cell up to count pulses
     */
    public int getPhotocellPulseUp() {
        return this.photocellPulseUp;
    }
    
    /**
     * pulse time of photo cell up to count pulses
     */
    public void setPhotocellPulseUp(int photocellPulseUp) {
        // Checked against 0 to 255 so the value fits its single serialized byte; for example, 300
        // is ignored and the earlier value stays.
        if (photocellPulseUp >= MIN_PHOTOCELL_PULSE && photocellPulseUp <= MAX_PHOTOCELL_PULSE) {
            this.photocellPulseUp = photocellPulseUp;
        }
    }
    
    /**
     * pulse time of photo cell down to count pulses
     */
    public int getPhotocellPulseDown() {
        return this.photocellPulseDown;
    }
    
    /**
     * pulse time of photo cell down to count pulses
     */
    public void setPhotocellPulseDown(int photocellPulseDown) {
        if (photocellPulseDown >= MIN_PHOTOCELL_PULSE && photocellPulseDown <= MAX_PHOTOCELL_PULSE) {
            this.photocellPulseDown = photocellPulseDown;
        }
    }

    /**
     * 감지 시간
     */
    public int getWheelTransitFilter() {
        return wheelTransitFilter;
    }
    
    /** 
     * 감지 시간
     */
    public void setWheelTransitFilter(int wheelTransitFilter) {
        // The accepted range of 0 to 255 is the one-byte limit; the default is 1.
        if (wheelTransitFilter >= MIN_WHEEL_FILTER && wheelTransitFilter <= MAX_WHEEL_FILTER) {
            this.wheelTransitFilter = wheelTransitFilter;
        }
    }

    public int getMaxPhotocellDarkening() {
        return maxPhotocellDarkening;
    }

    public void setMaxPhotocellDarkening(int maxPhotocellDarkening) {
        // The limit of 65535 is the largest value the two-byte slot in copyTo can carry.
        if(maxPhotocellDarkening >= MIN_PHOTOCELL_DARKENING && maxPhotocellDarkening <= MAX_PHOTOCELL_DARKENING) {
            this.maxPhotocellDarkening = maxPhotocellDarkening;            
        }
    }

    public int getPulseSignalDelay() {
        return pulseSignalDelay;
    }

    public void setPulseSignalDelay(int timeMs) {
        // Accepts 0 to 65535 inclusive, matching its two-byte slot; other values leave the 500
        // default or the last accepted value in place.
        if(timeMs >= MIN_PULSE_SIGNAL_DELAY && timeMs <= MAX_PULSE_SIGNAL_DELAY) {
            this.pulseSignalDelay = timeMs;
        }
    }
}
