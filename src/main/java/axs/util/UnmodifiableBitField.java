/*
 * Wraps another BitField as a read-only view. Each read, including the protected value getters,
 * forwards to the wrapped instance at call time, so later changes made through that instance show
 * through. Each mutating method, including the protected setters, throws
 * UnsupportedOperationException.
 */
package axs.util;

public class UnmodifiableBitField extends BitField {
	/**
	 * Set once in the constructor; a null argument is stored as is and fails only on the first
	 * forwarded call.
	 */
	private final BitField delegate;

	public UnmodifiableBitField(BitField bitField) {
		delegate = bitField;
	}


	@Override
	public int getBitSize() {
		return delegate.getBitSize();
	}

	@Override
	public int getByteSize() {
		return delegate.getByteSize();
	}

	@Override
	public boolean get(int i) {
		return delegate.get(i);
	}

	@Override
	public boolean[] getValues(int start) {
		return delegate.getValues(start);
	}

	@Override
	public void set(boolean[] values) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public void set(int i, boolean b) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return delegate.toString();
	}

	@Override
	protected long getValue() {
		return delegate.getValue();
	}

	@Override
	protected void setValue(long _value) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected long[] getValueArray() {
		return delegate.getValueArray();
	}

	@Override
	protected void setValueArray(long[] _values) {
		throw new UnsupportedOperationException();
	}

}
