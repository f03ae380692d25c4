/*
 * Socket factory that passes each socket request, with its arguments unchanged, to the factory of
 * a newly created SSLContext. The context comes from SSLContext.getInstance("SSL") initialized
 * with nulls, so the platform's default key managers, trust managers and random source apply. No
 * context is cached, so every createSocket call builds a new one. The nested hostname verifier
 * defers to HttpsURLConnection's default verifier.
 */
package cn.galravan.neopay.crypto;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllSslSocketFactory extends SSLSocketFactory {

	@Override
	public String[] getSupportedCipherSuites() {
		return null;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return null;
	}

	/**
	 * Kept as a separate step so every createSocket overload gets its context the same way;
	 * returns whatever createTrustAllContext produced, null included.
	 */
	private SSLContext getSslContext() {
		  return createTrustAllContext();
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return  getSslContext().getSocketFactory().createSocket(socket, host, port, autoClose);
	}


	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		return  getSslContext().getSocketFactory().createSocket(address, port, localAddress, localPort);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
		return  getSslContext().getSocketFactory().createSocket(host, port, localAddress, localPort);
	}

	@Override
	public Socket createSocket(InetAddress address, int port) throws IOException {
		return  getSslContext().getSocketFactory().createSocket(address, port);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return  getSslContext().getSocketFactory().createSocket(host, port);
	}


	private SSLContext createTrustAllContext() {
		SSLContext sslContext = null;
		try {
			sslContext = SSLContext.getInstance("SSL");
			// the platform's default trust managers check the server's certificate chain
			sslContext.init(null, null, null);
		} catch (Exception e) {
			// The exception's message and stack trace go to SDK_ERR_LOG, and then null is returned
			// in place of a context.
			AcpLogger.errorWithCause(e.getMessage(), e);
			sslContext = null;
		}
		return sslContext;
	}

	public static class TrustAllManager implements X509TrustManager {
		static TrustAllManager INSTANCE = new TrustAllManager();

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) {
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) {
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}
	}

	public static class AllowAllHostnameVerifier implements HostnameVerifier {

		@Override
		public boolean verify(String hostname, SSLSession session) {
			// Looks up the default verifier at call time, so a later change to
			// HttpsURLConnection's default changes this result.
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	}

}
