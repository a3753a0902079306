/*
 * Descriptor carrying one XPointTypology value on top of the fields inherited from Descriptor. It
 * is created with the fixed type code 129, and toString appends the typology to the inherited
 * text.
 */
package axs.wsm.descriptor;

import axs.db.types.xpoint.XPointTypology;

/**
 * Bean descriptor for the {@link BaseBean bean} type {@link GraphicConfigurationBean}
 *
 */
 public class GraphicConfigurationDescriptor extends Descriptor
 {
     private static final long serialVersionUID = 1L;
     private XPointTypology typology;

     public GraphicConfigurationDescriptor()
     {
         super((short) 129);
     }

     public XPointTypology getTypology()
     {
         return typology;
     }

     public void setTypology(XPointTypology typology)
     {
         this.typology = typology;
     }

     @Override
     public String toString()
     {
         // Reads through the getter, so a typology that was never set prints as null.
         return super.toString() + "[typology=" + getTypology() + "]";
     }
 }
