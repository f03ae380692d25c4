package cn.galravan.xinyu.ui.view.xljk.common;

import cn.galravan.xinyu.model.entity.element.xljk.MixChild;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion2;

import java.util.List;

/**
 * Turns the questionnaire and organization lists into what their pages show.
 */
public class QuestionItemConverter {

	/**
	 * Marks each questionnaire with the list it is shown in (1: to answer, 2: answered, whose
	 * result can be seen), which sets its row's button.
	 */
	public static List<TestQuestion2> convert(List<TestQuestion2> questions, int type) {
		// The list is marked in place and returned as is, so the caller's own list carries the
		// type too; an empty list comes back empty.
		for (TestQuestion2 question : questions) {
			question.set_type(type);
		}
		return questions;
	}

	/**
	 * The organizations' names, in list order, for a menu.
	 */
	public static String[] convert(List<MixChild> organizations) {
		// Entry i is the name of organizations.get(i), so a menu choice at index i maps back to
		// the same organization.
		String[] names = new String[organizations.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = organizations.get(i).getOrganization_name();
		}
		return names;
	}
}
