/*
 * Action that resolves the held provider to its progress bar and sets the bar to GONE, removing it
 * from layout; it serves as a web view's loading-finish action.
 */
package com.cynelix.wallpapers3d.info;

import android.widget.ProgressBar;

import com.obsavo.views.HostProvider;
import com.obsavo.observe.Action;

final class ProgressHider implements Action
{
	private final HostProvider<ProgressBar> holder;

	private ProgressHider(HostProvider<ProgressBar> holder)
	{
		this.holder = holder;
	}

	public static Action of(HostProvider<ProgressBar> holder)
	{
		return new ProgressHider(holder);
	}

	@Override public void run()
	{
		InfoActivity.hideProgressBar(holder);
	}
}
