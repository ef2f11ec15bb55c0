/*
 * Shows a page packaged in the app's assets in a WebView with JavaScript enabled and no title bar.
 * A progress dialog stays up until a page finishes loading, link taps load inside the same
 * WebView, and load errors appear in one reused alert dialog.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cymenia.girlphonetele.prankmediaapps.R;

public class Privacy_Policy_activity extends Activity {

	private WebView webview;
	private ProgressDialog progressBar;

	private static final String TAG = "Main";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ad_privacy_policy);
		webview = (WebView) findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		// Shown before loading starts; onPageFinished dismisses it if it is still showing.
		progressBar = ProgressDialog.show(this, "Please Wait...", "Loading...");

		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.i(TAG, "Processing webview url click...");
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				Log.i(TAG, "Finished loading URL: " + url);
				if (progressBar.isShowing()) {
					progressBar.dismiss();
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
										String description, String failingUrl) {
				Log.e(TAG, "Error: " + description);
				alertDialog.setTitle("Error");
				alertDialog.setMessage(description);
				// The OK button only closes the dialog, leaving the WebView as it is.
				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						return;
					}
				});
				alertDialog.show();
			}
		});
		webview.loadUrl("file:///android_asset/spinlover.html");
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
