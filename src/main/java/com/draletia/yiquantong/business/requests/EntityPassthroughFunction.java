/*
 * RxJava function that ignores its input and emits the CommonEntity given at construction, so a
 * chain can bring back an earlier upload result after a follow-up step; both mode values behave
 * the same.
 */
package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.core.app.CommonEntity;

public final class EntityPassthroughFunction implements io.reactivex.functions.Function {
    public final int mode;
    public final CommonEntity entity;

    public EntityPassthroughFunction(CommonEntity commonEntity, int i10) {
        this.mode = i10;
        this.entity = commonEntity;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                CommonEntity commonEntity = (CommonEntity) obj;
                return this.entity;
            default:
                CommonEntity commonEntity2 = (CommonEntity) obj;
                return this.entity;
        }
    }
}
