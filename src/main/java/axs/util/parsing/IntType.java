/*
 * Integer tag field that keeps its text and int value in step, and changes both only for input
 * that parses and lies in range.
 */
package axs.util.parsing;

public class IntType extends StringType {
	
	private final int min;
	private final int max;
	private int value;
	
	public IntType(String tag, int defaultInt, int min, int max) {
		super(tag, Integer.toString(defaultInt), 0);
		this.min = min;
		this.max = max;
	}
	
	@Override
	public void setString(String string) {
		if(isValid(string)) {
			try {
				int x = Integer.parseInt(string);
				// Both bounds at zero means no limit. This also lets the default be stored,
				// because the superclass constructor calls this override before min and max are
				// assigned.
				if((min == 0 && max == 0) || (min <= x && x <= max)) {
					value = x;
					super.setString(string);
				}
			} catch (Throwable t) {									
			}
		}
	}

	public int getInt() {
		return value;
	}

	public void set(int value) {
		setString(Integer.toString(value));
	}

	@Override
	public IntType clone() {
		return (IntType)super.clone();
	}
}
