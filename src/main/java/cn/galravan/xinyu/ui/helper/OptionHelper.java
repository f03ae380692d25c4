package cn.galravan.xinyu.ui.helper;

import java.util.List;

import cn.galravan.xinyu.model.entity.element.subs.Advance;

/**
 * The choices of the honour forms' kind spinner: "请选择", then each kind's name.
 */
public class OptionHelper {

    /**
     * Kind i sits at spinner position i + 1, after the prompt; choices() must give a fresh,
     * growable list, since the names are added to it.
     */
    public static List<String> toOptions(List<Advance> advances) {
        List<String> options = AdvanceConverter.choices();
        for (Advance advance : advances) options.add(advance.getAdName());
        return options;
    }
}
