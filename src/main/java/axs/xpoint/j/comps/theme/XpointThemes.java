/*
 * Holds one shared instance of each theme, created at class load; getTheme always returns the
 * classic instance, so every caller gets the same object.
 */
package axs.xpoint.j.comps.theme;

public class XpointThemes {

    private static final XpointTheme classicXpointTheme = new ClassicXpointTheme();
    private static XpointTheme getClassicXpointTheme() {
        return classicXpointTheme;
    }

    private static final XpointTheme biggerXpointTheme = new BiggerXpointTheme();
    private static XpointTheme getBiggerXpointTheme() {
        return biggerXpointTheme;
    }

    public static XpointTheme getTheme() {
        return getClassicXpointTheme();
    }

}
