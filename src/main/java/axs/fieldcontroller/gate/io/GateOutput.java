package axs.fieldcontroller.gate.io;

import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.GateInputInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * An output object used to manage iii and iiii doors. Output objects are
 * assigned to "actors" (gate, pads, lpr, door, etc...) and to output
 * connected.
 * 
 */
public class GateOutput implements GateInputInterface, Lock, Lamp, Door, Tripod, Button, InfraRed
{
    private FieldOutput               output;

    // Listeners

    private final Set<GateInputListener> listeners  = new HashSet<GateInputListener>();

    /**
     * GateOutput Constructor.
     * 
     */
    GateOutput()
    {

    }

    /**
     * Returns the FieldOutput of this gate output.
     * 
     * @return the FieldOutput of this gate output.
     */
    public FieldOutput getOutput()
    {
        return output;
    }

    /**
     * Sets the FieldOutput of this gate output.
     * 
     * @param output
     *            the FieldOutput of this gate output.
     */
    public void setOutput(FieldOutput output)
    {
        this.output = output;
    }

    /**
     * Opens this lock.
     * 
     * @param duration duration
     */
    public void open(int duration)
    {
        // Every command is silently ignored while no field output is linked.
        if (getOutput() != null)
            getOutput().setOutput((byte) 1, duration);
    }

    /**
     * Closes this lock.
     * 
     */
    public void close(int duration)
    {
        if (getOutput() != null)
            getOutput().setOutput((byte) 0, duration);
    }

    /**
     * Closes this lock.
     * 
     */
    public void close()
    {
        if (getOutput() != null)
            getOutput().setOutput((byte) 0, 0);
    }

    /**
     * Switches on this lamp.
     */
    public void switchOn()
    {
        if (getOutput() != null)
            getOutput().setOutput((byte) 1, 0);
    }
    
    /**
     * Switches on this lamp.
     */
    public void switchOn(int duration)
    {
        if (getOutput() != null)
            getOutput().setOutput((byte) 1, duration);
    }

    /**
     * Switches off this lamp.
     */
    public void switchOff()
    {
        if (getOutput() != null)
            getOutput().setOutput((byte) 0, 0);
    }

    /**
     * Blinks this lamp.
     */
    public void blinkOn()
    {
        if (getOutput() != null)
            getOutput().setOutput((byte) 2, 0);
    }
    
    /**
     * Blinks this lamp.
     */
    public void blinkOn(int duration)
    {
        if (getOutput() != null)
            getOutput().setOutput((byte) 2, duration);
    }
    
    
    /**
     * A FieldOutput is returned as a FieldInput, so an output can be read like an input.
     */
    public FieldInput getInput() {
        return output;  // GateOutput implements GateInputInterface
    }

    /**
     * @see Lock#getPulseTime()
     */
    public int getPulseTime()
    {
        // Falls back to Lock.LOCK_STANDARD_PULSE when no output or output bean is set.
        if (output != null && output.getOutputBean() != null)
            return output.getOutputBean().getPulseTime();
        else
            return Lock.LOCK_STANDARD_PULSE;
    }

    public boolean isAlarm()
    {
        if (!thereIs())
        {
            return false;
        }
        return getInput().isAlarm();
    }

    public boolean thereIs()
    {
        return output != null;
    }
    
    

    /**
     * Adds a new Listener to this Gate Input event notification.
     * 
     * @param listener
     *            Listener to add.
     */
    public void addListener(GateInputListener listener)
    {
        listeners.add(listener);
    }

    /**
     * Removes a new Listener from this Gate Input event notification.
     * 
     * @param listener
     *            Listener to remove.
     */
    public void removeListener(GateInputListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * Notifies an input ON or OFF event to all Gate Input Listeners.
     * 
     * @param alarm
     *            true for an alarm ON event, false for an alarm OFF event
     */
    public void notifyListeners(boolean alarm)
    {
        if (alarm)
        {
            for (GateInputListener listener: listeners)
            {
                listener.inputAlarmOn();
            }
        }
        else
        {
            for (GateInputListener listener: listeners)
            {
                listener.inputAlarmOff();
            }
        }
    }

    @Override
    public String toString()
    {
        if (getOutput() == null)
            return "unlinked";
        else
            return getOutput().toString();
    }    
    
    
    
}
