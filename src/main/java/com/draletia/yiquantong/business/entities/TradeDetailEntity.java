/*
 * Models the detail of one trade order as a tree of plain holder objects: a header with order
 * number, times, amount and names, one delivery record, one invoice record, one record with
 * address, phone and name, and a list of goods lines plus a separate goods count. None of the
 * classes contains logic, so values are read back exactly as they were set, and unset fields stay
 * null or 0. Most monetary and identifying values are Strings, so callers parse them when they
 * need numbers.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class TradeDetailEntity {

    /**
     * delivery_list, invoice_list and success_good_list each hold a single object despite their
     * names; only good_list is a List.
     */
    private GoodsHeadEntity good_head;
    private DeliveryEntity delivery_list;
    /**
     * good_list_num is stored on its own; nothing here keeps it equal to good_list.size(), and it
     * reads 0 when it was never set.
     */
    private int good_list_num;
    private InvoiceEntity invoice_list;
    private SuccessGoodsEntity success_good_list;
    /**
     * The getter returns this list object itself, so changes made through it alter this entity; it
     * is null until it is set.
     */
    private List<GoodsEntity> good_list;

    public DeliveryEntity getDelivery_list() {
        return delivery_list;
    }

    public GoodsHeadEntity getGood_head() {
        return good_head;
    }

    public List<GoodsEntity> getGood_list() {
        return good_list;
    }

    public int getGood_list_num() {
        return good_list_num;
    }

    public InvoiceEntity getInvoice_list() {
        return invoice_list;
    }

    public SuccessGoodsEntity getSuccess_good_list() {
        return success_good_list;
    }

    public void setDelivery_list(DeliveryEntity delivery_list) {
        this.delivery_list = delivery_list;
    }

    public void setGood_head(GoodsHeadEntity good_head) {
        this.good_head = good_head;
    }

    public void setGood_list(List<GoodsEntity> good_list) {
        this.good_list = good_list;
    }

    public void setGood_list_num(int good_list_num) {
        this.good_list_num = good_list_num;
    }

    public void setInvoice_list(InvoiceEntity invoice_list) {
        this.invoice_list = invoice_list;
    }

    public void setSuccess_good_list(SuccessGoodsEntity success_good_list) {
        this.success_good_list = success_good_list;
    }

    /**
     * This is an inner (non-static) class, so creating one with new needs an enclosing
     * TradeDetailEntity, written outer.new GoodsHeadEntity(). The same holds for DeliveryEntity,
     * InvoiceEntity and SuccessGoodsEntity, but not for the static GoodsEntity.
     */
    public class GoodsHeadEntity{
        private String order_sn;
        private String order_time;
        /**
         * The amount is kept as text, so any sum or comparison must parse it first; no format is
         * checked here.
         */
        private String pay_amount;
        private String back_time;
        private String member_name;
        private String supplier_name;

        public String getBack_time() {
            return back_time;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setBack_time(String back_time) {
            this.back_time = back_time;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }
    }

    /**
     * As a static nested class, a goods line can be created without a TradeDetailEntity. It
     * repeats order_sn and adds order_id, so each line is tied to its order only by these values.
     */
    public static class GoodsEntity{
        private int order_id;
        private String order_sn;
        private String common_name;
        private String goods_name;
        private String spec;
        private String unit;
        private String company;
        private String approval_no;
        /**
         * qty is an int while price and subtotal are Strings, and nothing here computes subtotal
         * from them: a line with qty 3 and price "2.50" keeps whatever subtotal was set, not
         * necessarily "7.50".
         */
        private int qty;
        private String price;
        private String subtotal;

        public String getApproval_no() {
            return approval_no;
        }

        public String getCommon_name() {
            return common_name;
        }

        public String getCompany() {
            return company;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPrice() {
            return price;
        }

        public int getQty() {
            return qty;
        }

        public String getSpec() {
            return spec;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getUnit() {
            return unit;
        }

        public void setApproval_no(String approval_no) {
            this.approval_no = approval_no;
        }

        public void setCommon_name(String common_name) {
            this.common_name = common_name;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Holds three Strings for delivery type, company and number, each null until it is set.
     */
    public class DeliveryEntity{
        private String delivery_type;
        private String delivery_company;
        private String delivery_number;

        public String getDelivery_company() {
            return delivery_company;
        }

        public String getDelivery_number() {
            return delivery_number;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_company(String delivery_company) {
            this.delivery_company = delivery_company;
        }

        public void setDelivery_number(String delivery_number) {
            this.delivery_number = delivery_number;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }
    }

    /**
     * All invoice details are Strings, including the phone, the taxpayer identification number and
     * the bank account number, so leading zeros and long runs of digits survive unchanged.
     */
    public class InvoiceEntity{
        private String invoice_type;
        private String invoice_name;
        private String invoice_phone;
        private String invoice_taxpayer_identification_number;
        private String invoice_bank_name;
        private String invoice_bank_no;

        public String getInvoice_bank_name() {
            return invoice_bank_name;
        }

        public String getInvoice_bank_no() {
            return invoice_bank_no;
        }

        public String getInvoice_name() {
            return invoice_name;
        }

        public String getInvoice_phone() {
            return invoice_phone;
        }

        public String getInvoice_taxpayer_identification_number() {
            return invoice_taxpayer_identification_number;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public void setInvoice_bank_name(String invoice_bank_name) {
            this.invoice_bank_name = invoice_bank_name;
        }

        public void setInvoice_bank_no(String invoice_bank_no) {
            this.invoice_bank_no = invoice_bank_no;
        }

        public void setInvoice_name(String invoice_name) {
            this.invoice_name = invoice_name;
        }

        public void setInvoice_phone(String invoice_phone) {
            this.invoice_phone = invoice_phone;
        }

        public void setInvoice_taxpayer_identification_number(String invoice_taxpayer_identification_number) {
            this.invoice_taxpayer_identification_number = invoice_taxpayer_identification_number;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }
    }

    /**
     * Holds suc_addr, suc_phone and suc_name as plain Strings; as an inner class it needs an
     * enclosing TradeDetailEntity before it can be created with new.
     */
    public class SuccessGoodsEntity{
        private String suc_addr;
        private String suc_phone;
        private String suc_name;

        public String getSuc_addr() {
            return suc_addr;
        }

        public String getSuc_name() {
            return suc_name;
        }

        public String getSuc_phone() {
            return suc_phone;
        }

        public void setSuc_addr(String suc_addr) {
            this.suc_addr = suc_addr;
        }

        public void setSuc_name(String suc_name) {
            this.suc_name = suc_name;
        }

        public void setSuc_phone(String suc_phone) {
            this.suc_phone = suc_phone;
        }
    }




}
