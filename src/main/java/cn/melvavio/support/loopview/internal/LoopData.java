package cn.melvavio.support.loopview.internal;

import java.util.List;

/**
 * What a loop view shows: one {@link LoopItem} per page.
 */
public class LoopData {

    /**
     * LoopItem and ItemData are inner classes, so each is made through a LoopData instance, as
     * data.new LoopItem(...).
     */
    public List<LoopItem> items;

    /**
     * One page: the image shown (url), the link it leads to, the component it opens (id), whether
     * the user's identity is appended to the link, the name (the opened item's id), how the link
     * is followed (type: "url", "component", "never") and the title shown over the image.
     */
    public class LoopItem {
        public String url;
        public String link;
        public String id;
        public boolean appendIdentity;
        public String name;
        public String type;
        public String title;

        /** appendIdentity is "1" for true. */
        public LoopItem(String url, String link, String id, String appendIdentity, String name,
                        String type, String title) {
            this.url = url;
            this.link = link;
            this.id = id;
            // Only the exact string "1" is true; null, "0", "true" or anything else is false.
            this.appendIdentity = "1".equals(appendIdentity);
            this.name = name;
            this.type = type;
            this.title = title;
        }
    }

    /**
     * A {@link LoopItem} made from the same values in the order some screens name them: image
     * url, link, component type, append identity, id, link type, title.
     */
    public class ItemData extends LoopItem {

        public ItemData(String url, String link, String componentType, String appendIdentity, String id,
                        String linkType, String title) {
            // The arguments shift: componentType lands in id, id lands in name and linkType lands
            // in type.
            super(url, link, componentType, appendIdentity, id, linkType, title);
        }
    }
}
