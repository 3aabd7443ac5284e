package com.melvovio.senpai.update

import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import stubserver.StubServer

/** A self-signed certificate for the stub server's HTTPS listener, trusted only by the tests' own client. */
object StubTls {
    private val cert: HeldCertificate by lazy {
        HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
    }

    /** Starts the stub's HTTPS listener (its manifest then offers an https apkUrl); gives a client trusting it. */
    fun start(): OkHttpClient {
        StubServer.startTls(HandshakeCertificates.Builder().heldCertificate(cert).build().sslContext())
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate).build()
        return OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build()
    }
}
