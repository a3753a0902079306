package axs.xpoint4.controller;

import axs.xpoint4.controller.task.Task;

import java.awt.Component;

/**
 * An object which can be made to show and hide views regardless of actual presentation.
 */
public interface OperationPublisher
{
	/**
	 * <p/>
	 * Show the specified view.
	 * <p/>
	 * This operation is meant to obtain operator input.
	 */
	void show(Component component, Task task);

	/**
	 * Show the specified view.
	 */
	void show(Component component);

	/**
	 * Stop showing the specified view.
	 */
	void hide(Component component);
}
