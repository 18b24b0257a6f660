package app.display;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratalia.ixdafen.ProcessFlightActivity;
import com.dratalia.ixdafen.R;

import app.helpers.HashCodes;

import graphql.request.GraphQLRepository;
import graphql.request.BaseRequest;

import app.auth.MapSource;
import app.auth.ProjectsCallback;
import auth.RequestFailureHandler;
import app.auth.MapRequest;

import util.FlagUtils;

import app.messages.Utils;

import java.util.HashMap;

public final class OAuthWebViewClient extends WebViewClient {
    public ProcessFlightActivity activity;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Pages of the sign-in host (the flight_login_url setting) load inside the WebView
        String host = request.getUrl().getHost();
        Uri login = Uri.parse(activity.getString(R.string.flight_login_url));
        // Only the host is compared, so any path or scheme on the sign-in host is allowed to load.
        if (login.getHost().equals(host)) {
            // Return false to indicate that the WebView should allow the request to proceed normally
            return false;
        } else if (request.getUrl().toString().startsWith("ixdafen://")) {
            // Redirect back to the app: read the authorization code
            String code = request.getUrl().getQueryParameter("code");
            ProcessFlightActivity activity1 = activity;
            /// Initialize the GraphQL API client
            Context context = activity1.getApplicationContext();
            // Each redirect creates a new repository, replacing any earlier one together with its
            // token state.
            activity1.assetSearchService = new GraphQLRepository(context);
            ProcessFlightActivity.sharedText = code;
            /// Hide the login view
            activity1.loginWebView.setVisibility(View.INVISIBLE);
            /// Reveal other UI elements again
            activity1.browseButton.setVisibility(View.VISIBLE);
            activity1.importButton.setVisibility(View.VISIBLE);
            activity1.submitButton.setVisibility(View.VISIBLE);
            activity1.cancelButton.setVisibility(View.VISIBLE);
            // The code is read back from the static field. It holds the same value just stored.
            code = ProcessFlightActivity.sharedText;
            /// Build the token request
            BaseRequest tokenRequestClass2 = new MapSource();
            (tokenRequestClass2.headers = new HashMap<>()).put("Content-Type", "application/x-www-form-urlencoded");
            tokenRequestClass2.path = "/oauth2/token";
            tokenRequestClass2.clientId = "YOUR_CLIENT_ID";
            tokenRequestClass2.redirectUri = "ixdafen://";
            Context context2 = activity1.getApplicationContext();
            ProjectTokenHandler projectTokenFetcher = new ProjectTokenHandler(activity1);
            String call = Utils.concatThree(
                    FlagUtils.withSeparator(
                            FlagUtils.withSeparator(
                                    HashCodes.appendAll(new StringBuilder(login.getScheme() + "://" + login.getEncodedAuthority()),
                                            tokenRequestClass2.path, "?grant_type=authorization_code"),
                                    "&client_id=").append(tokenRequestClass2.clientId).toString(),
                            "&redirect_uri=").append(tokenRequestClass2.redirectUri).toString(),
                    "&code=", code);
            (tokenRequestClass2.params = new HashMap<>()).put("client_id", tokenRequestClass2.clientId);
            // The same three values are also placed in the form parameters, matching the
            // form-encoded Content-Type header.
            tokenRequestClass2.params.put("redirect_uri", tokenRequestClass2.redirectUri);
            tokenRequestClass2.params.put("code", code);
            E1.l_2 requestQueue = network.Diagnostics.newQueue(context2);
            ProjectsCallback listener1 = new ProjectsCallback(projectTokenFetcher);
            RequestFailureHandler activity2 = new RequestFailureHandler(call, 1);
            // Success goes to ProjectsCallback and failure to RequestFailureHandler, which is
            // given the full URL.
            requestQueue.c(new MapRequest(tokenRequestClass2, call, listener1, activity2, 1));
            return false;
        } else {
            // Return true to keep the WebView from loading any other URL
            return true;
        }
    }
}
