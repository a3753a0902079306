/*
 * Maps each item Highlight level to an object that sets a component's border. NONE gets an empty
 * border, while WARNING and ALARM get a translucent border in their scheme color. All three use
 * the same thicknesses: 1.5 mm converted to pixels on each axis, with a floor of 1 px.
 */
package axs.xpoint4.resources;

import axs.xpoint4.model.item.Highlight;
import axs.xpoint4.view.basic.TranslucentBorder;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.awt.Color;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

public abstract class Highlighter {

  private final Highlight highlight;

  private Highlighter(Highlight highlight) {
    this.highlight = Preconditions.checkNotNull(highlight);
  }

  public abstract void onItem(JComponent wrapper);

  static ImmutableMap<Highlight, Highlighter> buildViewsFor(XpointResources resources) {
    // At 5.12 px/mm, 1.5 mm is 7.68, which rounds to 8 px.
    int thicknessH = resources.displayMetrics().horizontal().toIntPixels(1.5);
    int thicknessV = resources.displayMetrics().vertical().toIntPixels(1.5);

    // The floor keeps a visible border on low-density displays, where rounding 1.5 mm could give 0
    // px.
    int hThickness = Math.max(1, thicknessH);
    int vThickness = Math.max(1, thicknessV);

    // uniqueIndex keys each highlighter by its Highlight and throws if two share a key; any
    // Highlight not listed here has no entry, so looking it up returns null.
    return Maps.uniqueIndex(Arrays.asList(new Highlighter[]{
        new NullHighlighter(hThickness, vThickness),
        new RegularHighlighter(Highlight.WARNING, resources.colors().itemHighlightWarning(), hThickness, vThickness),
        new RegularHighlighter(Highlight.ALARM, resources.colors().itemHighlightAlarm(), hThickness, vThickness)
    }), new Function<Highlighter, Highlight>() {
      @Override
      public Highlight apply(Highlighter input) {
        return input.highlight;
      }
    });
  }

  private static final class NullHighlighter extends Highlighter {

    private final int hThickness;
    private final int vThickness;

    private NullHighlighter(int hThickness, int vThickness) {
      super(Highlight.NONE);
      this.hThickness = hThickness;
      this.vThickness = vThickness;
    }

    @Override
    public void onItem(JComponent viewObject) {
      // EmptyBorder takes top, left, bottom and right, so the vertical thickness goes on top and
      // bottom.
      viewObject.setBorder(new EmptyBorder(vThickness, hThickness, vThickness, hThickness));
    }
  }

  private static class RegularHighlighter extends Highlighter {

    private final Color color;
    private final int hThickness;
    private final int vThickness;

    private RegularHighlighter(Highlight highlight, Color color, int hThickness, int vThickness) {
      super(highlight);
      // ColorSchemes returns null for absent keys, so a scheme missing either highlight color
      // makes buildViewsFor fail here.
      this.color = Preconditions.checkNotNull(color);
      this.hThickness = hThickness;
      this.vThickness = vThickness;
    }

    @Override
    public void onItem(JComponent viewObject) {
      viewObject.setBorder(new TranslucentBorder(color, hThickness, vThickness));
    }

  }
}
