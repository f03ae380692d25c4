package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.model.entity.element.mztj.Dictionary;

import java.util.List;

/**
 * Names of dictionary entries (mztj pickers), one per entry and in the list's order, so a picked
 * position indexes the same list.
 */
public class DictionaryNameUtils {

    private DictionaryNameUtils() {
    }

    public static String[] getNames(List<Dictionary> dictionaries) {
        // Same length and order as the list, so a picked position indexes the dictionaries. An
        // empty list gives an empty array.
        String[] names = new String[dictionaries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = dictionaries.get(i).getDictionaryContentAbout();
        }
        return names;
    }

    public static String[] getDictionaryNames(List<Dictionary> dictionaries) {
        return getNames(dictionaries);
    }
}
