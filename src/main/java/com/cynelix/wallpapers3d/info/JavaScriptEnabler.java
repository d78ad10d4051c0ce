/*
 * Stateless shared observer that turns on JavaScript in the settings of each web view it receives,
 * through InfoActivity.enableJavaScript.
 */
package com.cynelix.wallpapers3d.info;

import com.cynelix.wallpapers3d.controls.ContentAwareWebView;
import com.obsavo.observe.Observer;

final class JavaScriptEnabler implements Observer<ContentAwareWebView>
{
	private static final JavaScriptEnabler INSTANCE = new JavaScriptEnabler();

	private JavaScriptEnabler()
	{
	}

	public static Observer<ContentAwareWebView> instance()
	{
		return INSTANCE;
	}

	@Override public void accept(ContentAwareWebView value)
	{
		InfoActivity.enableJavaScript(value);
	}
}
