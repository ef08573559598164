/*
 * Holds a list of items, each pairing a topic id with a count. SubscriptionHelper stores and
 * restores the whole model as JSON, and both toString methods render the contents for logging.
 */
package com.telsaza.telsaza.helpers;

import java.io.Serializable;
import java.util.List;

public class SubscriptionModel implements Serializable {

    /**
     * Null until it is set or parsed; a model that loadSubscriptionModel builds from empty storage
     * has an empty list instead.
     */
    private List<SubscriptionItemModel> subscriptionItemModelList;

    public static class SubscriptionItemModel {
        public int topicId;
        public int count;

        @Override
        public String toString() {
            return "SubscriptionItemModel{" +
                    "topicId=" + topicId +
                    ", count=" + count +
                    '}';
        }
    }

    public List<SubscriptionItemModel> getSubscriptionItemModelList() {
        return subscriptionItemModelList;
    }

    public void setSubscriptionItemModelList(List<SubscriptionItemModel> subscriptionItemModelList) {
        this.subscriptionItemModelList = subscriptionItemModelList;
    }

    @Override
    public String toString() {
        return "SubscriptionModel{" +
                "subscriptionItemModelList=" + subscriptionItemModelList +
                '}';
    }
}
