/*
 * Contract for anything that can show itself through present().
 */
package axs.terminal.display;

public interface Display {
    public void present();
}
