/*
 * Adds four status bits to Status (maintenance, disabled, unconfigured and unknown), with getters,
 * setters and display labels for each. The labels live in baseInfo, built once by merging the
 * parent's table with entries for these bits, and getInfo hands that table out. A status counts as
 * normal only when getBits returns 0. getString lists each set flag for both toString and
 * getReport.
 */
package axs.object.status;

import axs.interfaces.getter.BaseGetter;
import axs.interfaces.setter.BaseSetter;
import axs.util.ByteStore;

/**
 * Base status: maintenance, disabled, unconfigured and unknown bits;
 * a status is normal when no bit is set.
 */
public class BaseStatus
   extends Status
   implements BaseGetter,BaseSetter
{
      static final long serialVersionUID = -8868977482745752942L;
   public static final long NORMAL_MASK    = 0L;

   /**********************************************************/
   /*      Status Extension                                                             */
   /**********************************************************/
   protected static final StatusInfo[] baseInfo;
   static
   {
      // The bit constants used here are declared at the end of the class, but they are
      // compile-time constants, so their values are already fixed when this block runs. The
      // DISABLED entry also names setDisable and setEnable, which are defined below.
      baseInfo = StatusInfo.merge(Status.statusInfo,
                           new StatusInfo[] {
         new StatusInfo(BaseStatus.MAINTENANCE    , "Status.maintenance"),
         new StatusInfo(BaseStatus.DISABLED       , "Status.disabled", "setDisable", "setEnable"),
         new StatusInfo(BaseStatus.UNCONFIGURED   , "Status.unconfigured"),
 	 new StatusInfo(BaseStatus.UNKNOWN        , "Status.unknown"),
      });
   }

   public BaseStatus()
   {
      super();
   }
   /**
    * Create a status backed by a status value
    * @param v the status value where the status is/will be saved
    */
   public BaseStatus(final StatusValue v)
   {
      super(v);
   }
   /**
    * Create a status read from a byte buffer
    * @param bb the populated byte buffer
    */
   public BaseStatus(final ByteStore bb)
   {
      super(bb);
   }

   /******************************************************************/
   /* Required methods
    *
    */
   @Override
   public StatusInfo[] getInfo() {return baseInfo;}
  /******************************************************************/
   /* Specific methods for Status
    *
    **/
   @Override
   public boolean isNormal(){return getBits() == NORMAL_MASK;}
   @Override
   public boolean isDisabled(){return getBit(DISABLED);}
   @Override
   public boolean isUnconfigured(){return getBit(UNCONFIGURED);}
   @Override
   public void setNormal(){ setBits(NORMAL_MASK);}
   @Override
   public void setDisabled(boolean value){ setBit(value, DISABLED);}
   public void setDisable(){ setDisabled(true); }
   public void setEnable(){ setDisabled(false); }
   @Override
   public void setUnconfigured(boolean value){ setBit(value, UNCONFIGURED);}
   /******************************************************************/
   protected String getString()
   {
      // Each set flag adds its word and a trailing space, in this fixed order; with maintenance
      // and disabled set, toString gives "[ MAINTENANCE DISABLED ]".
      String str ="";
      if(isMaintenance())   str +="MAINTENANCE ";
      if(isUnknown())       str +="UNKNOWN ";
      if(isNormal())        str +="NORMAL ";
      if(isDisabled())      str +="DISABLED ";
      if(isUnconfigured())  str +="UNCONFIGURED ";

      return str;
   }
   /**
    * Final, so subclasses change the report by overriding getString.
    */
   public
   @Override
   final String getReport(){return getString();}
  /**********************************************************************/
   public String toString()
   {
      return "[ " + getString()+ "]";
   }
   public boolean isUnknown()
   {
      return getBit(UNKNOWN);
   }
   public void setUnknown(boolean value)
   {
      setBit(value, UNKNOWN);
   }
   /**
    * setNormal runs before the disabled flag is set, so no flag that setNormal clears survives
    * alongside it.
    */
   public final void forceDisabled()
   {
      this.setNormal();
      this.setDisabled(true);
   }
   @Override
   public boolean isMaintenance()
   {
      return getBit(MAINTENANCE);
   }
   @Override
   public void setMaintenance(boolean value)
   {
      setBit(value, MAINTENANCE);
   }
   @Override
   public SummaryStatus summarize()
   {
      // Starts from the parent's summary and copies the unknown and disabled flags onto it.
      SummaryStatus tmp = super.summarize();

      tmp.setUnknown(this.isUnknown());
      tmp.setDisabled(this.isDisabled());

      return tmp;
   }
//------------------------------------------------------------------
   public static final byte NORMAL = -1;
   public static final byte MAINTENANCE = 0;
   public static final byte DISABLED = 1;
   public static final byte UNCONFIGURED = 2;
   public static final byte UNKNOWN = 3;
//------------------------------------------------------------------
   public static final boolean SHOW_POWER_PRESENT = false;
//------------------------------------------------------------------
}
