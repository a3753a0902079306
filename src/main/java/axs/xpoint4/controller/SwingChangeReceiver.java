/*
 * Moves change calls onto the Swing event dispatch thread: each method queues a Runnable with
 * invokeLater and returns at once. The target is fetched from the supplier only when that Runnable
 * runs, in queue order. If the supplier returns null at that moment, the change goes to
 * ChangeSets.nullChangeSet() instead.
 */
package axs.xpoint4.controller;

import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSets;
import axs.util.delta.ChangeSource;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import javax.swing.SwingUtilities;

public class SwingChangeReceiver<K, V> implements ChangeReceiver<K, V>
{
	/**
	 * Asked again on every delivered change, so the target may differ from one change to the next.
	 */
	private final Supplier<? extends ChangeReceiver<? super K, ? super V>> supplier;

	public static <K, V> SwingChangeReceiver<K, V> create(final Supplier<? extends ChangeReceiver<? super K, ? super V>> supplier)
	{
		return new SwingChangeReceiver<>(supplier);
	}

	public SwingChangeReceiver(final Supplier<? extends ChangeReceiver<? super K, ? super V>> supplier)
	{
		this.supplier = Preconditions.checkNotNull(supplier);
	}

	@Override
	public void insertOrUpdate(final K key, final V value)
	{
		// key and value are captured by reference, so the target sees any change made to value
		// before the queued run.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				SwingChangeReceiver.this.get().insertOrUpdate(key, value);
			}
		});
	}

	@Override
	public void delete(final K key)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				SwingChangeReceiver.this.get().delete(key);
			}
		});
	}

	@Override
	public void deleteAll()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				SwingChangeReceiver.this.get().deleteAll();
			}
		});
	}

	@Override
	public void takeFrom(final ChangeSource<? extends K, ? extends V> source)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				// source is read on the event dispatch thread when this runs, not at the time of
				// the call.
				SwingChangeReceiver.this.get().takeFrom(source);
			}
		});
	}

	private ChangeReceiver<? super K, ? super V> get()
	{
		final ChangeReceiver<? super K, ? super V> receiver = this.supplier.get();
		if (receiver != null)
			return receiver;
		else
			return ChangeSets.<K, V>nullChangeSet();
	}
}
