/*
 * Builds and updates quiz answer state. createOptions turns one PopQuestion into four unchecked
 * A–D options, and buildCheckedOptions copies an option list with one index checked.
 * updateSingleAnswer and updateMultiAnswer keep a caller-owned list of ExamAnswer entries by
 * replacing the last matching entry. Multi-choice picks build up in a caller-supplied optList that
 * buildMultiAnswer changes in place and joinAnswers turns into a comma-separated string. Both
 * update methods change and return the same list they were given, and log it as JSON through the
 * shared Gson.
 */
package cn.galravan.xinyu.ui.helper;

import android.util.Log;

import cn.galravan.xinyu.model.entity.element.course.ExamAnswer;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.model.entity.element.course.QuestionOption;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class AnswerUtils {

    /**
     * serializeNulls makes null fields show up as JSON null in the logged answer lists instead of
     * being left out.
     */
    static Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * 构建答案
     */
    public static List<QuestionOption> createOptions(List<PopQuestion> list,
                                                     int position) {
        // list.get(position) runs once per option, so an out-of-range position throws before any
        // option is returned. Each text gets its letter prefix; for example, answerA "Paris"
        // becomes "A.Paris". The result always holds exactly four options in the order A, B, C, D,
        // all unchecked.
        List<QuestionOption> options = new ArrayList<>();
        QuestionOption option = new QuestionOption();
        option.setQuestion("A." + list.get(position).getAnswerA());
        option.setCheck(false);
        options.add(option);

        QuestionOption option2 = new QuestionOption();
        option2.setQuestion("B." + list.get(position).getAnswerB());
        option2.setCheck(false);
        options.add(option2);

        QuestionOption option3 = new QuestionOption();
        option3.setQuestion("C." + list.get(position).getAnswerC());
        option3.setCheck(false);
        options.add(option3);

        QuestionOption option4 = new QuestionOption();
        option4.setQuestion("D." + list.get(position).getAnswerD());
        option4.setCheck(false);
        options.add(option4);
        return options;
    }

    /**
     * 构建答案选项
     */
    public static List<QuestionOption> buildCheckedOptions(List<QuestionOption> optionList,
                                                           QuestionOption option,
                                                           int position,
                                                           boolean isTrue,
                                                           boolean isFalse) {
        // The result is null whenever isFalse is set, whatever the other arguments. With isTrue,
        // it is a new list in which only index position is checked. With both flags false, it is
        // an empty list, because the loop still runs but its body adds nothing.
        List<QuestionOption> options = new ArrayList<>();
        if (isFalse) {
            options = null;
        } else {
            for (int i = 0; i < optionList.size(); i++) {
                if (isTrue) {
                    if (i == position) {
                        // Fresh QuestionOption objects are built and only the question text is
                        // copied, so the check states in optionList are left as they were.
                        QuestionOption option2 = new QuestionOption();
                        option2.setCheck(true);
                        option2.setQuestion(optionList.get(i).getQuestion());
                        options.add(option2);
                    } else {
                        QuestionOption option2 = new QuestionOption();
                        option2.setCheck(false);
                        option2.setQuestion(optionList.get(i).getQuestion());
                        options.add(option2);
                    }
                }
            }
        }
        return options;
    }

    public static List<ExamAnswer> updateSingleAnswer(List<ExamAnswer> examAnswers,
                                                      ExamAnswer answer,
                                                      int position) {
        // Entries are matched on getPosition. The scan does not stop at the first hit, so
        // repeatPos ends up at the last matching entry.
        if (examAnswers != null && examAnswers.size() > 0) {
            boolean isRepeat = false;
            int repeatPos = 0;
            for (int j = 0; j < examAnswers.size(); j++) {
                if (examAnswers.get(j).getPosition() == position) {
                    isRepeat = true;
                    repeatPos = j;
                }
            }
            // The replacement goes at the end, not back in the old slot, so the list follows
            // answer order, not question order. For example, [p0, p1, p2] with p1 answered again
            // becomes [p0, p2, p1'].
            if (isRepeat) {
                examAnswers.remove(repeatPos);
                examAnswers.add(answer);
            } else {
                examAnswers.add(answer);
            }
        } else {
            examAnswers.add(answer);
        }
        // Logs the whole list after every change, under the tag for single-choice answers.
        Log.i("单选题", gson.toJson(examAnswers));
        return examAnswers;
    }

    /**
     * 更新多选答案
     */
    public static List<ExamAnswer> updateMultiAnswer(List<ExamAnswer> examAnswers,
                                                     List<String> optList,
                                                     boolean isCheck,
                                                     String opt,
                                                     int position,
                                                     String id) {
        // Multi-choice entries are matched on id, not position. Every stored entry must have a
        // non-null id, or equals is called on null.
        boolean isRepeat = false;
        int repeatPos = 0;
        for (int j = 0; j < examAnswers.size(); j++) {
            if (examAnswers.get(j).getId().equals(id)) {
                isRepeat = true;
                repeatPos = j;
            }
        }
        // When the question already has an entry, optList is expected to still hold that
        // question's earlier picks, so this toggle is applied on top of them.
        if (isRepeat) {
            examAnswers.remove(repeatPos);
            ExamAnswer answer = buildMultiAnswer(optList, isCheck, opt, id, position);
            // buildMultiAnswer returns null once no picks remain. The old entry has already been
            // removed, so unchecking the last option drops the question's answer entirely.
            if (answer != null) {
                examAnswers.add(answer);
            }
        } else {
            // For a question with no entry yet, optList is cleared first so that picks left over
            // from another question are not carried into this answer.
            optList.clear();
            ExamAnswer answer = buildMultiAnswer(optList, isCheck, opt, id, position);
            if (answer != null) {
                examAnswers.add(answer);
            }
        }
        Log.i("多选题", gson.toJson(examAnswers));
        return examAnswers;
    }

    /**
     * 构建择多答案
     */
    private static ExamAnswer buildMultiAnswer(List<String> optList,
                                               boolean isCheck,
                                               String opt,
                                               String id,
                                               int position) {
        // Toggles opt in optList in place. Checking the same opt twice adds it twice, and remove
        // takes out only its first occurrence. For example, [A, C] with C unchecked becomes [A],
        // giving "A"; then unchecking A gives [], and the method returns null.
        ExamAnswer answer;
        if (isCheck) {
            optList.add(opt);
        } else {
            if (optList.size() > 0) {
                optList.remove(opt);
            }
        }
        if (optList.size() == 0) {
            answer = null;
        } else {
            answer = new ExamAnswer();
            answer.setId(id);
            answer.setAnswer(joinAnswers(optList));
            answer.setPosition(position);
        }
        return answer;
    }

    /**
     * A null list gives null, and an empty list gives "". [A, B, C] gives "A,B,C". A null element
     * is appended as the text "null" by StringBuilder.
     */
    public static String joinAnswers(List<String> optList) {
        String answer = null;
        if (null == optList) {
            answer = null;
        } else {
            StringBuilder sb = new StringBuilder();
            // isFirst places a comma before every item except the first, so there is no leading or
            // trailing comma.
            boolean isFirst = true;
            for (String opt : optList) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append(",");
                }
                sb.append(opt);
            }
            answer = sb.toString();
        }
        return answer;
    }
}
