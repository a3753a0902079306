/*
 * Descriptor for layouts with the fixed type code 81. It adds four independent attributes: a
 * purpose and a format typed by nested types of LayoutPurposeType and LayoutFormatType, plus
 * integer subtype and orientation. No validation or cross-field rule applies, and each setter
 * simply replaces its field.
 */
package axs.wsm.descriptor;

import axs.xatlas.types.LayoutFormatType;
import axs.xatlas.types.LayoutPurposeType;

/**
 * Bean descriptor for the {@link BaseBean bean} type {@link LayoutBean}
 */
public class LayoutDescriptor extends Descriptor
{
    private static final long serialVersionUID = 5395136999325563626L;

    // ====================================
    // Variables
    // ====================================

    private LayoutPurposeType.LayoutPurpose purpose;
    /**
     * Purpose and format stay null until their setters are called.
     */
    private LayoutFormatType.LayoutFormat format;
    /**
     * subType and orientation start at 0, so an unset value cannot be told from an explicit 0.
     */
    private int subType;
    private int orientation;

    // ================================
    // Constructor
    // ================================

    public LayoutDescriptor()
    {
        // No constructor takes another code, so every instance carries 81.
        super((short) 81);
    }

    // ================================
    // Public methods
    // ================================
    public LayoutPurposeType.LayoutPurpose getPurpose()
    {
        return purpose;
    }

    public void setPurpose(LayoutPurposeType.LayoutPurpose purpose)
    {
        this.purpose = purpose;
    }

    public LayoutFormatType.LayoutFormat getFormat()
    {
        return format;
    }

    public void setFormat(LayoutFormatType.LayoutFormat format)
    {
        this.format = format;
    }

    public int getSubType()
    {
        return subType;
    }

    public void setSubType(int subType)
    {
        this.subType = subType;
    }

    public int getOrientation()
    {
        return orientation;
    }

    public void setOrientation(int orientation)
    {
        this.orientation = orientation;
    }
}
