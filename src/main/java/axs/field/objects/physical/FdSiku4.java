/*
 * Subclass of FdSiku that adds nothing. All behaviour is inherited.
 */
package axs.field.objects.physical;

import axs.field.objects.physical.siku.FdSiku;

public class FdSiku4 extends FdSiku {

}
