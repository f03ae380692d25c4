package cn.galravan.xinyu.ui.view.zhcp.common;

import cn.galravan.xinyu.model.entity.element.zhcp.ActLevelBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRecordBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRuleBean;
import cn.galravan.xinyu.model.entity.element.zhcp.MajorClazzBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ResultBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ResultListBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TermBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the evaluation's server lists into what its pages show: records marked with their list's
 * type, names for the menus and pickers, spinner rows (row 0 the prompt, so entry i is row i + 1)
 * and score rows (the last one the table's footer).
 */
public class RecordListHelper {

	private static final String PROMPT = "请选择";

	/**
	 * Marks each application record with the type of the list that holds it (1 waiting, 100
	 * finished), which decides the buttons its row offers.
	 */
	public static List<ActRecordBean> convert(List<ActRecordBean> records, int type) {
		// The records are marked in place and the same list is returned, so the caller's list
		// carries the type too.
		for (ActRecordBean record : records) {
			record.set_type(type);
		}
		return records;
	}

	public static List<String> toTermNames(List<TermBean> terms) {
		List<String> names = new ArrayList<>();
		for (TermBean term : terms) {
			names.add(term.getTermName());
		}
		return names;
	}

	public static ArrayList<String> getTermNames(ArrayList<TermBean> terms) {
		// The names are copied into an ArrayList for callers that need that type.
		return new ArrayList<>(toTermNames(terms));
	}

	public static ArrayList<String> getMajorClazzNames(ArrayList<MajorClazzBean> items) {
		ArrayList<String> names = new ArrayList<>();
		for (MajorClazzBean item : items) {
			names.add(item.getOrganizationName());
		}
		return names;
	}

	public static List<String> buildTermAdapter(List<TermBean> terms) {
		// toTermNames builds a new list, so adding the prompt changes no list the caller holds.
		return withPrompt(toTermNames(terms));
	}

	public static List<String> buildRuleAdapter(List<ActRuleBean> rules) {
		List<String> names = new ArrayList<>();
		for (ActRuleBean rule : rules) {
			names.add(rule.getBcContent());
		}
		return withPrompt(names);
	}

	public static List<String> buildLevelAdapter(List<ActLevelBean> levels) {
		List<String> names = new ArrayList<>();
		for (ActLevelBean level : levels) {
			names.add(level.getJsjbmc());
		}
		return withPrompt(names);
	}

	/**
	 * The subjects and their scores as table rows; the last row is the footer.
	 */
	public static List<ResultBean> toRecordItems(List<ResultListBean> scores) {
		List<ResultBean> rows = new ArrayList<>();
		for (int i = 0; i < scores.size(); i++) {
			ResultListBean score = scores.get(i);
			// Only the last index is flagged. Three scores give false, false, true, and a single
			// score is its own footer.
			rows.add(new ResultBean(score.getCourseName(), score.getFraction(), i == scores.size() - 1));
		}
		return rows;
	}

	private static List<String> withPrompt(List<String> names) {
		// Inserting at index 0 shifts every name down one: names A and B become 请选择, A, B, so
		// entry i is row i + 1. This changes the list passed in.
		names.add(0, PROMPT);
		return names;
	}
}
