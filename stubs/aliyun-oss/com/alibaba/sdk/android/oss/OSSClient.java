// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served). Nothing
// goes to Alibaba: the storage service is the one at the address that the system property
// "oss.endpoint" names (this machine's: the backend stand-in), in place of the app's endpoint, the
// outside service. An object is put there by an HTTP PUT of the file's bytes to
// <endpoint>/<bucket>/<key>, and deleted by an HTTP DELETE of that address; the result is the
// service's HTTP status. The URL the app shows is built by the app itself from the image domain its
// backend hands out. A request needs credentials from the provider (a non-empty access key, secret
// and token), as the real service would.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OSSClient implements OSS {
    private final Context context;
    private final String endpoint;
    private final OSSFederationCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider, ClientConfiguration configuration) {
        this.context = context;
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) {
        if (!authorized()) {
            return new PutObjectResult(403);
        }
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(request.getUploadFilePath()));
            return new PutObjectResult(send("PUT", request.getBucketName(), request.getObjectKey(), bytes));
        } catch (IOException e) {
            return new PutObjectResult(500);
        }
    }

    @Override
    public DeleteObjectResult deleteObject(DeleteObjectRequest request) {
        if (!authorized()) {
            return new DeleteObjectResult(403);
        }
        try {
            return new DeleteObjectResult(send("DELETE", request.getBucketName(), request.getObjectKey(), null));
        } catch (IOException e) {
            return new DeleteObjectResult(500);
        }
    }

    private boolean authorized() {
        OSSFederationToken token = credentialProvider != null ? credentialProvider.getFederationToken() : null;
        return token != null && !TextUtils.isEmpty(token.getTempAK()) && !TextUtils.isEmpty(token.getTempSK())
                && !TextUtils.isEmpty(token.getSecurityToken());
    }

    /** Sends the request for the object to the storage service; returns its HTTP status. */
    private int send(String method, String bucket, String key, byte[] body) throws IOException {
        String service = System.getProperty("oss.endpoint");
        if (TextUtils.isEmpty(service)) {
            throw new IOException("no storage service: oss.endpoint is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(service.replaceAll("/+$", "") + "/" + bucket + "/" + key).openConnection();
        try {
            connection.setConnectTimeout(configuration.connectionTimeout);
            connection.setReadTimeout(configuration.socketTimeout);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
