/*
 * Models the split details of one red bag: who ordered under it, how much each person got, and the
 * helpers' avatars. DataBean holds a list of ListBean participants and a list of avatar URLs. Each
 * ListBean holds one participant's order, friend relation, nickname and deadline text, the split
 * amount and the credited amount, and the ordered products. Every level implements Serializable,
 * so the whole tree can go through Java serialization, e.g. as an Intent extra. That works only
 * while every nested type keeps implementing it.
 */
package com.example.maidumall.redBag.model;

import java.io.Serializable;
import java.util.List;

/**
 * 红包瓜分明细 (redbags/list code=)
 */
public class RedBagListBean implements java.io.Serializable {

    private boolean status;
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {

        /**
         * Either list is null when unset; no defaults are filled in.
         */
        private List<ListBean> list;
        /** 助力用户头像 */
        private List<String> help_imgs;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<String> getHelp_imgs() {
            return help_imgs;
        }

        public void setHelp_imgs(List<String> help_imgs) {
            this.help_imgs = help_imgs;
        }

        public static class ListBean implements java.io.Serializable {

            /**
             * The order this participant placed; kept as text.
             */
            private String order_id;
            /** 0 正常，1 通讯录好友 */
            private int is_friend;
            /**
             * A name given for the is_friend case; nothing here ties it to that flag.
             */
            private String friend_name;
            /** 共同联系人数 */
            private int is_friend_friend;
            /**
             * Names matching the is_friend_friend count, though nothing keeps the list size equal
             * to the count.
             */
            private List<String> friend_friend_names;
            /**
             * The participant's avatar path and nickname, as given.
             */
            private String user_img;
            private String nickname;
            /**
             * Deadline kept as unparsed text.
             */
            private String deadlineTime;
            /** 瓜分金额 */
            private String base_bounty;
            /** 实际到账金额 */
            private String bounty;
            /**
             * This participant's products; RedBagDetailsGoodsAdapter renders this list directly
             * and treats null as empty.
             */
            private List<ProductsBean> products;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public int getIs_friend() {
                return is_friend;
            }

            public void setIs_friend(int is_friend) {
                this.is_friend = is_friend;
            }

            public String getFriend_name() {
                return friend_name;
            }

            public void setFriend_name(String friend_name) {
                this.friend_name = friend_name;
            }

            public int getIs_friend_friend() {
                return is_friend_friend;
            }

            public void setIs_friend_friend(int is_friend_friend) {
                this.is_friend_friend = is_friend_friend;
            }

            public List<String> getFriend_friend_names() {
                return friend_friend_names;
            }

            public void setFriend_friend_names(List<String> friend_friend_names) {
                this.friend_friend_names = friend_friend_names;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getDeadlineTime() {
                return deadlineTime;
            }

            public void setDeadlineTime(String deadlineTime) {
                this.deadlineTime = deadlineTime;
            }

            public String getBase_bounty() {
                return base_bounty;
            }

            public void setBase_bounty(String base_bounty) {
                this.base_bounty = base_bounty;
            }

            public String getBounty() {
                return bounty;
            }

            public void setBounty(String bounty) {
                this.bounty = bounty;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * One ordered product; saleprice is a string that the goods adapter prints after a
             * yuan sign.
             */
            public static class ProductsBean implements java.io.Serializable {

                private String pname;
                private String image;
                private String saleprice;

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

                public String getSaleprice() {
                    return saleprice;
                }

                public void setSaleprice(String saleprice) {
                    this.saleprice = saleprice;
                }
            }
        }
    }
}
