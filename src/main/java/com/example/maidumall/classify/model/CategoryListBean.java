/*
 * Sub-category entry with id, fid, name, image and a select flag. It is the item type of
 * CategoryListAdapter and of category_list in SecondCategoryBean.
 */
package com.example.maidumall.classify.model;

/**
 * 子类目
 */
public class CategoryListBean {
    private int id;
    private String fid;
    private String name;
    private String image;
    /**
     * Defaults to false. CategoryListAdapter neither reads nor sets it.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
