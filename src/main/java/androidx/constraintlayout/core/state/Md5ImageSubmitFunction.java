package androidx.constraintlayout.core.state;

import com.draletia.yiquantong.business.entities.MD5ImageBean;
import com.draletia.yiquantong.business.requests.RequestHelper;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Function whose mapping is chosen by the kind given at construction.
 */
public final class Md5ImageSubmitFunction implements Function {
    public final int a;

    public Md5ImageSubmitFunction(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            // Kind 0: reports a list of (storage path, md5) pairs of uploaded files to the server.
            default: {
                List list = (List) obj;
                return RequestHelper.submitMd5Images((MD5ImageBean[]) list.toArray(new MD5ImageBean[0]));
            }
        }
    }
}
