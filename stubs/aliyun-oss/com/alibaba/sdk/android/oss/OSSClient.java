// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served). Nothing
// goes to Alibaba: an object is written to a local folder, <folder>/<bucket>/<key>, where the
// folder is the system property "oss.local.dir" or else the app's files/oss folder. The URL the app
// shows is built by the app itself from the image domain its backend hands out. A request needs
// credentials from the provider (a non-empty access key, secret and token), as the real service
// would.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
        File target = objectFile(request.getBucketName(), request.getObjectKey());
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(request.getUploadFilePath()); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return new PutObjectResult(500);
        }
        return new PutObjectResult(200);
    }

    @Override
    public DeleteObjectResult deleteObject(DeleteObjectRequest request) {
        if (!authorized()) {
            return new DeleteObjectResult(403);
        }
        File target = objectFile(request.getBucketName(), request.getObjectKey());
        // Deleting a key that isn't there succeeds, as in the service.
        return new DeleteObjectResult(!target.exists() || target.delete() ? 204 : 500);
    }

    private boolean authorized() {
        OSSFederationToken token = credentialProvider != null ? credentialProvider.getFederationToken() : null;
        return token != null && !TextUtils.isEmpty(token.getTempAK()) && !TextUtils.isEmpty(token.getTempSK())
                && !TextUtils.isEmpty(token.getSecurityToken());
    }

    private File objectFile(String bucket, String key) {
        String folder = System.getProperty("oss.local.dir");
        File root = TextUtils.isEmpty(folder) ? new File(context.getFilesDir(), "oss") : new File(folder);
        File file = new File(new File(root, bucket), key);
        try {
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                throw new IllegalArgumentException("object key leaves the bucket: " + key);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(key, e);
        }
        return file;
    }
}
