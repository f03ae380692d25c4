/*
 * Combines the grade, class, settings and identified-count lists of a ClazzData into one
 * MyClazzData row per grade and class pair, then builds and edits ParamsData lists keyed by grade
 * and class. dataIntegration produces the rows. callBackClazz, addParamsData and the two remove
 * methods turn rows into ParamsData entries or drop entries that match a row. contrastDataSource
 * merges an old and a new ParamsData list. dataIntegration and callBackClazz return new lists;
 * each of the other static methods changes a list passed to it and returns that same list.
 */
package cn.galravan.xinyu.common.util;

import cn.galravan.xinyu.model.entity.element.CLazzSettings;
import cn.galravan.xinyu.model.entity.element.ClazzList;
import cn.galravan.xinyu.model.entity.element.GradeLists;
import cn.galravan.xinyu.model.entity.element.IdentifiedClazz;
import cn.galravan.xinyu.model.entity.element.MyClazzData;
import cn.galravan.xinyu.model.entity.element.ParamsData;
import cn.galravan.xinyu.model.entity.element2list.ClazzData;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListUtil {


    /**
     * 将 grades、classes、settings、identified 数据源合成为 List<MyClazzData>
     *
     * @param dataSource clazzData 数据源
     * @return MyClazzData In List
     */
    public static List<MyClazzData> dataIntegration(final ClazzData dataSource) {
        // Rows form a grade-major cross product: 2 grades and 3 classes give 6 rows, grade 1 with
        // classes 1 to 3 first. Observable.from over a list with no scheduler emits on the calling
        // thread, so every row is added before the return.
        final List<MyClazzData> mClazzDatas = new ArrayList<>();
        // Each map step passes its item through unchanged. Because subscribe gets only an onNext
        // action, an exception inside a callback surfaces as rx's OnErrorNotImplementedException.
        Observable.from(dataSource.getData().getGrades())
                .map(new Func1<GradeLists, GradeLists>() {
                    @Override
                    public GradeLists call(GradeLists gradeLists) {
                        return gradeLists;
                    }
                })
                .subscribe(new Action1<GradeLists>() {
                    @Override
                    public void call(final GradeLists gradeLists) {
                        Observable.from(dataSource.getData().getClasses())
                                .map(new Func1<ClazzList, ClazzList>() {
                                    @Override
                                    public ClazzList call(ClazzList clazzList) {
                                        return clazzList;
                                    }
                                })
                                .subscribe(new Action1<ClazzList>() {
                                    @Override
                                    public void call(final ClazzList list) {
                                        // The settings and identified lookups below match against
                                        // the actual grade and class values set here.
                                        final MyClazzData mClazzData = new MyClazzData();
                                        mClazzData.setActualGrades(gradeLists.getActualValue());
                                        mClazzData.setShowGrades(gradeLists.getShowValue());
                                        mClazzData.setActualClazz(list.getActualValue());
                                        mClazzData.setShowClazz(list.getShowValue());
                                        // Every setting whose clazz and grade equal this row's
                                        // actual values is copied in, so with several matches the
                                        // last one's checked, grade, clazz and name remain. With
                                        // no match, those fields keep MyClazzData's initial
                                        // values.
                                        Observable.from(dataSource.getData().getSettings())
                                                .map(new Func1<CLazzSettings, CLazzSettings>() {
                                                    @Override
                                                    public CLazzSettings call(CLazzSettings cLazzSettings) {
                                                        return cLazzSettings;
                                                    }
                                                }).subscribe(new Action1<CLazzSettings>() {
                                            @Override
                                            public void call(CLazzSettings list) {
                                                if (mClazzData.getActualClazz().equals(list.getClazz()) &&
                                                        mClazzData.getActualGrades().equals(list.getGrade())) {
                                                    mClazzData.setChecked(list.getChecked());
                                                    mClazzData.setGrade(list.getGrade());
                                                    mClazzData.setClazz(list.getClazz());
                                                    mClazzData.setName(list.getName());
                                                }

                                            }
                                        });
                                        // The same grade and class match is used here. The count
                                        // is stored as text, so 12 becomes "12", and a later match
                                        // overwrites an earlier one.
                                        Observable.from(dataSource.getData().getIdentified())
                                                .map(new Func1<IdentifiedClazz, IdentifiedClazz>() {
                                                    @Override
                                                    public IdentifiedClazz call(IdentifiedClazz identifiedClazz) {
                                                        return identifiedClazz;
                                                    }
                                                })
                                                .subscribe(new Action1<IdentifiedClazz>() {
                                                    @Override
                                                    public void call(IdentifiedClazz identifiedClazz) {
                                                        if (mClazzData.getActualGrades().equals(identifiedClazz.getGrade()) &&
                                                                mClazzData.getActualClazz().equals(identifiedClazz.getClazz())) {
                                                            mClazzData.setIdentifiedNum(String.valueOf(identifiedClazz.getCount()));
                                                        }
                                                    }
                                                });
                                        // The row is added only after both lookups have run over
                                        // it.
                                        mClazzDatas.add(mClazzData);
                                    }
                                });
                    }
                });
        return mClazzDatas;
    }

    /**
     * 更新回调数据  value 为 1
     *
     * @return {@link ParamsData} in List
     */
    public static List<ParamsData> callBackClazz(final List<MyClazzData> mClazzData, String major) {
        // Keeps rows whose checked value is 1, in input order; an empty input gives an empty list.
        // It copies the grade and clazz taken from the matching setting, not the actual values,
        // and stamps every entry with major.
        List<ParamsData> paramsData = new ArrayList<>();
        for (int i = 0; i < mClazzData.size(); i++) {
            if (mClazzData.get(i).getChecked() == 1) {
                ParamsData data = new ParamsData();
                data.setClazz(mClazzData.get(i).getClazz());
                data.setMajor(major);
                data.setGrade(mClazzData.get(i).getGrade());
                data.setChecked(mClazzData.get(i).getChecked());
                paramsData.add(data);
            }
        }
        return paramsData;
    }


    /**
     * Entries that were paired are dropped from both lists, then the rest of the new list is
     * appended to the old one, which is returned. Example: old [(g1,c1),(g1,c2)] and new
     * [(g1,c2),(g2,c1)] pair new 0 with old 1, giving [(g1,c1),(g2,c1)].
     */
    public static List<ParamsData> contrastDataSource(final List<ParamsData> mParamsData, final List<ParamsData> newParamsData) {
        List<Index> indices = new ArrayList<>();
        for (int i = 0; i < newParamsData.size(); i++) {
            for (int c = 0; c < mParamsData.size(); c++) {
                // && binds tighter than ||, so a pair is recorded when grade and clazz both match,
                // or whenever the old entry's checked value is 0, whatever the new entry holds.
                if (mParamsData.get(c).getClazz().equals(newParamsData.get(i).getClazz()) &&
                        mParamsData.get(c).getGrade().equals(newParamsData.get(i).getGrade()) ||
                        mParamsData.get(c).getChecked() == 0) {
                    Index index = new Index();
                    index.setSourceIndex(i);
                    index.setTargetIndex(c);
                    indices.add(index);
                }
            }
        }
        // Each recorded position is cleared once, however many pairs name it, and the cleared
        // slots are then dropped from both lists.
        for (int i = indices.size() - 1; i >= 0; i--) {
            // set, rather than remove, keeps every recorded index on its element, because nothing
            // shifts until the removeAll calls.
            mParamsData.set(indices.get(i).getTargetIndex(), null);
            newParamsData.set(indices.get(i).getSourceIndex(), null);
        }
        // Removes every null in the lists, including any that were present before this call.
        mParamsData.removeAll(Collections.singleton(null));
        newParamsData.removeAll(Collections.singleton(null));
        // The returned list is the mParamsData object itself, not a copy.
        mParamsData.addAll(newParamsData);
        return mParamsData;
    }

    /**
     * 删除与 paramsData 同年级、同班级的对象
     *
     * @param value 要删除对象的列表
     * @return
     */
    public static List<ParamsData> removeNewParamsData(MyClazzData paramsData, List<ParamsData> value,String major) {
        // Only the grade and clazz of this entry, taken from the row's actual values, decide which
        // elements go; major and checked play no part.
        ParamsData data = new ParamsData();
        data.setClazz(paramsData.getActualClazz());
        data.setGrade(paramsData.getActualGrades());
        data.setMajor(major);
        data.setChecked(paramsData.getChecked());
        // Walking from the end lets remove(i) run without skipping the element that shifts into
        // slot i. Every match is removed, duplicates included.
        for (int i = value.size() - 1; i >= 0; i--) {
            if (value.get(i).getGrade().equals(data.getGrade()) && value.get(i).getClazz().equals(data.getClazz())) {
                value.remove(i);
            }
        }
        return value;
    }

    /**
     * The body is identical to removeNewParamsData: it drops every entry matching the row's actual
     * grade and clazz and returns the same list.
     */
    public static List<ParamsData> removeOldParamsData(MyClazzData paramsData, List<ParamsData> value,String major) {
        ParamsData data= new ParamsData();
        data.setClazz(paramsData.getActualClazz());
        data.setGrade(paramsData.getActualGrades());
        data.setMajor(major);
        data.setChecked(paramsData.getChecked());
        for (int i = value.size() - 1; i >= 0; i--) {
            if (value.get(i).getGrade().equals(data.getGrade()) && value.get(i).getClazz().equals(data.getClazz())) {
                value.remove(i);
            }
        }
        return value;
    }

    /**
     * Appends an entry built from the row's actual grade and clazz, its checked value and major.
     * There is no check for an existing match, so repeated calls add duplicates.
     */
    public static List<ParamsData> addParamsData(List<ParamsData> value,MyClazzData data,String major){
        ParamsData paramsData = new ParamsData();
        paramsData.setClazz(data.getActualClazz());
        paramsData.setGrade(data.getActualGrades());
        paramsData.setMajor(major);
        paramsData.setChecked(data.getChecked());
        value.add(paramsData);
        return value;
    }


    /**
     * A pair of list indices; an int[] or Integer pair would work as well.
     */
    private static class Index {
        /**
         * Position in newParamsData, as recorded by contrastDataSource.
         */
        int sourceIndex;
        /**
         * Position in mParamsData for the same pair.
         */
        int targetIndex;

        public int getSourceIndex() {
            return sourceIndex;
        }

        public void setSourceIndex(int sourceIndex) {
            this.sourceIndex = sourceIndex;
        }

        public int getTargetIndex() {
            return targetIndex;
        }

        public void setTargetIndex(int targetIndex) {
            this.targetIndex = targetIndex;
        }
    }


}
