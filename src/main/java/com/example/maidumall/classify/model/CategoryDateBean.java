/*
 * Response holder for first-level categories. data carries the tuijian string and a list of
 * CategoryBean. Besides the server fields, CategoryBean has a click flag, which CategoryAdapter
 * uses as its selection state.
 */
package com.example.maidumall.classify.model;

import java.util.List;

/**
 * 一级类目 (category/get_category_v1)
 */
public class CategoryDateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String tuijian;
        /**
         * This list is handed directly to CategoryAdapter, which needs it to be non-null.
         */
        private List<CategoryBean> category;

        public String getTuijian() {
            return tuijian;
        }

        public void setTuijian(String tuijian) {
            this.tuijian = tuijian;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public static class CategoryBean {
            private int id;
            private String name;
            private String image;
            private String product_list_show_type;
            /**
             * Defaults to false, so no category is selected until the adapter or a caller sets it.
             * CategoryAdapter keeps at most one flag true at a time.
             */
            private boolean click;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getProduct_list_show_type() {
                return product_list_show_type;
            }

            public void setProduct_list_show_type(String product_list_show_type) {
                this.product_list_show_type = product_list_show_type;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }
    }
}
