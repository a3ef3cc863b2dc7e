/*
 * Wraps one row of the service-fee bill confirmation list, so that one list can mix a bill,
 * images, files and text labels. The type code, one of the four constants, tells the view which
 * payload field to read. Each constructor stores the type with exactly one payload and leaves the
 * other payload fields null. If a setter later retypes or refills a row, the type and the filled
 * field have to change together.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;

/**
 * @ClassName FinancialBillConfirmWrapBean
 * @PackageName com.draletia.yiquantong.business.workspace.financial.transaction.entities
 * @description 服务费账单确认 视图对应包装类
 */
public class FinancialBillConfirmWrapBean {
    /**
     * 对账单
     */
    public static final int TYPE_BILL=1;
    /**
     * 图片
     */
    public static final int TYPE_IMAGE=2;
    /**
     * 文件
     */
    public static final int TYPE_FILE=3;
    /**
     * 标记
     */
    public static final int TYPE_LABEL=4;
    /**
     * 对应的ItemView规则
     */
    private  int type;//对账单 图片 文件 标记
    /**
     * 类型为TYPE_BILL时 使用
     */
    OrderDetailBean billEntity;
    /**
     * 文件
     */
    UploadingImageEntity fileEntity;
    /**
     * 图片
     */
    UploadingImageEntity imageEntity;
    /**
     * 标记
     */
    String label;


    /**
     * The type is stored as given and not checked against the payload, so passing TYPE_BILL here
     * yields a row whose billEntity is null.
     */
    public FinancialBillConfirmWrapBean(int type, String label) {
        this.type = type;
        this.label = label;
    }

    /**
     * This constructor and the next take the same two parameter types in swapped order. With the
     * type first the entity goes to imageEntity; with the entity first it goes to fileEntity, so
     * argument order alone decides which getter returns it.
     */
    public FinancialBillConfirmWrapBean(int type, UploadingImageEntity imageEntity) {
        this.type = type;
        this.imageEntity= imageEntity;
    }

    public FinancialBillConfirmWrapBean(UploadingImageEntity entity, int type) {
        this.type = type;
        this.fileEntity = entity;
    }
    public FinancialBillConfirmWrapBean(int type, OrderDetailBean billEntity) {
        this.type = type;
        this.billEntity = billEntity;
    }

    public OrderDetailBean getBillEntity() {
        return billEntity;
    }

    public UploadingImageEntity getFileEntity() {
        return fileEntity;
    }

    public UploadingImageEntity getImageEntity() {
        return imageEntity;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public void setBillEntity(OrderDetailBean billEntity) {
        this.billEntity = billEntity;
    }

    public void setFileEntity(UploadingImageEntity fileEntity) {
        this.fileEntity = fileEntity;
    }

    public void setImageEntity(UploadingImageEntity imageEntity) {
        this.imageEntity = imageEntity;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(int type) {
        this.type = type;
    }
}
