/*
 * Write-only payload for customer-service links. Setters fill the card fields and an optional
 * crmBean, and with no getters the object is read only through serialization. With a default Gson,
 * fields never set are null and are omitted from the output.
 */
package com.example.maidumall.goods.model;

/**
 * 客服页的商品卡片或访客信息, 按 Gson 拼进链接
 */
public class sayBean {
    private String show;
    private String title;
    private String price;
    private String picture;
    private String url;
    private String confirm;
    private String cid;
    private crmBean crm;

    public void setShow(String show) {
        this.show = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCrm(crmBean crm) {
        this.crm = crm;
    }
}
