package axs.interfaces.formatter;

import java.util.ArrayList;

/**
 * Lays out a list of transactions on a display of the given rows and columns, moving through the
 * list a step at a time.
 */
public interface Formatter {
	void setList(ArrayList list);
	String getLayoutString(int rows,int cols,boolean back);
	void move(int n);
	void reset();
}
