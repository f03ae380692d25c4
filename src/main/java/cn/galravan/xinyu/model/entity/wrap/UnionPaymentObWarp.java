/*
 * Bundles a list of UnCard entries with a string-to-string map under qrMap. Both stay null until
 * set and are returned as stored.
 */
package cn.galravan.xinyu.model.entity.wrap;

import cn.galravan.xinyu.model.entity.element.UnCard;

import java.util.List;
import java.util.Map;

public class UnionPaymentObWarp {
    private List<UnCard> cards;
    private Map<String, String> qrMap;

    public Map<String, String> getQrMap() {
        return qrMap;
    }

    public void setQrMap(Map<String, String> qrMap) {
        this.qrMap = qrMap;
    }

    public List<UnCard> getCards() {
        return cards;
    }

    public void setCards(List<UnCard> cards) {
        this.cards = cards;
    }
}
