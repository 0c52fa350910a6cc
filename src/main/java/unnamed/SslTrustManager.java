/*
 * X509 trust manager for MySSLSocketFactory that hands every check to the platform's default trust
 * manager, which is looked up once at construction from the system's trusted certificates. If none
 * can be obtained, it lists no accepted issuers and rejects every client and server chain with a
 * CertificateException.
 */
package unnamed;

import com.mellavan.network.common.MySSLSocketFactory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslTrustManager implements X509TrustManager {
	final MySSLSocketFactory factory;
	// platform trust manager that performs the actual certificate checks
	private final X509TrustManager systemTrustManager;

	public SslTrustManager(final MySSLSocketFactory factory) {
		this.factory = factory;
		this.systemTrustManager = findSystemTrustManager();
	}

	private static X509TrustManager findSystemTrustManager() {
		try {
			final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// Passing a null KeyStore makes the factory load the platform's default trusted
			// certificates.
			trustManagerFactory.init((KeyStore) null);
			// The first X509TrustManager found is used and other kinds are skipped. Returning null
			// when none exists sends every later check into the rejecting branch.
			for (final TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
				if (trustManager instanceof X509TrustManager) {
					return (X509TrustManager) trustManager;
				}
			}
		} catch (final GeneralSecurityException e) {
			// no platform trust manager available; every chain is rejected
		}
		return null;
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// With no delegate, this returns an empty array rather than null.
		return systemTrustManager == null ? new X509Certificate[0] : systemTrustManager.getAcceptedIssuers();
	}

	@Override
	public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
		if (systemTrustManager == null) {
			throw new CertificateException("No trust manager available");
		}
		// The delegate throws CertificateException for an untrusted chain, and that exception
		// propagates to the TLS handshake.
		systemTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
		if (systemTrustManager == null) {
			throw new CertificateException("No trust manager available");
		}
		// Server chains get the same delegation: the platform manager decides, and its
		// CertificateException fails the connection.
		systemTrustManager.checkServerTrusted(chain, authType);
	}
}
