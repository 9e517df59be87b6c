/*
 * Models one page of the user's red bag list, together with the people who helped each bag. The
 * outer wrapper carries status, code and message, and DataX holds the page position and a list of
 * Data items. Each Data holds the order, the bounty and the receive state, the help counts, the
 * ordered products and the helpers' user info. Compared with RedBagsMyListBean, each item here
 * also carries products, help records and helper counts. Nothing validates or fills defaults, so
 * any list is null when it was never set.
 */
package com.example.maidumall.redBag.model;

import java.util.List;

/**
 * 我的红包列表 (redbags/mylist)，红包中心与我的页面轮播使用
 */
public class NewRedBagsMyListBean {

    private boolean status;
    private int code;
    private String msg;
    private DataX data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataX getData() {
        return data;
    }

    public void setData(DataX data) {
        this.data = data;
    }

    public static class DataX {

        /**
         * Page position, 1-based or not as the server sends it; comparing it with last_page, e.g.
         * 2 against 3, shows whether another page exists.
         */
        private int current_page;
        private int last_page;
        /**
         * Items of this page; null when unset, so guard before iterating or indexing.
         */
        private List<Data> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public static class Data {

            private int id;
            /** 红包码 */
            private String code;
            /**
             * The amounts are kept as strings, so any sum or comparison needs parsing first.
             */
            private String bounty;
            private String order_id;
            private String order_price;
            /** 秒 */
            private long updated_at;
            /** "1" 已领取，"0" 未领取 */
            private String is_receive;
            /**
             * Both help figures are strings, so comparing them as numbers, e.g. "3" against "10",
             * needs parsing; compared as text they order wrongly.
             */
            private String need_help_person;
            private String helped_person;
            /**
             * Either list may be null; neither is sized against need_help_person or helped_person.
             */
            private List<Products> products;
            private List<Help> help;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getBounty() {
                return bounty;
            }

            public void setBounty(String bounty) {
                this.bounty = bounty;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_price() {
                return order_price;
            }

            public void setOrder_price(String order_price) {
                this.order_price = order_price;
            }

            public long getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(long updated_at) {
                this.updated_at = updated_at;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }

            public String getNeed_help_person() {
                return need_help_person;
            }

            public void setNeed_help_person(String need_help_person) {
                this.need_help_person = need_help_person;
            }

            public String getHelped_person() {
                return helped_person;
            }

            public void setHelped_person(String helped_person) {
                this.helped_person = helped_person;
            }

            public List<Products> getProducts() {
                return products;
            }

            public void setProducts(List<Products> products) {
                this.products = products;
            }

            public List<Help> getHelp() {
                return help;
            }

            public void setHelp(List<Help> help) {
                this.help = help;
            }

            /**
             * A product shown on a list item, with name and image path only; unlike
             * RedBagListBean's ProductsBean, it has no price.
             */
            public static class Products {

                private String pname;
                private String image;

                public String getPname() {
                    return pname;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }

            /**
             * One helper record; the user is nested one level down, so getUser() returns null if
             * it was never set.
             */
            public static class Help {

                private User user;

                public User getUser() {
                    return user;
                }

                public void setUser(User user) {
                    this.user = user;
                }

                /**
                 * The helper's display name and avatar image path, both unchecked strings.
                 */
                public static class User {

                    private String nickname;
                    private String imgpath;

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public String getImgpath() {
                        return imgpath;
                    }

                    public void setImgpath(String imgpath) {
                        this.imgpath = imgpath;
                    }
                }
            }
        }
    }
}
