/*
 * Keeps the chat fragment's loading indicator in step with the WebView: on when a navigation
 * request is about to load and off when a page has finished.
 */
package app.ui.callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soltelor.app.ui.profile.ChatFragment;

public final class ChatWebViewClient extends WebViewClient {
    public final ChatFragment chatFragment;

    public ChatWebViewClient(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        super.onPageFinished(view, str);
        this.chatFragment.setLoadingState(false);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        this.chatFragment.setLoadingState(true);
        // Returning the base result lets the WebView load the URL itself; the base WebViewClient
        // returns false.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
