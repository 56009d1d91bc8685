/*
 * Holds the search history and the hot searches as two lists of one-keyword items. The two item
 * types have the same shape but are distinct classes, so a list of one can't be passed as the
 * other. Keywords read as empty when null.
 */
package com.fennolix.app.model;

import java.util.List;

public class SearchHomeList {
    public List<SearchHistoriesBean> searchHistories;
    public List<HotSearchesBean> hotSearches;

    public List<SearchHistoriesBean> getSearchHistories() {
        return searchHistories;
    }

    public List<HotSearchesBean> getHotSearches() {
        return hotSearches;
    }

    public static class SearchHistoriesBean {
        public String keyword;

        public String getKeyword() {
            return keyword == null ? "" : keyword;
        }
    }

    public static class HotSearchesBean {
        public String keyword;

        public String getKeyword() {
            return keyword == null ? "" : keyword;
        }
    }
}
