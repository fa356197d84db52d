/*
 * Tests the chat page that the Academy overlay shows in a WebView. The page is loaded as data
 * under a fixed base URL, and once it finishes the app calls into it with a script. A signed-in
 * user gets beginChat with uid, ID token and a flag, while nobody signed in gets chatAuthError.
 * The page's file chooser is answered with the picked photo, or with null when the pick is
 * cancelled. start signs in a sample account, writes a one-channel database and opens the list
 * screen.
 */
package com.valletra.visual;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.firebase.auth.FirebaseAuth;
import com.jalrarix.playmedia.Support;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** The chat page in the WebView, the signed-in identity handed to it, and the photo picker. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private Activity screen;

    @Before
    public void start() {
        System.setProperty("firebase.auth.accounts", "stubs/sample-accounts.json");
        FirebaseAuth.getInstance().signInWithEmailAndPassword("vendedora@valletra.example", "valletra123");
        Support.database("{'channels': [{'name': 'Ventas', 'samples': [{'name': 'v', 'uri': 'u'}]}]}");
        screen = Support.listScreen().get();
    }

    /** Opens a chat and finishes loading its page; gives the script that the page was handed. */
    private String chat(String button) {
        Support.click(screen, "◎  Grupos de vendedores");
        Support.click(screen, button);
        WebView view = find(Support.overlay(screen));
        ShadowWebView web = shadowOf(view);
        assertEquals("https://chat-host.example/static/", web.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("function beginChat("));
        // ShadowWebView does not load pages, so onPageFinished is called by hand to trigger the
        // script the app sends.
        web.getWebViewClient().onPageFinished(view, "https://chat-host.example/static/");
        // The script may not be evaluated at once, so the test waits until there is one.
        Support.waitFor(() -> web.getLastEvaluatedJavascript() != null);
        return web.getLastEvaluatedJavascript();
    }

    /**
     * Depth-first search for the first WebView under view, giving null when there is none.
     */
    private static WebView find(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theChatsGetTheSignedInUser() {
        String token = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false).getResult().getToken();
        // The expected token is the current user's ID token without a forced refresh. The last
        // argument is false for Comunidad and true for Consultar admin.
        assertEquals("beginChat(\"u-vendedora-01\",\"" + token + "\",false);", chat("Comunidad"));
        Support.click(screen, "Volver");
        assertEquals("beginChat(\"u-vendedora-01\",\"" + token + "\",true);", chat("Consultar admin"));
    }

    @Test
    public void nobodySignedInGetsAnAuthError() {
        FirebaseAuth.getInstance().signOut();
        assertEquals("chatAuthError()", chat("Comunidad"));
    }

    @Test
    public void thePhotoChooserAnswersThePage() {
        chat("Comunidad");
        WebView view = find(Support.overlay(screen));
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> callback = answers::add;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ShadowActivity activity = shadowOf(screen);

        // The page's request is simulated by calling the chrome client directly. The app answers
        // by starting an open-document intent for images and waiting for its result.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, callback, null);
        Intent chooser = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.getAction());
        assertEquals("image/*", chooser.getType());
        activity.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        // RESULT_OK with data answers the page with a one-element array holding that uri.
        assertArrayEquals(new Uri[] {photo}, answers.get(0));

        shadowOf(view).getWebChromeClient().onShowFileChooser(view, callback, null);
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        // A cancelled pick still answers with null, so the page's callback is always called once.
        assertNull(answers.get(1));
    }
}
