/*
 * Models the goods detail response: a status flag, a message, and a DataBean that nests the
 * product, its labels, a comment summary and a collection flag. The nested classes follow the
 * response's nesting. ProductBean carries ids, text, prices and counters, plus sub-objects for the
 * brand, detail media, attribute groups and activity values. Every member is a plain field with
 * accessors. DetailsCommentsAdapter reads RemarkBean and its CommentBean rows, and
 * DetailsBean.getVideo turns a missing video into an empty string.
 */
package com.example.maidumall.goods.model;

import java.util.List;

/**
 * 商品详情 (goods/details, seckill/goods_details)
 */
public class GoodsDetailsBean {
    /**
     * The same status and msg pair as the other response beans in this package: a success flag and
     * a text message.
     */
    private boolean status;
    private String msg;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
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

    public static class DataBean {
        /**
         * Holds most of what is shown about the item. It stays null when never set, so check it
         * before use.
         */
        private ProductBean product;
        /**
         * label2 is a list of plain strings; label_info holds LabelInfoBean objects.
         */
        private List<String> label2;
        private List<LabelInfoBean> label_info;
        /**
         * Feeds DetailsCommentsAdapter, which counts its rows from remark.getData() and shows none
         * if remark is null.
         */
        private RemarkBean remark;
        /**
         * A boolean flag, false unless set.
         */
        private boolean collection;

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public List<String> getLabel2() {
            return label2;
        }

        public void setLabel2(List<String> label2) {
            this.label2 = label2;
        }

        public List<LabelInfoBean> getLabel_info() {
            return label_info;
        }

        public void setLabel_info(List<LabelInfoBean> label_info) {
            this.label_info = label_info;
        }

        public RemarkBean getRemark() {
            return remark;
        }

        public void setRemark(RemarkBean remark) {
            this.remark = remark;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        /**
         * The product itself. Its fields are split by type: ids, num, bounty, newcomer, seckill
         * and the two times are ints, while prices, salenum and total are Strings. Mixing a price
         * with a count therefore needs a parse first.
         */
        public static class ProductBean {
            /**
             * Three separate int ids. One that is never set reads as 0, which cannot be told apart
             * from a real 0.
             */
            private int productid;
            private int extendid;
            private int supplierid;
            /**
             * shopcode, classcid and classfname are Strings, so compare them with equals rather
             * than ==.
             */
            private String shopcode;
            private String classcid;
            private String classfname;
            private String name;
            /**
             * thumbnail, image and url are separate strings; nothing here derives one from
             * another.
             */
            private String thumbnail;
            private String image;
            private String url;
            /**
             * real_total, reference_price and seckill_price are Strings, the same types as
             * DetailsSkuBean's price fields of the same names.
             */
            private String real_total;
            private String reference_price;
            private String seckill_price;
            /**
             * salenum and total are Strings, while num just below is an int.
             */
            private String salenum;
            private String total;
            private int num;
            /**
             * bounty, newcomer and seckill are plain ints. Nothing here limits them to 0 or 1.
             */
            private int bounty;
            private int newcomer;
            private int seckill;
            /**
             * time_end and time_current are ints, so neither can hold a value above 2147483647.
             */
            private int time_end;
            private int time_current;
            /**
             * label3 is a plain string list, like label2 in DataBean.
             */
            private List<String> label3;
            /**
             * showattr holds Showattr entries; they are kept as given and not used by any code in
             * this file.
             */
            private List<Showattr> showattr;
            private BrandBean brand;
            private DetailsBean details;
            /**
             * The attribute groups. Each has a name and its TypeBean options, while attrmin is a
             * separate list whose entries hold only an openid string.
             */
            private List<AttrBean> attr;
            private List<AttrminBean> attrmin;
            /**
             * This is ProductBean's own ActiveBean, separate from
             * DetailsSkuBean.DataBean.ActiveBean. red_money is the only field the two share.
             */
            private ActiveBean active;

            public int getProductid() {
                return productid;
            }

            public void setProductid(int productid) {
                this.productid = productid;
            }

            public int getExtendid() {
                return extendid;
            }

            public void setExtendid(int extendid) {
                this.extendid = extendid;
            }

            public int getSupplierid() {
                return supplierid;
            }

            public void setSupplierid(int supplierid) {
                this.supplierid = supplierid;
            }

            public String getShopcode() {
                return shopcode;
            }

            public void setShopcode(String shopcode) {
                this.shopcode = shopcode;
            }

            public String getClasscid() {
                return classcid;
            }

            public void setClasscid(String classcid) {
                this.classcid = classcid;
            }

            public String getClassfname() {
                return classfname;
            }

            public void setClassfname(String classfname) {
                this.classfname = classfname;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getReal_total() {
                return real_total;
            }

            public void setReal_total(String real_total) {
                this.real_total = real_total;
            }

            public String getReference_price() {
                return reference_price;
            }

            public void setReference_price(String reference_price) {
                this.reference_price = reference_price;
            }

            public String getSeckill_price() {
                return seckill_price;
            }

            public void setSeckill_price(String seckill_price) {
                this.seckill_price = seckill_price;
            }

            public String getSalenum() {
                return salenum;
            }

            public void setSalenum(String salenum) {
                this.salenum = salenum;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getBounty() {
                return bounty;
            }

            public void setBounty(int bounty) {
                this.bounty = bounty;
            }

            public int getNewcomer() {
                return newcomer;
            }

            public void setNewcomer(int newcomer) {
                this.newcomer = newcomer;
            }

            public int getSeckill() {
                return seckill;
            }

            public void setSeckill(int seckill) {
                this.seckill = seckill;
            }

            public int getTime_end() {
                return time_end;
            }

            public void setTime_end(int time_end) {
                this.time_end = time_end;
            }

            public int getTime_current() {
                return time_current;
            }

            public void setTime_current(int time_current) {
                this.time_current = time_current;
            }

            public List<String> getLabel3() {
                return label3;
            }

            public void setLabel3(List<String> label3) {
                this.label3 = label3;
            }

            public List<Showattr> getShowattr() {
                return showattr;
            }

            public void setShowattr(List<Showattr> showattr) {
                this.showattr = showattr;
            }

            public BrandBean getBrand() {
                return brand;
            }

            public void setBrand(BrandBean brand) {
                this.brand = brand;
            }

            public DetailsBean getDetails() {
                return details;
            }

            public void setDetails(DetailsBean details) {
                this.details = details;
            }

            public List<AttrBean> getAttr() {
                return attr;
            }

            public void setAttr(List<AttrBean> attr) {
                this.attr = attr;
            }

            public List<AttrminBean> getAttrmin() {
                return attrmin;
            }

            public void setAttrmin(List<AttrminBean> attrmin) {
                this.attrmin = attrmin;
            }

            public ActiveBean getActive() {
                return active;
            }

            public void setActive(ActiveBean active) {
                this.active = active;
            }

            /**
             * The product's brand. id is an int and the rest are Strings; shop_name is a separate
             * field from name.
             */
            public static class BrandBean {
                private int id;
                private String name;
                private String shop_name;
                private String describe;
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

                public String getShop_name() {
                    return shop_name;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }

            /**
             * Detail media: a list of image strings, one video string and a content string.
             */
            public static class DetailsBean {
                /**
                 * Returned as held, so it can be null when never set. Only video has a null guard.
                 */
                private List<String> images;
                private String video;
                private String content;

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }

                /**
                 * Only the getter substitutes the empty value; the field stays null. For example,
                 * setVideo(null) followed by getVideo() gives "", so callers can test isEmpty()
                 * without a null check.
                 */
                public String getVideo() {
                    // 没有视频时为空串
                    return video == null ? "" : video;
                }

                public void setVideo(String video) {
                    this.video = video;
                }

                /**
                 * Returned as held, possibly null.
                 */
                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * One attribute group: name is its text, and type lists its options. This type is a
             * List<TypeBean>, not the int field of the same name inside TypeBean.
             */
            public static class AttrBean {
                private String name;
                private List<TypeBean> type;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<TypeBean> getType() {
                    return type;
                }

                public void setType(List<TypeBean> type) {
                    this.type = type;
                }

                /**
                 * One option in a group. openid is a single String, the same element type as
                 * AttrminBean.openid and the entries of AllSkuDetailsBean.DataBean's openid list.
                 * type and state are int codes that are not interpreted here.
                 */
                public static class TypeBean {
                    private String openid;
                    private String name;
                    /**
                     * This int is unrelated to AttrBean's list field that is also named type.
                     */
                    private int type;
                    private int state;

                    public String getOpenid() {
                        return openid;
                    }

                    public void setOpenid(String openid) {
                        this.openid = openid;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getState() {
                        return state;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }
                }
            }

            /**
             * Each entry holds a single openid string.
             */
            public static class AttrminBean {
                private String openid;

                public String getOpenid() {
                    return openid;
                }

                public void setOpenid(String openid) {
                    this.openid = openid;
                }
            }

            /**
             * All four activity values are Strings, including redbags and red_money, so parse them
             * before any arithmetic.
             */
            public static class ActiveBean {
                private String redbagReceive;
                private String credit;
                private String redbags;
                private String red_money;

                public String getRedbagReceive() {
                    return redbagReceive;
                }

                public void setRedbagReceive(String redbagReceive) {
                    this.redbagReceive = redbagReceive;
                }

                public String getCredit() {
                    return credit;
                }

                public void setCredit(String credit) {
                    this.credit = credit;
                }

                public String getRedbags() {
                    return redbags;
                }

                public void setRedbags(String redbags) {
                    this.redbags = redbags;
                }

                public String getRed_money() {
                    return red_money;
                }

                public void setRed_money(String red_money) {
                    this.red_money = red_money;
                }
            }
        }

        /**
         * Comment summary. count is an int held apart from data and is not checked against
         * data.size(). DetailsCommentsAdapter sizes its rows from data, not from count.
         */
        public static class RemarkBean {
            private int count;
            private List<CommentBean> data;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<CommentBean> getData() {
                return data;
            }

            public void setData(List<CommentBean> data) {
                this.data = data;
            }

            /**
             * One comment row as DetailsCommentsAdapter binds it: avatar is loaded as an image,
             * and nickname and content are set as text.
             */
            public static class CommentBean {
                private String nickname;
                private String avatar;
                private String content;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
