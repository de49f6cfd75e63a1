/*
 * Contract for running one request with caller-supplied additional headers and returning an
 * HttpResponse. Implementations may throw I/O exceptions and the declared key, keystore, algorithm
 * and provider exceptions.
 */
package core.net.core.http.toolbox;

import com.garsafen.network.VolleyBaseRequest;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Map;

public interface HttpStack {
    HttpResponse performRequest(VolleyBaseRequest<?> request, Map<String, String> additionalHeaders)
            throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException;
}
