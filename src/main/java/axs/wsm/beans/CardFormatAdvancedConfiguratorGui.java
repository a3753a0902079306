package axs.wsm.beans;

import axs.db.types.DecodingReaderConfiguration;

import java.io.Serializable;

/**
 *
 * <p>Title:  CardFormatAdvancedConfiguratorGui </p>
 * <p>Description: Card advanced configuration maintenance
 * interface</p>
 */
public class CardFormatAdvancedConfiguratorGui implements Serializable
{

    /**
     * This value is fixed for serialization compatibility, so change it only when the serialized
     * form changes.
     */
    private static final long serialVersionUID = 2909826870889551064L;

    // Bits configuration parameters

    private int startCodeValueInt;

    private int lengthCodeValueInt;

    private int startFacilityCodeValueInt;

    /**
     * @return the startCodeValueInt
     */
    public final int getStartCodeValueInt()
    {
        return startCodeValueInt;
    }

    /**
     * @param startCodeValueInt
     *            the startCodeValueInt to set
     */
    public final void setStartCodeValueInt(int startCodeValueInt)
    {
        this.startCodeValueInt = startCodeValueInt;
    }

    /**
     * @return the lengthCodeValueInt
     */
    public final int getLengthCodeValueInt()
    {
        return lengthCodeValueInt;
    }

    /**
     * @param lengthCodeValueInt
     *            the lengthCodeValueInt to set
     */
    public final void setLengthCodeValueInt(int lengthCodeValueInt)
    {
        this.lengthCodeValueInt = lengthCodeValueInt;
    }

    /**
     * @return the startFacilityCodeValueInt
     */
    public final int getStartFacilityCodeValueInt()
    {
        return startFacilityCodeValueInt;
    }

    /**
     * @param startFacilityCodeValueInt
     *            the startFacilityCodeValueInt to set
     */
    public final void setStartFacilityCodeValueInt(int startFacilityCodeValueInt)
    {
        this.startFacilityCodeValueInt = startFacilityCodeValueInt;
    }

    /**
     * Copies these values into the given configuration
     * @param configuration
     */
    public void copyInto(DecodingReaderConfiguration configuration)
    {
        // Only the three bit-layout values are transferred. All other settings in the
        // configuration are left unchanged.
        configuration.setStartCodeValueInt(this.startCodeValueInt);
        configuration.setLengthCodeValueInt(this.lengthCodeValueInt);
        configuration.setStartFacilityCodeValueInt(this.startFacilityCodeValueInt);
        return;
    }

    /**
     * Reads these values from the given configuration
     * @param configuration
     */
    public void copyFrom(DecodingReaderConfiguration configuration)
    {
        // The configuration must not be null. The fields are read through the setters, in the same
        // order as copyInto.
        setStartCodeValueInt(configuration.getStartCodeValueInt());
        setLengthCodeValueInt(configuration.getLengthCodeValueInt());
        setStartFacilityCodeValueInt(configuration.getStartFacilityCodeValueInt());
        return;
    }

    /**
     *
     * @return a String
     */
    @Override
    public String toString()
    {

        return "CardFormatAdvancedConfiguratorGui [startCodeValueInt=" + startCodeValueInt + ", lengthCodeValueInt="
                + lengthCodeValueInt + ", startFacilityCodeValueInt=" + startFacilityCodeValueInt + "]";
    }

    /**
     *
     * @param configuration
     * @return a CardFormatAdvancedConfiguratorGui
     */
    public static CardFormatAdvancedConfiguratorGui createFrom(DecodingReaderConfiguration configuration)
    {
        // Each call returns a new detached snapshot. Edits reach the configuration only through
        // copyInto.
        CardFormatAdvancedConfiguratorGui gui = new CardFormatAdvancedConfiguratorGui();
        gui.copyFrom(configuration);
        return gui;
    }

}
