/*
 * Action that adds one to the held integer counter each time it runs, through
 * WallpaperPreviewActivity.incrementCounter; the preview ad interval counts these runs.
 */
package com.cynelix.wallpapers3d.preview;

import com.obsavo.observe.Action;
import com.obsavo.value.ValueHolder;

final class CounterIncrementer implements Action
{
	private final ValueHolder<Integer> counter;

	private CounterIncrementer(ValueHolder<Integer> counter)
	{
		this.counter = counter;
	}

	public static Action of(ValueHolder<Integer> counter)
	{
		return new CounterIncrementer(counter);
	}

	@Override public void run()
	{
		WallpaperPreviewActivity.incrementCounter(counter);
	}
}
