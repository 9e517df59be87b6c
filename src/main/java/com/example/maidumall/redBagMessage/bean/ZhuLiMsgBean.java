/*
 * Holder for the help-detail payload. The outer status, code and message wrap a ZhuLiBean with the
 * helper list, receive state, amount, required helper count and helped count. RedCenterActivity
 * also builds a ZhuLiBean by hand from a list row for the help popup. ZhuLiLookDialogAdapter reads
 * need_help_person and the helper list to size its grid.
 */
package com.example.maidumall.redBagMessage.bean;

import java.util.List;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;

/**
 * 助力详情
 */
public class ZhuLiMsgBean {

    private boolean status;
    private int code;
    private String msg;
    private ZhuLiBean data;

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

    public ZhuLiBean getData() {
        return data;
    }

    public void setData(ZhuLiBean data) {
        this.data = data;
    }

    public static class ZhuLiBean {

        /**
         * Uses the helper type from the red-bag list, so a list row's helpers can be passed in
         * without conversion.
         */
        private List<NewRedBagsMyListBean.DataX.Data.Help> helps;
        private String is_receive;
        /**
         * Filled from the row's bounty when RedCenterActivity builds this bean.
         */
        private String money;
        /**
         * Kept as a string. The grid adapter counts it as 0 unless it is all digits.
         */
        private String need_help_person;
        private String helped_person;

        public List<NewRedBagsMyListBean.DataX.Data.Help> getHelps() {
            return helps;
        }

        public void setHelps(List<NewRedBagsMyListBean.DataX.Data.Help> helps) {
            this.helps = helps;
        }

        public String getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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
    }
}
