package no.mc.services;

import com.cyremex.services.IBrowserPanel;

/**
 * This is a special interface that ressemble the input browser. It allows callers
 * to manipulate the input.
 * <p>
 */
public interface IBrowserInput extends IBrowserPanel
{
    /**
     * Set the new input, prepare and layout component.
     *
     * @param newInput The new input.
     */
    void setInput(String newInput);

    /**
     * Return the current input.
     *
     * @return The current input.
     */
    String getInput();
}
