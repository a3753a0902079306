/*
 * Declares an empty class with no fields or methods.
 */
package axs.xpoint.j.comps.ext;

public class PostMessageCompound {

}
