/*
 * Supplies the OSS SDK with federation credentials taken from an STS token bean.
 */
package app.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.draletia.yiquantong.business.entities.STSTokenBean;

public final class StsCredentialProvider extends OSSFederationCredentialProvider {
    public final STSTokenBean stsToken;

    public StsCredentialProvider(STSTokenBean sTSTokenBean) {
        this.stsToken = sTSTokenBean;
    }

    @Override // com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
    public final OSSFederationToken getFederationToken() {
        STSTokenBean sTSTokenBean = this.stsToken;
        // Builds a new token each time the SDK asks, always from the same stored bean. It passes
        // the access key id, secret, security token and expiration in the order the
        // OSSFederationToken constructor takes them.
        return new OSSFederationToken(sTSTokenBean.getAccessKeyId(), sTSTokenBean.getAccessKeySecret(), sTSTokenBean.getSecurityToken(), sTSTokenBean.getExpiration());
    }
}
