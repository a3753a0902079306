/*
 * Holds one scheduled siren entry and converts it to and from a five-byte record. The entry has an
 * action (relay on, off or timed, GPRS on or off, reboot, or none when operation is null), a time
 * whose digits may each be the wildcard '_', and eight day flags. copyTo writes the record into a
 * ByteStore and set reads one back; both consume exactly five bytes even for an empty entry, so
 * records can be laid out back to back. toX1Record renders the same data as text, and compareTo
 * sorts entries by time with wildcards first.
 */
package axs.object.beans.x1;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;
import axs.util.MathUtils;

import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

/**
 * SIREN SETTINGS
 *   1 byte: operation (0xC0 | relay number, 0x01 GPRS, 0x03 reboot, 0x00 none)
 *   1 byte: relay activation time OR GPRS [1 0]
 *   1 byte: hour (tens * 10 + ones)
 *   1 byte: minute (tens * 10 + ones)
 *   1 byte: S M T W T F S F (ENABLED)
 *
 * JOLLY VALUES: 0x80 (tens) 0x40 (ones)
 */
//---------------------------------------------------------------
public final class SirenX1
        implements DbTypes, Comparable<SirenX1>, Cloneable
//---------------------------------------------------------------
{
    /**
     * Both top bits set in the first byte mark a relay action, and the low six bits then carry the
     * relay number, so relay 5 is written as 0xC5.
     */
    private static final int RELAY_OP_MASK = 0xC0;

    /**
     * Keeps the tens*10+ones value once the two wildcard bits are stripped; 59 is the largest
     * valid value, so six bits are enough.
     */
    private static final int TIME_MASK = 0x3F;  // from 0 to 63
    /**
     * A wildcard digit adds 0 to the numeric part and sets its flag instead, so hour "_5" is
     * written as 5 | 0x80 = 0x85.
     */
    private static final int TENS_JOLLY = 0x80; // used to set tens jolly
    private static final int ONES_JOLLY = 0x40; // used to set ones jolly

    /**
     * First-byte codes for the non-relay actions; set reads any other non-relay first byte as an
     * empty entry.
     */
    private static final byte OP_NONE = 0x00;
    private static final byte OP_GPRS = 0x01;
    private static final byte OP_BOOT = 0x03;

    private SirenX1_Op operation; // null == NO OPERATION
    /**
     * Second byte of a timed relay record; set reads 0 back as RELAY_OFF and 0xFF as RELAY_ON, so
     * only other values come back as RELAY_TIMED.
     */
    private byte relayActivationTime = 1;
    /**
     * setRelayNumber enforces the range, and set stores 0 for records that are not relay actions.
     */
    private byte relayNumber = 1; // from 0 to 63
    /**
     * Each time digit is '0'-'9' or the wildcard '_'; the defaults give 00:00.
     */
    private char hourTens = '0';
    private char hourOnes = '0';
    private char minuteTens = '0';
    private char minuteOnes = '0';
    /**
     * Stored at positions 0 (Sunday) to 6 (Saturday), plus 7 for festivity, in the last record
     * byte, and printed in the same Sunday-first order.
     */
    private boolean monday, tuesday, wednesday, thursday;
    private boolean friday, saturday, sunday, festivity;

    @Override
    public int compareTo(SirenX1 o)
    {
        // Time is compared digit by digit with the jolly '_' sorting before every digit, so
        // wildcard times come first; the operation decides only among equal times, an empty slot
        // after any operation.
        return ComparisonChain.start()
                .compare(SirenX1.digitJollyFirst(hourTens), SirenX1.digitJollyFirst(o.hourTens))
                .compare(SirenX1.digitJollyFirst(hourOnes), SirenX1.digitJollyFirst(o.hourOnes))
                .compare(SirenX1.digitJollyFirst(minuteTens), SirenX1.digitJollyFirst(o.minuteTens))
                .compare(SirenX1.digitJollyFirst(minuteOnes), SirenX1.digitJollyFirst(o.minuteOnes))
                .compare(operation, o.operation, Ordering.<SirenX1_Op>natural().nullsLast())
                .result();
    }

    /**
     * A shallow copy is complete here because every field is a primitive, a char or an enum
     * constant.
     */
    @Override
    public SirenX1 clone()
    {
        try
        {
            return (SirenX1) super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            // Unreachable in practice because the class implements Cloneable; the checked
            // exception becomes an error so clone needs no throws clause.
            throw new UnknownError(ex.getMessage());
        }
    }

    /**
     * Maps the wildcard to -1 so it sorts before '0' (code 48); left as is, '_' (code 95) would
     * sort after every digit.
     */
    private static int digitJollyFirst(final char c)
    {
        return (c == '_') ? (-1) : (int) c;
    }

    /**
     * Builds the text time,target,value,days: 07:30, relay 3 timed for 10, Monday and Friday gives
     * "0730,3,10,-M---F--". The switch needs a non-null operation, which is why toString checks
     * hasOperation first.
     */
    public String toX1Record()
    {
        final StringBuilder sb = new StringBuilder(19);
        sb.append(hourTens).append(hourOnes).append(minuteTens).append(minuteOnes).append(',');

        switch (operation)
        {
            case RELAY_ON:
                // relayNumber is appended as its decimal value; ON and OFF print 255 and 0, the
                // same second-byte values copyTo writes.
                sb.append(relayNumber).append(",255");
                break;
            case RELAY_OFF:
                sb.append(relayNumber).append(",0");
                break;
            case RELAY_TIMED:
                // Read unsigned so a time above 127 prints as, say, 200 rather than -56.
                sb.append(relayNumber).append(',').append(MathUtils.getUnsignedByte(relayActivationTime));
                break;
            case GPRS_ON:
                sb.append("G,1");
                break;
            case GPRS_OFF:
                sb.append("G,0");
                break;
            case REBOOT:
                sb.append("!,0");
                break;
            default:
                throw new IllegalStateException("Unknown operation: " + operation);
        }
        sb.append(',');

        // Letters follow the Sunday-first order of the bit positions in copyTo, with '-' for a day
        // that is off.
        sb
                .append((this.sunday) ? 'S' : '-')
                .append((this.monday) ? 'M' : '-')
                .append((this.tuesday) ? 'T' : '-')
                .append((this.wednesday) ? 'W' : '-')
                .append((this.thursday) ? 'T' : '-')
                .append((this.friday) ? 'F' : '-')
                .append((this.saturday) ? 'S' : '-')
                .append((this.festivity) ? 'F' : '-');

        return sb.toString();
    }

    @Override
    public void copyTo(final ByteStore bb)
    {
        // An empty entry writes only the OP_NONE marker and skips the other four bytes, keeping
        // the record five bytes long so later records stay aligned.
        if (operation == null)
        {
            bb.putByte(OP_NONE);
            bb.move(4);
            return;
        }

        switch (operation)
        {
            case RELAY_ON:
                // relayNumber is limited to six bits, so OR-ing it with the mask leaves the marker
                // bits intact.
                bb.putByte((byte) (RELAY_OP_MASK | relayNumber));
                bb.putByte((byte) 0xFF);
                break;
            case RELAY_OFF:
                bb.putByte((byte) (RELAY_OP_MASK | relayNumber));
                bb.putByte((byte) 0x00);
                break;
            case RELAY_TIMED:
                bb.putByte((byte) (RELAY_OP_MASK | relayNumber));
                bb.putByte(relayActivationTime);
                break;
            case GPRS_ON:
                bb.putByte(OP_GPRS);
                bb.putByte((byte) 1);
                break;
            case GPRS_OFF:
                bb.putByte(OP_GPRS);
                bb.putByte((byte) 0);
                break;
            case REBOOT:
                bb.putByte(OP_BOOT);
                // Reboot has no parameter; its second byte is skipped rather than written.
                bb.move(1);
                break;
            default:
                throw new IllegalStateException("Unknown operation: " + operation);
        }

        // digitToInt counts a wildcard as 0 before its flag is OR-ed in: "1_" becomes 10 | 0x40 =
        // 0x4A, and "__" becomes 0xC0.
        int hourJollyTensOnes = digitToInt(hourTens) * 10 + digitToInt(hourOnes);
        if (hourTens == '_')
        {
            hourJollyTensOnes |= TENS_JOLLY;
        }
        if (hourOnes == '_')
        {
            hourJollyTensOnes |= ONES_JOLLY;
        }
        bb.putByte((byte) (hourJollyTensOnes));

        int minuteJollyTensOnes = digitToInt(minuteTens) * 10 + digitToInt(minuteOnes);
        if (minuteTens == '_')
        {
            minuteJollyTensOnes |= TENS_JOLLY;
        }
        if (minuteOnes == '_')
        {
            minuteJollyTensOnes |= ONES_JOLLY;
        }
        bb.putByte((byte) (minuteJollyTensOnes));

        // These bit positions must match the ones read back in set.
        final BitField8 bf = new BitField8();
        bf.set(0, sunday);
        bf.set(1, monday);
        bf.set(2, tuesday);
        bf.set(3, wednesday);
        bf.set(4, thursday);
        bf.set(5, friday);
        bf.set(6, saturday);
        bf.set(7, festivity);

        bb.putByte(bf.get());

    }

    @Override
    public void set(final ByteStore bb)
    {
        // Both leading bytes are always read, so the second byte is consumed even when the first
        // turns out to describe an empty entry.
        final byte direction = bb.getByte();
        this.relayActivationTime = bb.getByte();

        // The second byte then picks the relay action: 0 is OFF, 255 is ON and any other value is
        // a timed activation.
        if ((direction & RELAY_OP_MASK) == RELAY_OP_MASK)
        {
            this.relayNumber = (byte) (direction & ~RELAY_OP_MASK);

            if (this.relayActivationTime == 0)
            {
                this.operation = SirenX1_Op.RELAY_OFF;
            }
            else if ((MathUtils.getUnsignedByte(this.relayActivationTime) ^ 0xFF) == 0x0)
            {
                this.operation = SirenX1_Op.RELAY_ON;
            }
            else
            {
                this.operation = SirenX1_Op.RELAY_TIMED;
            }
        }
        else
        {
            // Non-relay records carry no relay number, so it is reset to 0.
            this.relayNumber = 0;
            switch (direction)
            {
                case OP_GPRS:
                    // Any non-zero second byte means GPRS on.
                    this.operation = (this.relayActivationTime == 0)
                            ? SirenX1_Op.GPRS_OFF : SirenX1_Op.GPRS_ON;
                    break;
                case OP_BOOT:
                    this.operation = SirenX1_Op.REBOOT;
                    break;
                default:
                    // The three remaining bytes are skipped, and the time and day fields keep
                    // whatever values they had before.
                    this.operation = null;
                    bb.move(3);
                    return;
            }
        }

        // The byte is masked before the digits are split, so the wildcard bits never leak into
        // them: 0x85 gives 5, which becomes tens '_' and ones '5'.
        final byte hourJollyTensAndOnes = bb.getByte();
        final int hourTensAndOnes = hourJollyTensAndOnes & TIME_MASK;
        this.hourTens = ((hourJollyTensAndOnes & TENS_JOLLY) != 0)
                ? '_' : (char) ('0' + (hourTensAndOnes / 10));
        this.hourOnes = ((hourJollyTensAndOnes & ONES_JOLLY) != 0)
                ? '_' : (char) ('0' + (hourTensAndOnes % 10));

        final byte minuteJollyTensAndOnes = bb.getByte();
        final int minuteTensAndOnes = minuteJollyTensAndOnes & TIME_MASK;
        this.minuteTens = ((minuteJollyTensAndOnes & TENS_JOLLY) != 0)
                ? '_' : (char) ('0' + (minuteTensAndOnes / 10));
        this.minuteOnes = ((minuteJollyTensAndOnes & ONES_JOLLY) != 0)
                ? '_' : (char) ('0' + (minuteTensAndOnes % 10));

        final BitField8 bf2 = new BitField8(bb.getByte());
        this.sunday = bf2.get(0);
        this.monday = bf2.get(1);
        this.tuesday = bf2.get(2);
        this.wednesday = bf2.get(3);
        this.thursday = bf2.get(4);
        this.friday = bf2.get(5);
        this.saturday = bf2.get(6);
        this.festivity = bf2.get(7);

    }

    /**
     * A wildcard counts as 0 so it adds nothing to the numeric part.
     */
    private static int digitToInt(final char c)
    {
        return (c == '_') ? 0 : (int) c - '0';
    }

    @Override
    public String toString()
    {
        return hasOperation() ? toX1Record() : "NO OPERATION";
    }

    //=================================================================
    // getters and setters
    //=================================================================
    public SirenX1_Op getOperation()
    {
        return operation;
    }

    public void setOperation(SirenX1_Op operation)
    {
        // Null is rejected here, so an entry is only empty in its initial state or after set reads
        // an unknown record.
        this.operation = Preconditions.checkNotNull(operation);
    }

    public boolean hasOperation()
    {
        return this.operation != null;
    }

    public byte getRelayActivationTime()
    {
        return relayActivationTime;
    }

    public void setRelayActivationTime(byte relayActivationTime)
    {
        this.relayActivationTime = relayActivationTime;
    }

    public byte getRelayNumber()
    {
        return relayNumber;
    }

    public void setRelayNumber(byte relayNumber)
    {
        // Rejects any value with either of the top two bits set, negative bytes included, so valid
        // numbers run from 0 to 63.
        if ((relayNumber & 0b1100_0000) != 0)
        {
            throw new IllegalArgumentException("Invalid relay number: " + relayNumber);
        }
        this.relayNumber = relayNumber;
    }

    public char getHourTens()
    {
        return hourTens;
    }

    public char getHourOnes()
    {
        return hourOnes;
    }

    public void setHour(char hourTens, char hourOnes)
    {
        if (isInvalidHour(hourTens, hourOnes))
        {
            throw new IllegalArgumentException("Invalid hour: " + hourTens + hourOnes);
        }

        this.hourTens = hourTens;
        this.hourOnes = hourOnes;
    }

    /**
     * Each digit must be in range or '_'. Tens runs 0-2, and when tens is '2' ones may only go up
     * to 3 or be '_', so "24" is invalid while "2_" and "_9" pass.
     */
    public static boolean isInvalidHour(final char hourTens, final char hourOnes)
    {
        return (hourTens < '0') || (hourTens > '2' && hourTens != '_')
                || (hourOnes < '0') || (hourOnes > '9' && hourOnes != '_')
                || (hourTens == '2' && hourOnes > '3' && hourOnes != '_');
    }

    public char getMinuteTens()
    {
        return minuteTens;
    }

    public char getMinuteOnes()
    {
        return minuteOnes;
    }

    public void setMinute(char minuteTens, char minuteOnes)
    {
        if (isInvalidMinute(minuteTens, minuteOnes))
        {
            throw new IllegalArgumentException("Invalid minute: " + minuteTens + minuteOnes);
        }
        this.minuteTens = minuteTens;
        this.minuteOnes = minuteOnes;
    }

    /**
     * Tens may be 0-5 and ones 0-9, each also allowing '_', so "60" is invalid and "5_" passes.
     */
    public static boolean isInvalidMinute(final char minuteTens, final char minuteOnes)
    {
        return (minuteTens < '0') || (minuteTens > '5' && minuteTens != '_')
                || (minuteOnes < '0') || (minuteOnes > '9' && minuteOnes != '_');
    }

    public boolean isMonday()
    {
        return monday;
    }

    public void setMonday(boolean monday)
    {
        this.monday = monday;
    }

    public boolean isTuesday()
    {
        return tuesday;
    }

    public void setTuesday(boolean tuesday)
    {
        this.tuesday = tuesday;
    }

    public boolean isWednesday()
    {
        return wednesday;
    }

    public void setWednesday(boolean wednesday)
    {
        this.wednesday = wednesday;
    }

    public boolean isThursday()
    {
        return thursday;
    }

    public void setThursday(boolean thursday)
    {
        this.thursday = thursday;
    }

    public boolean isFriday()
    {
        return friday;
    }

    public void setFriday(boolean friday)
    {
        this.friday = friday;
    }

    public boolean isSaturday()
    {
        return saturday;
    }

    public void setSaturday(boolean saturday)
    {
        this.saturday = saturday;
    }

    public boolean isSunday()
    {
        return sunday;
    }

    public void setSunday(boolean sunday)
    {
        this.sunday = sunday;
    }

    public boolean isFestivity()
    {
        return festivity;
    }

    public void setFestivity(boolean festivity)
    {
        this.festivity = festivity;
    }

}
