package axs.xpoint.common.control.internal;

import com.google.common.base.Optional;

/**
 * Generic return value for internal commands which can also return exceptions.
 *
 *
 * @param <V>	Type of expected return value
 * @param <X>	Type of exception the operation can return
 */
public class ValueOrException<V, X extends Exception> {

	private final Optional<V> value;
	private final Optional<X> exception;
	
	public static <V, X extends Exception> ValueOrException<V, X> onValue(final V value) {
		// Optional.of throws on null, so a null value cannot be wrapped this way.
		return new ValueOrException<V, X>(Optional.of(value), Optional.<X>absent());
	}
	
	public static <V, X extends Exception> ValueOrException<V, X> onException(final X exception) {
		// A null exception also throws here. As a result, exactly one of the two parts is always
		// present.
		return new ValueOrException<V, X>(Optional.<V>absent(), Optional.of(exception));
	}
	
	private ValueOrException(final Optional<V> value, final Optional<X> exception) {
		this.value = value;
		this.exception = exception;
	}

	public Optional<V> getValue() {
		return value;
	}
	
	public Optional<X> getException() {
		return exception;
	}
	
	@Override
	public String toString() {
		// Relies on exactly one part being present, which the factory methods guarantee.
		return value.isPresent() ? value.get().toString() : exception.get().toString();
	}	
}
