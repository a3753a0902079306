/*
 * Stand-in for the touch terminal's configuration tool, an outside program that is not part of
 * this tree: the terminal's configuration item runs the main class of its jar (README).
 */
package standin.termconf;

public final class TermConfig {

	private TermConfig() {
	}

	/** Says what it stands for and returns. */
	public static void main(String[] args) {
		System.out.println("Terminal configuration tool stand-in: no settings to change here.");
	}
}
