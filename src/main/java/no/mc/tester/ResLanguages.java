/*
 * Two index constants, 0 and 1, and RES_ITEMS_COUNT giving their count.
 */
package no.mc.tester;

public final class ResLanguages {
	public static final int RES_ITEMS_COUNT = 2;
	public static final int LANGUAGES = 0;
	public static final int DEFAULT = 1;
}
