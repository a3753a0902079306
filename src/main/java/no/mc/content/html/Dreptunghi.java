/*
 * Holds an axis-aligned rectangle as an origin (posx, posy) plus width and height, with left and
 * right margins that no setter ties to the geometry. The edge setters move one side while the
 * opposite side stays put: setUpY and setLeftX shift the origin and shrink the size by the same
 * amount, while setDownY and setRightX recompute the size from the origin. The copy constructor
 * reads every value through the getters, margins included.
 */
package no.mc.content.html;

class Dreptunghi {

	private int posx, posy;

	private int width, height;

	private int margineStanga;

	private int margineDreapta;

	Dreptunghi(int x, int y, int w, int h) {

		posx = x;
		posy = y;
		width = w;
		height = h;
		margineStanga = 0;
		margineDreapta = 0;
	}

	Dreptunghi(Dreptunghi dRp) {

		posx = dRp.getOriginX();
		posy = dRp.getOriginY();
		width = dRp.getWidth();
		height = dRp.getHeight();
		margineStanga = dRp.getLeftMargin();
		margineDreapta = dRp.getRightMargin();
	}

	final int getLeftMargin() {

		return margineStanga;
	}

	final int getRightMargin() {

		return margineDreapta;
	}

	final void setLeftMargin(int leftM) {

		margineStanga = leftM;
	}

	final void setRightMargin(int rightM) {

		margineDreapta = rightM;
	}

	final void setUpY(int upY) {

		// A height of -1 is left as it is, so only the top moves; otherwise the bottom stays
		// fixed, e.g. posy 10 and height 40 with upY 25 gives height 25 and posy 25, so the bottom
		// is still 50.
		if (height != -1)
			height -= upY - posy;
		posy = upY;
	}

	final void setDownY(int downY) {

		// If the new bottom lies above the origin, the size is flipped and the origin moved up,
		// e.g. posy 50 and downY 30 gives height 20 and posy 30.
		height = downY - posy;
		if (height < 0) {
			height = -height;
			posy -= height;
		}
	}

	final void setLeftX(int leftX) {

		// Unlike setRightX, a negative width is kept here rather than flipped.
		width -= leftX - posx;
		posx = leftX;
	}

	final void setRightX(int rightX) {

		width = rightX - posx;
		if (width < 0) {
			width = -width;
			posx -= width;
		}
	}

	final void setOriginPoint(int newX, int newY) {

		posx = newX;
		posy = newY;
	}

	final void setWidth(int w) {

		width = w;
	}

	final void setHeight(int h) {

		height = h;
	}

	final void translate(int tx, int ty) {

		posx += tx;
		posy += ty;
	}

	final int getUpY() {

		return posy;

	}

	final int getDownY() {

		return posy + height;
	}

	final int getLeftX() {

		return posx;
	}

	final int getRightX() {

		return posx + width;
	}

	final int getOriginX() {

		return posx;
	}

	final int getOriginY() {

		return posy;
	}

	final int getWidth() {

		return width;
	}

	final int getHeight() {

		return height;
	}
}
