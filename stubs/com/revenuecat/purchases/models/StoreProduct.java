// Stand-in for RevenueCat's com.revenuecat.purchases.models.StoreProduct (with its Price and PurchasingData).
package com.revenuecat.purchases.models;

/**
 * A final class with three fields here, while RevenueCat's StoreProduct is an interface with many
 * more members, such as the product type and subscription options.
 */
public final class StoreProduct {
    private final String id;
    private final String title;
    private final Price price;

    public StoreProduct(String id, String title, Price price) {
        this.id = id;
        this.title = title;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Price getPrice() {
        return price;
    }

    /**
     * Builds a new PurchasingData from the id alone on each call, whereas RevenueCat's
     * PurchasingData is an interface that also carries the product type.
     */
    public PurchasingData getPurchasingData() {
        return new PurchasingData(id);
    }

    /** The store price (com.revenuecat.purchases.models.Price). */
    public static final class Price {
        private final String formatted;
        private final String currencyCode;
        private final long amountMicros;

        public Price(String formatted, String currencyCode, long amountMicros) {
            this.formatted = formatted;
            this.currencyCode = currencyCode;
            this.amountMicros = amountMicros;
        }

        public String getFormatted() {
            return formatted;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public long getAmountMicros() {
            return amountMicros;
        }
    }

    /** What the store buys (com.revenuecat.purchases.models.PurchasingData). */
    public static final class PurchasingData {
        private final String productId;

        public PurchasingData(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }
    }
}
