/*
 * A rectangle given by four edges, used as a clip region: width and height derive from the edges,
 * intersect shrinks a child clip to its overlap with a parent, and cloneClip gives an independent
 * copy.
 */
package ro.mc.css;

public final class ClipObject {

    public int top = CSSUtil.setUnitType(0, 1);

    public int bottom = CSSUtil.setUnitType(0, 1);

    public int left = CSSUtil.setUnitType(0, 1);

    public int right = CSSUtil.setUnitType(0, 1);

    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }

    /**
     * The setters keep left and top fixed and move right or bottom.
     */
    public final void setWidth(int value) {
        right = left + value;
    }

    public final void setHeight(int value) {
        bottom = top + value;
    }

    /**
     * Changes only clipCopil; for example, child top 10 to bottom 50 with parent 20 to 40 gives 20
     * to 40. Disjoint rectangles make getWidth or getHeight negative.
     */
    public static final void intersect(ClipObject clipCopil,
                                       ClipObject clipParinte) {
        clipCopil.top = Math.max(clipCopil.top, clipParinte.top);
        clipCopil.left = Math.max(clipCopil.left, clipParinte.left);
        clipCopil.right = Math.min(clipCopil.right, clipParinte.right);
        clipCopil.bottom = Math.min(clipCopil.bottom, clipParinte.bottom);
    }

    public final ClipObject cloneClip() {
        ClipObject newClip = new ClipObject();
        newClip.top = this.top;
        newClip.bottom = this.bottom;
        newClip.left = this.left;
        newClip.right = this.right;
        return newClip;
    }

}
