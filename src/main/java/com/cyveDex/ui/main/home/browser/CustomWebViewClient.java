/*
 * Handles page events for one browser tab's WebView. Navigation to http, https, about and data
 * stays in the WebView, and any other scheme is sent to an app as an Intent. Page start and finish
 * go to the tab's WebTabViewModel, and page start also resets the video detector. Each http(s)
 * subresource request is answered empty when the tab flags it as an ad; otherwise a GET is shown
 * to the detector and, while the proxy is on, fetched through the proxy client.
 */
package com.cyveDex.ui.main.home.browser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyveDex.ui.main.home.browser.detectedVideos.IVideoDetector;
import com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel;
import com.cyveDex.util.AppLogger;
import com.cyveDex.util.proxy_utils.CustomProxyController;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A browser tab's page loading: tells the tab when a page starts and finishes, answers requests to
 * ad hosts with an empty page, hands every web request to the video detector, and, while proxies
 * are on, fetches the page's GET requests through the proxy client. Links to other apps (not
 * http/https) open those apps.
 */
public class CustomWebViewClient extends WebViewClient {
    private final WebTabViewModel tabViewModel;

    private final IVideoDetector videoDetector;

    private final OkHttpProxyClient okHttpProxyClient;

    private final CustomProxyController proxyController;

    public CustomWebViewClient(WebTabViewModel tabViewModel, IVideoDetector videoDetector,
            OkHttpProxyClient okHttpProxyClient, CustomProxyController proxyController) {
        this.tabViewModel = tabViewModel;
        this.videoDetector = videoDetector;
        this.okHttpProxyClient = okHttpProxyClient;
        this.proxyController = proxyController;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // A URI with no scheme becomes an empty string, which matches none of the cases below and
        // so goes to the intent path.
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("about") || scheme.equals("data")) {
            return false;
        }
        try {
            // An intent: URI is parsed into the Intent it describes, and any other scheme, such as
            // market or tel, is wrapped in an ACTION_VIEW intent.
            Intent intent = scheme.equals("intent")
                    ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and the selector means the system resolves the intent by its
            // action, data and categories, not by a target named in the link.
            intent.setComponent(null);
            intent.setSelector(null);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException | java.net.URISyntaxException e) {
            AppLogger.d("No app for " + uri + ": " + e.getMessage());
        }
        // Returns true even when no app was found, so the WebView never tries to load a non-web
        // link itself.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The tab is told before the detector so that the tab's state for the new URL is set
        // before earlier videos are cleared.
        tabViewModel.onPageStarted(url);
        videoDetector.onStartPage(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The title is read from the WebView when the page finishes, so it is the document title
        // at that moment.
        tabViewModel.onPageFinished(url, view.getTitle());
    }

    /**
     * WebView calls this off the main thread, which is why the proxy fetch below can block on a
     * synchronous call.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String scheme = request.getUrl().getScheme() == null ? "" : request.getUrl().getScheme().toLowerCase(Locale.ROOT);
        // Non-web schemes are left to the WebView, which bypasses ad blocking, detection and the
        // proxy.
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return super.shouldInterceptRequest(view, request);
        }
        if (tabViewModel.isAds(url)) {
            // An empty text body blocks the ad without an error, so the page still loads.
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        }
        Request okRequest = toOkHttpRequest(request);
        if (okRequest != null) {
            // The flag is true when .m3u8 appears anywhere in the lowercased URL, including in the
            // query string. Every GET is checked, whether or not the proxy is on.
            videoDetector.verifyLinkStatus(okRequest, url.toLowerCase(Locale.ROOT).contains(".m3u8"));
            // Only GETs reach this point, because toOkHttpRequest returns null for other methods.
            // Those always load directly, even with the proxy on.
            if (proxyController.isProxyOn()) {
                WebResourceResponse response = fetchThroughProxy(okRequest);
                if (response != null) {
                    return response;
                }
            }
        }
        // A null from the proxy fetch also lands here, so a failed proxy call falls back to the
        // WebView's own network load.
        return super.shouldInterceptRequest(view, request);
    }

    /** The page's GET request as an OkHttp request with the same headers; null for other methods. */
    private static Request toOkHttpRequest(WebResourceRequest request) {
        // A null or missing method compares unequal to GET, so the request is left to the WebView.
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        try {
            // OkHttp throws IllegalArgumentException for a URL it cannot parse, and the catch
            // below turns that into null.
            Request.Builder builder = new Request.Builder().url(request.getUrl().toString());
            Map<String, String> headers = request.getRequestHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // header replaces any earlier value for the same name, so the last entry wins.
                    builder.header(header.getKey(), header.getValue());
                }
            }
            return builder.build();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Fetches a request through the proxy HTTP client and wraps the result for the WebView.
     * Returns null when there is no body or the call fails, which makes the caller fall back.
     */
    private WebResourceResponse fetchThroughProxy(Request request) {
        try {
            // A synchronous call on the WebView's request thread. Every call asks the proxy client
            // for its HTTP client.
            Response response = okHttpProxyClient.getProxyOkHttpClient().newCall(request).execute();
            ResponseBody body = response.body();
            if (body == null) {
                // The response must be closed here because nothing else will read it.
                response.close();
                return null;
            }
            MediaType type = body.contentType();
            // Example: a Content-Type of "text/html; charset=ISO-8859-1" gives mimeType text/html
            // and encoding ISO-8859-1. With no Content-Type, the result is text/plain and utf-8.
            String mimeType = type == null ? "text/plain" : type.type() + "/" + type.subtype();
            String encoding = type == null || type.charset() == null ? "utf-8" : type.charset().name();
            Map<String, String> headers = new HashMap<>();
            for (String name : response.headers().names()) {
                // response.header returns the last value for a name, so repeated headers such as
                // several Set-Cookie lines collapse into one.
                headers.put(name, response.header(name));
            }
            // WebResourceResponse rejects an empty reason phrase, and OkHttp gives an empty
            // message for HTTP/2 responses.
            String reason = response.message().isEmpty() ? "OK" : response.message();
            // The response is left open because the WebView reads the body stream after this
            // method returns.
            return new WebResourceResponse(mimeType, encoding, response.code(), reason, headers, body.byteStream());
        } catch (IOException | RuntimeException e) {
            AppLogger.d("Proxy request failed: " + e.getMessage());
            return null;
        }
    }
}
