/*
 * Entry point to the operation subsystem: it hands out named builders for either of two setup
 * kinds, exposes the asynchronous executor, and accepts runnables to queue or to start controls
 * with.
 */
package axs.xpoint4.operation;

import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.AsyncronousExecutor;

/**
 * Provides support for operation subsystem.
 */
public interface OperationSupport {

  OperationBuilder newBuilder(String name, OperationSetup setup);

  OperationBuilder newBuilder(String name, TransactionlessSetup setup);

  AsyncronousExecutor executor();

  void enqueue(Runnable runnable);

  void startControls(Runnable launcher);
}
