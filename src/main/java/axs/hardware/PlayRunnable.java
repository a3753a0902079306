/*
 * Plays a beep pattern, reading three bytes per step as (type, on/off value, time) and setting the
 * beeper through PortUtils.
 */
package axs.hardware;

@SuppressWarnings("unused")
public class PlayRunnable extends BeeperTerminable
{
    private final byte[] toBePlayed;

    public PlayRunnable(byte[] toBePlayed)
    {
        this.toBePlayed = toBePlayed;
    }

    @Override
    public void run()
    {
        // Play array: each step is (type, on/off value, time)
        for(int i=0; (!isTerminated() && (i<toBePlayed.length)); i+=3)
        {
            if (BeepHelper.isMute())
            {
                PortUtils.beep(false);
                return;
            }
            // Only type 0 steps are played
            if (type(i) != 0)
            {
                return;
            }

            // Time
            if (time(i)>0)
            {
                // A positive time holds this state for wait(time*100), e.g. 5 gives wait(500); a
                // zero time sets a final state and ends playback, and a negative time byte, 0x80
                // or above, skips the step.
                PortUtils.beep(value(i)==1);
                wait(time(i) * 100);
            }
            else if (time(i)==0)
            {
                PortUtils.beep(value(i)==1);
                return;
            }
        }
        // Only a termination, not a normal end of the array, forces the beeper off here.
        if (isTerminated())
        {
            PortUtils.beep(false);
        }
    }

    private byte type(int i)
    {
        return toBePlayed[i + 0];
    }

    private byte value(int i)
    {
        return toBePlayed[i + 1];
    }

    private byte time(int i)
    {
        return toBePlayed[i + 2];
    }

}
