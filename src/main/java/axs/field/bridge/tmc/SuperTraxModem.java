/*
 * Modem wrapper bound to a new SuperTrax terminal at construction.
 */
package axs.field.bridge.tmc;

public class SuperTraxModem extends BaseTraxModem
{
   public SuperTraxModem()
   {
      super(new SuperTrax());
   }
}
