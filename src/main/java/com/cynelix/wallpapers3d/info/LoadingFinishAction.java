/*
 * Observer that keeps the progress bar provider. When handed a web view, it installs an action
 * that hides that progress bar once the view reports loading finished, through
 * InfoActivity.bindLoadingFinishAction.
 */
package com.cynelix.wallpapers3d.info;

import android.widget.ProgressBar;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.observe.Observer;
import com.obsavo.views.HostProvider;

final class LoadingFinishAction implements Observer<ContentAwareWebView>
{
	private final HostProvider<ProgressBar> holder;

	private LoadingFinishAction(HostProvider<ProgressBar> holder) {
		this.holder = holder;
	}

	public static Observer<ContentAwareWebView> of(HostProvider<ProgressBar> holder)
	{
		return new LoadingFinishAction(holder);
	}

	@Override public void accept(ContentAwareWebView value)
	{
		InfoActivity.bindLoadingFinishAction(holder, value);
	}
}
