/*
 * Fluent configuration for one operation: set a factory, an observer and mode flags, then start it
 * with launch; every setter returns a builder, so calls chain.
 */
package axs.xpoint4.operation;

import axs.xpoint.common.control.OperationObserver;

/**
 * Operation builder
 *
 * @param <T> Operation result type
 */
public interface OperationBuilder<T> {

  OperationBuilder<T> createdWith(OperationFactory<T> factory);

  OperationBuilder<T> observedBy(OperationObserver<T> observer);

  OperationBuilder<T> asynchronous();

  OperationBuilder<T> bindToSession();

  OperationBuilder<T> outcomeBeforeLaunch();

  OperationBuilder<T> clone();

  void launch();
}
