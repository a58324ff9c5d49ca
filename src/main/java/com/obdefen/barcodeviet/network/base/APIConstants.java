/*
 * Holds the base URLs, relative endpoint paths and page-size limits the network layer builds
 * requests from. Paths with brace segments such as {history_id}, {barcode} and {id} stand for
 * per-request values. The News paths are prefixed with PATH. The other nested classes hold bare
 * paths relative to a host.
 */
package com.obdefen.barcodeviet.network.base;

public class APIConstants {
    public final static String DETAIL_STAMP = "https://api-qrcode.scanvendor.example:7788/";
    public final static String HOST = "https://api.scanvendor.example/api/v1/";
    public final static String PATH = "social/api";
    public final static String SOCIAL_HOST =  "https://api-social.scanvendor.example/" ;
    public final static Integer LIMIT_10 = 10;
    public final static Integer LIMIT_5  = 5;

    public class Stamp {
        //Shop variants
        public static final String GET_SHOP_VARIANT = "shops/variants";
    }

    public class Search {
        public static final String SEARCH_PRODUCT = "products";
    }

    class Product {
        public static final String DELETE_PRODUCT_BARCODE = "histories/products/{history_id}";
        public static final String SCAN = "scan/{barcode}";
        public static final String LIST = "products";
        public static final String HISTRORIES = "histories/products";
        public static final String HISTRORIES_SHOP = "histories/products/shops";

    }

    class News {
        /**
         * The concatenation is a compile-time constant, so DETAIL resolves to
         * "social/api/cms/articles/{id}" and LIST to "social/api/cms/articles".
         */
        static final String DETAIL = PATH + "/cms/articles/{id}";
        static final String LIST = PATH + "/cms/articles";
    }


    class Auth {
        public static final String LOGIN_DEVICE = "users/login-device";
    }
}
