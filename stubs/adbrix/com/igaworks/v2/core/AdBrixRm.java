// Stand-in for the adbrix SDK's entry point (com.igaworks.v2.core.AdBrixRm), which cannot be had here:
// an ad and analytics service, so this one only records events (see AdBrixCore) and sends nothing.
package com.igaworks.v2.core;

import android.app.Activity;

import com.igaworks.v2.core.application.ApplicationManager;
import com.igaworks.v2.core.common.CommonUtils;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class AdBrixRm {

    public enum AdBrixLogLevel {
        NONE(0), VERBOSE(5);

        private final int intValue;

        AdBrixLogLevel(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    public static class CommerceCategoriesModel {
        public List<String> categoriesLinkedList;

        public CommerceCategoriesModel(String... categories) {
            this.categoriesLinkedList = Arrays.asList(categories);
        }
    }

    public static class CommerceProductModel {
        private final String productID;
        private final String productName;
        private final double price;
        private final int quantity;
        private final double discount;
        private final String currency;
        private final CommerceCategoriesModel category;
        private final JSONObject attrs;

        public CommerceProductModel(String productID, String productName, double price, int quantity, double discount,
                                    String currency, CommerceCategoriesModel category, JSONObject attrs) {
            this.productID = productID;
            this.productName = productName;
            this.price = price;
            this.quantity = quantity;
            this.discount = discount;
            this.currency = currency;
            this.category = category;
            this.attrs = attrs;
        }

        public String getProductID() { return productID; }
        public String getProductName() { return productName; }
        public double getPrice() { return price; }
        public int getQuantity() { return quantity; }
        public double getDiscount() { return discount; }
        public String getCurrency() { return currency; }
        public CommerceCategoriesModel getCategory() { return category; }
        public JSONObject getAttrs() { return attrs; }
    }

    /**
     * Starts the stand-in on the first call, then lets the in-tree deeplink parser strip the adbrix
     * tracking parameters from the activity's link; a tracked link is recorded as a deeplink event.
     */
    public static void deeplinkEvent(Activity activity) {
        AdBrixCore.getInstance().start(activity);
        ApplicationManager.getInstance().activity = activity;
        CommonUtils.parseDeeplink(activity);
    }
}
