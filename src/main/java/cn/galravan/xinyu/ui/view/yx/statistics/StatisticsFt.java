/*
 * Fragment showing one college's new-student statistics: report progress, nation, political
 * status, place of origin and the latest students, plus a green-channel notice. The college comes
 * from the fragment arguments, and its id is written into the presenter's department field before
 * each request except 43. Every successful response arrives in onInvalidateUI, where a show method
 * builds views for its section and then starts the next request. In onError, code 100 does the
 * same without drawing anything. Loading waits until lazyLoad finds the fragment both prepared and
 * visible.
 */
package cn.galravan.xinyu.ui.view.yx.statistics;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.BaodaoStatistics;
import cn.galravan.xinyu.model.entity.element.yx.CollegeBean;
import cn.galravan.xinyu.model.entity.element.yx.StatisticsBaseBean;
import cn.galravan.xinyu.model.entity.element.yx.StudentBean;
import cn.galravan.xinyu.model.entity.element.yx.data.StatisticsDataBean;
import cn.galravan.xinyu.model.entity.element.yx.data.StudentDataBean;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Statistics tab for one college. Its sections load in a chain: 37, then 38 and 43, then 39, 40
 * and 41. Each request starts only after the one before it succeeds or returns no data.
 */
@RequiresPresenter(YxPresenter.class)
public class StatisticsFt extends LazyFragment<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {

    @BindView(R.id.cl_green_channel)
    ConstraintLayout clGreenChannel;
    @BindView(R.id.cl_baodao_tip)
    ConstraintLayout clBaodaoTip;
    @BindView(R.id.tv_has_baodao)
    TextView tvBoadao;
    @BindView(R.id.tv_has_all_pre)
    TextView tvAllPreBaodao;
    @BindView(R.id.crpv)
    RoundProgressView crpv;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.cl_nation_tip)
    ConstraintLayout clNationTip;
    @BindView(R.id.ll_nation_root)
    LinearLayout llNationRoot;
    @BindView(R.id.cl_zzmm_tip)
    ConstraintLayout clZzmmTip;
    @BindView(R.id.ll_zzmm_root)
    LinearLayout llZzmmRoot;
    @BindView(R.id.cl_sytj_tip)
    ConstraintLayout clSytjTip;
    @BindView(R.id.ll_sytj_root)
    GridLayout llSytjRoot;
    @BindView(R.id.cl_xs_tip)
    ConstraintLayout clXsTip;
    @BindView(R.id.ll_xs_root)
    LinearLayout llXsRoot;

    /**
     * Read from the arguments in initVariables. It must be set before any load method runs or the
     * nation title is tapped, because both call getId on it.
     */
    CollegeBean college;

    /**
     * Five bar drawables. showNationStats indexes them by row number, and showPoliticsStats cycles
     * through them.
     */
    int[] progressDrawables = new int[]{
            R.drawable.process_bg_3,
            R.drawable.process_bg_4,
            R.drawable.process_bg_5,
            R.drawable.process_bg_6,
            R.drawable.process_bg_7
    };


    /**
     * Adds one inflated row per entry to llZzmmRoot. Each bar's maximum is the section total, so
     * the bar shows the entry's share. Example: with a total of 200 and an entry of 50, the bar is
     * a quarter full and the label reads 50人.
     */
    private void showPoliticsStats(StatisticsDataBean data) {
        List<StatisticsBaseBean> statistics = data.getList();

        int index = 0;
        for (int i = 0; i < statistics.size(); i++) {
            ConstraintLayout nationPercentLayout = (ConstraintLayout)
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.yx_percent_layout, null);

            TextView tvName = nationPercentLayout.findViewById(R.id.tv_name);
            ProgressBar progressBar = nationPercentLayout.findViewById(R.id.progress_bar);
            TextView tvValue = nationPercentLayout.findViewById(R.id.tv_value);

            tvName.setText(statistics.get(i).getName());
            // cycle through the progress drawables
            if (index >= 5) {
                index = 0;
            }
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(progressDrawables[index]));
            progressBar.setMax(data.getTotality());
            progressBar.setProgress(statistics.get(i).getNum());
            tvValue.setText(statistics.get(i).getNum() + "人");
            // Rows are added to whatever the container already holds.
            llZzmmRoot.addView(nationPercentLayout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );
            index++;
        }
    }

    /**
     * Last request in the chain. It asks for 5 students of this college by setting pageSize and
     * department before start(41).
     */
    private void loadStudents() {
        getPresenter().pageSize = 5;
        getPresenter().department = college.getId();
        getPresenter().start(41);
    }

    private void loadNationStats() {
        getPresenter().department = college.getId();
        getPresenter().start(38);
    }

    private void loadOriginStats() {
        getPresenter().department = college.getId();
        getPresenter().start(40);
    }

    private void loadPoliticsStats() {
        getPresenter().department = college.getId();
        getPresenter().start(39);
    }

    /**
     * Takes the college object that StatisticsMainPage places in the arguments under EXTRA_OBJECT.
     */
    @Override
    public void initVariables(Bundle args) {
        college = args.getParcelable(StatisticsMainPage.EXTRA_OBJECT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_statistics_ft;
    }

    @Override
    protected void initView() {
        // Tapping the green-channel notice opens its main page. A non-zero result from request 43
        // later updates this notice.
        BannerUtils.setUpNotice(clGreenChannel,
                R.mipmap.ic_yx_approve,
                R.string.yx_green_approve_msg, view -> {
                    navigator.toGreenChannelMainPage(getContext());
                });

        // Each title array holds the heading followed by three flag strings passed to BannerUtils
        // unchanged. Only the nation title has "1" in the second slot, and it is also the only
        // title given a click listener, in setUpListener.
        BannerUtils.setUpTitle(clBaodaoTip,
                R.color.yellow_A700,
                new String[]{"新生报到情况", "0", "0", "1"},
                null);

        BannerUtils.setUpTitle(clNationTip,
                R.color.yellow_A700,
                new String[]{"新生民族统计", "0", "1", "1"},
                null);

        BannerUtils.setUpTitle(clZzmmTip,
                R.color.yellow_A700,
                new String[]{"新生政治面貌统计", "0", "0", "1"},
                null);

        BannerUtils.setUpTitle(clSytjTip,
                R.color.yellow_A700,
                new String[]{"新生生源地统计", "0", "0", "1"},
                null);

        BannerUtils.setUpTitle(clXsTip,
                R.color.yellow_A700,
                new String[]{"最新报到学生", "0", "0", "1"},
                null);
    }

    @Override
    protected void lazyLoad() {
        // Nothing loads until both flags are true. Each call made while both are true starts the
        // whole chain again from request 37.
        if (isPrepared && isVisible)
            onLoadingTask();
    }

    @Override
    public void onError(Throwable e, int requestId) {
        int errorCode = ExceptionHandler.handleException(e).getErrCode();
        // Code 100 is treated as no data and shown as nothing; the switch still starts the next
        // request in the chain.
        if (errorCode != 100) {
            // This fragment has no state view or refresh layout, so nulls are passed for them. The
            // chain stops at the failed request.
            resultErrorHelper.handler(getContext(), null, null, requestId, e);
        } else {
            // An empty section does not stop the chain, so the sections after it still load.
            switch (requestId) {
                // No case is needed for 41 or 43, because no request follows them.
                case 37:
                    loadNationStats();
                    loadGreenChannelStatus();
                    break;
                case 38:
                    loadPoliticsStats();
                    break;
                case 39:
                    loadOriginStats();
                    break;
                case 40:
                    loadStudents();
                    break;
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        // The chain always begins with the report statistics, request 37.
        loadBaodaoStats();
    }

    @Override
    protected void setUpListener() {
        // Only the nation section opens a full list page, for this college's id.
        clNationTip.setOnClickListener(
                view -> navigator.toStatisticsListPage(getContext(), college.getId())
        );
    }

    /**
     * Uses only the first element. An empty or null list leaves the labels and ring as they were.
     */
    private void showBaodaoStats(List<BaodaoStatistics> data) {
        if (ListUtils.isEmpty(data)) return;
        BaodaoStatistics statistics = data.get(0);
        tvBoadao.setText(String.valueOf(statistics.getSomeCount()));
        tvAllPreBaodao.setText(String.valueOf(statistics.getAllCount()));

        // The float cast avoids integer division. Example: 30 of 120 gives 0.25, so the ring
        // receives 25, whereas int division would give 0.
        float percent = statistics.getSomeCount() / (float) statistics.getAllCount();
        crpv.setSweepAnglePercent(percent * 100);
        // The percent label uses the ratio text from the response, coloured, rather than the value
        // computed above.
        tvPercent.setText(Html.fromHtml(
                TextProUtils.addTxtColor(statistics.getRatio(), "#FFD600")
        ));
    }

    /**
     * Fills the grid with two cells per entry, name then count. Example: three entries add six
     * TextViews. Every cell gets the same column width from SizeUtils and a fixed height of 50dp.
     */
    private void showOriginStats(StatisticsDataBean data) {
        List<StatisticsBaseBean> ls = data.getList();

        int columnWidth = SizeUtils.getColumnWidth(getContext(), 32, 4);

        // each entry fills two cells: name and count
        for (int j = 0; j < ls.size(); j++) {
            for (int i = 0; i < 2; i++) {
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setLayoutParams(new ViewGroup.LayoutParams(
                        columnWidth,
                        DimenUtil.dp2px(getContext(), 50.0F)
                ));
                tv.setBackgroundResource(R.drawable.bg_text_end_bottom_stoke);

                if (i == 0) {
                    tv.setText(ls.get(j).getName());
                    // Names over five characters drop to 11sp. Example: a six-character name is
                    // shown at 11sp, and a five-character one keeps the default size.
                    if (ls.get(j).getName().length() > 5) {
                        tv.setTextSize(11);
                    }
                } else {
                    tv.setText(ls.get(j).getNum() + "人");
                }

                llSytjRoot.addView(tv);
            }
        }
    }

    /**
     * Shows at most the first five entries. The cap also keeps i within the five entries of
     * progressDrawables.
     */
    private void showNationStats(StatisticsDataBean data) {
        List<StatisticsBaseBean> ls = data.getList();
        int count = ls.size();
        if (count > 5) {
            count = 5;
        }
        for (int i = 0; i < count; i++) {
            ConstraintLayout nationPercentLayout = (ConstraintLayout)
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.yx_percent_layout, null);

            TextView tvName = nationPercentLayout.findViewById(R.id.tv_name);
            ProgressBar progressBar = nationPercentLayout.findViewById(R.id.progress_bar);
            TextView tvValue = nationPercentLayout.findViewById(R.id.tv_value);

            tvName.setText(ls.get(i).getName());
            progressBar.setProgressDrawable(getContext().getResources().getDrawable(progressDrawables[i]));
            progressBar.setMax(data.getTotality());
            progressBar.setProgress(ls.get(i).getNum());

            tvValue.setText(ls.get(i).getNum() + "人");

            llNationRoot.addView(nationPercentLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * First request in the chain. Its result or its code 100 starts both 38 and 43.
     */
    private void loadBaodaoStats() {
        getPresenter().department = college.getId();
        getPresenter().start(37);
    }


    /**
     * Sent without setting department, so it carries whatever value the presenter already has.
     */
    private void loadGreenChannelStatus() {
        getPresenter().start(43);
    }

    @Override
    public void onInvalidateView(Object o, Object o2) {

    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern dataPattern, int requestId, int loadWay) {

    }

    /**
     * Adds one inflated row per student to llXsRoot. An empty image string loads the placeholder
     * avatar. The major and class names are joined with no separator.
     */
    private void showStudents(StudentDataBean data) {
        List<StudentBean> students = data.getStudentVos();
        for (int i = 0; i < students.size(); i++) {
            ConstraintLayout studentLayout = (ConstraintLayout)
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.yx_student_iv, null);

            SimpleDraweeView sdv = studentLayout.findViewById(R.id.sdv_avatar);
            TextView tvName = studentLayout.findViewById(R.id.tv_name);
            TextView tvNumber = studentLayout.findViewById(R.id.tv_stu_number);
            TextView tvMajorClass = studentLayout.findViewById(R.id.tv_major_clazz);

            if (!StringUtils.isEmpty(students.get(i).getStuImg())) {
                FrescoLoader.with(sdv).loadUrl(students.get(i).getStuImg());
            } else {
                FrescoLoader.with(sdv).loadResource(R.mipmap.ic_sh_placeholder_avatar);
            }

            tvName.setText(students.get(i).getStudentName());
            tvNumber.setText("学院：" + students.get(i).getDepartmentsName());
            tvMajorClass.setText("专业班级：" + students.get(i).getProfessionName()
                    + students.get(i).getClassName());

            llXsRoot.addView(studentLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The request id decides both the cast applied to getData and the next request to start.
     */
    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int requestId) {
        // each loaded section triggers the next request
        switch (requestId) {
            case 37:
                // Starts two follow-up requests. Request 43 only updates the notice and ends its
                // own branch, while 38 continues the chain.
                showBaodaoStats((List<BaodaoStatistics>) dataPattern.getData());
                loadNationStats();
                loadGreenChannelStatus();
                break;

            case 38:
                showNationStats((StatisticsDataBean) dataPattern.getData());
                loadPoliticsStats();
                break;

            case 39:
                showPoliticsStats((StatisticsDataBean) dataPattern.getData());
                loadOriginStats();
                break;

            case 40:
                showOriginStats((StatisticsDataBean) dataPattern.getData());
                loadStudents();
                break;

            case 41:
                showStudents((StudentDataBean) dataPattern.getData());
                break;

            case 43:
                // The approval value arrives as a string and is parsed. Zero leaves the notice as
                // initView set it, and any other number is passed to updateNotice.
                String isApprove = (String) dataPattern.getData();
                if (Integer.valueOf(isApprove) != 0) {
                    BannerUtils.updateNotice(clGreenChannel, Integer.valueOf(isApprove));
                }
                break;
        }
    }

}
