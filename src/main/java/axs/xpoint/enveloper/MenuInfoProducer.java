/*
 * Joins item lookup and field-profile lookup into one type, adding nothing.
 */
package axs.xpoint.enveloper;

public interface MenuInfoProducer extends ItemProducer, FieldProfileProducer {

}
