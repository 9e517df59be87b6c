/*
 * Holds the hot-keyword reply: a status flag and a list of id and name pairs, of which
 * SearchHotAdapter displays only the name.
 */
package com.example.maidumall.search.model;

import java.util.List;

/**
 * 热门搜索词 (search/hot_keyword)
 */
public class SearchHotBean {
    private boolean status;
    /**
     * Passed by reference to SearchHotAdapter, which shows one row per entry.
     */
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;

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
    }
}
