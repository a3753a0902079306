package axs.fieldcontroller.gate.io;

import axs.field.objects.physical.FieldInput;
import axs.fieldcontroller.gate.GateInputInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * An input object used to manage iii and iiii doors. Input objects are
 * assigned to "actors" (gate, pads, lpr, door, etc...) and to inputs
 * connected.
 * 
 */
public class GateInput implements Tripod, Door, Button, InfraRed, GateInputInterface
{
    /**
     * Null until linked; then thereIs is false and isAlarm reports false.
     */
    private FieldInput               input;

    // Listeners

    private final Set<GateInputListener> listeners  = new HashSet<GateInputListener>();

    
    /**
     * Package-private so instances are made by GateInputArray.
     */
    GateInput()
    {

    }

    public FieldInput getInput()
    {
        return input;
    }

    public void setInput(FieldInput input)
    {
        this.input = input;
    }

    public boolean thereIs()
    {
        return input != null;
    }

    public boolean isAlarm()
    {
        if (!thereIs())
        {
            return false;
        }
        return getInput().isAlarm();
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
        // Listeners live in a HashSet, so adding one twice has no effect and notification order is
        // not fixed.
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
        if (getInput() == null)
        {
            return "unlinked";
        }
        else
        {
            return getInput().toString();
        }
    }    
}
