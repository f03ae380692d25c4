package cn.galravan.xinyu.ui.view.topic.sjd;

import cn.melvavio.support.smartadapters.builders.DefaultBindableLayoutBuilder;

/**
 * Builds the rows of the episode list in PlayListPopUpWindow: each result gets the one row view
 * mapped to its class (ItemTitleCheckedIV).
 */
public class PlayListItemLayoutBuilder extends DefaultBindableLayoutBuilder {
}
