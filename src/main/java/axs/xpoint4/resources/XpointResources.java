package axs.xpoint4.resources;

import axs.object.beans.ItemBean;
import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.xpoint.common.resources.ClasspathImageResource;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint.common.resources.LoadableImageResource;
import axs.xpoint4.model.item.Highlight;
import axs.xpoint4.view.basic.ResizableClock;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The fonts, icons, colours, clock patterns and texts of the touch terminal, for one language and
 * one display. Texts come from the bundle data/xpointTouch/texts/Texts (one file a language),
 * icons from data/xpointTouch/icons/NAME.png and the colours from the scheme
 * data/xpointTouch/colors/default.properties, all on the class path.
 */
public final class XpointResources {

    private static final String TEXTS = "data/xpointTouch/texts/Texts";
    private static final String ICONS = "data/xpointTouch/icons/";
    private static final String COLOR_SCHEME = "default";

    /**
     * The fonts of the terminal: Java's logical fonts, so they exist on every machine. Text
     * components scale them to the room they have, so the size asked for is only a start.
     */
    public enum XpointFont {
        SANS_SERIF(Font.SANS_SERIF, Font.PLAIN),
        SANS_SERIF_BOLD(Font.SANS_SERIF, Font.BOLD),
        SANS_SERIF_ITALIC(Font.SANS_SERIF, Font.ITALIC),
        SANS_SERIF_BOLD_ITALIC(Font.SANS_SERIF, Font.BOLD | Font.ITALIC),
        MONOSPACED(Font.MONOSPACED, Font.PLAIN),
        MONOSPACED_BOLD_ITALIC(Font.MONOSPACED, Font.BOLD | Font.ITALIC);

        private final String family;
        private final int style;

        private XpointFont(String family, int style) {
            this.family = family;
            this.style = style;
        }
    }

    /**
     * The icons of the terminal's own items, commands and indicators.
     */
    public enum XpointIcon {
        ACTIVATE, DEACTIVATE, DEACTIVATE_PARTIAL, BAD_CONFIGURATION,
        ENTRY_LEFT, ENTRY_RIGHT, EXIT_LEFT, EXIT_RIGHT,
        ENTRY_LEFT_ENTRY_RIGHT, ENTRY_LEFT_EXIT_RIGHT, EXIT_LEFT_ENTRY_RIGHT, EXIT_LEFT_EXIT_RIGHT,
        INPUT_ZONE, INPUT_ZONE_SENSOR,
        NEXT_NOTE, PREVIOUS_NOTE, NEXT_PAGE, PREVIOUS_PAGE, PARENT_MENU,
        USER_APPS, EXIT_USER_APPS, NOUSERPHOTO,
        ITALIANFLAG, ROMENIANEFLAG, UKFLAG, FRENCHFLAG, SPANISHFLAG, GERMANFLAG,
        /** Default icons of the menu items, by the kind of item. */
        MENU, REASON, ENQUIRY, INTERNAL_APPLICATION, EXTERNAL_APPLICATION, ITEM;
    }

    /**
     * The small icons laid over an item to show the status of a zone or an input.
     */
    public enum StatusIcon {
        NORMAL, NORMAL_ZONE, UNKNOWN, UNDEFINED, UNCONFIGURED, DEGRADATED, ALARM, MEMORY_ALARM,
        DISABLED, PARTIAL_DISABLED, ZONE_PARTIAL_DISABLED, STATUS_ZONE_PARTIAL_DISABLED_MEMORY_ALARM,
        STATUS_ZONE_TAMPERING_DISABLED, LED_ACTIVE, LOCK, LOCK_PARTIAL, OPEN, OPEN_PARTIAL, EMERGENCY;
    }

    /**
     * The ways the clocks write the time.
     */
    public enum DatePattern {
        TIME, BLINKING_MINUTES, DATE, WEEKDAY;
    }

    private final Locale locale;
    private final DisplayMetrics metrics;
    private final ResourceBundle texts;
    private final ColorScheme colors;
    private final ImmutableMap<Highlight, Highlighter> highlighters;
    /**
     * Icons are loaded once and kept. These maps are not thread-safe, so every method that uses
     * them is synchronized.
     */
    private final Map<XpointIcon, ImageResource> icons = new EnumMap<XpointIcon, ImageResource>(XpointIcon.class);
    private final Map<StatusIcon, ImageResource> statusIcons = new EnumMap<StatusIcon, ImageResource>(StatusIcon.class);
    private final Map<ImageResource, ImageResource> disabledIcons = Maps.newHashMap();

    public XpointResources(Locale locale, DisplayMetrics metrics) {
        this.locale = Preconditions.checkNotNull(locale);
        this.metrics = Preconditions.checkNotNull(metrics);
        // Falls back to the default locale and then to the base bundle; with no bundle at all this
        // throws MissingResourceException.
        this.texts = ResourceBundle.getBundle(TEXTS, locale, ClassUtils.getClassLoader());
        this.colors = ColorSchemes.loadScheme(COLOR_SCHEME);
        // Runs last because it is handed this object, whose texts and colours are set by then.
        this.highlighters = Highlighter.buildViewsFor(this);
    }

    public Locale locale() {
        return locale;
    }

    public DisplayMetrics displayMetrics() {
        return metrics;
    }

    public ColorScheme colors() {
        return colors;
    }

    /**
     * The text of the key in this language; a key the bundle lacks is logged and shown as itself.
     */
    public String getString(String key) {
        try {
            return texts.getString(key);
        } catch (MissingResourceException e) {
            Logger.xpointError("Missing text resource: " + key);
            // The key itself is shown instead, so a missing text never breaks a view, though it is
            // logged at every lookup.
            return key;
        }
    }

    /**
     * The text of the key with the parameters put in its {0}, {1}... places.
     */
    public String getParamString(String key, Object... params) {
        // MessageFormat rules apply to the text: a single quote starts quoted text and must be
        // doubled to show, and numbers in the parameters are formatted for this locale.
        return new MessageFormat(getString(key), locale).format(params);
    }

    public String getYesNo(boolean value) {
        return getString(value ? "Value.yes" : "Value.no");
    }

    public Font getFont(XpointFont font, int size) {
        // A new Font on each call; the size is in points.
        return new Font(font.family, font.style, size);
    }

    public synchronized ImageResource getIcon(XpointIcon icon) {
        ImageResource resource = icons.get(icon);
        if (resource == null) {
            // Even a missing icon is cached, as the null resource, so the error is logged only
            // once per icon.
            resource = load(icon.name());
            icons.put(icon, resource);
        }
        return resource;
    }

    public synchronized ImageResource getStatusIcon(StatusIcon icon) {
        ImageResource resource = statusIcons.get(icon);
        if (resource == null) {
            resource = load("status/" + icon.name());
            statusIcons.put(icon, resource);
        }
        return resource;
    }

    /**
     * The default icon of a menu item, chosen by its kind: a menu, a reason, an enquiry, an
     * internal or an external application.
     */
    public ImageResource getBeanIcon(ItemBean bean) {
        // A menu item always gets the menu icon, whatever its typology.
        if (bean.isMenuItem()) return getIcon(XpointIcon.MENU);
        switch (bean.getTypology()) {
        case ItemBean.TYPOLOGY_REASON:
            return getIcon(XpointIcon.REASON);
        case ItemBean.TYPOLOGY_ENQUIRY:
            return getIcon(XpointIcon.ENQUIRY);
        case ItemBean.TYPOLOGY_INTERNAL_APPLICATION:
            return getIcon(XpointIcon.INTERNAL_APPLICATION);
        case ItemBean.TYPOLOGY_EXTERNAL_APPLICATION:
            return getIcon(XpointIcon.EXTERNAL_APPLICATION);
        default:
            return getIcon(XpointIcon.ITEM);
        }
    }

    /**
     * The grey version of an icon, as shown on a disabled item; made once per icon.
     */
    public synchronized ImageResource getDisabledIcon(final ImageResource original) {
        // One grey version per original, kept as long as this object; the map also holds every
        // original that has been asked for.
        ImageResource disabled = disabledIcons.get(original);
        if (disabled == null) {
            disabled = new LoadableImageResource() {
                @Override
                protected boolean isIconAvailable() {
                    // Availability follows the original, so a missing icon stays missing in grey
                    // too.
                    return original.hasIcon();
                }

                @Override
                protected Icon loadIcon() {
                    final Icon icon = original.getIcon();
                    // An icon with no size is returned as it is, since BufferedImage rejects a
                    // width or height of zero.
                    if (icon == null || icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0) return icon;
                    // ARGB keeps the transparency, so the grey icon keeps the original's outline.
                    final BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
                        BufferedImage.TYPE_INT_ARGB);
                    final Graphics g = image.createGraphics();
                    icon.paintIcon(null, g, 0, 0);
                    // Frees the graphics context once the icon is painted.
                    g.dispose();
                    final Image gray = GrayFilter.createDisabledImage(image);
                    return new ImageIcon(gray);
                }
            };
            disabledIcons.put(original, disabled);
        }
        return disabled;
    }

    public Highlighter getHighlighter(Highlight highlight) {
        // Null for any highlight the map lacks.
        return highlighters.get(highlight);
    }

    public ResizableClock.ClockPattern getClockPattern(DatePattern pattern) {
        switch (pattern) {
        case TIME:
            return new ResizableClock.ClockPattern(locale, "HH:mm:ss");
        case BLINKING_MINUTES:
            // Two formats alternate each second, which makes the colon blink.
            return new ResizableClock.ClockPattern(locale, "HH:mm", "HH mm");
        case DATE:
            // The medium date style, in the locale's own order and wording.
            return new ResizableClock.ClockPattern(DateFormat.getDateInstance(DateFormat.MEDIUM, locale));
        case WEEKDAY:
        // Also needed because the compiler requires a return on every path of an enum switch.
        default:
            return new ResizableClock.ClockPattern(locale, "EEEE");
        }
    }

    /**
     * An icon of the class path; one missing there is no icon at all, never an error.
     */
    private static ImageResource load(String name) {
        // E.g. ENTRY_LEFT is read from data/xpointTouch/icons/ENTRY_LEFT.png, and status NORMAL
        // from data/xpointTouch/icons/status/NORMAL.png.
        final URL url = ClassUtils.getResource(ICONS + name + ".png");
        if (url == null) {
            Logger.xpointError("Missing icon resource: " + name);
            return ResourceUtils.nullImageResource();
        }
        return new ClasspathImageResource(url);
    }
}
