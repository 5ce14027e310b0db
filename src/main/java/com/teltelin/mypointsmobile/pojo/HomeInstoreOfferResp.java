/*
 * Response model for a list of offers: a status code and a list of DataBean entries, each
 * describing one offer with text lines, images, dates, eligibility flags and merchant
 * restrictions. Through methods, outside code can change only addedToList and detailUrl on an
 * offer, and status and data on the response. getMerchantList joins an offer's two merchant lists
 * into one, and RestrictToMerchants.equals decides which entries count as the same merchant.
 */
package com.teltelin.mypointsmobile.pojo;

import java.util.ArrayList;
import java.util.List;

public class HomeInstoreOfferResp {

    private int status;
    /**
     * Null until set; getData returns the stored list itself, so changes made through it show up
     * in this response.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * The fields are package-private, so code in this package can read and write them
         * directly, bypassing the getters.
         */
        boolean addedToList;
        boolean anyReceiptEligible;
        int awardLookBack;
        /**
         * List-typed fields stay null unless filled in, so callers must null-check before
         * iterating; getMerchantList is the only method here that does so.
         */
        ArrayList<Integer> categoryIDs;
        boolean clippedInReceiptChallenge;
        String detailUrl;
        ArrayList<String> eligibleMediums;
        String expirationDate;
        boolean featured;
        String imageUrl;
        String line1;
        String line2;
        String line3;
        String line4;
        String line5;
        String line6;
        String line7;
        String longDescription;
        boolean notManyLeft;
        int offerID;
        int purchaseQuantity;
        int receiptChallengeID;
        String rectangleImageUrl;
        ArrayList<RestrictToMerchants> restrictToMerchants;
        ArrayList<RestrictToMerchants> restrictToMerchantsOnline;
        boolean restrictedToMerchants;
        boolean restrictedToMerchantsOnline;
        String shortDescription;
        String squareImageUrl;
        String startDate;

        public boolean isAddedToList() {
            return addedToList;
        }

        public void setAddedToList(boolean addedToList) {
            this.addedToList = addedToList;
        }

        public boolean isAnyReceiptEligible() {
            return anyReceiptEligible;
        }

        public int getAwardLookBack() {
            return awardLookBack;
        }

        public ArrayList<Integer> getCategoryIDs() {
            return categoryIDs;
        }

        public boolean isClippedInReceiptChallenge() {
            return clippedInReceiptChallenge;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        /**
         * Declared as List, but returns the same ArrayList stored in eligibleMediums.
         */
        public List<String> getEligibleMediums() {
            return eligibleMediums;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public boolean isFeatured() {
            return featured;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLine1() {
            return line1;
        }

        public String getLine2() {
            return line2;
        }

        public String getLine3() {
            return line3;
        }

        public String getLine4() {
            return line4;
        }

        public String getLine5() {
            return line5;
        }

        public String getLine6() {
            return line6;
        }

        public String getLine7() {
            return line7;
        }

        public String getLongDescription() {
            return longDescription;
        }

        public boolean isNotManyLeft() {
            return notManyLeft;
        }

        public int getOfferID() {
            return offerID;
        }

        public int getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public int getReceiptChallengeID() {
            return receiptChallengeID;
        }

        public String getRectangleImageUrl() {
            return rectangleImageUrl;
        }

        public ArrayList<RestrictToMerchants> getRestrictToMerchants() {
            return restrictToMerchants;
        }

        public ArrayList<RestrictToMerchants> getRestrictToMerchantsOnline() {
            return restrictToMerchantsOnline;
        }

        public boolean isRestrictedToMerchants() {
            return restrictedToMerchants;
        }

        public boolean isRestrictedToMerchantsOnline() {
            return restrictedToMerchantsOnline;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getSquareImageUrl() {
            return squareImageUrl;
        }

        public String getStartDate() {
            return startDate;
        }


        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        // Online merchants first, then the remaining merchants not already listed
        public ArrayList<RestrictToMerchants> getMerchantList() {
            // A new list is built on each call, so callers may change it without touching either
            // source list; the RestrictToMerchants objects inside are shared, not copied.
            ArrayList<RestrictToMerchants> list = new ArrayList<>();
            if (restrictToMerchantsOnline != null) {
                // Added as is, so a merchant ID repeated inside the online list stays repeated.
                list.addAll(restrictToMerchantsOnline);
            }
            if (restrictToMerchants != null) {
                for (DataBean.RestrictToMerchants item : restrictToMerchants) {
                    // contains relies on RestrictToMerchants.equals, which compares merchantID
                    // only. Example: online [ID 1, ID 2] and restrictToMerchants [ID 2, ID 3] give
                    // [ID 1, ID 2, ID 3], keeping the online object for ID 2, and a second ID 3
                    // later in restrictToMerchants is skipped too. Each check scans the whole
                    // result so far, so the cost grows with the product of the two list sizes.
                    if (!list.contains(item)) {
                        list.add(item);
                    }
                }
            }
            // Empty, never null, when both source lists are null or empty.
            return list;
        }

        /**
         * One merchant that an offer is limited to; all fields stay null or 0 until set.
         */
        public static class RestrictToMerchants {
            ArrayList<String> mediums;
            String merchantName;
            String logoUrl;
            int merchantID;
            String orderStatus;

            public ArrayList<String> getMediums() {
                return mediums;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public int getMerchantID() {
                return merchantID;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setMediums(ArrayList<String> mediums) {
                this.mediums = mediums;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setMerchantID(int merchantID) {
                this.merchantID = merchantID;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            @Override
            public boolean equals(Object obj) {
                // Null or any other type gives false; two objects with the same merchantID are
                // equal even if their names, logos or mediums differ, which is what lets
                // getMerchantList drop a merchant found in both lists.
                if (!(obj instanceof RestrictToMerchants)) return false;
                return merchantID == ((RestrictToMerchants) obj).merchantID;
            }
        }
    }
}
