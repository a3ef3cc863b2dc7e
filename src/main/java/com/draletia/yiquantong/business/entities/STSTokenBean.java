/*
 * Holds a temporary credential set of key id, key secret, security token and expiration, plus an
 * image domain. The fields are filled through Gson, whose @SerializedName annotations map the JSON
 * keys onto camelCase fields. Plain setters and getters expose the values, and only toString adds
 * behaviour, by masking two fields.
 */
package com.draletia.yiquantong.business.entities;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class STSTokenBean {

    /**
     * The JSON keys are PascalCase, apart from image_domain. Editing an annotation string changes
     * which key fills that field.
     */
    @SerializedName("AccessKeyId")
    private String accessKeyId;

    @SerializedName("AccessKeySecret")
    private String accessKeySecret;

    @SerializedName("SecurityToken")
    private String securityToken;

    /**
     * Expiration is kept as raw text. Nothing here parses it or checks whether it has passed.
     */
    @SerializedName("Expiration")
    private String expiration;

    @SerializedName("image_domain")
    private String imageDomain;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getImageDomain() {
        return imageDomain;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setImageDomain(String imageDomain) {
        this.imageDomain = imageDomain;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @NonNull
    @Override
    public String toString() {
        // Replaces a non-null securityToken or accessKeySecret with *** and prints a null one as
        // null: a token "abc" becomes securityToken='***', and a missing one becomes
        // securityToken='null'. accessKeyId and expiration print as stored, and imageDomain is
        // left out.
        return "STSTokenBean{" +
                "securityToken='" + (securityToken == null ? null : "***") + '\'' +
                ", accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + (accessKeySecret == null ? null : "***") + '\'' +
                ", expiration='" + expiration + '\'' +
                '}';
    }
}
