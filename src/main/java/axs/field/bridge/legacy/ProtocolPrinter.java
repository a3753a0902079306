/*
 * Single-method contract mapping one data string to another for printing.
 */
package axs.field.bridge.legacy;

public interface ProtocolPrinter {

   String print(String data);
}
