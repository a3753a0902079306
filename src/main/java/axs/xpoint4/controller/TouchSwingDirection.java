/*
 * Broadcasts each swipe-direction call to every registered setter, in registration order and on
 * the caller's thread, and also acts as the publisher where setters register. The copy-on-write
 * list lets a setter register or unregister during a broadcast, while the running loop keeps its
 * snapshot.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.SwipeDirectionSetter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TouchSwingDirection implements SwipeDirectionSetter, XpointDirectionPublisher
{
	/**
	 * Duplicates are kept: a setter added twice gets each call twice, and one remove drops one
	 * copy.
	 */
	private final List<SwipeDirectionSetter> directionSetters = new CopyOnWriteArrayList<>();

	@Override
	public void addDirectionSetter(final SwipeDirectionSetter directionSetter)
	{
		// Nulls are ignored, so a broadcast never meets one.
		if (directionSetter != null)
			this.directionSetters.add(directionSetter);
	}

	@Override
	public void removeDirectionSetter(final SwipeDirectionSetter directionSetter)
	{
		if (directionSetter != null)
			this.directionSetters.remove(directionSetter);
	}

	@Override
	public void setEntryOnly()
	{
		for (final SwipeDirectionSetter directionSetter : this.directionSetters)
			directionSetter.setEntryOnly();
	}

	@Override
	public void setExitOnly()
	{
		for (final SwipeDirectionSetter directionSetter : this.directionSetters)
			directionSetter.setExitOnly();
	}

	@Override
	public void setEntryLeftExitRight()
	{
		for (final SwipeDirectionSetter directionSetter : this.directionSetters)
			directionSetter.setEntryLeftExitRight();
	}

	@Override
	public void setExitLeftEntryRight()
	{
		for (final SwipeDirectionSetter directionSetter : this.directionSetters)
			directionSetter.setExitLeftEntryRight();
	}

	@Override
	public void setReaderNotAvailable()
	{
		for (final SwipeDirectionSetter directionSetter : this.directionSetters)
			directionSetter.setReaderNotAvailable();
	}
}
