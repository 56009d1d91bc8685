/*
 * Holds one page of gift orders under content; getContent returns the list as stored, so it may be
 * null. Each order carries an id and order number, item details, the recipient's contact and
 * address, a time, an int status and logistics fields.
 */
package com.fennolix.app.model;

import java.util.List;

public class GiftOrderListBean {
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        public int id;
        public String orderNo;
        public String giftName;
        public String image;
        public String price;
        /**
         * quantity, price and amount are strings. Their getters give an empty string when a value
         * is missing, so any arithmetic on them needs a parse that handles empty text.
         */
        public String quantity;
        public String amount;
        public String addressee;
        public String mobile;
        public String address;
        public String orderTime;
        /**
         * status is an int code with no mapping in this class, and it reads 0 when absent.
         */
        public int status;
        /**
         * The logistics name and number read as empty strings whenever the reply leaves them out.
         */
        public String logisticsName;
        public String logisticsNo;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo == null ? "" : orderNo;
        }

        public String getGiftName() {
            return giftName == null ? "" : giftName;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public String getAddressee() {
            return addressee == null ? "" : addressee;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getOrderTime() {
            return orderTime == null ? "" : orderTime;
        }

        public int getStatus() {
            return status;
        }

        public String getLogisticsName() {
            return logisticsName == null ? "" : logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo == null ? "" : logisticsNo;
        }
    }
}
