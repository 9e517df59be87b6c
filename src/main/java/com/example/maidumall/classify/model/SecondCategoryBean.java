/*
 * Response holder for a category page. It has a status flag and a DataBean carrying the tuijian
 * string, a banner list, a category_list of CategoryListBean and a brand list. category_list is
 * the item type of CategoryListAdapter, and brand is the item type of CategoryBrandAdapter.
 * BannerBean and BrandBean are nested value types with getters and setters.
 */
package com.example.maidumall.classify.model;

import java.util.List;

/**
 * 类目页的轮播、子类目与品牌 (category/get_list)
 */
public class SecondCategoryBean {
    private boolean status;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String tuijian;
        /**
         * Stays null when never set. Callers must check it before iterating.
         */
        private List<BannerBean> banner;
        /**
         * Can be passed to CategoryListAdapter even when null, because that adapter reports zero
         * items for a null list.
         */
        private List<CategoryListBean> category_list;
        /**
         * CategoryBrandAdapter also treats a null list as empty.
         */
        private List<BrandBean> brand;

        public String getTuijian() {
            return tuijian;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        public List<BrandBean> getBrand() {
            return brand;
        }

        public void setBrand(List<BrandBean> brand) {
            this.brand = brand;
        }

        public static class BannerBean {
            private String imgpath;
            /**
             * linktype and productid read 0 when unset, because that is the int default.
             */
            private int linktype;
            private int productid;

            public String getImgpath() {
                return imgpath;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public int getLinktype() {
                return linktype;
            }

            public void setLinktype(int linktype) {
                this.linktype = linktype;
            }

            public int getProductid() {
                return productid;
            }

            public void setProductid(int productid) {
                this.productid = productid;
            }
        }

        public static class BrandBean {
            private int id;
            private String name;
            private String logo;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
