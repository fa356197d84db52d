/*
 * Connects a WebView's file chooser to the system document picker for images. A headless fragment,
 * looked up or added under a fixed tag, starts the picker and holds the page's callback until a
 * result comes back or the fragment is destroyed. It then answers the callback with one URI or
 * with null.
 */
package com.valletra.visual;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PhotoPicker extends Fragment {
    private ValueCallback<Uri[]> pending;

    public static void attach(final Activity activity, final WebView view) {
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                try {
                    PhotoPicker picker = (PhotoPicker) activity.getFragmentManager().findFragmentByTag("valletra.photo.picker");
                    if (picker == null) {
                        picker = new PhotoPicker();
                        activity.getFragmentManager().beginTransaction().add(picker, "valletra.photo.picker").commit();
                        // Runs the add at once, so the fragment is attached before
                        // startActivityForResult below.
                        activity.getFragmentManager().executePendingTransactions();
                    }

                    // Answers any earlier request still waiting with null before the new callback
                    // replaces it.
                    picker.finish(null);
                    picker.pending = callback;
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    picker.startActivityForResult(intent, Activity.RESULT_FIRST_USER);
                } catch (RuntimeException e) {
                    PhotoPicker picker = (PhotoPicker) activity.getFragmentManager().findFragmentByTag("valletra.photo.picker");
                    // If the callback was already stored, finish answers and clears it; otherwise
                    // it is answered directly.
                    if (picker != null && picker.pending == callback) picker.finish(null);
                    else callback.onReceiveValue(null);
                }
                return true;
            }
        });
    }

    private void finish(Uri uri) {
        ValueCallback<Uri[]> callback = pending;
        pending = null;
        if (callback != null) callback.onReceiveValue(uri != null ? new Uri[] { uri } : null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != Activity.RESULT_FIRST_USER) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        // Passes on only content URIs; a cancel, missing data or another scheme yields null.
        finish(uri != null && "content".equals(uri.getScheme()) ? uri : null);
    }

    @Override
    public void onDestroy() {
        // Gives any open request a null answer so the page is not left waiting.
        finish(null);
        super.onDestroy();
    }
}
