/*
 * Apache HttpClient redirect handler that reports each redirect target to every callback
 * registered on the WebCall before the client follows it. An absolute Location is used as given; a
 * relative one is resolved by DefaultRedirectHandler.
 */
package unnamed;

import com.mellavan.network.common.WebCall;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

public class PostBodyRedirectHandler extends DefaultRedirectHandler {
	
	final WebCall call;
	
	public PostBodyRedirectHandler(WebCall call) {
		this.call = call;
	}
	
	@Override
	public URI getLocationURI(HttpResponse response, HttpContext context) throws ProtocolException {
		// Uses the first Location header. Listeners receive the raw header text before it is
		// parsed.
		String location = response.getHeaders("Location")[0].getValue();
		
		// tell every listener about the redirect target
		for(int i=0; i<call.callbacks.size(); i++) {
			call.callbacks.get(i).onRedirected(location);
		}
	
		URI uri = null;
		try {
			uri = new URI(location);
		}catch(URISyntaxException ex) {
			// An unparsable Location has already been reported to the listeners; the redirect is
			// then aborted with a ProtocolException.
			throw new ProtocolException("Invalid redirect URI: " + location, ex);
		}
		if (!uri.isAbsolute())
			uri = super.getLocationURI(response, context);
		
		return uri;
	}
	

}
